/*
 * Builds the venue-finding home screen: a banner carousel, a grid of eight venue categories, four
 * filter pickers with a keyword box, three ranking shortcuts, and one paged tab per city of newly
 * settled venues. On creation, the cached venue index and venue config from CacheUtils are applied
 * first, and then both are requested from the network; each success overwrites the cache and the
 * in-memory state. The index JSON flows through showData, which fills the banner, its dot row and
 * the city tabs, with sortListCity choosing the tab order. The config held in configVenueEntity
 * feeds the filter dialogs and the category grid, and both stay empty until a cached or fresh
 * config has arrived. Clicks from the main layout and from the lazily built share popup all route
 * through the single onClick switch.
 */
package com.syletro.huobao.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.SearchVenueActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.venue.ReleaseVenueDemandActivity;
import com.syletro.huobao.activity.venue.VenueListActivity;
import com.syletro.huobao.adapter.FindVenueTypeAdapter;
import com.syletro.huobao.adapter.FragmentAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.model.BannerEntity;
import com.syletro.huobao.model.ConfigVenueEntity;
import com.syletro.huobao.model.KeyEntity;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.ui.dialog.SingleLineDialog;
import com.syletro.huobao.ui.widget.CustomViewPager;
import com.syletro.huobao.ui.widget.indicator.DynamicPagerIndicator;
import com.syletro.huobao.ui.xbanner.XBanner;
import com.syletro.huobao.util.CacheUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.ShareUtils;
import com.syletro.huobao.util.SystemShareApi;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FindingVenueFragment extends BackBaseFragment implements View.OnClickListener {

    /**
     * Banners taken from the last parsed index; initIndicator reads it to size the dot row, so it
     * must be assigned before that call.
     */
    private List<BannerEntity> bannerList;
    private CustomViewPager vp;
    private DynamicPagerIndicator vpTab;
    private SmartRefreshLayout sl_layout;
    private AppCompatImageView ib_back;
    private ImageButton ib_share;
    private ImageView ivReleaseDemand;
    private Button bt_view_more;
    private RecyclerView rv_type;
    private LinearLayout llCity, llPeople, llPrice, llType;
    private TextView tvCity, tvPeople, tvPrice, tvType;
    private Button btSearch;
    private EditText etSearch;
    private NestedScrollView nsv;
    private FrameLayout flTop1, flTop2, flTop3;
    private RelativeLayout rlSmallFind, rlBigFind;

    /**
     * Current picks from the four filter dialogs; each stays null until its dialog returns a
     * choice, and the value "不限" counts as no filter when the search bundle is built.
     */
    private String city, people, price, type;

    /**
     * One field reused by all four filter dialogs; each showListDialog call replaces it with a new
     * dialog.
     */
    private SingleLineDialog cityDialog;
    /**
     * Parsed venue config, filled from the cache in initData and replaced by the network result;
     * while it is null the filter dialogs offer only "不限" and category taps do nothing.
     */
    private ConfigVenueEntity configVenueEntity;
    private LinearLayout indicator;
    private XBanner banner;
    private int lastPosition = 0;
    /**
     * Layout params for each 10×10 pixel indicator dot; the horizontal margins are added in
     * initView before any dot is created.
     */
    private android.widget.LinearLayout.LayoutParams paramsChecked = new android.widget.LinearLayout.LayoutParams(10, 10);
    private android.widget.LinearLayout.LayoutParams paramsUn = new android.widget.LinearLayout.LayoutParams(10, 10);
    private List<View> indicatorImages = new ArrayList<View>();

    /**
     * Title, description, logo and link passed unchanged to every share target, the browser action
     * and the clipboard copy in onClick.
     */
    private String shareUrl = "http://venue.example/venue";
    private String title = "示例网百宝箱-找场地、活动策划、物料印刷、餐饮茶歇、摄影摄像、网络租赁";
    private String description = "示例网百宝箱，是专业为活动主办方提供活动场地预订、活公关策划、餐饮茶歇、舞台搭建等一站式活动资源平台   -年会,尾牙,年会活动,答谢,公司年会,拓展团建,团建,轰趴,别墅,聚会,沙龙,培训,讲座,展览,发布,路演,创意空间,会议,年会场地,会议室,场地,会议场地,会议酒店,酒店会议,会议室预订,会场出租,摄影摄像,活动策划,物料印刷,舞台搭建,翻译速记,鲜花预订,餐饮茶歇,网络租赁";
    private String logo = "http://cdn.example/logo/user/logo.jpg";
    private RelativeLayout rlWc, rlWechat, rlWeobo, rlOther, rlReload, rlExplorer, rlCopy;
    /**
     * Share popup and its content view, created on the first socialSharing call and then kept and
     * reused.
     */
    private PopWindow sharePop;
    private View shareView;
    private Button btShareCancel;
    /**
     * Last parsed index result, replaced on every showData call, whether the data came from the
     * cache or the network.
     */
    private ResultBean venueIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching; initView must run before initData, because
        // initData may call showData at once with cached data and that touches the banner,
        // indicator and pager.
        View view = inflater.inflate(R.layout.finding_venue_fragment, container, false);

        initView(view);

        initData();

        return view;
    }

    private void initView(View view) {
        ib_back = view.findViewById(R.id.ib_back);
        ib_share = view.findViewById(R.id.ib_share);
        sl_layout = view.findViewById(R.id.sl_layout);
        // Only pull-to-refresh is used; it reloads the index, and loadIndex ends the refresh on
        // success and on error alike.
        sl_layout.setEnableLoadMore(false);
        sl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadIndex();
            }
        });
        ib_back.setOnClickListener(v -> requireActivity().finish());
        ib_share.setOnClickListener(this);
        banner = view.findViewById(R.id.banner);
        indicator = view.findViewById(R.id.indicator);
        //设置小方块之间的间隙
        paramsChecked.setMargins(10, 0, 10, 0);
        paramsUn.setMargins(10, 0, 10, 0);

        // Glide loads each banner image with a resource disk-cache strategy, so decoded images are
        // reused when the carousel is rebuilt after a refresh.
        banner.loadImage((banner1, model, view1, position) -> {
            ImageView imageView = (ImageView) view1;
            //设置图片填充方式
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestOptions myOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            //加载图片
            Glide.with(mContext).load(((BannerEntity) model).getXBannerUrl()).apply(myOptions).into(imageView);
        });

        // Tapping a banner opens its URL in WebActivity under the "URL" extra.
        banner.setOnItemClickListener((banner1, model, view1, position) -> {
            BannerEntity entity = (BannerEntity) model;

            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("URL", entity.getUrl());
            startActivity(intent);
        });

        rv_type = view.findViewById(R.id.rv_type);
        // A four-column grid that refuses vertical scrolling, so the enclosing NestedScrollView
        // does all scrolling and the grid lays out every tile; the eight tiles below fill two
        // rows.
        rv_type.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        List<BannerEntity> list = new ArrayList<>();
        list.add(new BannerEntity(R.mipmap.img_space01, "众创空间"));
        list.add(new BannerEntity(R.mipmap.img_space02, "会议中心"));
        list.add(new BannerEntity(R.mipmap.img_space03, "咖啡厅"));
        list.add(new BannerEntity(R.mipmap.img_space04, "餐厅"));
        list.add(new BannerEntity(R.mipmap.img_space05, "会所"));
        list.add(new BannerEntity(R.mipmap.img_space06, "特色空间"));
        list.add(new BannerEntity(R.mipmap.img_space07, "展馆"));
        list.add(new BannerEntity(R.mipmap.img_space08, "别墅"));
        // Each category tile is a BannerEntity of a local image and a title; the title is what
        // gets matched against the config styles on tap.
        FindVenueTypeAdapter adapter = new FindVenueTypeAdapter(R.layout.venue_type_layout, list, new FindVenueTypeAdapter.OnClickBannerListener() {
            @Override
            public void onClickBanner(BannerEntity entity) {
                try {

                    // Without a loaded config carrying a style list, a tap does nothing; any
                    // exception from the lookup or navigation is swallowed, which likewise leaves
                    // the tap without effect.
                    if (GeneralUtils.isNotNull(configVenueEntity) && GeneralUtils.isNotNull(configVenueEntity.getStyle())) {

                        Bundle bundle = new Bundle();

                        // Maps the tile title to a type through Utils.loadContensType with the
                        // config style list; an empty or null result still opens the search
                        // screen, only without a "type" filter.
                        String contensType = Utils.loadContensType(configVenueEntity.getStyle(), entity.getTitle());

                        if (GeneralUtils.isNotNullOrZeroLenght(contensType)) {

                            bundle.putString("type", contensType);

                        }

                        toActivity(SearchVenueActivity.class, bundle);
                    }
                } catch (Exception e) {

                }
            }
        });
        rv_type.setAdapter(adapter);
        vpTab = view.findViewById(R.id.reg_indicator);
        vp = view.findViewById(R.id.vp);

        // The four filter rows open showListDialog with codes 1 to 4, and the search and "view
        // more" buttons both collect those picks into one search bundle.
        llCity = view.findViewById(R.id.ll_city);
        llPeople = view.findViewById(R.id.ll_people);
        llPrice = view.findViewById(R.id.ll_price);
        llType = view.findViewById(R.id.ll_type);

        tvCity = view.findViewById(R.id.tv_city);
        tvPeople = view.findViewById(R.id.tv_people);
        tvPrice = view.findViewById(R.id.tv_price);
        tvType = view.findViewById(R.id.tv_type);

        btSearch = view.findViewById(R.id.bt_search);
        bt_view_more = view.findViewById(R.id.bt_view_more);

        llCity.setOnClickListener(this);
        llPeople.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llType.setOnClickListener(this);
        btSearch.setOnClickListener(this);
        bt_view_more.setOnClickListener(this);

        etSearch = view.findViewById(R.id.et_search);

        ivReleaseDemand = view.findViewById(R.id.iv_release_demand);
        ivReleaseDemand.setOnClickListener(this);
        // Both the small and the big "find" panels, like the release-demand image, lead to the
        // same demand-posting screen.
        rlSmallFind = view.findViewById(R.id.rl_small_find);
        rlBigFind = view.findViewById(R.id.rl_big_find);
        rlBigFind.setOnClickListener(this);
        rlSmallFind.setOnClickListener(this);

        nsv = view.findViewById(R.id.nsv);

        // The three top tiles open the venue list with a fixed ranking tag each; see toVenue.
        flTop1 = view.findViewById(R.id.fl_top1);
        flTop2 = view.findViewById(R.id.fl_top2);
        flTop3 = view.findViewById(R.id.fl_top3);
        flTop1.setOnClickListener(this);
        flTop2.setOnClickListener(this);
        flTop3.setOnClickListener(this);
    }


    /**
     * Shows cached data first so the screen is filled before any request returns, then asks the
     * network for both the index and the config.
     */
    private void initData() {

        // The "VENUE_INDEX" key matches the one loadIndex writes, so the last successful index is
        // shown on the next start.
        String venueIndex = CacheUtils.get(mContext).getAsString("VENUE_INDEX");

        if (GeneralUtils.isNotNullOrZeroLenght(venueIndex)) {

            showData(venueIndex);

        }

        // The config is cached under its own request URL constant as the key, which is the same
        // key the success callback below writes.
        String venueConfig = CacheUtils.get(mContext).getAsString(Url.VENUE_CONFIG);

        if (GeneralUtils.isNotNullOrZeroLenght(venueConfig)) {

            configVenueEntity = JSON.parseObject(venueConfig, ConfigVenueEntity.class);
        }

        loadIndex();

        // On error the config keeps whatever came from the cache, or stays null if nothing was
        // cached.
        LoadDataNetUtil.getInstance().getData(Url.VENUE_CONFIG, new NetRequestReturnListener() {
            @Override
            public void Success(String msg) {

                CacheUtils.get(mContext).put(Url.VENUE_CONFIG, msg);

                configVenueEntity = JSON.parseObject(msg, ConfigVenueEntity.class);

            }

            @Override
            public void Error(String msg) {

            }
        });


    }

    /**
     * Requests the index and stops the refresh spinner on both outcomes; a success is cached
     * before it is rendered, so a parse failure in showData still leaves the new JSON in the cache
     * for the next start.
     */
    private void loadIndex() {
        LoadDataNetUtil.getInstance().loadVenueIndex(new NetRequestReturnListener() {
            @Override
            public void Success(String msg) {

                sl_layout.finishRefresh();

                CacheUtils.get(mContext).put("VENUE_INDEX", msg);

                showData(msg);
            }

            @Override
            public void Error(String msg) {
                sl_layout.finishRefresh();
            }
        });
    }

    /**
     * Parses the index JSON and rebuilds the banner and the city tabs; it is called once for
     * cached data and again for each network success, and each call replaces the pager adapter
     * with a new one.
     */
    private void showData(String msg) {

        venueIndex = JSON.parseObject(msg, ResultBean.class);

        bannerList = venueIndex.getBanners();

        // With no banners, the carousel and dots keep whatever an earlier call put there.
        if (GeneralUtils.isNotNullOrZeroSize(bannerList)) {
            initIndicator();
            banner.setBannerData(bannerList);
        }

        if (GeneralUtils.isNotNull(venueIndex.getSettled())) {

            // copy taken before sortListCity removes keys from the settled map's key set
            HashMap settledMap = new HashMap<>(venueIndex.getSettled());

            List<Fragment> listFragment = new ArrayList<>();

            List<String> listTitle = new ArrayList<>();

            // This key set is a view of the settled map, so the removals done inside sortListCity
            // also delete entries from the map held in the parsed index.
            Set<String> set = venueIndex.getSettled().keySet();

            LogUtils.E(JSON.toJSONString(settledMap));

            // The two logs print the copy before and after sorting; the copy is not passed to
            // sortListCity, so both print the same contents.
            List<String> sortListCity = sortListCity(set);

            LogUtils.E(JSON.toJSONString(settledMap));

            // One tab per city in sorted order; each tab's fragment gets that city's list, looked
            // up in the copy, because the original map has lost the removed keys.
            for (String s : sortListCity) {

                listTitle.add(s);

                NewArrivalVenueFragment newArrivalVenueFragment = NewArrivalVenueFragment.newInstance((List) settledMap.get(s));

                listFragment.add(newArrivalVenueFragment);
            }

            // Child fragment manager, since the tab fragments live inside this fragment rather
            // than directly in the activity.
            FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), listFragment, listTitle);

            vp.setAdapter(adapter);

            vpTab.setViewPager(vp);

        }
    }

    /**
     * Orders city keys as: the city matching the saved location, then "北京", "上海", "广州", "深圳" if
     * present and not already placed, then every other key in the set's iteration order. For
     * example, keys {上海, 杭州, 北京} with location "杭州市" give [杭州, 北京, 上海]. Each placed key is removed
     * from the given set as it goes, so no city is listed twice.
     */
    private List<String> sortListCity(Set<String> keySet) {

        List<String> list = new ArrayList<>();

        // The location city is read from app-wide shared preferences under "LOCATION_CITY"; when
        // it is empty, the location step is skipped.
        String city = AccupassApplication.sharedUtils.readString("LOCATION_CITY");

        if (GeneralUtils.isNotNullOrZeroLenght(city)) {

            String cityBest = "";

            // A key matches when it equals the location or is contained in it, so "北京" matches the
            // location "北京市"; if several keys match, the last one iterated wins.
            for (String key : keySet) {

                if (city.equals(key) || city.contains(key)) {

                    cityBest = key;
                }
            }

            if (GeneralUtils.isNotNullOrZeroLenght(cityBest)) {

                list.add(cityBest);

                keySet.remove(cityBest);
            }
        }

        // Each of the four fixed cities is found by an exact match; the loop records the key and
        // removes it only after iterating, which avoids changing the set during the for-each.
        String bj = "";

        for (String s : keySet) {

            if (s.equals("北京")) {

                bj = s;
            }

        }

        if (GeneralUtils.isNotNullOrZeroLenght(bj)) {

            list.add(bj);

            keySet.remove(bj);
        }

        String sh = "";

        for (String s : keySet) {

            if (s.equals("上海")) {

                sh = s;
            }

        }

        if (GeneralUtils.isNotNullOrZeroLenght(sh)) {

            list.add(sh);

            keySet.remove(sh);
        }

        String gz = "";

        for (String s : keySet) {

            if (s.equals("广州")) {

                gz = s;
            }

        }

        if (GeneralUtils.isNotNullOrZeroLenght(gz)) {

            list.add(gz);

            keySet.remove(gz);
        }


        String sz = "";

        for (String s : keySet) {

            if (s.equals("深圳")) {

                sz = s;
            }

        }

        if (GeneralUtils.isNotNullOrZeroLenght(sz)) {

            list.add(sz);

            keySet.remove(sz);
        }

        // Whatever remains after the pinned cities is added in the set's own iteration order,
        // which for a hash-based set is not alphabetical.
        for (String key : keySet) {

            list.add(key);
        }

        return list;

    }

    /**
     * Clears and rebuilds the dot row with one unselected dot per banner, so the dot count always
     * matches the current banner list; a selected dot style is never applied here.
     */
    private void initIndicator() {
        indicator.removeAllViews();
        indicatorImages.clear();
        if (GeneralUtils.isNotNullOrZeroSize(bannerList)) {
            for (int i = 0; i < bannerList.size(); i++) {
                View v = new View(mContext);
                v.setLayoutParams(paramsUn);
                v.setBackgroundResource(R.drawable.indicator_unselected);
                indicatorImages.add(v);
                indicator.addView(v);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The single dispatcher for every click on this screen and in the share popup, chosen by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_release_demand:
            case R.id.rl_small_find:
            case R.id.rl_big_find: {
                MobclickAgent.onEvent(mContext, "venue_find");
                toActivity(ReleaseVenueDemandActivity.class);
                break;
            }
            // The popup's "reload" row and the city row both open the city picker with code 1.
            case R.id.ll_city:
            case R.id.rl_reload: {
                showListDialog(1);
                break;
            }
            case R.id.ll_people: {
                showListDialog(2);
                break;
            }
            case R.id.ll_price: {
                showListDialog(3);
                break;
            }
            case R.id.ll_type: {
                showListDialog(4);
                break;
            }
            case R.id.fl_top1: {
                toVenue("官方推荐");
                break;
            }
            case R.id.fl_top2: {
                toVenue("好评至上");
                break;
            }
            case R.id.fl_top3: {
                toVenue("热门咨询");
                break;
            }
            // Builds the search arguments from the four filter picks and the keyword; a filter
            // that is null, empty or "不限" is left out. For example, city "上海" with people "不限" and
            // an empty keyword yields a bundle with only "city".
            case R.id.bt_search:
            case R.id.bt_view_more: {
                Bundle bundle = new Bundle();
                if (GeneralUtils.isNotNullOrZeroLenght(city) && (!city.equals("不限"))) {

                    bundle.putString("city", city);

                }
                if (GeneralUtils.isNotNullOrZeroLenght(people) && (!people.equals("不限"))) {

                    bundle.putString("people", people);

                }
                if (GeneralUtils.isNotNullOrZeroLenght(price) && !(price.equals("不限"))) {

                    bundle.putString("price", price);

                }
                if (GeneralUtils.isNotNullOrZeroLenght(type) && !(type.equals("不限"))) {

                    bundle.putString("type", type);

                }

                String key = etSearch.getText().toString();

                if (GeneralUtils.isNotNullOrZeroLenght(key)) {

                    bundle.putString("key", key);

                }

                toActivity(SearchVenueActivity.class, bundle);

                break;
            }
            // The top-right button opens a fixed customer-service page in WebActivity with a title
            // extra; it does not open the share popup.
            case R.id.ib_share: {

                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("URL", "http://cdn.example/Content/app/util/venue_customer_service.html");
                intent.putExtra("TITLE", "我的客服");
                startActivity(intent);

                break;
            }
            // Each share target sends the same page data and then dismisses the popup if it has
            // been built; the popup only exists after socialSharing has run.
            case R.id.rl_wechat_c: {

                ShareUtils.shareFvWeb(mContext, title, description, logo, shareUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            }
            case R.id.rl_wechat: {
                ShareUtils.shareFvWeb(mContext, title, description, logo, shareUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            }
            case R.id.rl_webo: {

                ShareUtils.shareFvWeb(mContext, title, description, logo, shareUrl, R.drawable.ic_launcher, SHARE_MEDIA.SINA);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            }
            case R.id.rl_other: {
                SystemShareApi.share(mContext, title, description, logo, shareUrl);

                if (sharePop != null)
                    sharePop.dismiss();

                break;
            }
            // The popup is dismissed first, so it closes even if no activity can open the link;
            // that failure is caught and only shown as a toast.
            case R.id.rl_explorer: {
                if (sharePop != null)
                    sharePop.dismiss();

                try {
                    Uri uri = Uri.parse(shareUrl);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {

                    ToastUtils.showShort("浏览器打开失败");

                }
                break;
            }
            case R.id.rl_copy: {
                if (sharePop != null)
                    sharePop.dismiss();

                try {
                    // The clipboard service may come back null, in which case nothing is copied,
                    // yet the success toast is still shown; only a thrown exception leads to the
                    // failure toast.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("示例网链接", shareUrl);
                    if (cm != null) {
                        cm.setPrimaryClip(mClipData);
                    }
                    ToastUtils.showShort("复制成功，可以发给朋友们了。");
                } catch (Exception e) {

                    ToastUtils.showShort("复制失败，请查看网络状态。");

                }
                break;
            }
            // As the last case, the missing break has no effect.
            case R.id.bt_share_cancel: {
                if (sharePop != null) {
                    sharePop.dismiss();
                }
            }
        }
    }

    /**
     * Logs the "venue_ranking" analytics event and opens the venue list with the given ranking
     * label under the "TAG" key.
     */
    private void toVenue(String tag) {
        MobclickAgent.onEvent(mContext, "venue_ranking");
        Bundle bundle = new Bundle();

        bundle.putString("TAG", tag);

        toActivity(VenueListActivity.class, bundle);
    }

    /**
     * Opens a single-choice list for filter code 1 city, 2 people, 3 price or 4 type; any other
     * code builds only the list and shows nothing. "不限" always comes first, so without a config it
     * is the only choice, and the pick is stored and shown in the matching TextView.
     */
    private void showListDialog(int i) {

        List<String> list = new ArrayList<>();

        list.add("不限");

        switch (i) {
            case 1: {
                if (GeneralUtils.isNotNull(configVenueEntity)) {

                    // Cities come as plain strings from the config; the other three filters come
                    // as KeyEntity items, and only their names are shown and stored.
                    list.addAll(configVenueEntity.getCitys());

                }
                cityDialog = new SingleLineDialog("", mContext, list
                        , new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int position, String msg) {
                        city = msg;
                        tvCity.setText(city);
                    }
                });
                // The current pick is passed to show, so the dialog receives null before anything
                // has been chosen.
                cityDialog.show(city);
                break;
            }
            case 2: {
                if (GeneralUtils.isNotNull(configVenueEntity)) {

                    List<KeyEntity> people = configVenueEntity.getPeople();

                    List<String> peopleList = new ArrayList<>();

                    for (KeyEntity k : people) {

                        peopleList.add(k.getName());
                    }

                    list.addAll(peopleList);
                }
                cityDialog = new SingleLineDialog("", mContext, list
                        , new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int position, String msg) {
                        people = msg;
                        tvPeople.setText(people);
                    }
                });
                cityDialog.show(people);
                break;
            }
            case 3: {
                if (GeneralUtils.isNotNull(configVenueEntity)) {

                    List<KeyEntity> price = configVenueEntity.getPrice();

                    List<String> priceList = new ArrayList<>();

                    for (KeyEntity k : price) {

                        priceList.add(k.getName());
                    }

                    list.addAll(priceList);
                }
                cityDialog = new SingleLineDialog("", mContext, list
                        , new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int position, String msg) {
                        price = msg;
                        tvPrice.setText(price);
                    }
                });
                cityDialog.show(price);
                break;
            }
            case 4: {
                if (GeneralUtils.isNotNull(configVenueEntity)) {

                    List<KeyEntity> style = configVenueEntity.getStyle();

                    List<String> styleList = new ArrayList<>();

                    for (KeyEntity k : style) {

                        styleList.add(k.getName());
                    }

                    list.addAll(styleList);
                }
                cityDialog = new SingleLineDialog("", mContext, list
                        , new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int position, String msg) {
                        type = msg;
                        tvType.setText(type);
                    }
                });
                cityDialog.show(type);
                break;
            }
        }

    }

    /**
     * Builds the share popup only on first use, binding every row to onClick, and reuses it on
     * later calls; in both cases it ends by showing the popup.
     */
    private void socialSharing() {

        if (sharePop == null) {
            shareView = UIUtils.inflate(mContext, R.layout.layout_find_venue_share_popwind);
            rlWc = shareView.findViewById(R.id.rl_wechat_c);
            rlWechat = shareView.findViewById(R.id.rl_wechat);
            rlWeobo = shareView.findViewById(R.id.rl_webo);
            rlOther = shareView.findViewById(R.id.rl_other);
            rlReload = shareView.findViewById(R.id.rl_reload);
            rlExplorer = shareView.findViewById(R.id.rl_explorer);
            rlCopy = shareView.findViewById(R.id.rl_copy);
            btShareCancel = shareView.findViewById(R.id.bt_share_cancel);

            rlExplorer.setOnClickListener(this);
            rlReload.setOnClickListener(this);
            rlCopy.setOnClickListener(this);
            rlWc.setOnClickListener(this);
            rlWechat.setOnClickListener(this);
            rlWeobo.setOnClickListener(this);
            btShareCancel.setOnClickListener(this);
            rlOther.setOnClickListener(this);

            sharePop = new PopWindow(mContext);
            sharePop.setStyle(PopWindow.PopWindowStyle.PopUp);
            sharePop.setView(shareView);
        }

        sharePop.show();

    }

    /**
     * Returns false in every case and does nothing else.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
