/*
 * Shows a paged list of balance detail records, fetched 20 at a time through LoadDataNetUtil,
 * which reports back through this activity's success and error callbacks. The field pageindex is
 * state shared between the list listeners and those callbacks. Refresh resets it to 1 and
 * load-more increments it. Success clears the adapter only for page 1, and error rolls back a
 * load-more increment. initView must run before initData, because initData sets the adapter on
 * mListView.
 */
package com.syletro.huobao.activity.ticket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.BalanceDetailListAdapter;
import com.syletro.huobao.inter.BalanceDetailListListener;
import com.syletro.huobao.model.BalanceDetailBean;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity implements BalanceDetailListListener,View.OnClickListener{

    //资产详情列表控件
    private XListView mListView;
    //返回按钮
    private ImageButton tvBack;
    //适配器
    private BalanceDetailListAdapter adapter;
    //数据
    private List<BalanceDetailBean> list;

    /**
     * Number of records requested per page; the same value is passed on every load call.
     */
    private int pagesize = 20;
    /**
     * 1-based page currently requested; success and error read it to decide whether to replace,
     * append or roll back.
     */
    private int pageindex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        initView();
        initData();
    }

    /**
     * 初始化列表
     */
    private void initData() {
        // Reset so the success callback treats the first response as a fresh list rather than an
        // appended page.
        pageindex = 1;
        list = new ArrayList<>();
        adapter = new BalanceDetailListAdapter(this,list);
        mListView.setAdapter(adapter);
        showProgress();
        LoadDataNetUtil.getInstance().loadBalanceDetail(pageindex, pagesize, this);
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        tvBack = (ImageButton) findViewById(R.id.iv_back);
        mListView = (XListView) findViewById(R.id.lv_list);
        tvBack.setOnClickListener(this);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                LoadDataNetUtil.getInstance().loadBalanceDetail(pageindex, pagesize, BalanceDetailActivity.this);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, e.g. 2 becomes 3; error undoes this so the next
                // load-more asks for page 3 again.
                pageindex++;
                LoadDataNetUtil.getInstance().loadBalanceDetail(pageindex, pagesize, BalanceDetailActivity.this);
            }
        });
    }

    //success回调
    @Override
    public void success(List<BalanceDetailBean> l) {
        dismissProgress();
        mListView.stopRefresh();
        mListView.stopLoadMore();

        // A page-1 response (first load or pull-to-refresh) replaces the current items; any later
        // page is appended after them.
        if(pageindex == 1){
            adapter.cleanItems();
        }
        adapter.addItems(l);
    }

    //error回调
    @Override
    public void error(String errorMsg) {
        //关闭进度条
        dismissProgress();
        //停止刷新和加载更多
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // Roll back the load-more increment so the failed page is retried; page 1 is never lowered
        // to 0.
        if(pageindex > 1){
            pageindex--;
        }
        ToastUtils.showShort(errorMsg);
    }

    //ui控件点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

}
