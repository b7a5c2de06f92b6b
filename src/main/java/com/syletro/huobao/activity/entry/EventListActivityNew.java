/*
 * Shows the user's events in a pull-to-refresh list backed by a local database, and keeps that
 * database current through a background sync service. onCreate registers on EventBus, finds the
 * views, then setAdapter either loads the database at once or starts a sync. Sync results come
 * back as EventListRefresh events: success reloads the database, while failures are retried up to
 * twice with growing delays before a message is shown. Timer threads and the database reader pass
 * work to the main thread through the handler, which alone copies new rows into the adapter's list
 * and hides the sync banner.
 */
package com.syletro.huobao.activity.entry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.EventListNewAdapter;
import com.syletro.huobao.model.EventInfo;
import com.syletro.huobao.model.EventState;
import com.syletro.huobao.model.event.refresh.EventListRefresh;
import com.syletro.huobao.model.event.refresh.RefreshState;
import com.syletro.huobao.provider.DbUtil;
import com.syletro.huobao.provider.HuobaoDbHelper;
import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.SyncUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener, used for the change-account button wired in initView.
 */
public class EventListActivityNew extends BaseActivity implements
        View.OnClickListener {
    public static final String TAG = "EventListActivityNew";

    private XListView mListView;

    private RelativeLayout notFoundHint;
    private TextView notfoundInfo;
    private TextView changeAccount;
    private ImageView activity_header_progressbar;

    /**
     * Staging list filled by getDataFromDB; its contents are copied into list only inside the
     * REFRESH_EVENTLIST branch of the handler.
     */
    ArrayList<EventInfo> bundleArrayList = new ArrayList<>();
    /**
     * The same instance is given to the adapter in setAdapter, so it must be changed in place,
     * never reassigned.
     */
    private ArrayList<EventInfo> list;
    private EventListNewAdapter mAdapter;

    private TextView tv_display;
    /**
     * Shared by the three banner methods; each cancels the previous timer first, so only the
     * latest five-second hide stays pending.
     */
    Timer timer;

    private final static int REFRESH_EVENTLIST = 1;
    private final static int HIDE_DISPLAYTIME = 2;
    private final static int POPUPWINDOW = 3;

    /**
     * Built without a Looper argument during construction on the main thread, so its messages run
     * on the main thread and may touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_EVENTLIST:
                    // Clearing and refilling keeps the adapter's list reference valid before
                    // notifyDataSetChanged.
                    list.clear();
                    list.addAll(bundleArrayList);
                    mAdapter.notifyDataSetChanged();

                    // On an empty result only the hint is shown; list view visibility is left as
                    // it was.
                    if (list.size() == 0) {
                        displayNofound("您还未发布任何活动哦");
                    } else {
                        notFoundHint.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }

                    break;
                case HIDE_DISPLAYTIME:
                    tv_display.setVisibility(View.GONE);
                    break;
                case POPUPWINDOW:
                    showPopup();
                    break;
                default:
            }
        }

        ;
    };

    /**
     * Shows the hint over the screen but does not hide the list view.
     */
    private void displayNofound(String info) {
        notFoundHint.setVisibility(View.VISIBLE);
        notfoundInfo.setText(info);
    }

    /**
     * Waits 1000 ms on a Timer thread, then posts POPUPWINDOW so showPopup runs on the main
     * thread.
     */
    private void initPopUp() {
        Timer popupTimer = new Timer();
        popupTimer.schedule(new TimerTask() {

            @Override
            public void run() {

                handler.sendEmptyMessage(POPUPWINDOW);
            }
        }, 1000);

    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // With no main activity open, exiting needs two presses within 2000 ms; e.g. presses at
        // 10000 and 11500 finish, while one at 12500 shows the toast again.
        Activity main = ActivityUtil.getMainActivity();
        if (main == null) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) >= 2000) {
                ToastUtils.showShort("再按一次返回键退出活动行管家");
                exitTime = currentTime;
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventlistnew);
        // Registered before setAdapter because setAdapter may start a sync whose result arrives as
        // an EventBus event.
        EventBus.getDefault().register(this);
        initView();
        // Must follow initView, since setAdapter uses mListView and may show the progress image.
        setAdapter();
    }

    private void initProgress() {
        activity_header_progressbar = (ImageView) findViewById(R.id.activity_header_progressbar);
        // startProgress casts this background to AnimationDrawable, so the loading resource must
        // stay an animation list.
        activity_header_progressbar
                .setBackgroundResource(R.drawable.loading);
    }

    /**
     * True while a sync, including its retries, is in progress; it blocks new syncs and is cleared
     * only on success or final failure.
     */
    private boolean syncLoading = false;
    private AnimationDrawable animationDrawable;

    private void startProgress() {

        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar
                .getBackground();
        // Started through post so the animation begins once the view has been laid out.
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
     * Retries made for the current sync: reset to 0 in startSyncData and raised on the retry
     * thread before each new service start.
     */
    private int continueTime = 0;

    /**
     * With the network up, retries while continueTime is below 2: first failure retries after 3000
     * ms, second after 15000 ms, third shows the failure banner. syncLoading stays true during
     * retries.
     */
    private void onRefreshFailed(int refreshState) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // 网络没问题，可是同步失败，需要重新来一次
            if (continueTime < 2) {
                trySyncMore(refreshState);
            } else {
                // 已经重来2次了，我们显示提示信息
                displaySynTimeFaile();
                stopProgress();
                syncLoading = false;
            }
        } else {
            // 网络可能有问题，我们需要询问下
            displaySynTimeNetWorkFaile();
            stopProgress();
            syncLoading = false;
        }

    }

    /**
     * Runs on the main thread, so it updates views directly; both failure states share one retry
     * path and pass their state on to the retry intent. Other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventListRefresh event) {
        switch (event.refreshState) {
            case RefreshState.downSuccess:
                // 同步成功
                displaySynTime(" 已同步最新数据");
                getDataFromDB();
                stopProgress();
                syncLoading = false;
                break;
            case RefreshState.upFailed:
                onRefreshFailed(event.refreshState);
                break;
            case RefreshState.upSuccess_downFialed:
                onRefreshFailed(event.refreshState);

                break;
            default:
                break;
        }

    }

    /**
     * Shows the stored last-sync time plus msg, then hides it after 5000 ms via HIDE_DISPLAYTIME;
     * if no time is stored, nothing is shown, though the old timer is still cancelled.
     */
    private void displaySynTime(String msg) {
        String display = SyncUtil.getLastSyncTime_Pre_display();
        if (timer != null) {
            timer.cancel();
        }
        if (display != null && !display.equalsIgnoreCase("")) {
            tv_display.setText(display + msg);
            tv_display.setVisibility(View.VISIBLE);
            timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(HIDE_DISPLAYTIME);
                }
            };
            timer.schedule(task, 5 * 1000);
        }

    }

    /**
     * Failure banner after retries run out; it also shows the not-found hint when the database
     * file is absent.
     */
    private void displaySynTimeFaile() {
        String display = SyncUtil.getLastSyncTime_Pre_display();
        if (timer != null) {
            timer.cancel();
        }
        if (display != null && !display.equalsIgnoreCase("")) {
            tv_display.setText("同步失败，请再次刷新同步\n"
                    + " 上一次的成功同步时间:" + display);
            tv_display.setVisibility(View.VISIBLE);
            if (!DbUtil.checkDbExists()) {
                displayNofound("数据库加载失败\n下拉刷新试试");
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(HIDE_DISPLAYTIME);
                }
            };
            timer.schedule(task, 5 * 1000);
        }
    }

    /**
     * Same as displaySynTimeFaile, but with text pointing at the network.
     */
    private void displaySynTimeNetWorkFaile() {
        String display = SyncUtil.getLastSyncTime_Pre_display();
        if (timer != null) {
            timer.cancel();
        }
        if (display != null && !display.equalsIgnoreCase("")) {
            tv_display.setText("同步失败，请检查网络\n 上一次的成功同步时间:"
                    + display);
            tv_display.setVisibility(View.VISIBLE);
            if (!DbUtil.checkDbExists()) {
                displayNofound("数据库加载失败\n下拉刷新试试");
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(HIDE_DISPLAYTIME);
                }
            };
            timer.schedule(task, 5 * 1000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops sync events from reaching a destroyed activity, and cancelling the
        // timer drops any pending banner hide.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }

    }

    public void initView() {
        changeAccount = (TextView) findViewById(R.id.change_account);
        changeAccount.setOnClickListener(this);
        notFoundHint = (RelativeLayout) findViewById(R.id.activity_notfound);
        notfoundInfo = (TextView) findViewById(R.id.activity_notfound_info);
        mListView = (XListView) findViewById(R.id.eventlistview);
        mListView.setFocusable(false);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The reported position runs one ahead of the index in list, so position 1 selects
                // list.get(0).
                EventUtils.saveEventId(list.get(position - 1).getId());
                finish();
                // When no main activity is open, the home screen is started so the selected event
                // has somewhere to be shown.
                if (ActivityUtil.getMainActivity() == null) {
                    ActivityUtil.goHome(EventListActivityNew.this);
                    overridePendingTransition(R.anim.slide_from_right_to_left,
                            0);
                }
            }
        });

        initProgress();

        tv_display = (TextView) findViewById(R.id.eventlist_tv_distime);

    }

    private void showPopup() {
        View containerView = getLayoutInflater().inflate(
                R.layout.popup_advertise, null);
        Point screenMetrics = UIUtils.getScreenMetrics(this);

        // Sized from the screen, e.g. 1080x1920 gives a 702x768 popup.
        final PopupWindow popup = new PopupWindow(containerView,
                (int) (0.65 * screenMetrics.x), (int) (0.40 * screenMetrics.y));
        ImageView popup_close = (ImageView) containerView
                .findViewById(R.id.popup_close);
        popup_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Centred over the activity's root view; the close image is the only dismiss path set
        // here.
        popup.showAtLocation((View) findViewById(R.id.eventlist_root),
                Gravity.CENTER, 0, 0);

    }

    private void setAdapter() {
        // Created here so the adapter and the handler share one instance.
        list = new ArrayList<EventInfo>();
        mAdapter = new EventListNewAdapter(this, list);
        mAdapter.setList(list);

        mListView.setAdapter(mAdapter);
        // Loading more is disabled and onLoadMore is empty; only the pull-down refresh does work,
        // by starting a sync.
        mListView.setAutoLoadMore(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                startSyncData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // An existing database is shown at once; otherwise the first sync fills it, and its
        // success event triggers getDataFromDB.
        if (DbUtil.checkDbExists()) {
            // 数据库已存在
            getDataFromDB();
        } else {
            startSyncData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_account:
                changeAccount();
                finish();
                break;
        }
    }

    /**
     * Clears the chosen event id, the database, login and sync-time preferences, closes the main
     * activity if open, and opens the login screen.
     */
    private void changeAccount() {
        EventUtils.saveEventId("");
        HuobaoDbHelper.getInstance(this).deleteDataBase();
        LoginUtil.clearLogin();
        SyncUtil.clearpdateTimeInPre();

        if (ActivityUtil.getMainActivity() != null) {
            ActivityUtil.getMainActivity().finish();
        }

        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        this.finish();
    }

    /**
     * Three outcomes: too soon since the last sync shows the banner, a running sync shows a toast,
     * otherwise the service starts with refresh state 1.
     */
    private void startSyncData() {
        if (SyncUtil.isEnoughtTimeToRefresh()) {
            if (!syncLoading) {
                syncLoading = true;
                startProgress();
                continueTime = 0;
                Intent intent = new Intent(Intent.ACTION_SYNC,
                        null, this, AccupassService.class);
                intent.putExtra("COMMAND",
                        "COMMAND_SYNC_DATA_FROM_EVENTLIST");
                intent.putExtra("COMMAND_SYNC_REFRESH_STATE", 1);
                // From API 26 the service is started with startForegroundService, which requires
                // the service to call startForeground soon after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            } else {
                ToastUtils.showShort("同步中，请稍等");
            }
        } else {
            displaySynTime(" 已同步，请勿频繁刷新");
        }

        // Ends the list's pull header in every case; progress is shown by the header image
        // instead.
        mListView.stopRefresh();
    }

    /**
     * Indexed by continueTime after its increment, so entry 0 is never used: retry 1 waits 3000 ms
     * and retry 2 waits 15000 ms.
     */
    private int[] sleepTime = new int[]{0, 3000, 15000};

    private void trySyncMore(final int refreshState) {
        // The delay runs on a new thread so sleeping does not block the main thread; startService
        // is then called from that thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                continueTime++;
                try {
                    // Clamping keeps the index inside the three-entry sleepTime array.
                    if (continueTime > 2) {
                        continueTime = 2;
                    }

                    Thread.sleep(sleepTime[continueTime]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_SYNC,
                        null, EventListActivityNew.this,
                        AccupassService.class);
                intent.putExtra("COMMAND",
                        "COMMAND_SYNC_DATA_FROM_EVENTLIST");
                intent.putExtra("COMMAND_SYNC_REFRESH_STATE",
                        refreshState);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    EventListActivityNew.this.startForegroundService(intent);
                } else {
                    EventListActivityNew.this.startService(intent);
                }
            }
        }).start();
    }

    /**
     * Reads the database on the calling thread, then hands the rows to the handler for display.
     */
    private void getDataFromDB() {
        if (!DbUtil.checkDbExists()) {
            displayNofound("数据库加载失败\n下拉刷新试试");
            return;
        }

        try {
            HashMap<EventState, ArrayList<EventInfo>> map = HuobaoDbHelper
                    .getInstance(this).getEventList();
            bundleArrayList.clear();

            // 添加今天event
            ArrayList<EventInfo> nowEvents = map.get(EventState.now);
            // 添加待觉得event
            ArrayList<EventInfo> futureEvents = map.get(EventState.future);
            // 添加历史event
            ArrayList<EventInfo> previousEvents = map
                    .get(EventState.previous);

            // Order shown is today's events, then future, then previous.
            bundleArrayList.addAll(nowEvents);
            bundleArrayList.addAll(futureEvents);
            bundleArrayList.addAll(previousEvents);

            handler.sendEmptyMessage(REFRESH_EVENTLIST);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors onBackPressed and shares exitTime with it, so a button press and a back press count
     * together toward the two-press exit.
     */
    public void onReturnClick(View view) {
        Activity main = ActivityUtil.getMainActivity();
        if (main == null) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) >= 2000) {
                ToastUtils.showShort("再按一次返回键退出活动行管家");
                exitTime = currentTime;
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
