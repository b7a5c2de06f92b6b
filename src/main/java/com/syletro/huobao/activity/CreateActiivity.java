/*
 * Activity screen that creates or edits one ticket type for the activity whose id is read from
 * shared preferences, then posts it to the server. initData runs from loadData and picks the mode:
 * a PublishChangeType under "EDIT_TICKET_CODE" fills the form from its TicketTypeBean; otherwise a
 * fresh bean is made, and the "EDIT_TYPE" extra picks free or paid. Clicks go through onClick to
 * the sale-window and validity-window toggles, the date-wheel dialogs that check each pick against
 * stored bounds, the free/paid picker and the refund screen. The fields hold form state shared by
 * these handlers; showSaveTicket copies them into the bean, validates them and calls
 * saveEventTicket, which posts JSON and, on success, broadcasts the bean over EventBus and closes.
 */
package com.syletro.huobao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.CreateTicketViewModel;
import com.syletro.huobao.base.BaseActivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.databinding.CreateTicketBinding;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.RequestEventTicketBean;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.dialog.AppDialogUtils;
import com.syletro.huobao.ui.dialog.DateChooseWheelViewDialog;
import com.syletro.huobao.ui.dialog.DialogSureCancel;
import com.syletro.huobao.util.BasicDialogExt;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.inter.OnClickItemListener;
import com.syletro.lib_base.util.TimeUtil;
import com.alibaba.fastjson.JSON;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：创建票种
 */

public class CreateActiivity extends BaseActivity<CreateTicketBinding, CreateTicketViewModel> {

    private ImageView mTv_cancel;//关闭页面
    private TextView mTv_sure;//确定保存
    private TextView title_text;//标题
    private TextView tvStartOrder;//定购日期开始时间
    private TextView tvEndOrder;//定购日期结束时间
    private TextView tvStartValidity;//票券有效时间开始时间
    private TextView tvEndValidity;//票券有效时间结束时间
    private TextView mTv_mianfei;//设置票种
    private TextView mTv_shoufei;
    private EditText etTicketAmount;//票价
    private EditText mEdittext_ticket_title;//标题
    private EditText mEdittext_ticket_count;//数量
    private EditText mEdittext_ticket_shuoming;//说明
    private LinearLayout llTimeOrder;//订购日期区域
    private LinearLayout llTimeValidity;//票券有效时间区域
    private CheckBox mEvent_check_shenhe;
    private LinearLayout mLl_av_refund;
    private LinearLayout mLl_order;
    private LinearLayout mLl_validity;
    private TextView mTv_refund;
    private TextView mTv_order;
    private TextView mTv_validity;
    private ImageView mIv_order;
    private ImageView mIv_validity;
    /**
     * The bean that is sent on save. In edit mode it comes from the intent; otherwise initData
     * creates it. Every later handler assumes it is non-null, so initData must run before saving.
     */
    private TicketTypeBean ticketTypeBean;
    private String activityId;//活动id
    private String name;//标题
    private String quantity;//数量
    private String explain;//说明
    private String amount;//票价
    /**
     * Set to PublishRequestCode.EDIT_TICKET_CODE or ADD_TICKET_CODE in initData.
     */
    private int type;//类型 9001 新增票种 9002 编辑票种
    private int position;//编辑票种的时候，点选中的那条item的位置
    /**
     * Review flag copied into the bean on save. It can only become true through the checkbox
     * listener when the account passes EventPromotionUtil's auth check.
     */
    private boolean review = false;
    /**
     * True means the default sale window is used and empty dates are saved. False means the custom
     * orderavleDateStart/End pair is required on save. showOrderData flips it.
     */
    private boolean isOrderavleDate = true;//定购日期
    private String orderavleDateStart = "";//定购日期
    private String orderavleDateEnd = "";//定购日期
    /**
     * Same rule as isOrderavleDate, but for the validity window: true saves empty dates, false
     * requires validityPeriodStart/End.
     */
    private boolean isValidityPeriod = true;//有效期
    private String validityPeriodStart = "";//有效期
    private String validityPeriodEnd = "";//有效期
    private boolean isRefund = true;//default true
    private String refundReason = "";//退票理由
    /**
     * True means a free ticket (amount "0", one per order). False means paid, and a positive
     * amount is required.
     */
    private boolean isFee = true;//default true
    /**
     * Gate for the paid button: while true, onClick ignores a tap on tv_shoufei. Starts true so
     * taps are ignored until initData sets the real value (false for a new ticket, true when
     * editing a free one).
     */
    private boolean isSelectFee = true;
    /**
     * Gate for the free button: while true, onClick ignores a tap on tv_mianfei. initData sets it
     * false for new and free tickets and true when editing a paid one.
     */
    private boolean isSelectNoFee = true;
    private boolean isEdit = false;
    /**
     * Upper and lower date bounds read from preferences in initData. They limit validity picks and
     * seed the default window values, so they must be loaded before any date dialog opens.
     */
    private String mpMax;
    private String mpMin;
    private DialogSureCancel dialogSureCancel;
    /**
     * The four date dialogs are built on first use and reused, so their callbacks and initial
     * wheel ranges are fixed at that moment.
     */
    private DateChooseWheelViewDialog orderDialogStart;
    private DateChooseWheelViewDialog orderDialogEnd;
    private DateChooseWheelViewDialog validityDialogStart;
    private DateChooseWheelViewDialog validityDialogEnd;

    /**
     * Runs on the main thread for every PublishChangeType event, but reacts only to
     * REFUND_SETTING_CODE. Such an event forces the paid state (preference flag false, paid button
     * selected, isFee false) and applies the refund choice. When refund is allowed the reason is
     * cleared; otherwise the event's reason is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishChangeType type) {
        if (type.getType() == PublishRequestCode.REFUND_SETTING_CODE) {
            AccupassApplication.sharedUtils.writeBoolean(Config.Including_toll_tickets, false);
            mTv_mianfei.setSelected(false);
            mTv_shoufei.setSelected(true);
            isFee = false;
            // Assignment inside the condition: isRefund takes the event's value first, then picks
            // the branch.
            if ((isRefund = type.isRefund())) {
                mTv_refund.setText("支持退票");
                refundReason = "";
            } else {
                refundReason = type.getRefundReason();
                mTv_refund.setText("不支持退票");
            }
        }
    }

    @Override
    public void initView() {
        // Binds views and wires listeners only; form values are filled later by initData through
        // loadData.
        showBar(true);
        getMBinding().setVm(mViewModel);
        // The activity id sent with the ticket is read from preferences, not from the intent.
        activityId = AccupassApplication.sharedUtils.readString("activityId");
        mTv_cancel = ((ImageView) findViewById(R.id.tv_cancel));
        mTv_sure = ((TextView) findViewById(R.id.tv_sure));
        mTv_mianfei = ((TextView) findViewById(R.id.tv_mianfei));
        mTv_shoufei = ((TextView) findViewById(R.id.tv_shoufei));
        mEdittext_ticket_title = ((EditText) findViewById(R.id.edittext_ticket_title));
        mEdittext_ticket_count = ((EditText) findViewById(R.id.edittext_ticket_count));
        mEdittext_ticket_shuoming = ((EditText) findViewById(R.id.edittext_ticket_shuoming));
        title_text = ((TextView) findViewById(R.id.title_text));
        mEvent_check_shenhe = ((CheckBox) findViewById(R.id.event_check_shenhe));
        mLl_av_refund = (LinearLayout) findViewById(R.id.ll_av_refund);
        mTv_refund = (TextView) findViewById(R.id.tv_refund);
        mLl_order = (LinearLayout) findViewById(R.id.ll_order);
        mIv_order = (ImageView) findViewById(R.id.iv_order);
        mTv_order = (TextView) findViewById(R.id.tv_order);
        mLl_validity = (LinearLayout) findViewById(R.id.ll_validity);
        mIv_validity = (ImageView) findViewById(R.id.iv_validity);
        mTv_validity = (TextView) findViewById(R.id.tv_validity);
        etTicketAmount = ((EditText) findViewById(R.id.et_ticket_amount));//票价
        llTimeOrder = ((LinearLayout) findViewById(R.id.ll_time_order));
        llTimeValidity = ((LinearLayout) findViewById(R.id.ll_time_validity));
        tvStartOrder = ((TextView) findViewById(R.id.tv_start_order));
        tvEndOrder = ((TextView) findViewById(R.id.tv_end_order));
        tvStartValidity = ((TextView) findViewById(R.id.tv_start_validity));
        tvEndValidity = ((TextView) findViewById(R.id.tv_end_validity));
        tvStartOrder.setOnClickListener(this);
        tvEndOrder.setOnClickListener(this);
        tvStartValidity.setOnClickListener(this);
        tvEndValidity.setOnClickListener(this);
        mLl_order.setOnClickListener(this);
        mLl_validity.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
        mTv_sure.setOnClickListener(this);//保存编辑票种
        mTv_mianfei.setOnClickListener(this);//设置免费票种
        mTv_shoufei.setOnClickListener(this);//收费点击
        mLl_av_refund.setOnClickListener(this);
        // Hides the bottom button bar flBt while the soft keyboard is open, so it does not sit
        // above the keyboard.
        new KeyboardUtils(this).setOnKeyboardChangeListener(new KeyboardUtils.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                getMBinding().flBt.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                getMBinding().flBt.setVisibility(View.VISIBLE);
            }
        });
        // Hides the keyboard on finger down inside the scroll view. Returning false lets the view
        // still handle the touch, so scrolling keeps working.
        findViewById(R.id.sv).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(CreateActiivity.this);
                }
                return false;
            }
        });
        etTicketAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty price text is passed to DataUtils.judgeNumber together with the field.
                // Any exception it throws is swallowed, so the text simply stays as typed.
                try {
                    if (!DataUtils.isEmpty(editable)) {
                        DataUtils.judgeNumber(editable, etTicketAmount);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Only accounts that pass EventPromotionUtil's auth check may turn review on. For others,
        // a tick shows the identity dialog and the box is forced back off. That setChecked(false)
        // re-enters this listener with isChecked false, which only calls setChecked(false) again
        // and stops there.
        mEvent_check_shenhe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (EventPromotionUtil.INSTANCE.isAuth()) {
                    review = isChecked;
                } else {
                    if (isChecked) {
                        AppDialogUtils.INSTANCE.showAccountIdentity(CreateActiivity.this);
                    }
                    mEvent_check_shenhe.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://关闭新建票种页面
                finish();
                break;
            case R.id.tv_sure://保存编辑票种
                showSaveTicket();
                break;
            case R.id.tv_mianfei://设置免费票种
                // When editing a paid ticket, isSelectNoFee is true, so switching to free is
                // blocked. Otherwise the picker dialog opens.
                if (isSelectNoFee) {
                    return;
                }
                showTicketFeeDialog();
                break;
            case R.id.tv_shoufei://设置收费票种
                // When editing a free ticket, isSelectFee is true, so switching to paid is
                // blocked.
                if (isSelectFee) {
                    return;
                } else {
                    showTicketFeeDialog();
                }
                break;
            case R.id.ll_order://定购日期按钮

                showOrderData();
                break;
            case R.id.ll_validity://票券有效期

                showValidity();
                break;
            case R.id.tv_start_order://定购日期开始时间

                showStartOrder();

                break;
            case R.id.tv_end_order://定购日期结束时间

                showEndOrder();
                break;
            case R.id.tv_start_validity://票券有效时间开始时间

                showStartValidity();
                break;
            case R.id.tv_end_validity://票券有效时间结束时间

                showEndValidity();
                break;
            case R.id.ll_av_refund:
                // Opens the refund settings screen with code 1 and the current refund choice and
                // reason. The handler onEventMainThread applies events that carry
                // REFUND_SETTING_CODE.
                Intent intent = new Intent(this, RefundSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("REFUND_SETTING_CODE", new PublishChangeType(1, isRefund, refundReason));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void showTicketFeeDialog() {
        // Shows a one-line choice dialog. The chosen text decides the mode: "免费票" selects free,
        // and any other item selects paid.
        BasicDialogExt.INSTANCE.showSingleLineDialog(2, this, new OnClickItemListener<String>() {
            @Override
            public void onItemClickListener(String item) {
                showTicketFeeView(item.equals("免费票"));
            }
        });
    }

    /**
     * Keeps three things in step: the view model's isFee observable, the selected state of the two
     * buttons plus the title, and the isFee field that showSaveTicket reads. It does not touch
     * isSelectFee/isSelectNoFee.
     */
    private void showTicketFeeView(boolean checked) {
        if (checked) {
            mViewModel.isFee().set(true);
            mTv_mianfei.setSelected(true);
            title_text.setText("请设置您的免费票种");
            mTv_shoufei.setSelected(false);
            isFee = true;
        } else {
            mTv_mianfei.setSelected(false);
            mViewModel.isFee().set(false);
            mTv_shoufei.setSelected(true);
            title_text.setText("请设置您的收费票种");
            isFee = false;
        }
    }

    private void showSetRefund() {
        // Built once and reused. Confirming opens the refund screen with refund allowed and an
        // empty reason, not the current choice. show() is skipped if the dialog is already
        // visible.
        if (dialogSureCancel == null) {
            dialogSureCancel = new DialogSureCancel(this, R.style.dialog);
            dialogSureCancel.setContent("由于含收费票种请设置是否支持退票");
            dialogSureCancel.setTitle("温馨提示");
            dialogSureCancel.setCancel("关闭");
            dialogSureCancel.setSure("设置");
            dialogSureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSureCancel.dismiss();
                    Intent intent = new Intent(CreateActiivity.this, RefundSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REFUND_SETTING_CODE", new PublishChangeType(1, true, ""));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            dialogSureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSureCancel.dismiss();
                }
            });
        }
        if (!dialogSureCancel.isShowing()) {
            dialogSureCancel.show();
        }
    }

    /**
     * 票券有效期开始日期
     */
    private void showStartValidity() {
        // On first use, the wheel range is set from mpMin to mpMax and positioned at mpMin.
        // Strings of length 4 or less are treated as unset.
        if (validityDialogStart == null) {
            validityDialogStart = new DateChooseWheelViewDialog(this, "请选择票券有效开始时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String time) {
                    // The picked time is parsed with formatTimeLong, while the bounds are parsed
                    // with formatTimeYYYYMMDDLong. A pick after the upper bound or before the
                    // lower bound only shows a toast and leaves the dialog open.
                    long orderStartTime = TimeUtil.formatTimeLong(time);
                    long eventEndTime = TimeUtil.formatTimeYYYYMMDDLong(mpMax);
                    if (eventEndTime < orderStartTime) {//票券有效开始时间比活动结束时间晚
                        ToastUtils.showShort("票券有效时时间不能大于活动举办时间");
                        return;
                    }
                    long startTime = TimeUtil.formatTimeYYYYMMDDLong(mpMin);
                    if (startTime > orderStartTime) {//票券有效开始时间比活动开始时间早
                        ToastUtils.showShort("票券有效时时间不能小于活动举办时间");
                        return;
                    }
                    // Stored in the post format that is sent on save; the label shows the showMMHH
                    // rendering.
                    validityPeriodStart = TimeUtil.formatTimePost(orderStartTime);
                    tvStartValidity.setText(TimeUtil.showMMHH(validityPeriodStart));
                    validityDialogStart.dismiss();
                }
            });
            validityDialogStart.showInitViewTime(mpMin, mpMax);
            if (!DataUtils.isEmpty(mpMin) && mpMin.length() > 4) {
                validityDialogStart.showInitTime(mpMin);
            }
        }
        // Each later opening moves the wheel to the last accepted start, so it does not fall back
        // to mpMin.
        if (!DataUtils.isEmpty(validityPeriodStart) && validityPeriodStart.length() > 4) {
            validityDialogStart.showInitTime(validityPeriodStart);
        }
        validityDialogStart.showAtLocation(mLl_order, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 票券有效期结束日期
     */
    private void showEndValidity() {
        // An end date needs a start date. Without one, the start dialog opens instead and the end
        // dialog does not appear.
        if (DataUtils.isEmpty(validityPeriodStart)) {
            ToastUtils.showShort("请先选择票券有效开始时间");
            showStartValidity();
            return;
        }
        if (validityDialogEnd == null) {
            validityDialogEnd = new DateChooseWheelViewDialog(this, "请选择票券有效结束时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String time) {
                    long orderEndTime = TimeUtil.formatTimeLong(time);
                    // The end must be at least 5 units past the start. For example, with start
                    // 1000, an end of 1004 gives 999 < 1000 and is rejected, while 1005 gives 1000
                    // and passes.
                    if (orderEndTime - 5L < TimeUtil.formatTimeYYYYMMDDLong(validityPeriodStart)) {//结束时间早于开始时间
                        ToastUtils.showShort("结束时间不能小于开始时间");
                        return;
                    }
                    long eventEndTime = TimeUtil.formatTimeYYYYMMDDLong(mpMax);
                    if (eventEndTime < orderEndTime) {//票券有效结束时间比活动结束时间晚
                        ToastUtils.showShort("票券有效时间不能大于活动举办时间");
                        return;
                    }
                    long startTime = TimeUtil.formatTimeYYYYMMDDLong(mpMin);
                    if (startTime > orderEndTime) {//票券有效结束时间比活动开始时间早
                        ToastUtils.showShort("票券有效时间不能小于活动举办时间");
                        return;
                    }
                    validityPeriodEnd = TimeUtil.formatTimePost(orderEndTime);
                    tvEndValidity.setText(TimeUtil.showMMHH(validityPeriodEnd));
                    validityDialogEnd.dismiss();
                }
            });
            // Range and initial position are set only when the dialog is built; the wheel starts
            // at mpMax the first time.
            validityDialogEnd.showInitViewTime(mpMin, mpMax);
            if (!DataUtils.isEmpty(mpMax) && mpMax.length() > 4) {
                validityDialogEnd.showInitTime(mpMax);
            }
        }
        if (!DataUtils.isEmpty(validityPeriodEnd) && validityPeriodEnd.length() > 4) {
            validityDialogEnd.showInitTime(validityPeriodEnd);
        }
        validityDialogEnd.showAtLocation(mLl_order, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 定购日期结束日期
     */
    private void showEndOrder() {
        // An end needs a start first; without one, the start dialog opens instead.
        if (DataUtils.isEmpty(orderavleDateStart)) {
            ToastUtils.showShort("请先选择售票开始时间");
            showStartOrder();
            return;
        }
        if (orderDialogEnd == null) {
            orderDialogEnd = new DateChooseWheelViewDialog(this, "请选择售票结束时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String time) {
                    long orderEndTime = TimeUtil.formatTimeLong(time);
                    // The "DATA" preference string is the upper bound for the sale window. When it
                    // is empty, no upper check is made.
                    String eventEndTimeStr = AccupassApplication.sharedUtils.readString("DATA");
                    if (!eventEndTimeStr.equals("") && orderEndTime > TimeUtil.formatTimeYYYYMMDDLong(eventEndTimeStr)) {//定购日期结束时间比活动结束时间晚
                        ToastUtils.showShort("售票结束时间不能大于活动结束时间");
                        return;
                    }
                    // Same 5-unit minimum gap after the start as the validity end check.
                    if (orderEndTime - 5L < TimeUtil.formatTimeYYYYMMDDLong(orderavleDateStart)) {//结束时间早于开始时间
                        ToastUtils.showShort("结束时间不能小于开始时间");
                        return;
                    }
                    orderavleDateEnd = TimeUtil.formatTimePost(orderEndTime);
                    tvEndOrder.setText(TimeUtil.showMMHH(orderavleDateEnd));
                    orderDialogEnd.dismiss();
                }
            });
        }
        // Unlike the validity dialogs, the sale dialogs get no range or initial time when built.
        // The wheel is only moved to the last accepted value.
        if (!DataUtils.isEmpty(orderavleDateEnd) && orderavleDateEnd.length() > 4) {
            orderDialogEnd.showInitTime(orderavleDateEnd);
        }
        orderDialogEnd.showAtLocation(mLl_order, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 定购日期开始日期
     */
    private void showStartOrder() {
        if (orderDialogStart == null) {
            orderDialogStart = new DateChooseWheelViewDialog(this, "请选择售票开始时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String time) {
                    // Only an upper bound from the "DATA" preference is checked; there is no lower
                    // limit on the sale start.
                    long orderStartTime = TimeUtil.formatTimeLong(time);
                    String eventEndTimeStr = AccupassApplication.sharedUtils.readString("DATA");
                    if (!eventEndTimeStr.equals("") && orderStartTime > TimeUtil.formatTimeYYYYMMDDLong(eventEndTimeStr)) {//定购日期开始时间比活动结束时间晚
                        ToastUtils.showShort("售票开始时间不能大于活动结束时间");
                        return;
                    }
                    orderavleDateStart = TimeUtil.formatTimePost(orderStartTime);
                    tvStartOrder.setText(TimeUtil.showMMHH(orderavleDateStart));
                    orderDialogStart.dismiss();
                }
            });
        }
        if (!DataUtils.isEmpty(orderavleDateStart) && orderavleDateStart.length() > 4) {
            orderDialogStart.showInitTime(orderavleDateStart);
        }
        orderDialogStart.showAtLocation(mLl_order, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 保存票种
     */
    private void showSaveTicket() {
        // Reads the raw form text first. The fee, review and window flags are written to the bean
        // before any validation, so a rejected save still leaves those flags updated.
        name = mEdittext_ticket_title.getText().toString();
        quantity = mEdittext_ticket_count.getText().toString();
        explain = mEdittext_ticket_shuoming.getText().toString();
        amount = etTicketAmount.getText().toString();
        ticketTypeBean.setFee(isFee);
        ticketTypeBean.setReview(review);
        ticketTypeBean.setValidityPeriod(isValidityPeriod);
        ticketTypeBean.setOrderavleDate(isOrderavleDate);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入票种名称");
            return;
        }
        // A blank quantity is saved as "0", which always passes the cap check below.
        if (TextUtils.isEmpty(quantity)) {
            quantity = "0";
        }
        // maxinstance defaults to -1, meaning no cap is stored and the check is skipped. With a
        // cap of 100, a quantity of "150" shows a toast and aborts, while "100" passes.
        // Integer.valueOf throws on text that is not an integer.
        int maxinstanceIs = AccupassApplication.sharedUtils.readInt(Config.maxinstanceIs);
        int maxinstance = AccupassApplication.sharedUtils.readInt(Config.maxinstance, -1);
        if (!isEdit) {
            if (AccupassApplication.sharedUtils.readInt(Config.maxinstance, -1) != -1) {
                if (maxinstance < Integer.valueOf(quantity)) {
                    ToastUtils.showShort("活动票种的总名额(" + Integer.valueOf(quantity) + ")大于活动人数上限(" + AccupassApplication.sharedUtils.readInt(Config.maxinstance) + ")，请调整。");
                    return;
                }
            }
        } else {
            if (AccupassApplication.sharedUtils.readInt(Config.maxinstance, -1) != -1) {
                if (maxinstance < Integer.valueOf(quantity)) {
                    ToastUtils.showShort("活动票种的总名额(" + Integer.valueOf(quantity) + ")大于活动人数上限(" + AccupassApplication.sharedUtils.readInt(Config.maxinstance) + ")，请调整。");
                    return;
                }
            }
        }

        // A blank description is replaced by "无" before it is set on the bean.
        if (TextUtils.isEmpty(explain)) {
            explain = "无";
        }
        // For a custom sale window, both dates must be chosen. In default mode, empty strings are
        // written so that any leftover picks are not sent.
        if (!isOrderavleDate) {
            if (DataUtils.isEmpty(orderavleDateStart) || DataUtils.isEmpty(orderavleDateEnd)) {
                ToastUtils.showShort("请选择订购日期");
                return;
            }
            ticketTypeBean.setOrderavleDateStart(orderavleDateStart);
            ticketTypeBean.setOrderavleDateEnd(orderavleDateEnd);
        } else {
            ticketTypeBean.setOrderavleDateStart("");
            ticketTypeBean.setOrderavleDateEnd("");
        }
        // Same rule for the validity window.
        if (!isValidityPeriod) {
            if (DataUtils.isEmpty(validityPeriodStart) || DataUtils.isEmpty(validityPeriodEnd)) {
                ToastUtils.showShort("请选择票卷有效期");
                return;
            }
            ticketTypeBean.setValidityPeriodStart(validityPeriodStart);
            ticketTypeBean.setValidityPeriodEnd(validityPeriodEnd);
        } else {
            ticketTypeBean.setValidityPeriodStart("");
            ticketTypeBean.setValidityPeriodEnd("");
        }
        ticketTypeBean.setName(name);
        ticketTypeBean.setQuantity(quantity);
        ticketTypeBean.setExplain(explain);
        // A paid ticket needs a price that parses as a number greater than 0. For example, "0.00"
        // parses to 0 and is rejected.
        if (!isFee) {
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShort("请输入票价");
                return;
            } else {
                if (Double.valueOf(amount) <= 0) {
                    ToastUtils.showShort("请输入正确的票价");
                    return;
                }
            }
        }
        // Free tickets always send amount "0" and a per-order minimum and maximum of 1. For paid
        // tickets the typed amount is sent, and the order limits stay as they are in the bean.
        if (isFee) {//免费票种
            ticketTypeBean.setAmount("0");//免费票为 0
            /**不存在一次购买多个的情况**/
            ticketTypeBean.setMaxorder(1);
            ticketTypeBean.setMinorder(1);
        } else {
            ticketTypeBean.setAmount(amount);
        }
        saveEventTicket();
    }

    /**
     * 保存后台票种
     */
    private void saveEventTicket() {
        // Wraps the bean with the activity id, serializes it with fastjson and posts it. The
        // loading dialog stays up until a callback runs.
        showPleaseDialog();
        RequestEventTicketBean entity = new RequestEventTicketBean();
        entity.setActivityId(activityId);
        entity.setItems(ticketTypeBean);
        LoadDataNetUtil.getInstance().loadPostBody(Url.ACCUPASS_SERVICE_SAVE_EVENT_TICKET, JSON.toJSONString(entity), new NetRequestReturnListener() {
            @Override
            public void Success(String reqCode) {
                toastSuccess("操作成功");
                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_TICKET_CODE, ticketTypeBean, 1));
                finish();
            }

            @Override
            public void Error(String errorCode) {
                toastSuccess(errorCode);
                dismissPleaseDialog();
            }
        });
    }

    /**
     * 定购日期
     */
    private void showOrderData() {
        // true means the default window is in use. Turning on the custom window presets the start
        // to the next whole hour (hour of day + 1, e.g. hour 15 at 14:20) and the end to mpMin.
        if (isOrderavleDate) {//是否可编辑  true:不可以， false： 可以
            mIv_order.setImageResource(R.mipmap.ic_yes_choose);
            llTimeOrder.setVisibility(View.VISIBLE);
            isOrderavleDate = false;
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
            orderavleDateStart = TimeUtil.formatTimePostLong(DataUtils.getEventTimeLong(0, hour, 0));
            orderavleDateEnd = mpMin;
            tvStartOrder.setText(TimeUtil.showMMHH(orderavleDateStart));
            tvEndOrder.setText(TimeUtil.showMMHH(orderavleDateEnd));
        } else {
            // Turning it off only hides the pickers and resets the label. The stored dates stay,
            // but showSaveTicket sends empty ones while isOrderavleDate is true.
            llTimeOrder.setVisibility(View.GONE);
            isOrderavleDate = true;
            mTv_order.setText("默认为活动结束前");
            mIv_order.setImageResource(R.mipmap.ic_no_choose);
        }
    }

    /**
     * 票卷有效期
     */
    private void showValidity() {
        // Turning on the custom validity window presets it to the full mpMin to mpMax range.
        // Turning it off hides the pickers; save then sends empty dates.
        if (isValidityPeriod) {
            llTimeValidity.setVisibility(View.VISIBLE);
            isValidityPeriod = false;
            mIv_validity.setImageResource(R.mipmap.ic_yes_choose);
            validityPeriodStart = mpMin;
            validityPeriodEnd = mpMax;
            tvStartValidity.setText(TimeUtil.showMMHH(validityPeriodStart));
            tvEndValidity.setText(TimeUtil.showMMHH(validityPeriodEnd));
        } else {
            llTimeValidity.setVisibility(View.GONE);
            isValidityPeriod = true;
            mTv_validity.setText("默认为活动举办期间");
            mIv_validity.setImageResource(R.mipmap.ic_no_choose);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The refresh flag is ignored; the form is always set up from the intent.
        initData();
    }

    private void initData() {
        // Bounds for the date pickers, read from preferences before anything else runs.
        mpMax = AccupassApplication.sharedUtils.readString("Maximum period of validity");
        mpMin = AccupassApplication.sharedUtils.readString("Minimum_period_of_validity");
        // A non-null extra means edit mode. Type choice is then locked through getCanEditType, and
        // only one free/paid direction stays tappable.
        PublishChangeType publishChangeType = (PublishChangeType) getIntent().getSerializableExtra("EDIT_TICKET_CODE");
        if (publishChangeType != null) {
            isEdit = true;
            type = PublishRequestCode.EDIT_TICKET_CODE;
            position = publishChangeType.getPosition();
            ticketTypeBean = publishChangeType.getTicketTypeBean();
            //编辑过来的票种直接赋值
            mEdittext_ticket_title.setText(ticketTypeBean.getName());
            mEdittext_ticket_count.setText(ticketTypeBean.getQuantity());
            mEdittext_ticket_shuoming.setText(ticketTypeBean.getExplain());
            // This triggers the review checkbox listener. For an account that fails the auth
            // check, a stored true is turned off again and the identity dialog is shown.
            mEvent_check_shenhe.setChecked(ticketTypeBean.isReview());
            // An empty stored start means the ticket uses the default sale window. Otherwise both
            // stored dates go through getYYMMDDDeleteT and fill the visible pickers.
            if (ticketTypeBean.getOrderavleDateStart().equals("")) {//定购日期
                isOrderavleDate = true;
                ticketTypeBean.setOrderavleDate(true);//订票日期不可编辑
                orderavleDateStart = "";
                orderavleDateEnd = "";
                ticketTypeBean.setOrderavleDateEnd("");
                ticketTypeBean.setOrderavleDateStart(orderavleDateStart);
            } else {
                isOrderavleDate = false;
                ticketTypeBean.setOrderavleDate(false);
                orderavleDateStart = TimeUtil.getYYMMDDDeleteT(ticketTypeBean.getOrderavleDateStart());
                orderavleDateEnd = TimeUtil.getYYMMDDDeleteT(ticketTypeBean.getOrderavleDateEnd());
            }
            if (ticketTypeBean.getValidityPeriodStart().equals("")) {//票券有效期
                isValidityPeriod = true;
                ticketTypeBean.setValidityPeriod(true);
                validityPeriodStart = "";
                validityPeriodEnd = "";
                ticketTypeBean.setValidityPeriodEnd("");
                ticketTypeBean.setValidityPeriodStart("");
            } else {
                isValidityPeriod = false;
                ticketTypeBean.setValidityPeriod(false);
                validityPeriodStart = TimeUtil.getYYMMDDDeleteT(ticketTypeBean.getValidityPeriodStart());
                validityPeriodEnd = TimeUtil.getYYMMDDDeleteT(ticketTypeBean.getValidityPeriodEnd());
            }
            if (isOrderavleDate) {//默认为活动结束前
                mTv_order.setText("默认为活动结束前");
                mIv_order.setImageResource(R.mipmap.ic_no_choose);
            } else {//编辑状态,显示下方日期选择
                mIv_order.setImageResource(R.mipmap.ic_yes_choose);
                llTimeOrder.setVisibility(View.VISIBLE);
                tvStartOrder.setText(TimeUtil.showMMHH(orderavleDateStart));
                tvEndOrder.setText(TimeUtil.showMMHH(orderavleDateEnd));
            }
            if (isValidityPeriod) {//默认为活动时间
                mIv_validity.setImageResource(R.mipmap.ic_no_choose);
                mTv_validity.setText("默认为活动举办期间");
            } else {
                mIv_validity.setImageResource(R.mipmap.ic_yes_choose);
                llTimeValidity.setVisibility(View.VISIBLE);
                tvStartValidity.setText(TimeUtil.showMMHH(validityPeriodStart));
                tvEndValidity.setText(TimeUtil.showMMHH(validityPeriodEnd));
            }
            // An amount that parses to 0 marks a free ticket. Double.valueOf throws if the stored
            // amount is not numeric.
            if (Double.valueOf(ticketTypeBean.getAmount()) == 0) {//免费票设置
                mTv_mianfei.setSelected(true);
                mTv_shoufei.setSelected(false);
                mViewModel.isFee().set(true);
                mLl_av_refund.setVisibility(View.GONE);
                isFee = true;
                // Editing a free ticket: the paid button is blocked and the free button opens the
                // picker.
                isSelectFee = true;
                isSelectNoFee = false;
            } else {//收费设置
                title_text.setText("请设置您的收费票种");
                amount = ticketTypeBean.getAmount();
                etTicketAmount.setText(amount);
                mTv_mianfei.setSelected(false);
                mTv_shoufei.setSelected(true);
                mViewModel.isFee().set(false);
                isFee = false;
                // Editing a paid ticket: the free button is blocked and the paid button opens the
                // picker.
                isSelectFee = false;
                isSelectNoFee = true;
            }
            mViewModel.getCanEditType().set(false);
        } else {//新增票种
            mViewModel.getCanEditType().set(true);
        }
        // Still null only when no edit extra was passed. A new bean with sn 0 is created, and both
        // fee buttons are left open.
        if (ticketTypeBean == null) {//新增票种
            mViewModel.getCanEditType().set(true);
            mViewModel.isFee().set(true);
            mTv_mianfei.setSelected(true);
            mTv_shoufei.setSelected(false);
            mLl_av_refund.setVisibility(View.GONE);
            isFee = true;
            type = PublishRequestCode.ADD_TICKET_CODE;
            ticketTypeBean = new TicketTypeBean();
            ticketTypeBean.setFee(true);
            ticketTypeBean.setSn(0L);
            isSelectFee = false;
            isSelectNoFee = false;
            // A missing "EDIT_TYPE" extra defaults to 0, which selects free; any other value
            // selects paid.
            if (getIntent().getIntExtra("EDIT_TYPE", 0) == 0) {//免费票
                mViewModel.isFee().set(true);
                showTicketFeeView(true);
            } else {//收费票
                mViewModel.isFee().set(false);
                showTicketFeeView(false);
            }
        }
        // Status is set to 0 in both the create and edit paths.
        ticketTypeBean.setStatus(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.create_ticket;
    }
}
