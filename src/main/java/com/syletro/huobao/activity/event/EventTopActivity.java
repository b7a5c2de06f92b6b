/*
 * Lets the user spend a stick (pin) count on the current event, or buy more when none remain.
 * Pull-to-refresh is the only shown caller of loadEventTop, and it also runs on first layout and
 * on every resume. loadEventTop fetches stick data for EventUtils.getEventId(), and initEvent
 * parses it into eventTopEntity and sets the count, help link and send button. showEventState then
 * checks the locally stored event and may disable the button again. The send button reads
 * eventTopEntity, so it does nothing until a load has succeeded. The cached user from loadData
 * decides where a VIP package click leads.
 */
package com.syletro.huobao.activity.event;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.event.model.EventTopViewModel;
import com.syletro.huobao.adapter.EventTopVipAdapter;
import com.syletro.huobao.base.BaseActivity;
import com.syletro.huobao.databinding.ActivityEventTopBinding;
import com.syletro.huobao.inter.ActivityContentListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.model.EventTopVipEntity;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.ui.dialog.StickActDataPurchaseDialog;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.inter.OnClickItemListener;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.lib_base.util.SpanStringUtils;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.extens.BaseExtensKt;
import com.syletro.tools.widget.text.OnTagClickListener;
import com.syletro.tools.widget.text.ex.TextViewExKt;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

public class EventTopActivity extends BaseActivity<ActivityEventTopBinding, EventTopViewModel> implements OnClickItemListener<EventTopVipEntity> {
    /**
     * Refresh-only container; load-more is switched off in initView, and each refresh reloads
     * stick data.
     */
    private SmartRefreshLayout mSl_layout;

    private TextView mTv_num;
    private TextView mTv_help;
    private AppCompatTextView mBt_send;
    private WebView tvWeb;
    private LinearLayout llTop;
    private TextView tvTime;
    private TextView mTv_title;

    /**
     * Latest parsed stick data. It stays null until the first successful load, and the send button
     * ignores taps while it is null.
     */
    private EventTopEntity eventTopEntity;
    private EventTopVipAdapter adapter;


    /**
     * Caches the logged-in user for onItemClickListener, then renders the description with 优选
     * tinted in the main color.
     */
    @Override
    public void loadData(boolean needRefresh) {
        initData();
        SpanStringUtils.INSTANCE.toShowRefundHint(getMBinding().tvDesc, "• 置顶后，曝光量提升200%\n• 以「优选」标识在分类列表「综合排序」中展示24小时\n• 仅限“公开展示”且“未结束”的活动使用",
                Arrays.asList("优选"), ContextCompat.getColor(mContext, R.color.main_color));
    }

    /**
     * Parsed from the HDX_USER entry. It stays null when that entry is empty or absent, which
     * sends package clicks to the general price page.
     */
    private HdxUserBean userBean;

    /**
     * Fetches VIP packages through the view model, bound to this activity's lifecycle. The
     * purchase dialog opens only for a non-empty list, and errors are dropped, so a tap can end
     * with nothing shown.
     */
    private void loadNetVip() {
        BaseExtensKt.bindLifeCycle(mViewModel.getTopVip(), this).subscribe(s -> {
            List<EventTopVipEntity> vipList = AppUtil.INSTANCE.parseArray(s, EventTopVipEntity.class);
            if (GeneralUtils.isNotNullOrZeroSize(vipList)) {
                StickActDataPurchaseDialog.INSTANCE.showOpenPurchaseDialog(this, vipList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Reloads count and button state each time the screen returns to the foreground. On first
     * launch this comes after the autoRefresh in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSl_layout.autoRefresh();
    }

    @Override
    public void initView() {
        mSl_layout = findViewById(R.id.sl_layout);

        mTv_num = findViewById(R.id.tv_num);
        mTv_help = findViewById(R.id.tv_help);
        mBt_send = findViewById(R.id.bt_send);
        tvWeb = findViewById(R.id.tv_web);
        llTop = findViewById(R.id.ll_top);
        tvTime = findViewById(R.id.tv_time);

        mTv_title = findViewById(R.id.title_text);

        mTv_title.setText("活动置顶");
        findViewById(R.id.title_back).setOnClickListener(this);
        mTv_help.setOnClickListener(this);
        mBt_send.setOnClickListener(this);

        tvWeb = findViewById(R.id.tv_web);
        // Enables zoom, DOM storage and file access on the help WebView before loading its remote
        // page.
        tvWeb.getSettings().setBuiltInZoomControls(true);
        tvWeb.getSettings().setDomStorageEnabled(true);
        tvWeb.getSettings().setSupportZoom(true);
        tvWeb.getSettings().setAllowFileAccess(true);
        tvWeb.loadUrl("http://appcdn.vendor.example/Content/app/util/event_top.html");

        // The adapter is built with this activity, which implements the item-click callback for
        // the package list.
        adapter = new EventTopVipAdapter(this);
        getMBinding().rvTopVip.setAdapter(adapter);

        mSl_layout.setEnableLoadMore(false);
        mSl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadEventTop();
            }
        });
        mSl_layout.autoRefresh();

    }

    /**
     * Leaves userBean untouched when nothing is cached, so an earlier value would survive a later
     * empty read.
     */
    private void initData() {
        String readString = AccupassApplication.sharedUtils.readString("HDX_USER");
        if (GeneralUtils.isNotNullOrZeroLenght(readString)) {
            userBean = JSON.parseObject(readString, HdxUserBean.class);
        }
    }

    /**
     * Both callbacks stop the refresh spinner. Only success touches the UI, so after an error the
     * previous count and button state stay on screen.
     */
    public void loadEventTop() {
        LoadDataNetUtil.getInstance().loadStickActData(EventUtils.getEventId(), new NetRequestReturnListener() {
            @Override
            public void Success(String result) {
                mSl_layout.finishRefresh();
                initEvent(result);
            }

            @Override
            public void Error(String result) {
                mSl_layout.finishRefresh();
            }
        });
    }

    /**
     * Picks the button state from isUnstick and the remaining count. For example, isUnstick false
     * with 3 remaining gives an enabled "立即置顶" with help hidden; with 0 remaining it reads "获取置顶卡"
     * with help shown. isUnstick true with a future expiry hides the button and shows the expiry
     * date. With a past expiry the button is shown but disabled.
     */
    private void initEvent(String result) {
        eventTopEntity = JSON.parseObject(result, EventTopEntity.class);
        // Appending "" passes a string, so a numeric count is not taken as a resource id by
        // setText.
        mTv_num.setText(eventTopEntity.getRemainsticks() + "");
        if (eventTopEntity.isUnstick()) {
            // Compares the parsed expiry date with the current time in milliseconds; only a
            // strictly later expiry counts as still active.
            if (TimeUtil.TryParserDateStr(eventTopEntity.getStickexpireddate()).getTime() > new Date().getTime()) {
                mBt_send.setVisibility(View.GONE);
                getMBinding().tvEventState.setText(String.format("有效期至：%s", TimeUtil.dateTimeformat.format(TimeUtil.TryParserDateStr(eventTopEntity.getStickexpireddate()))));
                getMBinding().tvEventState.setVisibility(View.VISIBLE);
                // Posts an EventCmdEntity on the default EventBus each time an active stick is
                // shown, which happens on every refresh.
                EventBus.getDefault().post(new EventCmdEntity(2000057));
            } else {
                mBt_send.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
                if (eventTopEntity.getRemainsticks() == 0) {
                    mTv_help.setVisibility(View.VISIBLE);
                }
                mBt_send.setBackgroundResource(R.drawable.bg_release_un);
                mBt_send.setEnabled(false);
            }
        } else {
            if (eventTopEntity.getRemainsticks() == 0) {
                mTv_help.setVisibility(View.VISIBLE);
                mBt_send.setEnabled(true);
                mBt_send.setBackgroundResource(R.drawable.bg_release);
                mBt_send.setText("获取置顶卡");
            } else {
                mTv_help.setVisibility(View.GONE);
                mBt_send.setEnabled(true);
                mBt_send.setText("立即置顶");
                mBt_send.setBackgroundResource(R.drawable.bg_release);
            }
        }
        // Runs last so that its disabling of the button overrides any enabled state set above.
        showEventState();
    }

    /**
     * Disables the button only when the local event record exists and is private or ended. When
     * both hold, the ended text wins. A missing, public or running event leaves the button as
     * initEvent set it, because this method never re-enables it. Tapping the "申请公开>" span opens
     * the event editor.
     */
    public void showEventState() {
        ActivityContentBean eventById = DbHelper.loadEventById(EventUtils.getEventId());
        if (GeneralUtils.isNotNull(eventById) && (eventById.getIsprivate() || eventById.checkEndEvent())) {
            getMBinding().tvEventState
                    .setText(eventById.checkEndEvent() ? "活动已结束，不可使用" : "本活动未公开展示，不可使用 申请公开>");
            getMBinding().tvEventState.setVisibility(View.VISIBLE);

            mBt_send.setBackgroundResource(R.drawable.bg_release_un);
            mBt_send.setEnabled(false);

            TextViewExKt.setSpecificTextColor(getMBinding().tvEventState,
                    ContextCompat.getColor(mContext, R.color.main_color), "申请公开>",
                    false, new OnTagClickListener() {
                        @Override
                        public void onTagClick(int index) {
                            loadEditActivity();
                        }
                    });
        }
    }

    /**
     * Shows a loading dialog, fetches the full event by id, then routes either to the mini program
     * editor or to PushStandardActivity with TYPE 4 and the bean under DERAILS.
     */
    private void loadEditActivity() {
        showPleaseDialog("活动数据加载中.....");

        List<NameValuePair> activityParams = new ArrayList<>();
        activityParams.add(new BasicNameValuePair("activityId", EventUtils.getEventId()));
        LoadDataNetUtil.getInstance().loadActivityInfo(activityParams, new ActivityContentListener() {
            @Override
            public void success(ActivityContentBean bean) {
                // Dismissed before branching, so the dialog closes on both routes.
                dismissDialog();
                // 3-小程序
                if (bean.getType() == 3) {
                    EventPromotionUtil.INSTANCE.wXLaunchMiniEdit(mContext, bean.getId());
                } else {
                    Intent intent = new Intent(mContext, PushStandardActivity.class);
                    intent.putExtra("TYPE", 4);
                    intent.putExtra("DERAILS", bean);
                    startActivity(intent);
                }
            }

            @Override
            public void error(String errorMessage) {
                dismissDialog();
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            this.finish();
        } else if (id == R.id.tv_help) {
            // Opens the membership price page in the in-app web screen.
            try {
                Intent intent = new Intent(mContext, WebHdxActivity.class);
                intent.putExtra("URL", "https://www.vendor.example/price");
                intent.putExtra("TITLE", "活动行会员");
                startActivity(intent);
            } catch (Exception e) {
            }
        } else if (id == R.id.bt_send) {
            // 活动置顶次数
            if (eventTopEntity == null) {
                return;
            }
            // With no sticks left the tap offers VIP packages. Otherwise it spends one stick on
            // the server.
            if (eventTopEntity.getRemainsticks() == 0) {
                loadNetVip();
            } else {
                showPleaseDialog();
                LoadDataNetUtil.getInstance().loadStickEvent(EventUtils.getEventId(), new NetRequestReturnListener() {
                    @Override
                    public void Success(String result) {
                        dismissPleaseDialog();
                        // Only the literal body "true" counts as success; any other text shows the
                        // failure toast. On success the refresh reloads count and button, an
                        // analytics event is logged, and the promotion state is recorded.
                        if (result.equals("true")) {
                            mSl_layout.autoRefresh();
                            MobclickAgent.onEvent(EventTopActivity.this.mContext, "event_top_success");
                            initEventPromoteState();
                        } else {
                            ToastUtils.showShort("置顶操作失败");
                        }
                    }

                    @Override
                    public void Error(String result) {
                        dismissPleaseDialog();
                        ToastUtils.showShort(result);
                    }
                });
            }
        }
    }

    /**
     * 置顶成功后，未记录时更新推广状态
     */
    private void initEventPromoteState() {
        // Key 55 is checked first, so setPromote is called only while that state is not yet
        // recorded. On success the promotion view switches to state 2; an error leaves it
        // unchanged.
        if (!EventPromotionUtil.INSTANCE.getEventPromoteState(55)) {
            EventPromotionUtil.INSTANCE.setPromote(55, this, new NetRequestReturnListener() {
                @Override
                public void Success(String result) {
                    getMBinding().epStateView.setState(2);
                }

                @Override
                public void Error(String result) {
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_event_top;
    }

    @Override
    public void onItemClickListener(EventTopVipEntity data) {
        // A package with a non-empty st goes to checkout, with the account and st in the query.
        // Without st or a cached user, the item leads to the general price page.
        if (GeneralUtils.isNotNullOrZeroLenght(data.getSt()) && userBean != null) {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("URL", "https://www.vendor.example/pay/checkout?tids=" + userBean.getAccount() + "&type=8&st=" + data.getSt());
            intent.putExtra("TITLE", "");
            startActivity(intent);
        } else {
            // The same price page as the help link, opened under the 升级VIP title.
            Intent intent = new Intent(mContext, WebHdxActivity.class);
            intent.putExtra("URL", "https://www.vendor.example/price");
            intent.putExtra("TITLE", "升级VIP");
            startActivity(intent);
        }
    }
}
