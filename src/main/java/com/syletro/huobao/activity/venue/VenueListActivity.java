/*
 * Shows a paged list of venues for the TAG extra, which is sent as the "tab" filter. The list is
 * narrowed to the stored location city when that city matches one of four fixed names.
 * Pull-to-refresh resets pi to 1 before loadQuery, and load-more calls loadQuery with the current
 * pi. The success callback replaces the adapter data on page 1, appends it on later pages, and
 * advances pi. initData starts the first load with autoRefresh, which needs the listeners that
 * initView registers.
 */
package com.syletro.huobao.activity.venue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.VenueAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class VenueListActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private String tag;
    private SmartRefreshLayout mSlLayout;
    private RecyclerView mRvList;
    private VenueAdapter adapter;
    /**
     * This is the next 1-based page to request. It advances only after a non-empty page.
     */
    private int pi = 1;
    private String city;
    private List<VenueEntity> entityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_list);
        initView();
        initData();
    }

    private void initData() {
        tag = getIntent().getStringExtra("TAG");
        // With no TAG extra, the "" + concatenation shows the text "null".
        tvTitle.setText("" + tag);

        String locationCity = AccupassApplication.sharedUtils.readString("LOCATION_CITY");
        KLog.INSTANCE.e(locationCity);
        // The stored city is matched by substring against four names in order, and the first match
        // wins. Anything else leaves city empty, and then no city parameter is sent.
        if (GeneralUtils.isNotNullOrZeroLenght(locationCity)) {
            if (locationCity.contains("\u6df1\u5733")) {
                city = "\u6df1\u5733";
            } else if (locationCity.contains("\u5317\u4eac")) {
                city = "\u5317\u4eac";
            } else if (locationCity.contains("\u4e0a\u6d77")) {
                city = "\u4e0a\u6d77";
            } else if (locationCity.contains("\u5e7f\u5dde")) {
                city = "\u5e7f\u5dde";
            } else
                city = "";
        } else
            city = "";
        // autoRefresh fires the onRefresh listener, which sets pi to 1 and calls loadQuery.
        mSlLayout.autoRefresh();

    }

    private void initView() {
        initWhiteBar();
        tvTitle = findViewById(R.id.title_text);
        findViewById(R.id.title_back).setOnClickListener(this);
        mSlLayout = findViewById(R.id.sl_layout);
        mRvList = findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VenueAdapter(R.layout.venue_item);
        mRvList.setAdapter(adapter);
        // This view is shown whenever the adapter holds no items, for example after an empty first
        // page.
        adapter.setEmptyView(UIUtils.inflate(R.layout.empty_venue_layout));

        mSlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pi = 1;
                loadQuery();
            }
        });

        mSlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadQuery();
            }
        });
    }

    private void loadQuery() {
        List<NameValuePair> pairList = new ArrayList<>();
        pairList.add(new BasicNameValuePair("pi", "" + pi));
        // Each page asks for a fixed 20 items.
        pairList.add(new BasicNameValuePair("ps", "" + 20));
        if (GeneralUtils.isNotNullOrZeroLenght(city))
            pairList.add(new BasicNameValuePair("city", "" + city));
        if (GeneralUtils.isNotNullOrZeroLenght(tag))
            pairList.add(new BasicNameValuePair("tab", "" + tag));
        LoadDataNetUtil.getInstance().getData(Url.VENUE_NEWS, pairList, new NetRequestReturnListener() {
            @Override
            public void Success(String str) {
                mSlLayout.finishRefresh();
                mSlLayout.finishLoadMore();
                List<VenueEntity> list = JSON.parseArray(str, VenueEntity.class);
                // For example, if page 1 returns 20 items, they replace the data and pi becomes 2.
                // If load-more then returns none, the list is kept and pi stays at 2, so the next
                // load-more asks for page 2 again.
                if (GeneralUtils.isNotNullOrZeroSize(list)) {
                    if (pi == 1)
                        adapter.setNewData(list);
                    else
                        adapter.addData(list);
                    pi++;
                } else {
                    if (pi == 1)
                        adapter.setNewData(new ArrayList<>());
                }
            }

            @Override
            public void Error(String str) {
                // pi is left unchanged on error, so a retry requests the same page.
                mSlLayout.finishRefresh();
                mSlLayout.finishLoadMore();
                ToastUtils.showShort(str);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
