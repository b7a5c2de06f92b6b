/*
 * Shows one event's tickets as a paged list read from the local database, and keeps that list in
 * step when a ticket's verify flag is changed on the detail screen. The event id comes from the
 * intent extra under EID, or from EventUtils when the extra is missing. If the first database read
 * is empty, a network sync starts, and its callback reads the database again. Pull-to-refresh
 * resets pi to 1 and replaces the rows, while load-more raises pi and appends the next page.
 * Tapping a row stores it in vbean and opens VerifyDetailActivity; a later DeleteVerify event
 * removes that row, changes its local flag and starts a ticket download.
 */
package com.syletro.huobao.activity.ticket;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.HdxTicketListAdapter;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.TicketInfo;
import com.syletro.huobao.model.event.DeleteVerify;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HdxVerifyListActivity extends BaseActivity implements View.OnClickListener,HdxTicketListAdapterOnClickListener {

    /**
     * Intent extra key for the event id; initData falls back to EventUtils.getEventId() when no
     * String is stored under it.
     */
    public static final String EID = "VerifyListActivity_eid";
    private String eid;
    private XListView mListView;
    /**
     * Starts as the empty list handed to the adapter in initView; loadDb replaces the reference
     * with a fresh page, while loadData appends to whatever it currently holds.
     */
    private List<HdxTicketsInfoBean> list = new ArrayList<HdxTicketsInfoBean>();
    private HdxTicketListAdapter adapter;
    private boolean canDelete = false;
    /**
     * One-based page index sent to DbHelper with page size ps; it starts at 1 and changes only in
     * the list listener.
     */
    private int pi = 1;
    private int ps = 50;
    private ImageView ivNo;


    private boolean ticketsLoading = false;
    private ImageView activity_header_progressbar;
    private AnimationDrawable animationDrawable;
    /**
     * Row tapped most recently; onEventMainThread reads its tid, so a DeleteVerify event always
     * applies to that row.
     */
    private HdxTicketsInfoBean vbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifylist);
        // Registered here and unregistered in onDestroy, so DeleteVerify events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        // initView must run first, because loadDb inside initData uses adapter, ivNo and
        // mListView.
        initView();
        initData();
    }

    private void initData() {
        eid = getIntent().getStringExtra(EID);
        if (eid == null) {
            eid = EventUtils.getEventId();
        }
        // The local database is tried first; the network sync runs only when that read returns no
        // rows.
        loadDb();
        if (DataUtils.isEmpty(list)) {
            showProgress("名单同步中...");
            // Both callbacks hide the dialog, toast the message and reread the database, so even
            // after an error any rows already stored are shown.
            LoadDataNetUtil.getInstance().loadDataVerifyNetTickets(1, new NetRequestReturnListener() {
                @Override
                public void Success(String str) {
                    dismissProgress();
                    ToastUtils.showShort(str);
                    loadDb();
                }

                @Override
                public void Error(String str) {
                    dismissProgress();
                    ToastUtils.showShort(str);
                    loadDb();
                }

            }, eid);
        }

    }

    private void loadDb() {
        // Replaces list with page pi and hands that new list to the adapter below.
        list = DbHelper.getPageSizeTicketList(eid ,2, true, pi, ps, true);
        // The empty placeholder is toggled only for the first page, so a later empty page does not
        // hide rows already on screen.
        if (pi == 1) {
            if (DataUtils.isEmpty(list)) {
                ivNo.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.INVISIBLE);
            } else {
                ivNo.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
        }
        adapter.updateItems(list);
    }

   private void loadData() {
       // pi has already been raised by onLoadMore, so this reads the next page and appends it; an
       // empty page adds nothing.
       List<HdxTicketsInfoBean> ivolist = DbHelper.getPageSizeTicketList(eid, 2, true, pi, ps, true);
       list.addAll(ivolist);
       adapter.updateItems(list);
   }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initView() {
        initProgress();
        mListView = (XListView) findViewById(R.id.verifylistview);
        ivNo = (ImageView) findViewById(R.id.iv_no);



        adapter = new HdxTicketListAdapter(this, list, this);
        mListView.setAdapter(adapter);


        mListView.setAutoLoadMore(true);
        mListView.setFocusable(false);

        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to the first page and replaces the rows rather than appending
                // to them.
                pi = 1;
                ticketsLoading = false;
                loadDb();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onLoadMore() {
                // The page index goes up before loadData runs, so the read fetches the page after
                // the last one shown.
                pi++;
                ticketsLoading = true;
                loadData();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }
        });
    }


    /**
     * Runs on the main thread because it changes list and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteVerify devent) {
        // 从列表中移除当前票
        for (int i = list.size() - 1; i >= 0; i--) {
            // The loop walks from the end, so removing at i does not shift indexes still to be
            // visited; every row whose tid matches the tapped one is removed.
            if (list.get(i).getTid() == vbean.getTid()) {
                list.remove(i);
            }
        }
        adapter.notifyDataSetChanged();



        if(devent.isDelete()){
            //从本地标签删除
            DbHelper.changeDeleteVerifyListBean(vbean.getTid());
        }else {
            //添加本地标签
            DbHelper.changeVerifyListBean(vbean.getTid());
        }

        // Starts a ticket download whose outcome is ignored, since both callbacks are empty.
        LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {
            @Override
            public void Success(String str) {

            }

            @Override
            public void Error(String str) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    public void onReturnClick(View v) {
        finish();

    }


    /**
     * Sets the loading drawable as the background; startProgress later casts that background to
     * AnimationDrawable, so this must run first.
     */
    private void initProgress() {
        activity_header_progressbar = (ImageView) findViewById(R.id.activity_header_progressbar);
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
        // The start is posted to the view's queue instead of being called directly.
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * Uses the animationDrawable saved by startProgress, so it expects startProgress to have run.
     */
    private void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    /**
     * Remembers the row for the later DeleteVerify event, then opens the detail screen with the
     * tid as a String and the current event id.
     */
    @Override
    public void hdxTicketListOnClickListener(HdxTicketsInfoBean vbean) {

        this.vbean = vbean;
        Intent intent = new Intent(this, VerifyDetailActivity.class);
        intent.putExtra("VerifyDetailActivity_TICKID", String.valueOf(vbean.getTid()));
        intent.putExtra("VerifyDetailActivity_EVENTID", eid);
        canDelete = true;
        startActivity(intent);
    }

    private void showTicketInfos(ArrayList<TicketInfo> ticketInfos) {
    }
}
