/*
 * Screen for choosing an event's start and end time while publishing it, seeded from the
 * ActivityContentBean passed in the "ENTITY" extra. Each picker result is range-checked. When the
 * other time is already set, the new pair is sent to the server through saveActivityTime, and the
 * field, label and an EventBus PublishChangeType are updated only on success. The save button
 * repeats the checks, posts the final pair, copies it into the bean, and then either finishes or,
 * in "next" mode, stores the times in shared preferences and opens PushPeopleNumberActivity.
 */
package com.syletro.huobao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.event.PushPeopleNumberActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.dialog.DateChooseWheelViewDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

/**
 * 发布活动选择活动时间
 */
public class PushTimeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "NEXT" extra; it selects the button label, and onClick later tests that label
     * rather than this flag.
     */
    private boolean isNext;
    private TextView mTv_start_time, mTv_end_time;
    private Button mBt_save;
    private ImageView title_back;
    private TextView tvTitle;
    // 开始，结束时间
    private String strStartTime = "", strEndTime = "";
    /**
     * Both dialogs are created on first use and reused afterwards, so their initial time is set
     * only once.
     */
    private DateChooseWheelViewDialog endDialog;
    private DateChooseWheelViewDialog startDialog;
    private ActivityContentBean activityContentBean;
    private String activityId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_push_time);
        initView();
        initData();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initData() {
        isNext = this.getIntent().getBooleanExtra("NEXT", false);
        if (isNext) {
            mBt_save.setText(R.string.str_push_next);
        } else {
            mBt_save.setText(R.string.str_push_save);
        }
        // The "ENTITY" extra must be present, because getId is called on it at once.
        activityContentBean = (ActivityContentBean) this.getIntent().getSerializableExtra("ENTITY");
        activityId = activityContentBean.getId();
        // Only the end time is tested; when it exists, the start time is taken from the bean as
        // well.
        if (GeneralUtils.isNotNullOrZeroLenght(activityContentBean.getStrEndTime())) {
            strStartTime = activityContentBean.getStrStartTime();
            strEndTime = activityContentBean.getStrEndTime();
            mTv_start_time.setText(TimeUtil.showMMHH(strStartTime));
            mTv_end_time.setText(TimeUtil.showMMHH(strEndTime));
        } else {
            // With no stored times, saving stays disabled until a picker callback enables it.
            mBt_save.setEnabled(false);
        }
    }

    private void initView() {
        //透明状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg)
                .init();
        mTv_start_time = (TextView) findViewById(R.id.tv_start_time);
        mTv_end_time = (TextView) findViewById(R.id.tv_end_time);
        mBt_save = (Button) findViewById(R.id.bt_save);
        tvTitle = (TextView) findViewById(R.id.title_text);
        tvTitle.setText("您的活动时间是什么时候？");
        title_back = (ImageView) findViewById(R.id.title_back);
        mTv_start_time.setOnClickListener(this);
        title_back.setOnClickListener(this);
        mTv_end_time.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_start_time:
                showStartTime();
                break;
            case R.id.bt_save:
                // 开始时间距当前不得超过180天，开始与结束的间隔不得超过366天
                long startTime = TimeUtil.formatTimeYYYYMMDDLong(strStartTime);
                long endTime = TimeUtil.formatTimeYYYYMMDDLong(strEndTime);

                // Rejects a start more than 180 days after now, for example a start 200 days
                // ahead, which is 17,280,000 seconds.
                if ((TimeUtil.formatTimeYYYYMMDDLong(strStartTime) - (new Date().getTime() / 1000)) > 60 * 60 * 24 * 180L) {
                    showShort("活动开始时间不能大于当前时间半年");
                    return;
                }

                // Equal start and end pass this check; only the pickers reject equal times.
                if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
                    showShort("活动开始时间不能大于结束时间");
                    return;
                }

                if (endTime - startTime > 60 * 60 * 24 * 366L) {
                    showShort("活动时间 间隔时间过长");
                    return;
                }

                // The event carries the strings directly and is posted before the bean is updated.
                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_TIME, strStartTime, strEndTime));
                activityContentBean.setStrStartTime(strStartTime);
                activityContentBean.setStrEndTime(strEndTime);
                // The branch is chosen by the button text that initData set from the "NEXT" extra.
                if (mBt_save.getText().toString().equals(getString(R.string.str_push_next))) {
                    // "DATA" and the maximum-validity key both receive the end time; the start
                    // time is stored as the minimum.
                    AccupassApplication.sharedUtils.writeString("DATA", strEndTime);
                    AccupassApplication.sharedUtils.writeString("Minimum_period_of_validity", strStartTime);// 最小有效期
                    AccupassApplication.sharedUtils.writeString("Maximum period of validity", strEndTime);// 最大有效期
                    Intent intent = new Intent(PushTimeActivity.this, PushPeopleNumberActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("NEXT", true);
                    bundle.putSerializable("ENTITY", activityContentBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // The screen closes in both modes, so the next screen replaces this one on the
                // back stack.
                finish();
                break;
            case R.id.tv_end_time:
                showEndTime();
                break;
            default:
        }
    }

    /**
     * Opens the start picker. If an end time exists, the result is saved on the server before it
     * is accepted; otherwise it is only stored locally.
     */
    private void showStartTime() {

        if (startDialog == null) {
            startDialog = new DateChooseWheelViewDialog(this, "请选择开始时间",
                    new DateChooseWheelViewDialog.DateChooseInterface() {
                        @Override
                        public void getDateTime(String time) {
                            // The picker string is turned into seconds so it can be compared with
                            // the current time.
                            final long selectTimeLong = TimeUtil.formatTimeLong(time);
                            LogUtils.E(String.valueOf(new Date().getTime() / 1000));
                            LogUtils.E(String.valueOf(selectTimeLong));
                            // Allows up to 60 seconds of lag, so picking the current minute is not
                            // rejected as past.
                            if ((new Date().getTime() / 1000) - selectTimeLong > 60) {
                                showShort("活动开始时间不能小于当前时间");
                                return;
                            }

                            // This product is computed in int; 15,552,000 fits, so the result
                            // matches the long version in onClick.
                            if (selectTimeLong - (new Date().getTime() / 1000) > 60 * 60 * 24 * 180) {
                                showShort("活动开始时间不能大于当前时间半年");
                                return;
                            }
                            mBt_save.setEnabled(true);
                            // 如果结束时间，不为空
                            if (!DataUtils.isEmpty(strEndTime)) {

                                if (selectTimeLong == TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
                                    showShort("活动结束时间不能等于开始时间");
                                    return;
                                }
                                if (selectTimeLong > TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
                                    showShort("活动开始时间不能大于结束时间");
                                    return;
                                }
                                if (TimeUtil.formatTimeYYYYMMDDLong(strEndTime) - selectTimeLong > 60 * 60 * 24 * 366L) {
                                    showShort("活动时间间隔时间过长");
                                    return;
                                }
                                // The request sends the new start in post format with the
                                // unchanged end string, keyed by the activity id.
                                List<NameValuePair> valuePair = new ArrayList<>();
                                valuePair.add(new BasicNameValuePair("id", activityId));
                                valuePair.add(new BasicNameValuePair("start", TimeUtil.formatTimePost(selectTimeLong)));
                                valuePair.add(new BasicNameValuePair("end", strEndTime));
                                LoadDataNetUtil.getInstance().saveActivityTime(valuePair, new NetRequestReturnListener() {
                                    @Override
                                    public void Success(String response) {
                                        // The field changes only after the server accepts it; on
                                        // Error the dialog stays open with the old value.
                                        strStartTime = TimeUtil.formatTimePost(selectTimeLong);
                                        mTv_start_time.setText(TimeUtil.showMMHH(strStartTime));
                                        startDialog.dismiss();
                                        EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_TIME, strStartTime, strEndTime));
                                    }

                                    @Override
                                    public void Error(String msg) {
                                        showShort(msg);
                                    }
                                });

                            } else {
                                // With no end time yet there is nothing to check against, so the
                                // start is accepted without a request.
                                strStartTime = TimeUtil.formatTimePost(selectTimeLong);
                                mTv_start_time.setText(TimeUtil.showMMHH(strStartTime));
                                startDialog.dismiss();
                            }

                        }
                    });
            // Preselects the current start, or the dialog's own default while it is still "".
            startDialog.showInitTime(strStartTime);
        }
        // Both pickers are anchored to the end-time label at the bottom centre of the screen.
        startDialog.showAtLocation(mTv_end_time, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Without a start time, the start picker opens instead, so that the range checks always have a
     * start to compare with.
     */
    private void showEndTime() {
        if (GeneralUtils.isNullOrZeroLenght(strStartTime)) {
            showShort("请选择活动开始时间");
            showStartTime();
        } else {
            if (endDialog == null) {
                endDialog = new DateChooseWheelViewDialog(this, "请选择结束时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                    @Override
                    public void getDateTime(String time) {
                        mBt_save.setEnabled(true);
                        final long selectTimeLong = TimeUtil.formatTimeLong(time);
                        // These checks mirror the start picker: not in the past beyond 60 seconds,
                        // not equal to or before the start, and not more than 366 days after it.
                        if (!DataUtils.isEmpty(strStartTime)) {

                            if ((new Date().getTime() / 1000) - selectTimeLong > 60) {
                                showShort("活动结束时间不能小于当前时间");
                                return;
                            }

                            if (selectTimeLong == TimeUtil.formatTimeYYYYMMDDLong(strStartTime)) {
                                showShort("活动结束时间不能等于开始时间");
                                return;
                            }
                            if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > selectTimeLong) {
                                showShort("活动结束时间不能小于开始时间");
                                return;
                            }
                            // 60*60*24*366 = 31,622,400 fits in an int, so this limit is the same
                            // as the long one in onClick.
                            if (selectTimeLong - TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > 60 * 60 * 24 * 366) {
                                showShort("活动时间间隔时间过长");
                                return;
                            }

                        }
                        mBt_save.setEnabled(true);
                        // Unlike the start picker, every accepted end time is sent to the server,
                        // since a start time is already known here.
                        List<NameValuePair> valuePair = new ArrayList<>();
                        valuePair.add(new BasicNameValuePair("id", activityId));
                        valuePair.add(new BasicNameValuePair("start", strStartTime));
                        valuePair.add(new BasicNameValuePair("end", TimeUtil.formatTimePost(selectTimeLong)));
                        LoadDataNetUtil.getInstance().saveActivityTime(valuePair, new NetRequestReturnListener() {
                            @Override
                            public void Success(String response) {
                                // The end field and label change only on success, and the event
                                // then carries the new pair.
                                strEndTime = TimeUtil.formatTimePost(selectTimeLong);
                                mTv_end_time.setText(TimeUtil.showMMHH(strEndTime));
                                endDialog.dismiss();
                                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_TIME, strStartTime, strEndTime));
                            }

                            @Override
                            public void Error(String msg) {
                                showShort(msg);
                            }
                        });
                    }
                });

                // A first end pick is preselected from TimeUtil.addTime7 applied to the start
                // time.
                if (DataUtils.isEmpty(strEndTime)) {
                    endDialog.showInitTime(TimeUtil.addTime7(strStartTime));
                } else {
                    endDialog.showInitTime(strEndTime);
                }
            }
            endDialog.showAtLocation(mTv_end_time, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Null or empty messages are ignored, so an Error callback with no text shows no toast.
     */
    private void showShort(String s) {
        if (GeneralUtils.isNotNullOrZeroLenght(s)) {
            ToastUtils.showShort(s);
        }
    }

}
