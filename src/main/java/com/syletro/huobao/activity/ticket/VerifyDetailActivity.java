/*
 * Shows one ticket registration for review and lets the user approve or reject it. The ticket and
 * event ids come from the launching Intent. The ticket is first drawn from the local database,
 * then refreshed from the network, and pulling the header of the over-scroll view refreshes it
 * again. Rejecting opens DenyActivity for a result and closes this screen when it returns
 * RESULT_OK. Approving calls the server, marks the ticket in the database, posts a DeleteVerify
 * event and closes. Both actions stop early when no ticket was loaded, when its coupon text
 * contains "砍价", or when EventPromotionUtil reports the account as not authorized.
 */
package com.syletro.huobao.activity.ticket;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.event.DeleteVerify;
import com.syletro.huobao.ui.dialog.AppDialogUtils;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.CircleImageView;
import com.syletro.huobao.ui.widget.overscroll.OverScrollView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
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

/*
 * 
 * This class is service for show user ticket details
 */
public class VerifyDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys for the ticket id and the event id, which initData reads.
     */
    public final static String TICKID="VerifyDetailActivity_TICKID";
    public final static String EVENTID="VerifyDetailActivity_EVENTID";

    /**
     * Ticket loaded from the local database. It stays null when no row matches, and then refresh,
     * approval and rejection all do nothing.
     */
    private HdxTicketsInfoBean infoBean;
    /*
     * UI
     */

    private CircleImageView tickdetailLogo;
    private TextView tickdetailName;
    private TextView tickdetailPhone;
    private TextView tickdetailEmail;
    private TextView tickdetailCreate;
    private TextView tickdetailTitle;
    private TextView tickdetailPrice;
    private TextView tvPriceTitle;
    private TextView tickdetailStart;
    private TextView tickdetailEnd;
    private TextView tvZidingyi;
    private LinearLayout tickdetailForm;

    private RelativeLayout tickdetail_rl_right;
    private ImageView tickdetailRightBT;
    private TextView tickdetailRightTV;
    private RelativeLayout tickdetail_rl_left;
    private TextView tickdetailLeftTV;
    private RelativeLayout tickdetail_ll_phone;

    private ImageView activity_header_progressbar;
    private AnimationDrawable animationDrawable;

    private String ticketID;
    private String eventID;

    /**
     * True while a network refresh is running, so a header pull cannot start a second request.
     */
    private boolean detailLoading=false;

    OverScrollView overScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verifydetail);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true,0.2f)
                .barColor(R.color.white)
                .init();

        // initView must run before initData, because initData writes into the views that initView
        // binds and also uses cv.
        initView();
        initData();
    }

    private void initData() {
        Intent intent=getIntent();
        ticketID=intent.getStringExtra(TICKID);
        eventID=intent.getStringExtra(EVENTID);

        // When no stored ticket matches the id, the fields stay empty and no network request is
        // made.
        infoBean = DbHelper.loadHdxTicketsInfoBean(ticketID);
        if (infoBean != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide
                    .with(this)
                    .load(infoBean.getUserlogo())
                    .apply(options)
                    .into(tickdetailLogo);

            tickdetailName.setText(infoBean.getUsername());
            tickdetailPhone.setText(infoBean.getUserphone());
            tickdetailEmail.setText(infoBean.getUseremail());
            tickdetailCreate.setText(infoBean.getCreatedate());
            tickdetailTitle.setText(infoBean.getTickettype());
            tickdetailPrice.setText(infoBean.getPrice() + "");

            // The start view gets one string that TimeUtil builds from both start and end, using
            // mode 3.
            tickdetailStart.setText(TimeUtil.getTimeAreaStr(3, infoBean.getStart(), infoBean.getEnd()));

            // Refund status "4" hides the card cv.
            if (infoBean.getRefundstatus() != null && infoBean.getRefundstatus().equals("4")) {
                cv.setVisibility(View.GONE);
            }
            //获取最新的数据
            loadNetTicketInfo();
        }
    }

    /**
     * Requests the latest details by the stored ticket's tid and eid and overwrites the fields
     * filled from the database. The network bean uses other getters than the stored one (phoneno,
     * email, regdate, tickettitle). The spinner stops in the callback. An empty result leaves the
     * stored values on screen.
     */
    private void loadNetTicketInfo() {
        detailLoading=true;
        startProgress();
        LoadDataNetUtil.getInstance().getTicketDetails(infoBean.getTid(), infoBean.getEid(), new HdxTicketListAdapterOnClickListener() {
            @Override
            public void hdxTicketListOnClickListener(HdxTicketsInfoBean data) {
                detailLoading=false;
                stopProgress();
                if (!DataUtils.isEmpty(data)) {

                    tickdetailName.setText(data.getUsername());
                    tickdetailPhone.setText(data.getPhoneno());
                    tickdetailEmail.setText(data.getEmail());
                    // The registration date string is parsed by TimeUtil.TryParserDateStr and then
                    // re-formatted with TimeUtil.dateTimeformat.
                    tickdetailCreate.setText(TimeUtil.dateTimeformat.format(TimeUtil.TryParserDateStr(data.getRegdate())) + "");
                    tickdetailTitle.setText(data.getTickettitle());
                    // A price of "0" or "0.0" shows "免费票". Any other price, for example "25",
                    // becomes "￥25元".
                    tickdetailPrice.setText(data.getPrice().equals("0") || data.getPrice().equals("0.0") ? "免费票" : "￥" + data.getPrice() + "元");

                    // Form rows are rebuilt only when the response carries non-empty form data.
                    // Otherwise the rows from an earlier load stay.
                    if (!DataUtils.isEmpty(data.getFormdata())) {
                        showDetialTicketInfo(data.getFormdata());
                    }

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initView() {

        // The progress image must be bound here, before any refresh can call startProgress on it.
        initProgress();

        tickdetailLogo= (CircleImageView) findViewById(R.id.tickdetail_logo);
        tickdetailName= (TextView) findViewById(R.id.tickdetail_name);
        tickdetailPhone= (TextView) findViewById(R.id.tickdetail_phone);
        tickdetailEmail= (TextView) findViewById(R.id.tickdetail_email);
        tickdetailCreate= (TextView) findViewById(R.id.tickdetail_signtime);
        tickdetailTitle=(TextView)findViewById(R.id.tickdetail_ticktitle);
        tickdetailPrice=(TextView)findViewById(R.id.tickdetail_price);
        tickdetailStart=(TextView)findViewById(R.id.tickdetail_validstart);
        tickdetailEnd=(TextView)findViewById(R.id.tickdetail_validend);
        tvZidingyi = (TextView) findViewById(R.id.tv_zidingyi);
        tickdetailForm= (LinearLayout) findViewById(R.id.tickdetail_form);

        tickdetail_ll_phone = (RelativeLayout) findViewById(R.id.tickdetail_ll_phone);
        tickdetail_ll_phone.setOnClickListener(this);
        tickdetailRightTV= (TextView) findViewById(R.id.tickdetail_tv_right);
        tickdetailRightBT= (ImageView) findViewById(R.id.tickdetail_bt_right);
        tickdetailLeftTV= (TextView) findViewById(R.id.tickdetail_tv_left);

        tickdetail_rl_left = (RelativeLayout) findViewById(R.id.tickdetail_rl_left);
        tickdetail_rl_left.setOnClickListener(this);

        tickdetail_rl_right= (RelativeLayout) findViewById(R.id.tickdetail_rl_right);
        tickdetail_rl_right.setOnClickListener(this);

        cv = (CardView) findViewById(R.id.cv);
        tvTicketTitle = (TextView) findViewById(R.id.tv_ticket_title);
        tvPriceTitle = (TextView) findViewById(R.id.tv_price_title);
        tvTimeTitle = (TextView) findViewById(R.id.tv_time_title);
        // The event is looked up by the id held in EventUtils, not by the eventID extra. For a
        // course event (acttype 2) the three labels switch to course wording, and an ended course
        // also hides cv.
        ActivityContentBean activityContentBean = DbHelper.loadEventById(EventUtils.getEventId());
        // 活动类型 2 为课程
        if(GeneralUtils.isNotNull(activityContentBean) && activityContentBean.getActtype() == 2){
            tvTicketTitle.setText("课程：");
            tvPriceTitle.setText("价格：");
            tvTimeTitle.setText("下单时间：");
            if(activityContentBean.checkEndEvent()){
                cv.setVisibility(View.GONE);
            }
        }
        overScrollView= (OverScrollView) findViewById(R.id.activity_verifydetail_overscroll);
        // A header pull re-fetches the details unless a fetch is already running or no ticket was
        // loaded. A footer pull does nothing.
        overScrollView.setOverScrollListener(new OverScrollView.OverScrollListener() {
            @Override
            public void headerScroll() {
                if(!detailLoading && infoBean != null)
                    loadNetTicketInfo();
            }
            @Override
            public void footerScroll(){}
        });


        // When LoginUtil.isAssisten() is true, cv is hidden whatever the event type.
        if (LoginUtil.isAssisten()) {
            cv.setVisibility(View.GONE);
        }
    }

    private CardView cv;
    private TextView tvTicketTitle;
    private TextView tvTimeTitle;

    @Override
    public void onClick(View v) {
        String phone;
        switch (v.getId()) {
            // Opens the dialer with the shown phone number only if ValidUtil accepts it as
            // numeric. ACTION_DIAL fills in the number but does not place the call.
            case R.id.tickdetail_ll_phone:
                phone = tickdetailPhone.getText().toString();
                if (phone != null && ValidUtil.isNumericValid(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            case R.id.tickdetail_rl_left:
                // Same gate as approval. No ticket, or a "砍价" coupon, stops here, and an
                // unauthorized account gets the identity dialog instead.
                if (showNoVerify()) {
                	break;
                }
                if (!EventPromotionUtil.INSTANCE.isAuth()) {
                	AppDialogUtils.INSTANCE.showAccountIdentity(this);
                	break;
                }

                // Request code 1 links this launch to the check in onActivityResult.
                Intent intent = new Intent(VerifyDetailActivity.this,DenyActivity.class);
                intent.putExtra("DenyActivity_TICKID",ticketID);
                intent.putExtra("DenyActivity_EVENTID",eventID);
                startActivityForResult(intent,1);

                break;
            case R.id.tickdetail_rl_right:
                passTicke();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==RESULT_OK){
            //拒绝传来结果直接关闭页面
            finish();
        }
    }

    /**
     * Closes the screen. It takes a View so it can serve as a click handler.
     */
    public void onReturnClick(View view){
        finish();
    }

    /*
     * To access the pass ticket service of network
     *
     */
    private void passTicke(){
        // Checks run in order: the review gate first, then the authorization dialog. Either one
        // ends the approval before any request is sent.
        if (showNoVerify()) {
            return;
        }
        if (!EventPromotionUtil.INSTANCE.isAuth()) {
        	AppDialogUtils.INSTANCE.showAccountIdentity(this);
      		return;
  		}
        // The approve button is disabled before the request so repeated taps cannot send it twice.
        // Only the error path turns it back on.
        tickdetail_rl_right.setEnabled(false);
        showProgress();
        LoadDataNetUtil.getInstance().approveticket(eventID, ticketID, new SuccessErrorStringListener() {

            @Override
            public void success(String data) {
                // On success both buttons stay disabled, DbHelper.upHdxTicketVerify marks the
                // local record, and DeleteVerify(false) is posted on EventBus to subscribers
                // before this screen closes.
                MobclickAgent.onEvent(mContext, "ticket_review");
                dismissProgress();
                tickdetailRightTV.setText("已通过");
                tickdetail_rl_left.setEnabled(false);
                tickdetail_rl_right.setEnabled(false);
                DbHelper.upHdxTicketVerify(ticketID, eventID);
                EventBus.getDefault().post(new DeleteVerify(false));
                ToastUtils.showShort("审核票券成功");
                finish();
            }

            @Override
            public void error(String error) {
                dismissProgress();
                tickdetail_rl_right.setEnabled(true);
                ToastUtils.showShort("审核票券失败");
            }
        });

    }


    /**
     * Returns true when review actions must not go on. That happens silently when no ticket is
     * loaded. When the coupon text contains "砍价", it happens after a dialog saying such tickets
     * need no review.
     */
    private boolean showNoVerify() {
        if ((infoBean == null)) {
            return true;
        } else if (infoBean.getCouponinfo() != null && infoBean.getCouponinfo().contains("砍价")){
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("温馨提示");
			builder.setMessage("助力票无需审核!");
			builder.setPositiveButton("确定", null);
			builder.show();
			return true;
        }
        return false;
    }

    private void initProgress() {
        activity_header_progressbar= (ImageView) findViewById(R.id.activity_header_progressbar);
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    /**
     * Starting the AnimationDrawable is posted to the view's queue, so it runs after the
     * visibility change has been applied.
     */
    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * Depends on startProgress having run first, because animationDrawable is only assigned there.
     */
    private void stopProgress() {

        activity_header_progressbar.setVisibility(View.GONE);
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    private void showDetialTicketInfo(List<FromItemBean> formdata) {
        if (formdata != null) {
            // The rows are cleared first so a refresh replaces them instead of duplicating
            // them. If an item throws, it is logged and skipped, and the other rows are still
            // added.
            tickdetailForm.removeAllViews();
            for (FromItemBean fromItemBean : formdata) {
                try {
                    View itemView = getItemView(fromItemBean.getKey(), fromItemBean.getValue());
                    tickdetailForm.addView(itemView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds one form row from a key and a value. Every call hides tvZidingyi, so that label is
     * gone once any row has been built.
     */
    private View getItemView(final String key, final String value) {
        tvZidingyi.setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.ticket_former_item, null);
        ((TextView) view.findViewById(R.id.former_item_key)).setText(key);
        TextView valueView = (TextView) view.findViewById(R.id.former_item_value);
        // A value containing "/file" becomes a "查看" row that opens the value as a URI. Any other
        // value is prefixed with "回复：". A null value throws here and the caller logs and skips
        // that row.
        if (value.contains("/file")) {
            valueView.setText("查看");
            valueView.setCompoundDrawablePadding(10);
            valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.details_jiantou_bg), null);
        } else {
            valueView.setText("回复：" + value);
        }

        // Tapping a file row opens its value with ACTION_VIEW. A failure, such as no app to handle
        // the URI, is caught and logged. Taps on other rows do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value.contains("/file")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(value));
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        return view;
    }



}
