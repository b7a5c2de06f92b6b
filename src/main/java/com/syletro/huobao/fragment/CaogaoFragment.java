/*
 * Shows a paged list of draft activities loaded from the network, seeded from a cached first page,
 * and also drives a background sync through AccupassService with a status banner and a header
 * animation. Page loads go through loadRefreshDataForNet, whose callback advances pageIndex;
 * onResume, pull-to-refresh and the "保存草稿" bus event each reset pageIndex to 1 and reload.
 * startSyncData starts a sync, and EventListRefresh events either end it or pass it to
 * onRefreshFailed, which retries through trySyncMore. syncLoading and continueTime are shared by
 * these steps, and Timer tasks hide the banner through the main-thread handler.
 */
package com.syletro.huobao.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.PublishActivity;
import com.syletro.huobao.adapter.DraftAdapter;
import com.syletro.huobao.inter.ActivityContentListener;
import com.syletro.huobao.inter.DraftAdapterOnClickListener;
import com.syletro.huobao.inter.DraftListListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.event.DraftBean;
import com.syletro.huobao.model.event.refresh.EventListRefresh;
import com.syletro.huobao.model.event.refresh.RefreshState;
import com.syletro.huobao.provider.DbUtil;
import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.SyncUtil;
import com.syletro.huobao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaogaoFragment extends BaseFragment {

    private View view;
    private TextView tv_display;
    private XListView eventlistview;
    private RelativeLayout activity_notfound;
    /**
     * 1-based page number of the next request; the load callback moves it forward and compares
     * against it to drop stale replies.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to DraftAdapter; a page-1 reply replaces it and later pages are appended
     * to it.
     */
    private List<ActivityContentBean> listA;
    private List<DraftBean> listBeans;
    DraftAdapter adapter;
    private static final int REFRESH_EVENTLIST = 1;
    private static final int HIDE_DISPLAYTIME = 2;
    private static final int POPUPWINDOW = 3;
    private ImageView activity_header_progressbar;
    private AnimationDrawable animationDrawable;
    /**
     * Only one banner-hiding timer is kept; each display method cancels the previous one before
     * scheduling a new one, so an older 5000 ms hide cannot cut a newer message short.
     */
    Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events for the whole fragment lifetime, not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.caogao_fragment, null);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        tv_display = (TextView) view.findViewById(R.id.eventlist_tv_distime);
        eventlistview = (XListView) view.findViewById(R.id.eventlistview);
        activity_notfound = (RelativeLayout) view.findViewById(R.id.activity_notfound);
        initProgress();
    }

    private void initData() {
        // Reads the page-1 JSON that the load callback stores under the same key; an empty cache
        // or an empty decoded list falls back to a network load.
        String asString0 = AccupassApplication.cacheUtils.getAsString("ACTIVITY_LIST_CACHE0");
        if (DataUtils.isEmpty(asString0)) {
            pageIndex = 1;
            loadRefreshDataForNet();
        } else {
            listA = JsonUtil.stringToList(AccupassApplication.cacheUtils.getAsString("ACTIVITY_LIST_CACHE0"), ActivityContentBean.class);
            if (listA.size() == 0) {
                pageIndex = 1;
                loadRefreshDataForNet();
            } else {
                activity_notfound.setVisibility(View.GONE);
                adapter = new DraftAdapter(mContext, listA, listener);
                eventlistview.setAdapter(adapter);
            }
        }
        // Pull-down restarts at page 1 and also starts a service sync; load-more reuses whatever
        // pageIndex the last reply left.
        eventlistview.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadRefreshDataForNet();
                startSyncData();
            }

            @Override
            public void onLoadMore() {
                loadRefreshDataForNet();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Without this the timer thread could still post HIDE_DISPLAYTIME after the fragment is
        // destroyed.
        if (timer != null)
            timer.cancel();
    }

    private void loadRefreshDataForNet() {
        List<NameValuePair> str = new ArrayList<>();
        str.add(new BasicNameValuePair("pi", pageIndex + ""));
        // Page size 20 here matches the full-page test in the callback below.
        str.add(new BasicNameValuePair("ps", "20"));
        str.add(new BasicNameValuePair("st", "0"));
        // Captured so the callback can tell which page this reply was requested for.
        final int requestPage = pageIndex;
        LoadDataNetUtil.getInstance().loadActivityList(str, new DraftListListener() {
            @Override
            public void Success(List<ActivityContentBean> result, int nCount) {
                // A reply for a page other than the one now expected is stale and is dropped.
                if (requestPage != pageIndex) {
                    return;
                }
                // Trace: page 1 returns 20 items, so pageIndex becomes 2; load-more asks for page
                // 2, gets 7, appends them and moves to 3. If page 1 returns 12, pageIndex stays 1,
                // so the next load-more asks for page 1 again and replaces the list.
                if (pageIndex == 1) {
                    listA = result;
                    if (adapter == null) {
                        adapter = new DraftAdapter(mContext, listA, listener);
                        eventlistview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged(listA);
                    }
                    activity_notfound.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
                    // Only page 1 is cached, which is what initData reads on the next start.
                    AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE0", JsonUtil.objectToString(result));
                    // a full page (20 items) means there may be another page
                    if (result.size() > 19) {
                        pageIndex++;
                    }
                } else if (result.size() != 0) {
                    listA.addAll(result);
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                }
                eventlistview.stopLoadMore();
                eventlistview.stopRefresh();
            }

            @Override
            public void Error(String msg) {
                eventlistview.stopLoadMore();
                eventlistview.stopRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads page 1, in addition to any load started from
        // initData.
        pageIndex = 1;
        loadRefreshDataForNet();
    }

    DraftAdapterOnClickListener listener = new DraftAdapterOnClickListener() {
        @Override
        public void showActivityBean(ActivityContentBean bean) {
            // Checked before any request, so no progress dialog appears for this user.
            if (LoginUtil.isAssisten()) {
                ToastUtils.showShort("协助验票者不能使用该功能");
                return;
            }
            showProgress("活动数据加载中.....");
            List<NameValuePair> str = new ArrayList<>();
            str.add(new BasicNameValuePair("activityId", bean.getId()));
            // Fetches the full activity by id and opens PublishActivity with it under "DERAILS"
            // and "TYPE" 1; on error only the progress is dismissed and a toast is shown.
            LoadDataNetUtil.getInstance().loadActivityInfo(str, new ActivityContentListener() {
                @Override
                public void success(ActivityContentBean result) {
                    dismissProgress();
                    Intent intent = new Intent(mContext, PublishActivity.class);
                    intent.putExtra("DERAILS", result);
                    intent.putExtra("TYPE", 1);
                    startActivity(intent);
                }

                @Override
                public void error(String state) {
                    dismissProgress();
                    ToastUtils.showShort(state);
                }
            });
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ChangeType changeType) {
        // Only the "保存草稿" name is handled: it asks the service for COMMAND_SYNC_DATA_CHECK1 and
        // reloads the list from page 1; other names are ignored.
        switch (changeType.getName()) {
            case "保存草稿":
                Intent service = new Intent("android.intent.action.SYNC", null, mContext, AccupassService.class);
                service.putExtra("COMMAND", "COMMAND_SYNC_DATA_CHECK1");
                mContext.startService(service);
                pageIndex = 1;
                loadRefreshDataForNet();
                break;
        }
    }


    /**
     * True from the moment startSyncData sends a sync until a success or a final failure clears
     * it; while set, a second sync is refused with a toast.
     */
    private boolean syncLoading = false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventListRefresh rf) {
        // Only downSuccess ends the sync directly; both failure states go to onRefreshFailed,
        // passing the state so a retry resends it as COMMAND_SYNC_REFRESH_STATE.
        switch (rf.refreshState) {
            case RefreshState.downSuccess:
                displaySynTime(" 已同步最新数据");
                stopProgress();
                syncLoading = false;
                break;
            case RefreshState.upSuccess_downFialed:
                onRefreshFailed(rf.refreshState);
                break;
            case RefreshState.upFailed:
                onRefreshFailed(rf.refreshState);
                break;
            default:
                break;
        }
    }


    private void startSyncData() {
        // SyncUtil decides whether enough time has passed since the last sync; if not, only the
        // banner is shown and no service call is made.
        if (SyncUtil.isEnoughtTimeToRefresh()) {
            if (!syncLoading) {
                syncLoading = true;
                startProgress();
                // Resets the retry budget so each new sync gets its own two retries.
                continueTime = 0;
                Intent service = new Intent("android.intent.action.SYNC", null, getActivity(), AccupassService.class);
                service.putExtra("COMMAND", "COMMAND_SYNC_DATA_FROM_EVENTLIST");
                service.putExtra("COMMAND_SYNC_REFRESH_STATE", 1);
                getActivity().startService(service);
            } else {
                ToastUtils.showShort("同步中，请稍等");
            }

        } else {
            displaySynTime(" 已同步，请勿频繁刷新");
        }
        // Ends the pull-down header in every branch; the sync reports back later through
        // EventListRefresh.
        eventlistview.stopRefresh();
    }


    /**
     * Shows the last sync time followed by state and hides it after 5000 ms; nothing is shown if
     * SyncUtil returns null or an empty string.
     */
    private void displaySynTime(String state) {
        String synTime = SyncUtil.getLastSyncTime_Pre_display();
        if (timer != null) timer.cancel();
        if (synTime != null && !synTime.equalsIgnoreCase("")) {
            tv_display.setText(synTime + state);
            tv_display.setVisibility(View.VISIBLE);
            timer = new Timer();
            // TimerTask runs on the timer's own thread, so hiding goes through handler to change
            // the view on its Looper.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(HIDE_DISPLAYTIME);
                }
            }, 5000);
        }
    }

    /**
     * Same banner flow as displaySynTime but with a fixed sync-failure text before the last
     * success time.
     */
    private void displaySynTimeFaile() {
        String synTime = SyncUtil.getLastSyncTime_Pre_display();
        if (timer != null) {
            timer.cancel();
        }
        if (synTime != null && !synTime.equalsIgnoreCase("")) {
            tv_display.setText("同步失败，请再次刷新同步\n 上一次的成功同步时间:" + synTime);
            tv_display.setVisibility(View.VISIBLE);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(HIDE_DISPLAYTIME);
                }
            }, 5000);
        }
    }

    private void initProgress() {
        activity_header_progressbar = (ImageView) view.findViewById(R.id.activity_header_progressbar);
        // Sets the loading drawable as background so startProgress can cast getBackground() to
        // AnimationDrawable.
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
        // start() is posted to the view's message queue, so it runs after the visibility change
        // above.
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    private void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * A Handler built with no Looper uses the creating thread's Looper; timer tasks send
     * HIDE_DISPLAYTIME here so the banner is hidden on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_EVENTLIST:
                    if (listA.size() != 0) {
                        eventlistview.setVisibility(View.VISIBLE);
                    }
                    break;
                case HIDE_DISPLAYTIME:
                    tv_display.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Trace with network: the first failure (continueTime 0) and the second (1) each start a
     * retry; the third, at 2, shows the failure banner, stops the animation and clears
     * syncLoading. Without network it stops at once with the network text.
     */
    private void onRefreshFailed(int refreshState) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (continueTime < 2) {
                trySyncMore(refreshState);
            } else {
                displaySynTimeFaile();
                stopProgress();
                syncLoading = false;
            }
        } else {
            displaySynTimeNetWorkFaile();
            stopProgress();
            syncLoading = false;
        }
    }

    /**
     * Like displaySynTimeFaile but with a network-check text, and it also calls
     * DbUtil.checkDbExists while the banner is shown.
     */
    private void displaySynTimeNetWorkFaile() {
        String synTime = SyncUtil.getLastSyncTime_Pre_display();
        if (timer != null) {
            timer.cancel();
        }
        if (synTime != null && !synTime.equalsIgnoreCase("")) {
            tv_display.setText("同步失败，请检查网络\n 上一次的成功同步时间:" + synTime);
            tv_display.setVisibility(View.VISIBLE);
            DbUtil.checkDbExists();

            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(HIDE_DISPLAYTIME);
                }
            }, 5000);
        }
    }

    // retries the sync in the background, waiting longer on each attempt
    private void trySyncMore(final int refreshState) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread, so the increment and the long sleep don't block the UI.
                continueTime++;
                try {
                    // Clamping keeps the index inside sleepTime; coming from onRefreshFailed it
                    // becomes 1 then 2, giving waits of 3000 ms then 15000 ms, so index 0 is not
                    // reached on this path.
                    if (continueTime > 2)
                        continueTime = 2;
                    Thread.sleep(sleepTime[continueTime]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // An interrupted sleep still falls through and sends the retry.
                Intent service = new Intent("android.intent.action.SYNC", null, mContext, AccupassService.class);
                service.putExtra("COMMAND", "COMMAND_SYNC_DATA_FROM_EVENTLIST");
                service.putExtra("COMMAND_SYNC_REFRESH_STATE", refreshState);
                mContext.startService(service);
            }
        }).start();
    }


    private int continueTime = 0;
    /**
     * Wait in ms before a retry, indexed by continueTime after its increment.
     */
    private int[] sleepTime = new int[]{0, 3000, 15000};
}
