/*
 * Runs the one-click refresh page for the event passed in the "EVENT" extra. initView builds the
 * views, the help web page and the description. initData then checks eligibility: a private or
 * ended event disables the button, and a user who is neither VIP nor identity-verified gets a
 * button that opens verification. It also loads the remaining refresh count into availableTimes
 * and mTv_num. A button tap sends a refresh request only when that count is non-zero, then reloads
 * the count. One result dialog is created lazily and shared.
 */
package com.syletro.huobao.activity.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.ui.dialog.ToastDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.lib_base.util.SpanStringUtils;
import com.syletro.lib_base.widget.PromoteProgressbarStateView;
import com.syletro.tools.widget.text.OnTagClickListener;
import com.syletro.tools.widget.text.ex.TextViewExKt;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

//活动一键刷新页面
public class TopRefreshActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatTextView mBt_send;
    private SmartRefreshLayout mSl_layout;
    private PromoteProgressbarStateView etView;
    private TextView mTv_title,mTv_num,tv_event_state;
    private HdxUserBean userBean;//个人账号实体类
    private ActivityContentBean activityContentBean;
    private WebView tvWeb;
    /**
     * Gates showSortRefresh. It starts at 0, so a tap before the count arrives shows the failure
     * dialog without a request.
     */
    private int availableTimes=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_refresh);
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false).statusBarDarkFont(true, 0.2f)
            .barColor(R.color.white).init();
        initView();
        // Runs after initView because it writes into views found there.
        initData();
    }

    private void initData() {
        // Feature type 55 selects state 1 when not promoted and 22 when promoted.
        if (!EventPromotionUtil.INSTANCE.INSTANCE.getEventPromoteState(55)) {
            etView.setState(1);
        }else{
            etView.setState(22);
        }
         // If the extra is missing, the whole branch is skipped: no hint is shown, the count is
         // never loaded, and availableTimes stays 0.
         activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("EVENT");
        if (GeneralUtils.isNotNull(activityContentBean)) {
            if (activityContentBean.getIsprivate() || activityContentBean.checkEndEvent()) {
                // When the event is both private and ended, the ended text wins because
                // checkEndEvent is tested first.
                tv_event_state.setText(activityContentBean.checkEndEvent() ? "活动已结束，不可使用" : "本活动未公开展示，不可使用 申请公开>");
                tv_event_state.setVisibility(View.VISIBLE);
                mBt_send.setBackgroundResource(R.drawable.bg_release_un);
                mBt_send.setEnabled(false);
                // Colours the tagged trailing text and makes it tappable. A tap calls
                // loadEditActivity.
                TextViewExKt.setSpecificTextColor(tv_event_state, ContextCompat.getColor(mContext, R.color.main_color), "\u7533\u8bf7\u516c\u5f00>", false, new OnTagClickListener() {
                    @Override
                    public void onTagClick(int tag) {
                        loadEditActivity();
                    }
                });
            }else{
                // The user is read from the cached "HDX_USER" JSON. If that is empty, no hint is
                // shown and the button keeps its layout text.
                String userJson = AccupassApplication.sharedUtils.readString("HDX_USER");
                if (GeneralUtils.isNotNullOrZeroLenght(userJson)) {
                    userBean = JSON.parseObject(userJson, HdxUserBean.class);
                    if (!userBean.isIsvip() && !userBean.isIsidentity()) {
                        tv_event_state.setText("您还未实名认证，无法使用该功能");
                        tv_event_state.setVisibility(View.VISIBLE);
                        availableTimes =0;
                        // The button text also acts as a flag: onClick compares against this exact
                        // string to choose verification over refreshing.
                        mBt_send.setText("立即认证");
                    }else{
                        tv_event_state.setText("升级账号，提升每日刷新次数 升级账号>");
                        tv_event_state.setVisibility(View.VISIBLE);
                        // For users who may refresh, the highlighted tail opens the pricing page
                        // in WebActivity.
                        TextViewExKt.setSpecificTextColor(tv_event_state, ContextCompat.getColor(mContext, R.color.main_color), "升级账号>", false, new OnTagClickListener() {
                            @Override
                            public void onTagClick(int tag) {
                                Intent affirm = new Intent(mContext, WebActivity.class);
                                affirm.putExtra("URL", "https://www.event-host.example/price?qd=guanjia");
                                affirm.putExtra("TITLE", "升级账号");
                                startActivity(affirm);
                            }
                        });
                    }
                }
            }
      // Runs for every non-null event, including disabled ones, so the count is shown even when
      // the button is off.
      loadRefreshActData();
        }
    }

    private void loadRefreshActData() {
        // Asks by EventUtils.getEventId(), not by the intent bean's id. An error leaves the
        // displayed count and availableTimes unchanged.
        LoadDataNetUtil.getInstance().loadRefreshActData(EventUtils.getEventId(), new NetRequestReturnListener() {
            @Override
            public void Success(String json) {
                ResultBean resultBean = JSON.parseObject(json, ResultBean.class);
                    availableTimes=resultBean.getRemainrefreshtimes();
                mTv_num.setText(availableTimes+"");
            }
            @Override
            public void Error(String str) {
            }
        });
    }

    private void initView() {
        etView = findViewById(R.id.ep_state_view);
        mSl_layout=findViewById(R.id.sl_layout);
        mTv_num=findViewById(R.id.tv_num);
        tv_event_state=findViewById(R.id.tv_event_state);
        mBt_send=findViewById(R.id.bt_send);
        tvWeb=findViewById(R.id.tv_web);
        mTv_title=findViewById(R.id.title_text);
        mTv_title.setText("一键刷新");
        findViewById(R.id.title_back).setOnClickListener(this);
        mBt_send.setOnClickListener(this);

        SpanStringUtils instance = SpanStringUtils.INSTANCE;
        AppCompatTextView viewById = findViewById(R.id.tv_desc);
        String s="• 刷新后，曝光量提升87%\n• 以「最新」标识在分类列表「综合排序」中展示（仅展示最新的2个）\n• 仅限“公开展示”且“未结束”的活动使用";
        // Highlights the listed phrase inside the bullet text in the main colour.
        instance.toShowRefundHint(viewById, s, Arrays.asList("「最新」"), ContextCompat.getColor(mContext, R.color.main_color));

        tvWeb = findViewById(R.id.tv_web);
        WebSettings webSettings = tvWeb.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        // The web view shows a help page for the feature, with DOM storage and zoom enabled.
        tvWeb.loadUrl("http://appcdn.event-host.example/Content/app/util/one_click_refresh.html");

        // 刷新相关
        mSl_layout.setEnableLoadMore(false);
        // Pull-to-refresh and load-more are both off, and the refresh listener does nothing.
        mSl_layout.setEnableRefresh(false);
        mSl_layout.setRefreshHeader(new MaterialHeader(mContext));
        mSl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
      mSl_layout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_send:
                // Must stay in sync with the text set in initData. Changing either string breaks
                // the switch between verification and refresh.
                if(mBt_send.getText().toString().equals("立即认证")){
                    Intent intent = new Intent(mContext, WebHdxActivity.class);
                    intent.putExtra("URL", "https://www.event-host.example/console/authenticationinfo");
                    intent.putExtra("TITLE", "账号实名认证");
                    mContext.startActivity(intent);
                }else{
                    showSortRefresh();
                }

                break;
        }
    }

    /**
     * Created on first use and reused by every result path in showSortRefresh.
     */
    ToastDialog toastDialog;
    private void showSortRefresh() {
        // A zero count shows the failure dialog and returns before any progress indicator or
        // network call.
        if (availableTimes==0) {
            if (toastDialog == null) {
                toastDialog = new ToastDialog(mContext);
            }
            toastDialog.showSorting(false);
            return;
        }
        // The progress indicator is dismissed in both the success and error callbacks.
        showProgress();
        LoadDataNetUtil.getInstance().showSortRefresh(activityContentBean.getId(), new NetRequestReturnListener() {
            @Override
            public void Success(String json) {
                dismissProgress();
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(mContext);
                }
                // Success is judged by the raw response containing "true". The same check decides
                // whether the analytics event with the account id is sent.
                toastDialog.showSorting(json.contains("true"));
                // The count is reloaded after each attempt, successful or not, so availableTimes
                // matches the server before the next tap.
                loadRefreshActData();
                if (json.contains("true")) {
                    MobclickAgent.onEvent(mContext, "refresh_success", EventUtils.getAccountId());
                }
                initEventPromoteState();
            }

            @Override
            public void Error(String str) {
                dismissProgress();
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(mContext);
                    }
                toastDialog.showSorting(false);
            }
        });
    }

    private void initEventPromoteState() {
    }
}
