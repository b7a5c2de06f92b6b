/*
 * Lets the user create or edit a multi-line text form field and hands the result back over
 * EventBus. onCreate reads an optional FromItemBean from the intent extra
 * "EDIT_FIELD_SINGLE_CODE"; when one is present the screen edits it, otherwise saving builds a new
 * bean of type "textarea". Saving needs a non-empty title. An edit posts
 * EDIT_FIELD_SINGLE_CODE_RETURN with the bean, and a new field takes the next number from the
 * "SORTMAX" preference and posts ADD_FIELD_CODE. Both paths finish the activity right after
 * posting.
 */
package com.syletro.huobao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 多行文本
 */
public class AddMultiLineActivity extends BaseActivity implements View.OnClickListener{
    private TextView tvTitle;
    private EditText etTitle,etHint;
    private String titleStr,hintStr;
    private Button tvRight;
    private ImageView tvBack;
    private FromItemBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_multi_line);
        // BaseActivity.onCreate already styled the bar with keyboardEnable(false); this setup runs
        // after it and after setContentView, and turns keyboard handling on for this screen's text
        // boxes.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg).init();
        initView();
        initData();
        // Read after initView so both EditTexts exist before they are filled; a null bean means
        // add mode.
        bean= (FromItemBean) getIntent().getSerializableExtra("EDIT_FIELD_SINGLE_CODE");
        if (null!=bean){
            etTitle.setText(bean.getTitle());
            // Concatenating with "" always passes a String; a null description shows as an empty
            // box.
            etHint.setText(null==bean.getDescription()?"":bean.getDescription()+"");
        }

    }

    private void initData() {
        tvTitle.setText("多行文本");
    }

    private void initView() {
        tvBack= (ImageView) findViewById(R.id.button_fanhui);
        tvBack.setOnClickListener(this);
        tvRight= (Button) findViewById(R.id.feedback_rewrite);
        tvRight.setOnClickListener(this);
        tvTitle= (TextView) findViewById(R.id.tv_title);
        etTitle= (EditText) findViewById(R.id.et_title);
        etHint= (EditText) findViewById(R.id.et_hint);
        tvBack.setImageResource(R.mipmap.ic_off);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_fanhui:
                finish();
                break;
            case R.id.feedback_rewrite:
                // Only the title is required; an empty description is saved as "".
                titleStr = etTitle.getText().toString();
                hintStr = etHint.getText().toString();
                if (TextUtils.isEmpty(titleStr)){
                    ToastUtils.showShort("请输入文本标题");
                    return;
                }
                if (null!=bean){
                    // Only title and description are overwritten, so the edited bean keeps its
                    // type, type title and sort.
                    bean.setTitle(titleStr);
                    bean.setDescription(hintStr);
                    EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.EDIT_FIELD_SINGLE_CODE_RETURN,bean));
                    finish();
                }else {
                    FromItemBean itemBean=new FromItemBean();
                    itemBean.setTitle(titleStr);
                    itemBean.setDescription(hintStr);
                    itemBean.setTypetitle("多行文本框");
                    itemBean.setType("textarea");
                    // The counter is bumped and written back before posting: if SORTMAX holds 4,
                    // this field gets sort 5 and the next new field gets 6. The long is narrowed
                    // to int for setSort.
                    long sort= AccupassApplication.sharedUtils.readLong("SORTMAX")+1l;
                    AccupassApplication.sharedUtils.writeLong("SORTMAX",sort);
                    itemBean.setSort((int) sort);
                    EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_FIELD_CODE,itemBean));
                    finish();
                }
                break;
        }
    }

    /**
     * Only delegates, so BaseActivity still dismisses its progress dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
