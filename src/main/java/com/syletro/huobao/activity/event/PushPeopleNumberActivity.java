/*
 * Asks for the maximum number of attendees as one step of the publish flow. The save button stays
 * disabled until the field has text. Saving posts the count as an ADD_ENTRY_NUMBER event, stores
 * it in the entity and in shared storage, and opens the description screen in NEXT mode with the
 * updated entity. Backing out with text in the field offers to post the count without moving on.
 */
package com.syletro.huobao.activity.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PushPeopleNumberActivity extends BaseActivity implements View.OnClickListener {

    private Button mBt_save;
    private EditText mEt_maxinstance;
    private ActivityContentBean activityContentBean;
    private String num;
    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                //指定导航栏背景颜色
                .barColor(R.color.event_bg)
                .init();
        setContentView(R.layout.activity_push_pople_number);
        initView();
        initData();
    }

    private void initData() {
        tvTitle.setText("您的活动人数是？");
        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("ENTITY");
        // Starts disabled; the text watcher enables it once the field is non-empty and disables it
        // again when the field is cleared.
        mBt_save.setEnabled(false);
    }

    private void initView() {
        mEt_maxinstance = (EditText) findViewById(R.id.et_maxinstance);
        mBt_save = (Button) findViewById(R.id.bt_save);
        tvTitle = findViewById(R.id.title_text);
        ivBack = findViewById(R.id.title_back);
        mBt_save.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        mEt_maxinstance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBt_save.setEnabled(GeneralUtils.isNotNullOrZeroLenght(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                num = mEt_maxinstance.getText().toString();
                if (GeneralUtils.isNullOrZeroLenght(num)) {
                    ToastUtils.showShort("请输入需要参加的人数");
                    return;
                }
                // The event is posted first; the entity is then updated and carried to the next
                // screen.
                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_NUMBER, num));
                activityContentBean.setMaxinstance(num);
                // A count of zero is stored as -1 under Config.maxinstance. Example: "0" stores
                // -1, while "50" stores 50 and also writes 0 under Config.maxinstanceIs. An empty
                // field never reaches this test, because it has already returned above.
                if (DataUtils.isEmpty(num) || Integer.valueOf(num) == 0) {
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstance, -1);
                } else {
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstance, Integer.parseInt(num));
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstanceIs, 0);
                }
                // The description screen is started with NEXT true so that its button shows the
                // next label and carries on the flow; finishing here means back does not return to
                // this screen.
                Intent intent = new Intent(this, PushEventDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("NEXT", true);
                bundle.putSerializable("ENTITY", activityContentBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.title_back:
                // Sends the title back arrow through the same unsaved-input check as the system
                // back key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        num = mEt_maxinstance.getText().toString();
        if(GeneralUtils.isNotNullOrZeroLenght(num)){
            // With text in the field, the dialog replaces leaving: cancel dismisses it and keeps
            // the screen, and confirm posts the count and closes. Unlike saving, confirming does
            // not update the entity, write shared storage or open the next screen.
            final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("当前页面尚未保存，是否保存")
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_NUMBER, num));
                            finish();
                        }
                    })
                    .create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The button exists only after the dialog is shown, so it is coloured in the
                    // show listener.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                }
            });
            alertDialog.show();
        }else{
            super.onBackPressed();
        }
    }
}
