/*
 * Builds the "more" tab: a profile header with badges, a grid of shortcut rows, and a college
 * section with a banner and two lists. The user shown comes first from a JSON copy kept in shared
 * preferences. onResume then refreshes it from the network and writes it back. College data is
 * drawn from a disk cache right away and replaced when the network request succeeds. Every badge
 * and row visibility is recomputed by showPublicStat from the current userBean. Clicks go through
 * one onClick switch, which opens web pages, settings screens or container fragments.
 */
package com.syletro.huobao.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.UdeskWebViewActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.event.QrCodeShareActivity;
import com.syletro.huobao.activity.setting.SetNameActivity;
import com.syletro.huobao.activity.setting.SettingActivityNew;
import com.syletro.huobao.adapter.BannerMoreAdapter;
import com.syletro.huobao.adapter.CollegeAdapter;
import com.syletro.huobao.adapter.CollegeNewsAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.BannerEntity;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.ManageCollegeEntity;
import com.syletro.huobao.ui.dialog.DialogSure;
import com.syletro.huobao.ui.mzbanner.holder.MZViewHolder;
import com.syletro.huobao.util.CacheUtils;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.lib_base.widget.bannerview.BannerViewPager;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MoreFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Whether the top bar ivViewTop is currently shown. The scroll listener uses it so it only
     * changes visibility when the 200-pixel threshold is crossed.
     */
    private boolean isBar = false;
    private View viewRoot;
    private LinearLayout mLl_vip, mLl_sponsor, mLl_extension, mLl_check_ins, mLl_bracelet_setting, mLl_help_center, mLl_setting,ll_hdx_live;
    private TextView tv_vip_hint;
    private ImageView ivLogo;
    private NestedScrollView nsv;
    private LinearLayout ivViewTop;
    private TextView tvName;
    private TextView mTv_nor_auth, mTv_nor_vip, mTv_auth, mTv_vip, mTv_vip_hint;
    private View v_sponsor, v_vip, v_org;
    private ImageView iv_set;
    private LinearLayout ll_org_station;
    /**
     * Null until a cached or freshly loaded user is parsed. The helpdesk clicks check it before
     * adding the nickname and phone.
     */
    private HdxUserBean userBean;
    private BannerViewPager banner;
    private RecyclerView rvEventCollege, rvNewsCollege;
    private AppCompatImageView img_authtype0, img_authtype1, img_authtype, img_vip_pro, img_viprank1, img_viprank2;
    private CollegeAdapter collegeAdapter;
    private CollegeNewsAdapter collegeNewsAdapter;
    private List<BannerEntity> bannerList;
    private DialogSure dialogSure;
    /**
     * Holds the last college payload that parsed, from the cache or the network.
     */
    private ManageCollegeEntity manageCollegeEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the layout's own root layout params are ignored. The view is also not
        // attached here; the fragment framework attaches what this method returns.
        viewRoot = View.inflate(getContext(), R.layout.more_layout_fragment, null);
        // Views must be bound and the adapters created before initData. showPublicStat and
        // showManageCollege write into those fields at once.
        bindViews();
        initData();
        return viewRoot;
    }

    /**
     * Fills the screen from local data before any network reply arrives. The profile comes from
     * the HDX_USER preference and the college content from the MANAGE_COLLEGE cache entry, and
     * then a refresh of the college data is started.
     */
    private void initData() {
        try {
            String huserbean = AccupassApplication.sharedUtils.readString("HDX_USER");
            // With no cached user, userBean stays null and the header keeps the layout's default
            // state until loadUserInfo succeeds.
            if (!DataUtils.isEmpty(huserbean)) {
                userBean = (HdxUserBean) JsonUtil.stringToObject(huserbean, HdxUserBean.class);
                showPublicStat();

                // The avatar load has its own catch. A Glide failure is dropped here and never
                // reaches the outer catch, so it can't produce the re-login toast.
                try {
                    // circleCrop makes the avatar round, and white is used both while loading and
                    // on error. RESOURCE caches the transformed image on disk, not the original
                    // download.
                    RequestOptions options = new RequestOptions().centerCrop().circleCrop()
                            .placeholder(R.color.white)
                            .error(R.color.white)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(this).load(userBean.getLogolarge()).apply(options).into(ivLogo);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            // Reached when the stored JSON fails to parse or showPublicStat throws.
            ToastUtils.showShort("用户信息获取，请重新登录试试");
        }

        //加载会展学院banner 和会展案例
        String managecollege = CacheUtils.get(mContext).getAsString("MANAGE_COLLEGE");
        // The cached copy is drawn first so the section is filled at once. loadManageCollege then
        // redraws it with fresh data.
        if (GeneralUtils.isNotNullOrZeroLenght(managecollege)) {
            showManageCollege(managecollege);
        }
        loadManageCollege();
    }

    /**
     * Fetches the college payload. Only a non-empty reply is drawn, and only then is it written to
     * the MANAGE_COLLEGE cache, so an empty or failed reply keeps the last good content. Errors
     * are ignored silently.
     */
    private void loadManageCollege() {
        LoadDataNetUtil.getInstance().getData(Url.MANAGE_COLLEGE, new NetRequestReturnListener() {
            @Override
            public void Success(String data) {
                if (GeneralUtils.isNotNullOrZeroLenght(data)) {
                    showManageCollege(data);
                    CacheUtils.get(mContext).put("MANAGE_COLLEGE", data);
                }
            }

            @Override
            public void Error(String message) {
            }
        });
    }

    /**
     * Parses the college JSON and updates only the sections whose lists are non-empty. An empty or
     * missing list leaves what is already on screen. Any parse or bind exception is dropped, which
     * also keeps the old content.
     */
    private void showManageCollege(String data) {
        try {
            manageCollegeEntity = JSON.parseObject(data, ManageCollegeEntity.class);

            if (GeneralUtils.isNotNullOrZeroSize(manageCollegeEntity.getBanner())) {
                bannerList = manageCollegeEntity.getBanner();
                // The banner was already set up in bindViews with no data. Here it gets the page
                // margin, a 20/20 reveal width and the banner list through create(bannerList).
                // This runs again for each payload, from the cache and then from the network.
                banner.registerLifecycleObserver(getLifecycle())
                        .setPageMargin(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15))
                        .setRevealWidth(20, 20)
                        .create(bannerList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(manageCollegeEntity.getCollege())) {
                collegeAdapter.setNewData(manageCollegeEntity.getCollege());
            }
            if (GeneralUtils.isNotNullOrZeroSize(manageCollegeEntity.getCollegenews())) {
                collegeNewsAdapter.setNewData(manageCollegeEntity.getCollegenews());
            }

        } catch (Exception e) {
        }
    }

    /**
     * Needs a non-null userBean. Callers set it first: initData after parsing, and loadUserInfo on
     * success. Each call starts by hiding all six badges and then shows only the ones that apply,
     * so a later call never leaves a stale badge visible.
     */
    private void showPublicStat() {
        mTv_nor_auth.setVisibility(userBean.isIsidentity() ? View.GONE : View.VISIBLE);

        img_authtype.setVisibility(View.GONE);
        img_authtype0.setVisibility(View.GONE);
        img_authtype1.setVisibility(View.GONE);
        img_viprank2.setVisibility(View.GONE);
        img_viprank1.setVisibility(View.GONE);
        img_vip_pro.setVisibility(View.GONE);

        // Only identitytype -1, 0 or 1 shows an auth badge. A verified user with any other type
        // gets no auth badge at all.
        if (userBean.isIsidentity()) {
            if (userBean.getIdentitytype() == -1) {
                img_authtype.setVisibility(View.VISIBLE);
            } else if (userBean.getIdentitytype() == 0) {
                img_authtype0.setVisibility(View.VISIBLE);
            } else if (userBean.getIdentitytype() == 1) {
                img_authtype1.setVisibility(View.VISIBLE);
            }
        } else {
            mTv_nor_auth.setVisibility(View.VISIBLE);
        }

        // The sponsor entry and its divider are offered only to users who are not verified.
        mLl_sponsor.setVisibility(userBean.isIsidentity() ? View.GONE : View.VISIBLE);
        v_sponsor.setVisibility(userBean.isIsidentity() ? View.GONE : View.VISIBLE);

        // These follow hasorg on every call, so a later bean with hasorg false hides them again.
        v_org.setVisibility(userBean.isHasorg() ? View.VISIBLE : View.GONE);
        ll_org_station.setVisibility(userBean.isHasorg() ? View.VISIBLE : View.GONE);

        mTv_nor_vip.setVisibility(View.GONE);
        // The level comes from EventPromotionUtil, not from userBean. 0 shows the plain "not vip"
        // text, 1 shows rank 1, and every other value, negatives included, shows rank 2.
        if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 0) {
            mTv_nor_vip.setVisibility(View.VISIBLE);
        }else if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 1) {
            img_viprank1.setVisibility(View.VISIBLE);
        }else {
            img_viprank2.setVisibility(View.VISIBLE);
        }

        if (userBean.isIsonlinevip()) {
            img_vip_pro.setVisibility(View.VISIBLE);
        }

        // The vip entry and its divider stay visible only for users who are not vip.
        mLl_vip.setVisibility(userBean.isIsvip() ? View.GONE : View.VISIBLE);
        v_vip.setVisibility(userBean.isIsvip() ? View.GONE : View.VISIBLE);
        tvName.setText(userBean.getNick());

        // The expiry hint uses the vip expiry date when the user is vip, and the identity time
        // only when not vip, so vip wins when both are set. The hint is shown with the formatted
        // date only when TimeUtil.checkOneM accepts the parsed date; otherwise it is hidden.
        if (userBean.isIsvip() || userBean.isIsidentity()) {
            mTv_vip_hint.setVisibility(View.VISIBLE);
            if (userBean.isIsvip()) {
                if (TimeUtil.checkOneM(TimeUtil.TryParserDateStr(userBean.getVipexpdate()))) {
                    mTv_vip_hint.setText(String.format("会员在%s将到期，为了不影响您的使用，请注意到期时间哦", TimeUtil.dateFormat.format(TimeUtil.TryParserDateStr(userBean.getVipexpdate()))));
                } else {
                    mTv_vip_hint.setVisibility(View.GONE);
                }
            } else if (userBean.isIsidentity()) {
                if (TimeUtil.checkOneM(TimeUtil.TryParserDateStr(userBean.getIdentitytime()))) {
                    mTv_vip_hint.setText(String.format("认证在%s将到期，为了不影响您的使用，请注意到期时间哦", TimeUtil.dateFormat.format(TimeUtil.TryParserDateStr(userBean.getIdentitytime()))));
                } else {
                    mTv_vip_hint.setVisibility(View.GONE);
                }
            }
        } else {
            mTv_vip_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Finds every view, attaches this fragment as the one click listener, and sets up the banner,
     * the two lists and the scroll listener. It must run before initData.
     */
    private void bindViews() {

        mLl_vip = (LinearLayout) viewRoot.findViewById(R.id.ll_vip);
        mLl_sponsor = viewRoot.findViewById(R.id.ll_sponsor);
        mLl_extension = (LinearLayout) viewRoot.findViewById(R.id.ll_extension);
        mLl_check_ins = (LinearLayout) viewRoot.findViewById(R.id.ll_check_ins);
        mLl_bracelet_setting = (LinearLayout) viewRoot.findViewById(R.id.ll_bracelet_setting);
        mLl_help_center = (LinearLayout) viewRoot.findViewById(R.id.ll_help_center);
        mLl_setting = (LinearLayout) viewRoot.findViewById(R.id.ll_setting);
        ll_hdx_live=viewRoot.findViewById(R.id.ll_hdx_live);
        // tv_vip_hint and mTv_vip_hint (set below) both look up R.id.tv_vip_hint, so they are the
        // same view. Selecting it here is what lets the marquee scroll the text that
        // showPublicStat sets.
        tv_vip_hint = viewRoot.findViewById(R.id.tv_vip_hint);

        ivLogo = viewRoot.findViewById(R.id.iv_logo);
        nsv = viewRoot.findViewById(R.id.nsv);
        ivViewTop = viewRoot.findViewById(R.id.iv_view_top);
        tvName = viewRoot.findViewById(R.id.tv_name);


        mTv_nor_auth = viewRoot.findViewById(R.id.tv_nor_auth);
        mTv_auth = viewRoot.findViewById(R.id.tv_auth);
        mTv_nor_vip = viewRoot.findViewById(R.id.tv_nor_vip);
        mTv_vip = viewRoot.findViewById(R.id.tv_vip);

        iv_set = viewRoot.findViewById(R.id.iv_set);
        mTv_vip_hint = viewRoot.findViewById(R.id.tv_vip_hint);
        ll_org_station = viewRoot.findViewById(R.id.ll_org_station);
        v_sponsor = viewRoot.findViewById(R.id.v_sponsor);
        v_vip = viewRoot.findViewById(R.id.v_vip);
        v_org = viewRoot.findViewById(R.id.v_org);

        img_vip_pro = viewRoot.findViewById(R.id.img_vip_pro);
        img_vip_pro.setOnClickListener(this);

        img_authtype = viewRoot.findViewById(R.id.img_authtype);
        img_authtype0 = viewRoot.findViewById(R.id.img_authtype0);
        img_authtype1 = viewRoot.findViewById(R.id.img_authtype1);
        img_viprank1 = viewRoot.findViewById(R.id.img_viprank1);
        img_viprank2 = viewRoot.findViewById(R.id.img_viprank2);

        img_authtype.setOnClickListener(this);
        img_authtype0.setOnClickListener(this);
        img_authtype1.setOnClickListener(this);
        img_viprank1.setOnClickListener(this);
        img_viprank2.setOnClickListener(this);

        tv_vip_hint.setSelected(true);//开启跑马灯

        viewRoot.findViewById(R.id.tv_open_hdx).setOnClickListener(this);
        viewRoot.findViewById(R.id.ll_report).setOnClickListener(this);

        mTv_vip.setOnClickListener(this);
        mTv_auth.setOnClickListener(this);
        mTv_nor_auth.setOnClickListener(this);
        mTv_nor_vip.setOnClickListener(this);
        iv_set.setOnClickListener(this);


        ll_hdx_live.setOnClickListener(this);
        mLl_sponsor.setOnClickListener(this);
        mLl_vip.setOnClickListener(this);
        mLl_extension.setOnClickListener(this);
        mLl_check_ins.setOnClickListener(this);
        mLl_bracelet_setting.setOnClickListener(this);
        ll_org_station.setOnClickListener(this);
        mLl_help_center.setOnClickListener(this);
        mLl_setting.setOnClickListener(this);

        rvEventCollege = viewRoot.findViewById(R.id.rv_event_college);
        rvNewsCollege = viewRoot.findViewById(R.id.rv_news_college);
        banner = viewRoot.findViewById(R.id.banner);
        // This first create() has no data. It sets the adapter, the indicator colors and radius, a
        // 20-pixel page margin and a 5000 ms auto-scroll interval. showManageCollege later
        // supplies the pages.
        banner.registerLifecycleObserver(getLifecycle())
                .setAdapter(new BannerMoreAdapter())
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.gary3), ContextCompat.getColor(mContext, R.color.main_color))
                .setIndicatorSliderRadius(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_3), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_3))
                .setPageMargin(20)
                .setInterval(5000)
                .create();
        // Both lists sit inside the NestedScrollView. Turning off their own vertical scrolling
        // lets the outer view scroll the whole page and the lists lay out at full height.
        rvEventCollege.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvNewsCollege.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The span count of 3 matches the grid layout manager's three columns.
        rvEventCollege.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        collegeAdapter = new CollegeAdapter(R.layout.college_item_layout);
        collegeNewsAdapter = new CollegeNewsAdapter(R.layout.college_news_item_layout);

        rvEventCollege.setAdapter(collegeAdapter);
        rvNewsCollege.setAdapter(collegeNewsAdapter);

        // Shows the top bar once the page scrolls 200 pixels or more, and hides it below that. For
        // example, scrolling from 150 to 250 shows it once. Further moves to 300 or 400 do nothing
        // because isBar is already true. Going back to 199 hides it.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                LogUtils.E("" + scrollY);
                if (scrollY < 200) {
                    if (isBar) {
                        ivViewTop.setVisibility(View.GONE);
                        isBar = false;
                    }
                } else {
                    if (!isBar) {
                        ivViewTop.setVisibility(View.VISIBLE);
                        isBar = true;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        //防止快速点击
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        switch (view.getId()) {
            // All the auth entry points, including the sponsor row, open the same real-name
            // verification page in WebHdxActivity.
            case R.id.img_authtype:
            case R.id.img_authtype0:
            case R.id.img_authtype1:
            case R.id.ll_sponsor:
            case R.id.tv_nor_auth:
            case R.id.tv_auth:
                try {
                    Intent intent = new Intent(mContext, WebHdxActivity.class);
                    intent.putExtra("URL", "https://www.events-site.example/console/authenticationinfo");
                    intent.putExtra("TITLE", "账号实名认证");
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;

            case R.id.img_vip_pro:
            case R.id.ll_hdx_live:
                Intent intent = new Intent(mContext, WebHdxActivity.class);
                intent.putExtra("URL", "https://www.events-site.example/vip?guanjia");
                intent.putExtra("TITLE", "聚点Live（直播）");
                startActivity(intent);
                break;

            // Every vip badge and vip entry opens the membership pricing page.
            case R.id.img_viprank1:
            case R.id.img_viprank2:
            case R.id.ll_vip:
            case R.id.tv_nor_vip:
            case R.id.tv_vip:
                try {
                    Intent intent4 = new Intent(mContext, WebHdxActivity.class);
                    intent4.putExtra("URL", "https://www.events-site.example/price");
                    intent4.putExtra("TITLE", "聚点会员");
                    startActivity(intent4);
                } catch (Exception e) {
                }
                break;
            case R.id.iv_set:
            case R.id.ll_setting:
                toActivity(SettingActivityNew.class);
                break;
            case R.id.ll_bracelet_setting:
                startActivity(new Intent(mContext, SetNameActivity.class));
                break;
            case R.id.ll_check_ins:
                Intent intent2 = new Intent(mContext, WebActivity.class);
                // This is the only page opened over plain http, and it uses WebActivity instead of
                // WebHdxActivity.
                intent2.putExtra("URL", "http://www.events-site.example/sign");
                intent2.putExtra("TITLE", "签到验票服务");
                startActivity(intent2);
                break;
            case R.id.ll_extension:

                Intent intent5 = new Intent(mContext, UdeskWebViewActivity.class);
                // Without a user, the helpdesk URL carries no customer fields. With one, the
                // nickname and phone are percent-encoded so spaces or '&' can't break the query
                // string. The help-center case below builds the same URL and differs only in the
                // title.
                if (null == userBean) {
                    intent5.putExtra("URL", "https://helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&cur_url=hostapp&pre_url=hostapp");
                } else {
                    intent5.putExtra("URL", String.format("https://helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&cur_url=hostapp&pre_url=hostapp&c_name=%s&c_phone=%s", Uri.encode(userBean.getNick()), Uri.encode(userBean.getPhone())));
                }
                intent5.putExtra("TITLE", "推广活动");
                startActivity(intent5);
                break;
            case R.id.ll_help_center:
                Intent intent3 = new Intent(mContext, UdeskWebViewActivity.class);
                if (null == userBean) {
                    intent3.putExtra("URL", "https://helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&cur_url=hostapp&pre_url=hostapp");
                } else {
                    intent3.putExtra("URL", String.format("https://helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&cur_url=hostapp&pre_url=hostapp&c_name=%s&c_phone=%s", Uri.encode(userBean.getNick()), Uri.encode(userBean.getPhone())));
                }
                intent3.putExtra("TITLE", "帮助中心");
                startActivity(intent3);
                break;
            case R.id.ll_org_station:

                // ContainerFmActivity picks the fragment to host from the "fragment" route string.
                // Here that route is the organizer management list.
                Intent intent6 = new Intent(mContext, ContainerFmActivity.class);
                intent6.putExtra("fragment", "/SPONSOR/MANAGE_LIST");
                mContext.startActivity(intent6);
                break;
            case R.id.ll_report:
                Intent intent7 = new Intent(mContext, ContainerFmActivity.class);
                intent7.putExtra("fragment", "/event/F_REPORT");
                // The report route also gets DATA_INT 0.
                intent7.putExtra("DATA_INT", 0);
                mContext.startActivity(intent7);
                break;
            case R.id.tv_open_hdx:
                //启动对应App，未安装时跳转应用市场
                try {
                    if (Utils.isAvilible(mContext, "com.syletro.hdtui")) {
                        Intent tIntent = mContext.getPackageManager()
                                .getLaunchIntentForPackage("com.syletro.hdtui");
                        startActivity(tIntent);
                    } else {
                        Intent intent8 = new Intent("android.intent.action.VIEW");
                        intent8.setData(Uri.parse("market://details?id=com.syletro.hdtui"));
                        mContext.startActivity(intent8);
                    }
                } catch (Exception e) {
                    // Any exception in the branch above, such as no app able to handle the market
                    // URI, falls back to an https store page opened in a browser.
                    Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.syletro.hdtui");
                    Intent qqIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(qqIntent);
                }

                break;
        }
    }

    /**
     * Shows a progress dialog and requests the organizer short-link data. Both the success and
     * error paths dismiss the dialog. A non-null parsed entity opens QrCodeShareActivity with
     * ENTITY, TAB 0 and TYPE 2, and a null result shows a failure toast.
     */
    private void showOrgStation() {
        showProgress();
        LoadDataNetUtil.getInstance().getData(Url.ORG_SHORT_URL, new NetRequestReturnListener() {
            @Override
            public void Success(String data) {
                dismissProgress();
                EventTopEntity t = JSON.parseObject(data, EventTopEntity.class);
                if (GeneralUtils.isNotNull(t)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ENTITY", t);
                    bundle.putInt("TAB", 0);
                    bundle.putInt("TYPE", 2);
                    toActivity(QrCodeShareActivity.class, bundle);
                } else {
                    ToastUtils.showShort("获取失败，请前往官网操作");
                }
            }

            @Override
            public void Error(String message) {
                dismissProgress();
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * Any dialog still showing is dismissed before the field is replaced, so the old one can't be
     * left on screen. The new dialog is not cancelable, so only its confirm button closes it.
     */
    private void showNotOpen() {
        if (null != dialogSure && dialogSure.isShowing())
            dialogSure.dismiss();
        dialogSure = new DialogSure(mContext, R.style.LodingDialog);
        dialogSure.setContent("该功能暂未开放，登录聚点PC官网抢先使用");
        dialogSure.setTitle("温馨提示");
        dialogSure.setCancelable(false);
        dialogSure.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSure.dismiss();
            }
        });
        dialogSure.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reloaded on every resume, so changes made in screens opened from here show
        // up on return.
        loadUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Replaces userBean with the server copy, redraws the header, and saves the JSON under
     * HDX_USER. The next initData then starts from this data. On error only a toast is shown, and
     * the current userBean stays as it is.
     */
    private void loadUserInfo() {
        LoadDataNetUtil.getInstance().loadEventManagementUserInfo(new HdxUserInfoListener() {
            @Override
            public void success(HdxUserBean user) {
                userBean = user;
                showPublicStat();
                AccupassApplication.sharedUtils.writeString("HDX_USER", JsonUtil.objectToString(userBean));
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * A page holder for the MZ banner library, separate from the BannerMoreAdapter that the
     * BannerViewPager uses. createView must run before onBind, because onBind loads into the
     * mImageView field that createView sets.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerEntity> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.layout_fresco_imageview, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerEntity data) {
            //图片加载圆角
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(10))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // RoundedCorners(10) rounds the corners by 10 pixels. Like the avatar, the transformed
            // result is what gets cached on disk.
            Glide.with(context).load(data.getXBannerUrl()).apply(options).into(mImageView);
        }
    }
}
