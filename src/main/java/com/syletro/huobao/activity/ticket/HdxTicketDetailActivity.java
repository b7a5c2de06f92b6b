/*
 * Shows one ticket holder's details and lets the operator validate, print, report, call or notify
 * about that ticket. The ticket id comes from the launching intent, and the screen is filled first
 * from the cached database record, then refreshed from the network. onCreate must run initView
 * before setData, because setData writes into the views that initView looks up. The detailLoading
 * flag is shared by setData, the header over-scroll listener and the network callback, so that
 * only one detail request is pending at a time. A local validation with result 10 disables the
 * validate button, sets result code 10086 with the ticket id, and posts a ChangeType event on the
 * default EventBus.
 */
package com.syletro.huobao.activity.ticket;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.PrinterBaseActivity;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.activity.notification.BulkNotificationActivity;
import com.syletro.huobao.inter.CheckTicketResultsListener;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.service.ServiceValidUtil;
import com.syletro.huobao.ui.dialog.AppDialogUtils;
import com.syletro.huobao.ui.dialog.CheckResultDialog;
import com.syletro.huobao.ui.widget.CircleImageView;
import com.syletro.huobao.ui.widget.overscroll.OverScrollView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.ValidUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HdxTicketDetailActivity extends PrinterBaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the ticket id; setData reads it and uses it to load the cached bean.
     */
    public static final String TICKID = "TicketDetailActivity_TICKID";
    public static final String TICKVALIDSTATE = "TicketDetailActivity_TICKVALIDSTATE";
    private CircleImageView tickdetailLogo;
    private ImageView tickdetailRightBT;
    private TextView tickdetailRightTV;
    private TextView tickdetailEnd;
    private TextView tickdetailStart;
    private TextView tickdetailTitle;
    private TextView tickdetailPrice;
    private TextView tickdetailCouponInfo;
    private TextView tickdetailPriceCurren;
    private TextView tickdetailCreate;
    private TextView tickdetailEmail;
    private TextView tickdetailPhone;
    private TextView tickdetailName;
    private CheckResultDialog resultDialog;
    /**
     * Cached ticket loaded by setData and null when no record exists, in which case the report,
     * LAN print and refresh paths do nothing. The network callback receives its own bean that
     * shadows this field, but coupon text and status are still read from this one.
     */
    private HdxTicketsInfoBean infoBean;
    private LinearLayout tickdetailForm;
    private RelativeLayout tickdetail_rl_left;
    private RelativeLayout tickdetail_rl_right;
    private RelativeLayout tickdetail_ll_phone;
    private RelativeLayout rl_bind;
    private String ticketID;
    private String source = "click";
    private CardView gvShow;
    private ImageView activity_header_progressbar;
    private AnimationDrawable animationDrawable;
    /**
     * True from the moment a detail request is issued until its callback runs; headerScroll checks
     * it so that repeated pulls cannot stack requests.
     */
    private boolean detailLoading = false;
    private TextView tvZidingyi;
    private LinearLayout ll_remid;
    private TextView tv_remindnotes;
    private TextView tv_valid_title;
    private TextView tvTimeTitle;
    private TextView title_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up every view, and initView must run
        // before setData, which fills those views.
        setContentView(R.layout.activity_ticketdetail);
        initView();
        setData();
    }

    private void initProgress() {
        activity_header_progressbar = findViewById(R.id.activity_header_progressbar);
        // The loading drawable is set as the background here; startProgress later casts that
        // background to AnimationDrawable.
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
        // Starting is posted to the view's message queue so it runs after layout; an
        // AnimationDrawable started directly during onCreate may show only its first frame.
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * Needs startProgress to have run first, because animationDrawable is only assigned there;
     * calling this earlier would dereference null.
     */
    private void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    private void setData() {
        MobclickAgent.onEvent(mContext, "ticket_detail_page");
        Intent intent = getIntent();
        ticketID = intent.getStringExtra(HdxTicketDetailActivity.TICKID);
        // If no cached record matches the id, the whole block is skipped: nothing is filled and no
        // network refresh starts.
        infoBean = DbHelper.loadHdxTicketsInfoBean(ticketID);
        LogUtils.E(String.valueOf(infoBean));
        if (infoBean != null) {
            RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(R.color.white).error(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(infoBean.getUserlogo()).apply(options).into(tickdetailLogo);
            tickdetailName.setText(infoBean.getUsername());
            tickdetailPhone.setText(EventPromotionUtil.INSTANCE.showUserPhone(infoBean.getUserphone()));
            tickdetailEmail.setText(infoBean.getUseremail());
            tickdetailCreate.setText(infoBean.getCreatedate());
            tickdetailTitle.setText(infoBean.getTickettype());
            tickdetailPrice.setText("" + infoBean.getPrice());
            try {
                String couponinfo = infoBean.getCouponinfo();
                // Coupon text is reduced to what lies between the full-width parentheses, so
                // "满减（减10元）" shows "减10元". If "）" is missing, substring gets an end of -1 and
                // throws, and the catch shows the raw string instead.
                if (GeneralUtils.isNullOrZeroLenght(couponinfo)) {
                    tickdetailCouponInfo.setText("无");
                } else {
                    if (couponinfo != null) {
                        // When "（" is absent, indexOf gives -1, the start becomes 0, and the text
                        // before "）" is shown: "减10元）" becomes "减10元".
                        tickdetailCouponInfo.setText("" + couponinfo.substring(couponinfo.indexOf("（") + 1, couponinfo.indexOf("）")));
                    }
                }
            } catch (Exception e) {
                tickdetailCouponInfo.setText("" + infoBean.getCouponinfo());
            }
            if (!TextUtils.isEmpty(infoBean.getRemindnotes())) {
                ll_remid.setVisibility(View.VISIBLE);
                tv_remindnotes.setText("" + infoBean.getRemindnotes());
            }

            // These two ticket titles override the numeric price with fixed text, even though the
            // price was already written above.
            if (infoBean.getTitle().equals("导入票种") || infoBean.getTitle().equals("公关票")) {
                tickdetailPrice.setText("主动出票");
            }

            String start = infoBean.getEffectivedate();
            String end = infoBean.getExpireddate();
            // The validity range is built from the effective and expiry dates by TimeUtil; only
            // the start view receives it.
            tickdetailStart.setText(TimeUtil.getTimeAreaStrHome(3, start, end));
            // Statuses 1, 3 and 4 hide the gvShow card.
            if (infoBean.getStatus() == 3 || infoBean.getStatus() == 4 || infoBean.getStatus() == 1) {
                gvShow.setVisibility(View.GONE);
            }
            // Disables validation when the cached ticket is checked and its count has reached the
            // maximum: with max 2, 2 validations disable it and 1 leaves it active.
            if (infoBean.getIsCheck() && infoBean.getMaxvalidatetimes() <= infoBean.getValidatetimes()) {
                tickdetailRightTV.setText("已验票");
                tickdetailRightTV.setTextColor(getResources().getColor(R.color.session_foreground_past));
                tickdetailRightBT.setBackgroundResource(R.drawable.btn_yanpiao_dis);
                tickdetail_rl_right.setClickable(false);
            }
            // The flag is set before the request starts, so a header pull during the request is
            // ignored.
            detailLoading = true;
            loadNetTicketInfo();
        }
    }

    private void loadNetTicketInfo() {
        startProgress();
        // The detail request is keyed by the ticket's tid and eid, and the callback's parameter is
        // the fresh server bean, not the cached field.
        LoadDataNetUtil.getInstance().getTicketDetails(infoBean.getTid(), infoBean.getEid(), new HdxTicketListAdapterOnClickListener() {
            @Override
            public void hdxTicketListOnClickListener(HdxTicketsInfoBean infoBean) {
                detailLoading = false;
                stopProgress();
                // Progress and the loading flag are reset before this early return, so an empty
                // response still lets the next pull retry.
                if (DataUtils.isEmpty(infoBean)) {
                    return;
                }
                tickdetailName.setText(infoBean.getUsername());
                tickdetailPhone.setText(EventPromotionUtil.INSTANCE.showUserPhone(infoBean.getPhoneno()));
                tickdetailEmail.setText(infoBean.getEmail());
                // The registration date string is parsed and reformatted with the shared date-time
                // pattern.
                tickdetailCreate.setText("" + TimeUtil.dateTimeformat.format(TimeUtil.TryParserDateStr(infoBean.getRegdate())));
                tickdetailTitle.setText(infoBean.getTickettitle());
                // Only the exact strings "0" and "0.0" count as free; any other value is wrapped,
                // so "12.5" shows "￥12.5元".
                tickdetailPrice.setText(infoBean.getPrice().equals("0") || infoBean.getPrice().equals("0.0") ? "免费票" : "￥" + infoBean.getPrice() + "元");
                try {
                    // The coupon text still comes from the cached record, not the response, and is
                    // parsed the same way as in setData.
                    String couponinfo = HdxTicketDetailActivity.this.infoBean.getCouponinfo();
                    if (GeneralUtils.isNullOrZeroLenght(couponinfo)) {
                        tickdetailCouponInfo.setText("无");
                    } else {
                        if (couponinfo != null) {
                            tickdetailCouponInfo.setText("" + couponinfo.substring(couponinfo.indexOf("（") + 1, couponinfo.indexOf("）")));
                        }
                    }
                } catch (Exception e) {
                    tickdetailCouponInfo.setText("" + HdxTicketDetailActivity.this.infoBean.getCouponinfo());
                }
                // Form rows are rebuilt only when the response has form data; otherwise the
                // previous rows stay on screen.
                if (!DataUtils.isEmpty(infoBean.getFormdata())) {
                    showDetialTicketInfo(infoBean.getFormdata());
                }
                // The server-side rule differs from the cached one in setData: it needs cached
                // status 0, a verified flag from the server and a maximum of exactly 1.
                if (HdxTicketDetailActivity.this.infoBean.getStatus() == 0 && infoBean.getIsverified() && infoBean.getMaxvalidatetimes() == 1) {
                    tickdetailRightTV.setText("已验票");
                    tickdetailRightTV.setTextColor(getResources().getColor(R.color.session_foreground_past));
                    tickdetailRightBT.setBackgroundResource(R.drawable.btn_yanpiao_dis);
                    tickdetail_rl_right.setClickable(false);
                }
            }
        });
    }

    public void initView() {
        initProgress();
        tickdetailLogo = (CircleImageView) findViewById(R.id.tickdetail_logo);
        tickdetailName = (TextView) findViewById(R.id.tickdetail_name);
        tickdetailPhone = (TextView) findViewById(R.id.tickdetail_phone);
        tickdetailEmail = (TextView) findViewById(R.id.tickdetail_email);
        tickdetailCreate = (TextView) findViewById(R.id.tickdetail_signtime);
        tickdetailTitle = (TextView) findViewById(R.id.tickdetail_ticktitle);
        tickdetailPrice = (TextView) findViewById(R.id.tickdetail_price);
        tickdetailCouponInfo = (TextView) findViewById(R.id.tickdetail_CouponInfo);
        tv_remindnotes = (TextView) findViewById(R.id.tv_remindnotes);
        tickdetailStart = (TextView) findViewById(R.id.tickdetail_validstart);
        tickdetailEnd = (TextView) findViewById(R.id.tickdetail_validend);
        gvShow = findViewById(R.id.gv_show);
        tickdetailForm = (LinearLayout) findViewById(R.id.tickdetail_form);
        ll_remid = findViewById(R.id.ll_remid);
        tvZidingyi = findViewById(R.id.tv_zidingyi);
        // The custom-field label starts hidden, and showDetialTicketInfo keeps it hidden.
        tvZidingyi.setVisibility(View.GONE);
        tickdetail_ll_phone = (RelativeLayout) findViewById(R.id.tickdetail_ll_phone);
        rl_bind = (RelativeLayout) findViewById(R.id.rl_bind);
        tickdetail_ll_phone.setOnClickListener(this);
        findViewById(R.id.ll_report).setOnClickListener(this);
        rl_bind.setOnClickListener(this);
        tvTicketTitle = findViewById(R.id.tv_ticket_title);
        tvPriceTitle = findViewById(R.id.tv_price_title);
        tv_valid_title = findViewById(R.id.tv_valid_title);
        tvTimeTitle = findViewById(R.id.tv_time_title);
        title_text = findViewById(R.id.title_text);
        // The current event is loaded by its id; for acttype 2 the labels switch to order wording
        // and the gvShow card is hidden.
        ActivityContentBean eventById = DbHelper.loadEventById(EventUtils.getEventId());
        if (GeneralUtils.isNotNull(eventById) && eventById.getActtype() == 2) {//课程
            tvTicketTitle.setText("课程：");
            tvPriceTitle.setText("价格：");
            tvTimeTitle.setText("下单时间：");
            tv_valid_title.setText("订单有效期：");
            title_text.setText("订单详情");
            gvShow.setVisibility(View.GONE);
        }
        tickdetailRightTV = (TextView) findViewById(R.id.tickdetail_tv_right);
        tickdetailRightBT = (ImageView) findViewById(R.id.tickdetail_bt_right);
        // The bind row is visible only when the stored BLE_NFC_SET_TYPE flag is true; it defaults
        // to hidden.
        boolean isBindNfc = AccupassApplication.sharedUtils.readBoolean("BLE_NFC_SET_TYPE", false);
        rl_bind.setVisibility(isBindNfc ? View.VISIBLE : View.GONE);
        tickdetail_rl_left = (RelativeLayout) findViewById(R.id.tickdetail_rl_left);
        tickdetail_rl_left.setOnClickListener(this);
        tickdetail_rl_right = (RelativeLayout) findViewById(R.id.tickdetail_rl_right);
        tickdetail_rl_right.setOnClickListener(this);
        overScrollView = findViewById(R.id.activity_ticketdetail_overscroll);
        overScrollView.setOverScrollListener(new OverScrollView.OverScrollListener() {
            @Override
            public void headerScroll() {
                // A pull refreshes only when no request is pending and a cached ticket exists,
                // because the request needs its tid and eid.
                if (!detailLoading && infoBean != null) {
                    detailLoading = true;
                    loadNetTicketInfo();
                }
            }

            @Override
            public void footerScroll() {
            }
        });
        findViewById(R.id.tv_send_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assistant logins get a toast and stop here; others open the bulk notification
                // screen with mode 1 and the cached bean, which may be null.
                if (LoginUtil.isAssisten()) {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                    return;
                }
                Intent intent = new Intent(mContext, BulkNotificationActivity.class);
                intent.putExtra("DATA_INT", 1);
                intent.putExtra("DATA", infoBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with request code 10014 returns RESULT_OK, a toast tells the
        // user that printing can now begin.
        if (10014 == requestCode && resultCode == RESULT_OK) {
            ToastUtils.showShort("现在可以开始打印了");
        }
    }

    /**
     * Assigned in initView and used only to attach the header over-scroll listener.
     */
    OverScrollView overScrollView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bind:
                // Validates through the dialog variant, using the stored ticket source (default
                // "click"). On success the result dialog is flagged for NFC binding; both error
                // callbacks do nothing, and unlike the right button it never calls changeVaild.
                ServiceValidUtil.VaildLocalTicketDialog(EventUtils.getEventId(), ticketID, AccupassApplication.sharedUtils.readStringV("TICKET_SOURCE", "click"), new CheckTicketResultsListener() {
                    @Override
                    public void Success(ResultBean result) {
                        // The result dialog is created on first use and then reused by both
                        // validation paths.
                        if (resultDialog == null) {
                            resultDialog = new CheckResultDialog(HdxTicketDetailActivity.this);
                        }
                        resultDialog.setIsBindNfc();
                        resultDialog.show(result, myBasePrint);
                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void errorNet() {

                    }
                });
                break;
            case R.id.tickdetail_ll_phone:
                if (!LoginUtil.isAssisten()) {
                    // Calling needs a non-assistant login and a passed identity check; without the
                    // check the identity dialog is shown instead.
                    if (!EventPromotionUtil.INSTANCE.isAuth()) {
                        AppDialogUtils.INSTANCE.showAccountIdentity(this);
                        return;
                    }
                    // The number is read back from the displayed text, which is whatever
                    // showUserPhone produced, and is dialled only if isNumericValid accepts it.
                    String phoneNo = tickdetailPhone.getText().toString();
                    if (ValidUtil.isNumericValid(phoneNo)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNo);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_report:
                if (infoBean == null) {
                    break;
                }
                // Opens the report fragment with mode 4 and a label such as "Name(票券ID：123)" built
                // from the username and tid.
                Intent intent = new Intent(mContext, ContainerFmActivity.class);
                intent.putExtra("fragment", "/event/F_REPORT");
                intent.putExtra("DATA_INT", 4);
                intent.putExtra("DATA_STR", infoBean.getUsername() + "(票券ID：" + infoBean.getTid() + ")");
                mContext.startActivity(intent);
                break;
            case R.id.tickdetail_rl_left:
                // With LAN_CHECK on, printing is requested over the network using the tid and the
                // eid as a string; otherwise the local printer path is used.
                if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
                    if (infoBean == null) {
                        break;
                    }
                    showProgress();
                    LoadDataNetUtil.getInstance().toPrintNet(infoBean.getTid(), infoBean.getEid() + "", new NetRequestReturnListener() {
                        @Override
                        public void Success(String sm) {
                            ToastUtils.showShort(sm);
                            dismissProgress();
                        }

                        @Override
                        public void Error(String sm) {

                            ToastUtils.showShort(sm);
                            dismissProgress();
                        }
                    });
                } else {
                    // The static fields on PrinterActivity are set before printe so the printer
                    // flow knows which ticket and test type to use.
                    PrinterActivity.testType = 2;
                    PrinterActivity.ticketID = ticketID;
                    printe(ticketID);
                }
                break;
            case R.id.tickdetail_rl_right:
                validTicketLocal();
                break;
            default:
                break;
        }
    }

    /**
     * The progress shown here is dismissed in every callback (success, error and network error),
     * so no outcome leaves it spinning.
     */
    private void validTicketLocal() {
        showProgress();
        ServiceValidUtil.VaildLocalTicket(EventUtils.getEventId(), ticketID, AccupassApplication.sharedUtils.readStringV("TICKET_SOURCE", "click"), new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean result) {
                dismissProgress();
                if (resultDialog == null) {
                    resultDialog = new CheckResultDialog(HdxTicketDetailActivity.this);
                }
                resultDialog.show(result, myBasePrint);
                // The result dialog always shows, but only a result code of 10 marks the ticket as
                // validated on this screen.
                if (result.getResult() == 10) {
                    changeVaild();
                }
            }

            @Override
            public void error() {
                dismissProgress();
            }

            @Override
            public void errorNet() {
                dismissProgress();
            }
        });
    }

    /**
     * Repeats the disabled-button styling from setData, then reports the ticket id back to the
     * caller and notifies EventBus subscribers.
     */
    private void changeVaild() {
        tickdetailRightTV.setText("已验票");
        tickdetailRightTV.setTextColor(getResources().getColor(R.color.session_foreground_past));
        tickdetailRightBT.setBackgroundResource(R.drawable.btn_yanpiao_dis);
        tickdetail_rl_right.setClickable(false);
        Intent intent = new Intent();
        intent.putExtra("id", ticketID);
        // Result code 10086 carries the validated ticket id under the key "id" back to whichever
        // screen started this one for a result.
        setResult(10086, intent);
        //发送成功消息
        EventBus.getDefault().post(new ChangeType("HdxTicketDetailActivity验票成功"));
    }

    private TextView tvTicketTitle;
    private TextView tvPriceTitle;


    public void onReturnClick(View v) {
        finish();
    }


    /**
     * A null list leaves the form untouched; otherwise it is cleared first so that each refresh
     * replaces the rows instead of appending duplicates.
     */
    private void showDetialTicketInfo(List<FromItemBean> list) {
        if (list != null) {
            tickdetailForm.removeAllViews();
            tvZidingyi.setVisibility(View.GONE);
            for (FromItemBean item : list) {
                // Each form item becomes one inflated row holding its key and value.
                View view = getItemView(item.getKey(), item.getValue());
                tickdetailForm.addView(view);
                tvZidingyi.setVisibility(View.GONE);
            }
        }
    }

    private View getItemView(final String key, final String value) {
        View view = (View) LayoutInflater.from(this).inflate(R.layout.ticket_former_item, null);
        TextView textKey = (TextView) view.findViewById(R.id.former_item_key);
        textKey.setText(key);
        TextView textValue = (TextView) view.findViewById(R.id.former_item_value);
        // Values that contain "/file" are shown as a "查看" link with an arrow instead of the raw
        // path.
        if (value.contains("/file")) {
            textValue.setText("查看");
            textValue.setTextColor(getResources().getColor(R.color.text_right));
            textValue.setCompoundDrawablePadding(10);
            textValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.details_jiantou_bg), null);
        } else {
            textValue.setText("" + value);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only file values react to taps; they open via ACTION_VIEW, and the catch covers
                // cases such as no app being able to handle the URI.
                if (value.contains("/file")) {
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setData(Uri.parse(value));
                        startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        return view;
    }

}
