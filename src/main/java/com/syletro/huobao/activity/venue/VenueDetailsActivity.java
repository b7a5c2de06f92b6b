/*
 * Shows one venue's details in two passes. It first fills the screen from the VenueEntity passed
 * in the intent under "ENTITY", then fetches the full record by id and redraws everything:
 * banners, owner info, two HTML WebViews and the facility, event, similar-venue and room lists.
 * The venueEntity field is the shared state; the network callback replaces it, and the contact,
 * address, report and share handlers read whatever it holds when clicked. Both WebViews send every
 * link through the same URL rules, opening venue, event or generic web screens instead of
 * navigating in place. The share and address popups are built on first use and then reused.
 */
package com.syletro.huobao.activity.venue;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.SearchVenueActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.adapter.FacilitysServiceAdapter;
import com.syletro.huobao.adapter.HistoricalEventAdapter;
import com.syletro.huobao.adapter.VenueAdapter;
import com.syletro.huobao.adapter.VenueRoomAdapter;
import com.syletro.huobao.adapter.VenueTagAdapter;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.BannerEntity;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.ui.flowtaglayout.FlowTagLayout;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.xbanner.XBanner;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ShareUtils;
import com.syletro.huobao.util.SystemShareApi;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.lib_base.widget.EventAddressPopWind;
import com.syletro.tools.widget.bottomnavigation.utils.Utils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the click listener for its own views and for the share popup's buttons, so every tap is
 * routed through onClick by view id.
 */
public class VenueDetailsActivity  extends BaseActivity implements View.OnClickListener {

    /**
     * Despite the name, this is the banner carousel: it shows only the logo until the full record
     * arrives, then the venue's banner list.
     */
    private XBanner ivLogo;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvAddr;
    private TextView tv_categories;
    private TextView tv_find;
    private TextView tvArea;
    private TextView tv_consultcount;
    private TextView tv_viewcount;
    private TextView tvOwnerName;
    private TextView tvoOwnerPeofile;
    private TextView tvVenueCount;
    private TextView tvFollws;
    private TextView tvShare;
    private Button btContact; //联系场地方
    private WebView vbDesc;
    private WebView vbTraffic;
    private ImageView ivOwnerLogo;
    /**
     * Holds the intent's entity until the details request succeeds, then the parsed full record;
     * the click handlers and share helpers read this field rather than a parameter.
     */
    private VenueEntity venueEntity;
    private FacilitysServiceAdapter facilitysServiceAdapter; // 设施服务Adapter
    private HistoricalEventAdapter  eventAdapter; //历史活动adapter
    private VenueAdapter  venueAdapter; //相似场地adapter
    private VenueRoomAdapter roomAdapter; //房间adapter
    private RecyclerView rvEvent;  //同场馆热门历史活动
    private RecyclerView rvVenue;  //相似场馆
    private RecyclerView rvRooms;  //场馆房间
    private RecyclerView reService;  //服务设施
    private RelativeLayout rvHead;
    private ImageView ivBack;
    /**
     * Created on the first address tap and kept, so later taps reuse the address and coordinates
     * captured at that first creation.
     */
    private EventAddressPopWind       eventAddressPopWind;
    private LinearLayout llEvent;
    private LinearLayout llVenue;
    private LinearLayout llService;
    private LinearLayout llRooms;
    private NestedScrollView nsv;
    private FlowTagLayout flTag;
    private LinearLayout llAddr;
    /**
     * Inflated and wired once in showShareDialog; the share branches dismiss it after handing off
     * the share.
     */
    private PopWindow sharePop;
    private View     shareView;
    private RelativeLayout rlWc;
    private RelativeLayout rlWechat;
    private RelativeLayout rlWeobo;
    private RelativeLayout rlOther;


    /**
     * initView must run before initData, because showInfo writes straight into the views and
     * adapters that initView looks up and attaches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_details);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.main_index)
                .init();
        initView();
        initData();

    }

    private void initView() {
        ivLogo=findViewById(R.id.iv_logo);
        tvTitle=findViewById(R.id.tv_title);
        tvPrice=findViewById(R.id.tv_price);
        tvArea=findViewById(R.id.tv_area);
        tvAddr=findViewById(R.id.tv_addr);
        tv_categories=findViewById(R.id.tv_categories);
        tv_find=findViewById(R.id.tv_find);
        tvUnit=findViewById(R.id.tv_unit);
        tv_consultcount=findViewById(R.id.tv_consultcount);
        tv_viewcount=findViewById(R.id.tv_viewcount);
        tvOwnerName=findViewById(R.id.tv_owner_name);
        tvoOwnerPeofile=findViewById(R.id.tv_owner_profile);
        tvVenueCount=findViewById(R.id.tv_venue_count);
        tvFollws=findViewById(R.id.tv_follows);
        tvShare=findViewById(R.id.tv_share);
        ivOwnerLogo=findViewById(R.id.iv_owner_logo);
        btContact=findViewById(R.id.bt_contact);
        vbDesc=findViewById(R.id.wb_description);
        vbTraffic=findViewById(R.id.wb_traffic);
        findViewById(R.id.ll_report).setOnClickListener(this);
        rvRooms=findViewById(R.id.rv_rooms);
        // Rooms use a plain vertical list; nested scrolling is switched off further down so the
        // outer NestedScrollView does the scrolling.
        rvRooms.setLayoutManager(new LinearLayoutManager(mContext));
        reService=findViewById(R.id.rv_service);
        // Five columns per row; vertical scrolling is disabled so the grid lays out fully inside
        // the page scroll instead of scrolling on its own.
        reService.setLayoutManager(new GridLayoutManager(mContext,5){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        facilitysServiceAdapter=new FacilitysServiceAdapter(R.layout.facilitys_service_item);
        reService.setAdapter(facilitysServiceAdapter);
        llEvent=findViewById(R.id.ll_event);
        llVenue=findViewById(R.id.ll_venue);
        llService=findViewById(R.id.ll_service);
        llRooms=findViewById(R.id.ll_rooms);
        // Both HTML sections get identical settings and link routing, so a link tapped in either
        // behaves the same way.
        setWebSetting(vbDesc);
        setWebSetting(vbTraffic);
        flTag=findViewById(R.id.tag);
        // The loader casts each model to BannerEntity, so setBannerData must only ever receive
        // BannerEntity items, as showInfo does in both of its branches.
        ivLogo.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView=(ImageView) view;
                RequestOptions options = new RequestOptions()//设置图片加载属性
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext).load(((BannerEntity)model).getXBannerUrl()).apply(options).into(imageView);
            }
        });
        rvEvent=findViewById(R.id.rv_event);
        // Two-column grid for past events, again non-scrolling so the page scroll view handles
        // movement.
        rvEvent.setLayoutManager(new GridLayoutManager(mContext,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The 5dp gap is converted to pixels for this device, and the decoration is given the same
        // span count of 2 as the layout manager so the spacing lines up with the columns.
        int spacingInPixels = Utils.dp2px(this, 5);
        rvEvent.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        eventAdapter=new HistoricalEventAdapter(R.layout.hisrotical_event_item);
        rvEvent.setAdapter(eventAdapter);
        rvVenue=findViewById(R.id.rv_venue);
        rvVenue.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        venueAdapter=new VenueAdapter(R.layout.venue_item);
        rvVenue.setAdapter(venueAdapter);
        roomAdapter=new VenueRoomAdapter(R.layout.layout_room_item);
        rvRooms.setAdapter(roomAdapter);
        rvRooms.setNestedScrollingEnabled(false);
        ivBack=findViewById(R.id.iv_back);
        rvHead=findViewById(R.id.rv_head);
        nsv=findViewById(R.id.nsv);
        // Fades the header in over the first 300px of scroll and swaps the back icon. For example,
        // scrollY 150 gives temp 0.5, which is not above 0.5, so the light icon stays and the
        // alpha is 0.5; scrollY 200 gives 0.67, the dark icon and alpha 0.67; anything past 300
        // pins the alpha at 1.
        nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float temp=scrollY/300f;
            if(temp>0.5){
                ivBack.setImageResource(R.mipmap.ic_venue_back_black);
            }else{
                ivBack.setImageResource(R.mipmap.ic_vneue_back);
            }
            if(scrollY>300){
                rvHead.setAlpha(1);
                ivBack.setImageResource(R.mipmap.ic_venue_back_black);
            }else {
                rvHead.setAlpha(temp);
            }
            // At the very top the header is forced fully transparent with the light icon, whatever
            // the branches above set.
            if(scrollY==0){
                rvHead.setAlpha(0);
                ivBack.setImageResource(R.mipmap.ic_vneue_back);
            }

        });
        // Starts transparent to match the initial scroll position of 0, since the listener only
        // fires once the user scrolls.
        rvHead.setAlpha(0);
        llAddr=findViewById(R.id.ll_addr);
        llAddr.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btContact.setOnClickListener(this);
        tv_find.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    /**
     * Configures a WebView that shows server-supplied HTML with JavaScript off, no cache,
     * single-column layout and pinch zoom without on-screen controls.
     */
    private void setWebSetting(WebView webView){
        webView.setVerticalScrollBarEnabled(false);
        //禁止WebView执行javaScript
        webView.getSettings().setJavaScriptEnabled(false);
        //允许加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        //设置编码格式
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Every link is intercepted and returns true, so the WebView itself never navigates. Venue
        // detail URLs open a new detail screen, bbx URLs open the demand form, event or go URLs go
        // to showEvent, and anything else opens WebActivity with an empty title.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.contains("eventsite.example/venue/detail")){
                    // The new screen gets an entity carrying only the id parsed from the URL; it
                    // fills in the rest from its own network request. This screen finishes so the
                    // stack does not pile up detail pages.
                    Intent intent=new Intent(mContext,VenueDetailsActivity.class);
                    VenueEntity entity=new VenueEntity();
                    entity.setId(com.syletro.huobao.util.Utils.getVenueId(url));
                    intent.putExtra("ENTITY",entity);
                    mContext.startActivity(intent);
                    finish();
                    return true;
                }else if(url.contains("eventsite.example/bbx")){
                    toActivity(ReleaseVenueDemandActivity.class);
                    return true;
                }else if(url.contains("eventsite.example/event/")||url.contains("eventsite.example/go/")){
                    com.syletro.huobao.util.Utils.showEvent(mContext,url);
                    return true;
                }

                Intent intent=new Intent(mContext, WebActivity.class);
                intent.putExtra("URL",url);
                intent.putExtra("TITLE","");
                startActivity(intent);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Replaces the WebChromeClient set above. When the page asks for a new window, a temporary
        // WebView is handed back through the transport in resultMsg, so the requested URL loads
        // there and its client reroutes it with the same rules.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView mtempwv=new WebView(view.getContext());
                mtempwv.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if(url.contains("eventsite.example/venue/detail")){
                            Intent intent=new Intent(mContext,VenueDetailsActivity.class);
                            VenueEntity entity=new VenueEntity();
                            entity.setId(com.syletro.huobao.util.Utils.getVenueId(url));
                            intent.putExtra("ENTITY",entity);
                            mContext.startActivity(intent);
                            finish();
                        }else if(url.contains("eventsite.example/bbx")){
                            toActivity(ReleaseVenueDemandActivity.class);
                        }else if(url.contains("eventsite.example/event/")||url.contains("eventsite.example/go/")){
                            com.syletro.huobao.util.Utils.showEvent(mContext,url);
                        }else{
                            Intent intent=new Intent(mContext, WebActivity.class);
                            intent.putExtra("URL",url);
                            intent.putExtra("TITLE","");
                            startActivity(intent);
                        }
                        return true;
                    }
                });
                // The message's obj carries the WebViewTransport; sending it after setWebView is
                // what tells the requesting WebView to load into the temporary one.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(mtempwv);
                resultMsg.sendToTarget();
                return true;
            }
        });

        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }


    /**
     * Draws the partial data right away and replaces it when the details request succeeds. On
     * Error nothing changes, so the screen keeps the intent's data.
     */
    private void initData() {
        MobclickAgent.onEvent(mContext,"venue_detail");
        // Requires the "ENTITY" extra, because its id is read right away for the request.
        venueEntity=(VenueEntity)getIntent().getSerializableExtra("ENTITY");
        showInfo(venueEntity,false);
        LoadDataNetUtil.getInstance().getVenueDetails(venueEntity.getId(), new NetRequestReturnListener() {
            @Override
            public void Success(String result) {
                // Overwrites the field, so from here on the click handlers see the full record
                // instead of the intent's copy.
                venueEntity= JSON.parseObject(result,VenueEntity.class);
                showInfo(venueEntity,true);
            }

            @Override
            public void Error(String result) {

            }
        });


    }

    /**
     * With showall false, only the header fields, tags and a single logo banner are set; with
     * showall true, the banners, counters, owner block, HTML and the four lists are filled too.
     */
    private void showInfo(VenueEntity venueEntity,boolean showall){
        tvTitle.setText(venueEntity.getTitle());
        // Drops a trailing ".0" from the printed price, so 120.0 shows as 120, while 99.5 stays
        // 99.5.
        tvPrice.setText(StringUtils.removeEnd(""+venueEntity.getPrice(),".0"));
        tvUnit.setText(String.format("/%s起",venueEntity.getPriceunit()));
        tvAddr.setText(""+venueEntity.getAddrstr());
        // Area and capacity go into one line, e.g. area 200 and people 150 fill the two %s slots
        // as 200 and 150.
        tvArea.setText(String.format("%s平方起 | 最多%s人",venueEntity.getArea(),venueEntity.getPeople()));
        List<String> tags=venueEntity.getTags();
        if(GeneralUtils.isNotNullOrZeroSize(tags)){
            // A new adapter is attached on each call, so the second call replaces the first call's
            // tags instead of adding to them.
            final VenueTagAdapter<String> venueTagAdapter = new VenueTagAdapter<>(mContext, R.layout.tag_item_layout);
            flTag.setAdapter(venueTagAdapter);
            venueTagAdapter.onlyAddAll(tags);
            flTag.setVisibility(View.VISIBLE);
        }else {
            flTag.setVisibility(View.GONE);
        }
        List<BannerEntity> list=new ArrayList<>();
        if(showall){
            // Builds one BannerEntity per banner URL, so the carousel shows exactly the server's
            // banner list.
            for(String url:venueEntity.getBanners()){
                list.add(new BannerEntity(url));
            }
            ivLogo.setAutoPlayAble(true);
            ivLogo.setBannerData(list);
            List<String> categorys=venueEntity.getCategories();
            if(GeneralUtils.isNotNullOrZeroSize(categorys)){
                // Categories are joined with "|", e.g. ["A","B"] becomes "A|B"; with none, the
                // text view keeps whatever text it already had.
                String categoryText= StringUtils.join(categorys,"|");
                tv_categories.setText(categoryText);
            }
            tv_viewcount.setText(""+venueEntity.getViewcount());
            tv_consultcount.setText(""+venueEntity.getConsultcount());
            tvVenueCount.setText(""+venueEntity.getVenuescount());
            tvFollws.setText(""+venueEntity.getFollowsnum());
            tvOwnerName.setText(venueEntity.getVenueownername());
            if(GeneralUtils.isNotNullOrZeroLenght(venueEntity.getCompanyprofile())){
                tvoOwnerPeofile.setVisibility(View.VISIBLE);
                tvoOwnerPeofile.setText(venueEntity.getCompanyprofile());
            }else{
                tvoOwnerPeofile.setVisibility(View.GONE);
            }

            // The owner logo gets a 10px corner radius and falls back to head_default if it fails
            // to load.
            RequestOptions options = new RequestOptions()//设置图片加载属性
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new RoundedCorners(10))
                    .error(R.drawable.head_default);//设置错误图片
            Glide.with(mContext)
                    .load(venueEntity.getVenueowenerlogo())
                    .apply(options)
                    .into(ivOwnerLogo);
            // The HTML is loaded with no base URL, and any link tapped inside it goes through the
            // routing set in setWebSetting.
            vbDesc.loadDataWithBaseURL(null, venueEntity.getDescription(), "text/html", "UTF-8", null);
            vbTraffic.loadDataWithBaseURL(null, venueEntity.getTraffic(), "text/html", "UTF-8", null);


            // Without facilities, the whole service section is hidden rather than showing an empty
            // grid.
            if(GeneralUtils.isNotNullOrZeroSize(venueEntity.getFacilitys())){
                facilitysServiceAdapter.setNewData(venueEntity.getFacilitys());
            }else{
                llService.setVisibility(View.GONE);
            }


            if(GeneralUtils.isNotNullOrZeroSize(venueEntity.getEvents())){
                eventAdapter.setNewData(venueEntity.getEvents());
                llEvent.setVisibility(View.VISIBLE);
            }else{
                llEvent.setVisibility(View.GONE);
            }

            if(GeneralUtils.isNotNullOrZeroSize(venueEntity.getSimilarvenues())){
                venueAdapter.setNewData(venueEntity.getSimilarvenues());
                llVenue.setVisibility(View.VISIBLE);
            }else{
                llVenue.setVisibility(View.GONE);
            }

            if(GeneralUtils.isNotNullOrZeroSize(venueEntity.getRooms())){
                roomAdapter.setNewData(venueEntity.getRooms());
                llRooms.setVisibility(View.VISIBLE);
            }else{
                llRooms.setVisibility(View.GONE);
            }


        }else{
            // The partial pass shows the single logo as the only banner, with autoplay left as
            // configured.
            list.add(new BannerEntity(venueEntity.getLogo()));
            ivLogo.setBannerData(list);
        }

    }



    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.bt_contact:
                // The check passes once any entity is held, including the intent's partial copy
                // before the details request returns.
                if(GeneralUtils.isNotNull(venueEntity)){
                    intent = new Intent(mContext, ReleaseVenueDemandActivity.class);
                    intent.putExtra("VenueEntity", venueEntity);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort("数据未加载");
                }

                break;
            case R.id.tv_find:
                startActivity(new Intent(mContext, SearchVenueActivity.class));
                break;
            case R.id.tv_share:
                MobclickAgent.onEvent(mContext,"venue_share");
                showShareDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_addr:
                // Needs a non-zero latitude, which the partial entity may not carry, so the
                // address popup effectively waits for usable coordinates.
                if(GeneralUtils.isNotNull(venueEntity)&&GeneralUtils.isNotNullOrZero(venueEntity.getLatitude())){
                    showAddress();
                }else{
                    ToastUtils.showShort("数据未加载");
                }

                break;
            case R.id.bt_share_cancel://取消
                if (sharePop!=null) {
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_wechat://微信
                if (GeneralUtils.isNotNull(venueEntity)) {
                    // The summary is the tag list's toString with the brackets stripped and commas
                    // turned into "|", e.g. "[会议, 展览]" becomes "会议| 展览". With no tags it falls
                    // back to the address. The first banner is the share image, or the logo when
                    // there are no banners.
                    ShareUtils.shareFvWeb(this, "【找场地，上示例平台】" + venueEntity.getTitle(), shareSummary(), shareImage(), String.format("http://venue.eventsite.example/venue/detail/%s",venueEntity.getId()),
                            R.drawable.ic_launcher,
                            SHARE_MEDIA.WEIXIN);
                    if (sharePop!=null) {
                        sharePop.dismiss();
                    }
                }

                break;
            case R.id.rl_wechat_c://朋友圈
                // Same share content as the branch above, aimed at SHARE_MEDIA.WEIXIN_CIRCLE
                // instead of WEIXIN.
                if (GeneralUtils.isNotNull(venueEntity)) {
                    ShareUtils.shareFvWeb(this, "【找场地，上示例平台】" + venueEntity.getTitle(), shareSummary(), shareImage(),String.format("http://venue.eventsite.example/venue/detail/%s",venueEntity.getId()),
                            R.drawable.ic_launcher,
                            SHARE_MEDIA.WEIXIN_CIRCLE);
                    if (sharePop!=null) {
                        sharePop.dismiss();
                    }
                }

                break;
            case R.id.rl_webo://微博
                if (GeneralUtils.isNotNull(venueEntity)) {
                    ShareUtils.shareFvWeb(this, "【找场地，上示例平台】" + venueEntity.getTitle(), shareSummary(), shareImage(), String.format("http://venue.eventsite.example/venue/detail/%s",venueEntity.getId()),
                            R.drawable.ic_launcher,
                            SHARE_MEDIA.SINA);
                    if (sharePop!=null) {
                        sharePop.dismiss();
                    }
                }

                break;
            case R.id.rl_other://系统分享
                // The system share sheet gets the same title, summary, image and detail link as
                // the other targets, but without the app icon argument.
                if (GeneralUtils.isNotNull(venueEntity)) {
                    SystemShareApi.share(mContext,"【找场地，上示例平台】" + venueEntity.getTitle(), shareSummary(), shareImage(),String.format("http://venue.eventsite.example/venue/detail/%s",venueEntity.getId()));
                    if (sharePop!=null) {
                        sharePop.dismiss();
                    }
                }
                break;
            case R.id.ll_report:
                // Opens the report fragment inside the generic container, passing the venue title
                // and id as one string, e.g. a title T and id 42 give "T(场地ID：42)".
                intent=new Intent(mContext, ContainerFmActivity.class);
                intent.putExtra("fragment","/event/F_REPORT");
                intent.putExtra("DATA_INT",3);
                intent.putExtra("DATA_STR",venueEntity.getTitle()+"(场地ID："+venueEntity.getId()+")");
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Coordinates are passed as one "longitude,latitude" string, e.g. 121.47 and 31.23 become
     * "121.47,31.23".
     */
    private void showAddress(){
        if(eventAddressPopWind==null){
            eventAddressPopWind=new EventAddressPopWind(VenueDetailsActivity.this,venueEntity.getAddrstr(),venueEntity.getCity(),venueEntity.getLongitude()+","+venueEntity.getLatitude());
        }
        eventAddressPopWind.show();

    }


    /**
     * A null tag list and an empty list both strip to "", so either one falls back to the address.
     */
    private String shareSummary(){
        List<String> tags=venueEntity.getTags();
        String tagText=tags==null?"":StringUtils.strip(tags.toString(),"[]");
        return GeneralUtils.isNotNullOrZeroLenght(tagText)? tagText.replace(",","|") : venueEntity.getAddrstr();
    }

    /**
     * A null or empty banner list falls back to the venue logo.
     */
    private String shareImage(){
        List<String> banners=venueEntity.getBanners();
        return GeneralUtils.isNotNullOrZeroSize(banners)? banners.get(0) : venueEntity.getLogo();
    }

    /**
     * Inflates the popup layout and wires its four targets plus cancel on the first call only;
     * later calls just show the same popup again.
     */
    private void showShareDialog(){
        if (sharePop==null) {
            shareView= UIUtils.inflate(R.layout.layout_venue_share_popwind);
            sharePop=new PopWindow(this);
            sharePop.setStyle(PopWindow.PopWindowStyle.PopUp);
            sharePop.setView(shareView);
            rlWc=(RelativeLayout)shareView.findViewById(R.id.rl_wechat_c);
            rlWechat=(RelativeLayout)shareView.findViewById(R.id.rl_wechat);
            rlWeobo=(RelativeLayout)shareView.findViewById(R.id.rl_webo);
            rlOther=(RelativeLayout)shareView.findViewById(R.id.rl_other);
            shareView.findViewById(R.id.bt_share_cancel).setOnClickListener(this);
            rlWc.setOnClickListener(this);
            rlWechat.setOnClickListener(this);
            rlWeobo.setOnClickListener(this);
            rlOther.setOnClickListener(this);

        }
        sharePop.show();
    }


}
