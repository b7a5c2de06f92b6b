/*
 * Final publish step: collects the referrer text and whether the event is public, then either
 * returns to the preview or submits the whole event. Both buttons post an ADD_ENTRY_RECOMMEND
 * event carrying the referrer, which is empty when none was typed, and the privacy flag.
 * Publishing also writes these values into the bean passed in the ENTITY extra, sets its status to
 * 5, and posts the bean as JSON to the save endpoint. The reply decides whether a success toast or
 * the server's message is shown before the screen closes.
 */
package com.syletro.huobao.activity.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.ResponseStringBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PushReferrerActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private EditText mEt_referrer;
    private CheckBox mEvent_check_print;
    private Button mBt_preview, mBt_push;
    private TextView tvTitle;
    private ActivityContentBean activityContentBean;
    private String recommended;
    /**
     * Holds the opposite of the checkbox: checked means public, so isPrivate is false.
     */
    private boolean isPrivate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_referrer);
        initView();
    }

    private void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                //指定导航栏背景颜色
                .barColor(R.color.event_bg)
                .init();
        mEt_referrer = (EditText) findViewById(R.id.et_referrer);
        mEvent_check_print = (CheckBox) findViewById(R.id.event_check_print);
        mBt_preview = (Button) findViewById(R.id.bt_preview);
        mBt_push = (Button) findViewById(R.id.bt_push);
        tvTitle = findViewById(R.id.tv_title);
        (findViewById(R.id.feedback_rewrite)).setVisibility(View.GONE);
        mEvent_check_print.setOnCheckedChangeListener(this);
        mBt_push.setOnClickListener(this);
        mBt_preview.setOnClickListener(this);

        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("ENTITY");
        // The referrer field is filled only when the entity has a referrer; otherwise recommended
        // stays null until a button reads the field.
        if (GeneralUtils.isNotNullOrZeroLenght(activityContentBean.getRecommended())) {
            recommended = activityContentBean.getRecommended();
            mEt_referrer.setText(recommended);
        }
        isPrivate = activityContentBean.getIsprivate();
        // The listener is already attached, so this call runs onCheckedChanged whenever the state
        // changes. That sets isPrivate to the value just read from the entity, so the field and
        // the checkbox stay in step.
        mEvent_check_print.setChecked(!isPrivate);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.event_check_print:
                isPrivate = !isChecked;
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_preview:
                recommended = mEt_referrer.getText().toString();
                PublishChangeType type = new PublishChangeType();
                type.setRecommended(GeneralUtils.isNotNullOrZeroLenght(recommended) ? recommended : "");
                type.setIsprivate(isPrivate);
                type.setType(PublishRequestCode.ADD_ENTRY_RECOMMEND);
                EventBus.getDefault().post(type);
                // Preview only reports the values and closes; it changes neither the entity nor
                // anything on the server.
                finish();
                break;
            case R.id.bt_push:
                showProgress("活动发布中...");
                recommended = mEt_referrer.getText().toString();
                type = new PublishChangeType();
                type.setRecommended(GeneralUtils.isNotNullOrZeroLenght(recommended) ? recommended : "");
                type.setIsprivate(isPrivate);
                type.setType(PublishRequestCode.ADD_ENTRY_RECOMMEND);
                // The event is posted before the request, so subscribers get the values whatever
                // the server replies.
                EventBus.getDefault().post(type);
                activityContentBean.setRecommended(recommended);
                activityContentBean.setIsprivate(isPrivate);
                activityContentBean.setStatus(5);
                // The progress shown above stays up until this callback dismisses it.
                httpCilents.postBody(Url.ACCUPASS_SERVICE_SAVE_EVENT, JsonUtil.objectToString(activityContentBean), new HttpCilents.WebServiceCallBack() {
                    @Override
                    public void callBack(int successful, Object ex) {
                        dismissProgress();
                        Log.e("SAVE_EVENT", String.valueOf(ex));
                        // A non-zero result carries an error whose text is shown, and the screen
                        // stays open.
                        if (successful != 0) {
                            ToastUtils.showShort(String.valueOf(ex));
                            return;
                        }
                        // A null response, or one that parses to null, is reported as a failed
                        // publish.
                        ResponseStringBean responseString = ex == null ? null : (ResponseStringBean) JsonUtil.stringToObject(ex.toString(), ResponseStringBean.class);
                        if (responseString == null) {
                            ToastUtils.showShort("活动发布失败");
                            return;
                        }
                        if (responseString.getCode()) {
                            ToastUtils.showShort("活动发布成功,等待审核");
                            // On success, a ChangeType event is posted for other subscribers and
                            // this screen closes.
                            EventBus.getDefault().post(new ChangeType("保存草稿"));
                            finish();
                        } else {
                            final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage(responseString.getMsg())
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).create();
                            alertDialog.show();
                            // Coloured after show() because the dialog's buttons exist only once
                            // it is shown; confirming the dialog also closes this screen.
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                        }
                    }
                });
                break;

        }

    }
}
