/*
 * Drives a venue search screen: a keyword box, popup pickers for city, budget, area and extra
 * filters, a row of removable tags showing the active filters, and a paged result list loaded from
 * Url.VENUE_QUERY_VENUES. Choice lists are built once in initData from the venue config cached as
 * JSON, each headed by a "不限" entry, while the starting filters come from the launching Intent.
 * Every popup list reports through select(type, value), whose integer type says which filter
 * changed; apart from type 8, each pick stores the value, rebuilds the tags through initTag and
 * calls autoRefresh, which leads back to loadQuery with pi reset to 1. Removing a tag clears the
 * matching filter, using the same numbering, and refreshes the same way.
 */
package com.syletro.huobao.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.venue.VenueListActivity;
import com.syletro.huobao.adapter.SingleStringAdapter;
import com.syletro.huobao.adapter.VenueAdapter;
import com.syletro.huobao.adapter.VenueTagAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.OnClickTypeListener;
import com.syletro.huobao.model.ConfigVenueEntity;
import com.syletro.huobao.model.KeyEntity;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.ui.flowtaglayout.FlowTagLayout;
import com.syletro.huobao.util.CacheUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.apache.http.NameValuePair;

/**
 * Serves as the click listener for its own buttons and as the OnClickTypeListener given to every
 * SingleStringAdapter and to the tag adapter, so both select overloads land here.
 */
public class SearchVenueActivity extends BaseActivity implements View.OnClickListener, OnClickTypeListener {

    private TextView tvScree1, tvScree2, tvScree3, tvCity;
    private TextView tvTitle, mTvFilter;
    private RecyclerView mRvList;
    private VenueAdapter adapter;
    private TextView mTvBudget;
    private List<VenueEntity> entityList;
    private SmartRefreshLayout mSlLayout;
    private FlowTagLayout mTag;
    private VenueTagAdapter<KeyEntity> tagAdapter;
    /**
     * Rebuilt from scratch on every initTag call; holds one KeyEntity per active filter.
     */
    private List<KeyEntity> tagList;
    private ConfigVenueEntity configVenueEntity;

    /**
     * Choice lists for the pickers; they stay null when no venue config is cached.
     */
    private List<String> citys;

    private List<String> districts;
    private List<String> prices;
    private List<String> peoples;
    private List<String> styles;
    private List<String> categorys;

    /**
     * Display text of the current choices; these also become tag text, and city and district are
     * sent to the server as they are.
     */
    private String city;
    private String district;
    private String priceName;
    private String peopleName;
    private String styleName;
    private String categoryName;
    private EditText mEtSearch;
    private String searchKey;
    private PopWindow singlePop;
    private RecyclerView rvSingle;
    private SingleStringAdapter singleStringAdapter;
    private View singleView;
    private PopWindow areaPop;
    private PopWindow filterPop;
    private View areaView;
    private RecyclerView rvAreaOne;
    private RecyclerView rvAreaTwo;
    private TextView mTvArea;
    /**
     * Values converted from the display names by Utils.loadVk inside loadQuery.
     */
    private String people;
    private String price;
    private String style;
    private String category;
    private View filterView;
    private RecyclerView rvOne;
    private RecyclerView rvTwo;
    /**
     * Label currently chosen in the left column of the filter popup; it decides which list the
     * right column shows.
     */
    private String filter;
    private SingleStringAdapter filterAdapter;
    private SingleStringAdapter areaRvOneAdapter, areaRvTwoAdapter;
    private List<String> areaFilters;
    /**
     * Area kind chosen in the first column of the area popup; it decides how the second column is
     * filled.
     */
    private String areaSelect;
    private FlowTagLayout tag;
    private List<String> filterTypes;
    private List<String> areaTwos;

    private String featured;

    /**
     * Page number sent as "pi"; a refresh resets it to 1, and each non-empty page advances it by
     * one.
     */
    private int pi = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_venue);
        // initView must run first, because initData writes into mEtSearch and initTag feeds
        // tagAdapter, and both are created there.
        initView();
        initData();
    }

    private void initData() {
        // If nothing is cached, configVenueEntity stays null and none of the choice lists below
        // are created.
        String venueConfig = CacheUtils.get(mContext).getAsString(Url.VENUE_CONFIG);
        if (GeneralUtils.isNotNullOrZeroLenght(venueConfig)) {
            configVenueEntity = JSON.parseObject(venueConfig, ConfigVenueEntity.class);

            citys = new ArrayList<>();
            // Each list starts with "不限" so the user can pick no restriction; initTag and
            // loadQuery skip a city or district that equals R.string.unlimited.
            citys.add("不限");
            if (GeneralUtils.isNotNullOrZeroSize(configVenueEntity.getCitys()))
                citys.addAll(configVenueEntity.getCitys());

            // Holds only "不限" until a city is picked in select type 1, which refills it from the
            // config.
            districts = new ArrayList<>();
            districts.add("不限");

            prices = new ArrayList<>();
            prices.add("不限");
            if (GeneralUtils.isNotNullOrZeroSize(configVenueEntity.getPrice())) {
                // Utils.loadK turns the config's price entries into display strings, which are
                // appended after "不限"; people, style and category are handled the same way.
                List<String> priceStr = Utils.loadK(configVenueEntity.getPrice());
                prices.addAll(priceStr);
            }

            peoples = new ArrayList<>();
            peoples.add("不限");
            if (GeneralUtils.isNotNullOrZeroSize(configVenueEntity.getPeople())) {
                List<String> peopleStr = Utils.loadK(configVenueEntity.getPeople());
                peoples.addAll(peopleStr);
            }

            styles = new ArrayList<>();
            styles.add("不限");
            if (GeneralUtils.isNotNullOrZeroSize(configVenueEntity.getStyle())) {
                List<String> styleStr = Utils.loadK(configVenueEntity.getStyle());
                styles.addAll(styleStr);
            }


            categorys = new ArrayList<>();
            categorys.add("不限");
            if (GeneralUtils.isNotNullOrZeroSize(configVenueEntity.getCategory())) {
                List<String> categoryStr = Utils.loadK(configVenueEntity.getCategory());
                categorys.addAll(categoryStr);
            }

        }

        // Left column labels of the filter popup; showFilter and select type 4 match "活动形式" and
        // "类型" literally, and every other label falls through to the people list.
        filterTypes = new ArrayList<>();
        filterTypes.add("活动人数");
        filterTypes.add("活动形式");
        filterTypes.add("类型");

        // First column labels of the area popup; showArea and select type 8 match these literals
        // to choose loadKCity, loadSubway or loadAirport.
        areaFilters = new ArrayList<>();
        areaFilters.add("不限");
        areaFilters.add("区域");
        areaFilters.add("地铁");
        areaFilters.add("车站机场");

        // The Intent extra "type" fills styleName; district and categoryName are not read from the
        // Intent, so they start null.
        city = getIntent().getStringExtra("city");
        peopleName = getIntent().getStringExtra("people");
        priceName = getIntent().getStringExtra("price");
        styleName = getIntent().getStringExtra("type");
        searchKey = getIntent().getStringExtra("key");
        // The key goes into the box because loadQuery reads the keyword from the EditText each
        // time, not from the Intent.
        if (GeneralUtils.isNotNullOrZeroLenght(searchKey)) {
            mEtSearch.setText(searchKey);
        }

        // The first load calls loadQuery directly with pi still 1 instead of going through
        // autoRefresh.
        initTag();
        loadQuery();
    }

    private void initTag() {
        // Tag order is fixed as city, district, price, people, category, style, whatever order the
        // user picked them in; the ids match the select type numbers and the cases in
        // select(KeyEntity).
        tagList = new ArrayList<>();

        // A null, empty or unlimited value produces no tag.
        if (GeneralUtils.isNotNullOrZeroLenght(city) && !getString(R.string.unlimited).equals(city)) {
            tagList.add(new KeyEntity("1", city));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(district) && !getString(R.string.unlimited).equals(district)) {
            tagList.add(new KeyEntity("2", district));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(priceName) && !getString(R.string.unlimited).equals(priceName)) {
            tagList.add(new KeyEntity("3", priceName));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(peopleName) && !getString(R.string.unlimited).equals(peopleName)) {
            tagList.add(new KeyEntity("5", peopleName));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(categoryName) && !getString(R.string.unlimited).equals(categoryName)) {
            tagList.add(new KeyEntity("6", categoryName));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(styleName) && !getString(R.string.unlimited).equals(styleName)) {
            tagList.add(new KeyEntity("7", styleName));
        }

        tagAdapter.onlyAddAll(tagList);
    }

    private void loadQuery() {
        // Reads the box on every call, so both refresh and load more use whatever text is
        // currently typed.
        searchKey = mEtSearch.getText().toString();

        List<NameValuePair> pairs = new ArrayList<>();
        // "ps" is fixed at 20 results per page; "pi" is the current page number.
        pairs.add(new BasicNameValuePair("pi", "" + pi));
        pairs.add(new BasicNameValuePair("ps", "20"));

        if (GeneralUtils.isNotNullOrZeroLenght(searchKey)) {
            pairs.add(new BasicNameValuePair("key", searchKey));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(categoryName)) {
            // The display name is converted against the config list by Utils.loadVk, and the
            // parameter is added only when the converted value is non-empty.
            category = Utils.loadVk(configVenueEntity.getCategory(), categoryName);
            if (GeneralUtils.isNotNullOrZeroLenght(category))
                pairs.add(new BasicNameValuePair("category", category));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(styleName) && configVenueEntity != null) {
            style = Utils.loadVk(configVenueEntity.getStyle(), styleName);
            if (GeneralUtils.isNotNullOrZeroLenght(style))
                pairs.add(new BasicNameValuePair("style", style));
        }

        // City and district are sent as raw display text, unlike price, people, style and
        // category.
        if (GeneralUtils.isNotNullOrZeroLenght(city) && !getString(R.string.unlimited).equals(city)) {
            pairs.add(new BasicNameValuePair("city", city));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(district) && !getString(R.string.unlimited).equals(district)) {
            pairs.add(new BasicNameValuePair("district", district));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(peopleName) && configVenueEntity != null) {
            people = Utils.loadVk(configVenueEntity.getPeople(), peopleName);
            if (GeneralUtils.isNotNullOrZeroLenght(people))
                pairs.add(new BasicNameValuePair("people", people));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(priceName) && configVenueEntity != null) {
            price = Utils.loadVk(configVenueEntity.getPrice(), priceName);
            if (GeneralUtils.isNotNullOrZeroLenght(price))
                pairs.add(new BasicNameValuePair("price", price));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(featured)) {
            pairs.add(new BasicNameValuePair("featured", featured));
        }
        KeyboardUtils.hideSoftInput(this);
        LoadDataNetUtil.getInstance().getData(Url.VENUE_QUERY_VENUES, pairs, new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
                MobclickAgent.onEvent(mContext, "venue_search_page");
                // Both finish calls run whichever gesture started the request, so the refresh or
                // load-more indicator stops in either case.
                mSlLayout.finishRefresh();
                mSlLayout.finishLoadMore();
                List<VenueEntity> venueEntities = JSON.parseArray(s, VenueEntity.class);
                if (GeneralUtils.isNotNullOrZeroSize(venueEntities)) {
                    // Paging example: the first response with pi 1 replaces the list and pi
                    // becomes 2; the next load more sends pi 2, appends its results and pi becomes
                    // 3.
                    if (pi == 1) {
                        adapter.setNewData(venueEntities);
                    } else {
                        adapter.addData(venueEntities);
                    }
                    pi++;
                } else {
                    // An empty first page clears the list so the empty view shows; an empty later
                    // page leaves both the list and pi unchanged, so the next load more asks for
                    // the same page again.
                    if (pi == 1) {
                        adapter.setNewData(new ArrayList<VenueEntity>());
                    }
                }
            }

            @Override
            public void Error(String getError) {
                mSlLayout.finishRefresh();
                mSlLayout.finishLoadMore();
                // pi is not advanced on error, so a retry asks for the same page.
                ToastUtils.showShort(getError);
            }
        });
    }

    private void initView() {
        initWhiteBar();

        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mTvBudget = (TextView) findViewById(R.id.tv_budget);
        tvCity = (TextView) findViewById(R.id.tv_city);
        tvTitle = (TextView) findViewById(R.id.title_text);
        mTvFilter = (TextView) findViewById(R.id.tv_filter);
        mTag = (FlowTagLayout) findViewById(R.id.tag);
        mSlLayout = (SmartRefreshLayout) findViewById(R.id.sl_layout);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VenueAdapter(R.layout.venue_item);
        mRvList.setAdapter(adapter);
        adapter.setEmptyView(UIUtils.inflate(R.layout.empty_venue_layout));

        tag = (FlowTagLayout) findViewById(R.id.tag);
        // Registering this activity routes tag events from the adapter to select(KeyEntity).
        tagAdapter = new VenueTagAdapter<>(mContext, R.layout.select_tag_layout);
        tag.setAdapter(tagAdapter);
        tagAdapter.setListener(this);


        tvTitle.setText("搜索场地");
        tvScree1 = (TextView) findViewById(R.id.tv_scree_1);
        tvScree2 = (TextView) findViewById(R.id.tv_scree_2);
        tvScree3 = (TextView) findViewById(R.id.tv_scree_3);

        tvScree1.setOnClickListener(this);
        tvScree2.setOnClickListener(this);
        tvScree3.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mTvBudget.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);

        mSlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                pi = 1;
                loadQuery();
            }
        });
        mSlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pi is left as the last successful response set it, so this fetches the next
                // page.
                loadQuery();
            }
        });

        // All four adapters report to select(type, value), and the type number passed to
        // setNewData decides which case handles a pick; singleStringAdapter is shared by the
        // single popup and the filter popup's right column, and each show call refills it before
        // showing.
        singleStringAdapter = new SingleStringAdapter(R.layout.str_item, this);
        filterAdapter = new SingleStringAdapter(R.layout.str_item, this);
        areaRvOneAdapter = new SingleStringAdapter(R.layout.str_item, this);
        areaRvTwoAdapter = new SingleStringAdapter(R.layout.str_item, this);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // autoRefresh triggers the onRefresh listener above, which resets pi and calls
                    // loadQuery; returning true consumes the search action.
                    mSlLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_area:
                showArea(v);
                break;
            case R.id.tv_filter:
                showFilter(v);
                break;
            case R.id.tv_city:
                showSingle(1, v);
                break;

            case R.id.tv_budget:
                showSingle(3, v);
                break;

            case R.id.tv_scree_1:
                // These three buttons open VenueListActivity with a fixed TAG label and leave this
                // screen's filters untouched.
                bundle = new Bundle();
                bundle.putString("TAG", "官方推荐");
                toActivity(VenueListActivity.class, bundle);
                break;
            case R.id.tv_scree_2:
                bundle = new Bundle();
                bundle.putString("TAG", "限时活动");
                toActivity(VenueListActivity.class, bundle);
                break;
            case R.id.tv_scree_3:
                bundle = new Bundle();
                bundle.putString("TAG", "新入驻特惠");
                toActivity(VenueListActivity.class, bundle);
                break;
            case R.id.title_back:
                finish();break;
            default:
                break;
        }
    }

    private void showArea(View v) {
        // The popup, its view and its adapters are built on first open and reused afterwards; only
        // the data is refreshed on each open.
        if (areaPop == null) {
            areaPop = new PopWindow(this, PopWindow.PopWindowStyle.PopDown);
            areaView = UIUtils.inflate(mContext, R.layout.layout_area_list);
            areaPop.setView(areaView);

            rvAreaOne = (RecyclerView) areaView.findViewById(R.id.rv);
            rvAreaTwo = (RecyclerView) areaView.findViewById(R.id.rv_two);

            rvAreaOne.setLayoutManager(new LinearLayoutManager(mContext));
            rvAreaTwo.setLayoutManager(new LinearLayoutManager(mContext));


            rvAreaOne.setAdapter(areaRvOneAdapter);
            rvAreaTwo.setAdapter(areaRvTwoAdapter);
        }

        // The first column is marked with the current areaSelect, and picks there arrive as type
        // 8.
        areaRvOneAdapter.setNewData(areaFilters, 8, areaSelect);


        // The second column is rebuilt on each open with the same rules as select type 8; with no
        // city, no area kind, or "不限" chosen, it holds only "不限".
        areaTwos = new ArrayList<>();
        areaTwos.add("不限");
        if (GeneralUtils.isNotNullOrZeroLenght(areaSelect) && !"不限".equals(areaSelect)){
            if ("区域".equals(areaSelect)){
                if (GeneralUtils.isNotNullOrZeroLenght(city)) {
                    List<String> citydistrict = Utils.loadKCity(configVenueEntity.getCitydistrict(),city);
                    areaTwos.addAll(citydistrict);
                }
            }else if ("地铁".equals(areaSelect)){
                if (GeneralUtils.isNotNullOrZeroLenght(city)) {
                    List<String> citydistrict = Utils.loadSubway(configVenueEntity.getCitydistrict(),city);
                    areaTwos.addAll(citydistrict);
                }
            }else if ("车站机场".equals(areaSelect)){
                if (GeneralUtils.isNotNullOrZeroLenght(city)) {
                    List<String> citydistrict = Utils.loadAirport(configVenueEntity.getCitydistrict(),city);
                    areaTwos.addAll(citydistrict);
                }
            }
        }

        // Picks in the second column arrive as type 9, and the current district is shown as
        // selected.
        areaRvTwoAdapter.setNewData(areaTwos, 9, district);
        areaPop.show(v);
    }

    private void showFilter(View v) {
        if (filterPop == null) {
            filterView = UIUtils.inflate(mContext, R.layout.layout_filter_list);
            filterPop = new PopWindow(this, PopWindow.PopWindowStyle.PopDown);
            filterPop.setView(filterView);

            rvOne = (RecyclerView) filterView.findViewById(R.id.rv);
            rvTwo = (RecyclerView) filterView.findViewById(R.id.rv_two);

            rvOne.setLayoutManager(new LinearLayoutManager(mContext));
            rvTwo.setLayoutManager(new LinearLayoutManager(mContext));

            rvOne.setAdapter(filterAdapter);
            rvTwo.setAdapter(singleStringAdapter);
        }

        // The right column follows the left: "活动形式" shows categorys as type 6, "类型" shows styles
        // as type 7, and anything else, including no choice yet, shows peoples as type 5.
        filterAdapter.setNewData(filterTypes, 4, filter);
        if (GeneralUtils.isNotNullOrZeroLenght(filter)){
            if ("活动形式".equals(filter)) {
                singleStringAdapter.setNewData(categorys, 6, categoryName);
            } else if ("类型".equals(filter)){
                singleStringAdapter.setNewData(styles, 7, styleName);
            } else {
                singleStringAdapter.setNewData(peoples, 5, peopleName);
            }
        }else{
            singleStringAdapter.setNewData(peoples, 5, peopleName);
        }

        filterPop.show(v);
    }

    private void showSingle(int type, View v) {
        if (singlePop == null) {
            singleView = UIUtils.inflate(mContext, R.layout.layout_list);
            singlePop = new PopWindow(this, PopWindow.PopWindowStyle.PopDown);
            singlePop.setView(singleView);

            rvSingle = (RecyclerView) singleView.findViewById(R.id.rv);
            rvSingle.setLayoutManager(new LinearLayoutManager(mContext));
            rvSingle.setAdapter(singleStringAdapter);
        }

        // The type sets both the list and the current choice shown as selected, and the same
        // number comes back through select when a row is picked.
        switch (type) {
            case 1:
                singleStringAdapter.setNewData(citys, 1, city);
                break;
            case 2:
                singleStringAdapter.setNewData(districts, 2, district);
                break;
            case 3:
                singleStringAdapter.setNewData(prices, 3, priceName);
                break;
        }

        singlePop.show(v);
    }

    @Override
    public void select(int type, String value) {
        // Types 1 to 3 come from the single popup, 4 to 7 from the filter popup, and 8 and 9 from
        // the area popup; types 4 and 8 keep their popup open so a second column choice can
        // follow.
        switch (type) {
            case 1:
                singlePop.dismiss();
                city = value;
                // A new city refills districts from the config and clears district, so a district
                // from the previous city is never sent with the new one and its tag disappears in
                // initTag.
                districts = new ArrayList<>();
                districts.add("不限");
                List<String> cityDistricts = Utils.loadKCity(configVenueEntity.getCitydistrict(),city);
                districts.addAll(cityDistricts);

                district = "";
                break;
            case 2:
                singlePop.dismiss();
                district = value;
                break;
            case 3:
                singlePop.dismiss();
                priceName = value;
                break;
            case 4:
                // Only switches the right column's list; because it breaks rather than returns,
                // initTag and autoRefresh still run, with the filters unchanged.
                filter = value;
                if ("活动形式".equals(filter)) {
                    singleStringAdapter.setNewData(categorys, 6, categoryName);
                }else if ("类型".equals(filter)){
                    singleStringAdapter.setNewData(styles, 7, styleName);
                }else {
                    singleStringAdapter.setNewData(peoples, 5, peopleName);
                }
                break;
            case 5:
                filterPop.dismiss();
                peopleName = value;
                break;
            case 6:
                filterPop.dismiss();
                categoryName = value;
                break;
            case 7:
                filterPop.dismiss();
                styleName = value;
                break;

            case 8:
                areaSelect = value;
                // areaSelect is stored even when empty, but the second column is only rebuilt for
                // a non-empty value.
                if (GeneralUtils.isNotNullOrZeroLenght(value)){
                    areaTwos = new ArrayList<>();
                    areaTwos.add("不限");
                    if (!"不限".equals(areaSelect)) {
                        if ("区域".equals(areaSelect)) {
                            if (GeneralUtils.isNotNullOrZeroLenght(city)) {
                                List<String> citydistrict = Utils.loadKCity(configVenueEntity.getCitydistrict(), city);
                                areaTwos.addAll(citydistrict);
                            }
                        } else if ("地铁".equals(areaSelect)) {
                            if (GeneralUtils.isNotNullOrZeroLenght(city)) {
                                List<String> citydistrict = Utils.loadSubway(configVenueEntity.getCitydistrict(), city);
                                areaTwos.addAll(citydistrict);
                            }
                        } else if ("车站机场".equals(areaSelect)) {
                            if (GeneralUtils.isNotNullOrZeroLenght(city)) {
                                List<String> citydistrict = Utils.loadAirport(configVenueEntity.getCitydistrict(), city);
                                areaTwos.addAll(citydistrict);
                            }
                        }
                    }
                    areaRvTwoAdapter.setNewData(areaTwos, 9, district);
                }
                // choosing the area type only refreshes the second list
                return;
            case 9:
                areaPop.dismiss();
                // Writes the same district field as type 2, so an area pick and a district pick
                // replace each other.
                district = value;

                break;
            default:
                break;
        }

        // Rebuilding tags before the refresh keeps the tag row in step with the filters that
        // loadQuery is about to send.
        initTag();
        mSlLayout.autoRefresh();
    }

    @Override
    public void select(KeyEntity keyEntity) {
        // The ids mirror initTag; removing the city tag also clears the district and resets
        // districts, because a district belongs to its city.
        switch (keyEntity.getId()) {
            case "1":
                city = "";
                district = "";
                districts = new ArrayList<>();
                districts.add("不限");
                break;
            case "2":
                district = "";
                break;
            case "3":
                priceName = "";
                break;
            case "5":
                peopleName = "";
                break;
            case "6":
                categoryName = "";
                break;

            case "7":
                styleName = "";
                break;
            default:
                break;

        }

        // The tag row is rebuilt without the removed entry, and the list reloads from page 1 with
        // that filter gone.
        initTag();

        mSlLayout.autoRefresh();
    }
}
