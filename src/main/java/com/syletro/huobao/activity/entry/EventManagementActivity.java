/*
 * Hosts the signed-in main screen: a bottom bar of four radio buttons switches among four
 * fragments sharing one container, hiding all of them and then showing or lazily adding the chosen
 * one. A separate publish button asks the server to create an activity and opens its editor. On
 * create it checks login, then starts a version check, builds the views, opens the first tab,
 * blanks a stored printer address, checks the user's password, and shows either a popup ad or a
 * notification prompt. An update download runs on a worker thread and reports size, progress,
 * dismissal and install through the shared Handler, using the MSG_ constants as message codes.
 */
package com.syletro.huobao.activity.entry;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.activity.home.AccountManagementFragment;
import com.syletro.huobao.activity.home.BusinessCooperationFragment;
import com.syletro.huobao.activity.home.HomeFragment;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.fragment.BackBaseFragment;
import com.syletro.huobao.fragment.MainMessageFragment;
import com.syletro.huobao.inter.BackHandledInterface;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ApkUpdataEntity;
import com.syletro.huobao.model.BannerEntity;
import com.syletro.huobao.model.ResponseBean;
import com.syletro.huobao.model.event.UpdateEvent;
import com.syletro.huobao.provider.HuobaoDbHelper;
import com.syletro.huobao.ui.dialog.AppDialogUtils;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LocationUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.PendingLaunchUtils;
import com.syletro.huobao.util.SyncUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UpdateUitl;
import com.syletro.huobao.util.Utils;
import com.syletro.huobao.util.sp.SpUtils;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.lib_base.util.FileUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for its own tab buttons, publish button and guide overlay, and
 * implements the back-handled interface with an empty hook.
 */
public class EventManagementActivity extends BaseActivity implements BackHandledInterface, View.OnClickListener {
    private FragmentManager fragmentManager;
    private FrameLayout mFl_event;
    private RadioButton mRb_event;
    private RadioButton mRb_finding_venue;
    private RadioButton mRb_news;
    private RadioButton mRb_more;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Each tab fragment stays null until its tab is first opened, and addFragment uses that null
     * to choose between adding and showing it.
     */
    private HomeFragment eventManagementFragment;
    private BusinessCooperationFragment findingVenueFragment;
    private MainMessageFragment newsFragment;
    private AccountManagementFragment moreFragment;
    /**
     * The guide overlay holds two pages, event then site, and the fl_guide case of onClick steps
     * through them.
     */
    private FrameLayout flGuide;
    private LinearLayout llGuideSite;
    private LinearLayout llGuideEvent;
    private AppCompatImageView rbPublic;
    private PopWindow publicEventDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any other work so the subscribers below receive events, and
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_event_management);
        //设置白色的状态栏
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f).barColor(R.color.white).init();

        // Device registration runs on every launch, whether or not the user ends up staying on
        // this screen.
        LoadDataNetUtil.getInstance().regDevice();
        // The main screen is built only when the user is logged in and LoginUtil.isAssisten() is
        // false; every other case goes to LoginActivity and this activity finishes.
        if (LoginUtil.isLogin() && !LoginUtil.isAssisten()) {
            // 检测更新
            appUpdate();
            // Stores this instance in ActivityUtil so other code, including the password callback
            // below, can reach and finish it.
            ActivityUtil.setEventManagementActivity(this);
            setSwipeBackEnable(false);
            // initView must run before initData, because initData calls addFragment, which uses
            // the fragment manager and radio buttons that initView assigns; in the other order
            // those fields are still null.
            initView();
            initData();
            // Any printer IP saved earlier is blanked on each entry to this screen.
            clearPrinter();

            // A successful response wipes the local session: it clears the saved event id, the
            // database, the login and the sync time, overwrites the stored user name and token,
            // finishes the main activity if one is registered, finishes this one, and opens
            // LoginActivity. An error is ignored, so a failed request leaves the user signed in.
            LoadDataNetUtil.getInstance().checkUserPassword(new NetRequestReturnListener() {
                @Override
                public void Success(String json) {
                    EventUtils.saveEventId("");
                    HuobaoDbHelper.getInstance(EventManagementActivity.this).deleteDataBase();
                    LoginUtil.clearLogin();
                    SyncUtil.clearpdateTimeInPre();
                    AccupassApplication.sharedUtils.writeString("preferences_accupass_user_name", "USER_NAME_PLACEHOLDER");
                    AccupassApplication.sharedUtils.writeString("preferences_accupass_access_token", "ACCESS_TOKEN_PLACEHOLDER");
                    if (!DataUtils.isEmpty(ActivityUtil.getMainActivity())) {
                        ActivityUtil.getMainActivity().finish();
                    }
                    ActivityUtil.getEventManagementActivity().finish();
                    Intent mainIntent = new Intent(EventManagementActivity.this, LoginActivity.class);
                    startActivity(mainIntent);
                    finish();
                }

                @Override
                public void Error(String ex) {

                }
            });
            // Runs last, after the tabs already exist, so any dialog it shows sits above the first
            // tab.
            showNetAd();
        } else {
            // Only a user who is not logged in has the launch intent saved with
            // PendingLaunchUtils; a logged-in user for whom isAssisten() is true skips this step.
            if (!LoginUtil.isLogin()) {
                PendingLaunchUtils.save(this, getIntent());
            }
            ToastUtils.showShort("发布活动请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * When notifications are off, this shows the prompt to enable them and returns, so no ad is
     * requested on that launch. The ad request is made only when notifications are on, and an
     * empty response or a banner without a logo shows nothing.
     */
    private void showNetAd() {
        KLog.INSTANCE.e(!AppUtil.INSTANCE.checkNotification(mContext));
        if (!AppUtil.INSTANCE.checkNotification(mContext)) {// 为开启通知栏推荐
            AppDialogUtils.INSTANCE.showOpenNotification(this);
            return;
        }
        LoadDataNetUtil.getInstance().getData(Url.MANAGE_POPUP_AD, new NetRequestReturnListener() {
            @Override
            public void Success(String resultStr) {
                if (GeneralUtils.isNotNullOrZeroLenght(resultStr)) {
                    BannerEntity bean = JSON.parseObject(resultStr, BannerEntity.class);
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.getLogo()))
                        showHomeAd(bean);
                }
            }

            @Override
            public void Error(String ex) {

            }
        });
    }

    /**
     * Created on the first showHomeAd call and reused afterwards; the image and click listeners
     * are set again on each call.
     */
    Dialog homeAdDialog;

    /**
     * Shows each banner id at most once, using the id itself as the preference key. For example,
     * the first call for a given id finds no stored value, writes "showHomeAd" under it and shows
     * the dialog; any later call with the same id finds that value and returns. A banner whose
     * type is not 1 returns before the write, so it leaves no mark.
     */
    public void showHomeAd(final BannerEntity bean) {
        if (GeneralUtils.isNotNullOrZeroLenght(AccupassApplication.sharedUtils.readString(bean.getId())))
            return;
        if (bean.getType() != 1)
            return;
        // The mark is written before the dialog appears, so the ad is treated as seen even if the
        // user closes it straight away.
        AccupassApplication.sharedUtils.writeString(bean.getId(), "showHomeAd");
        // The dialog cannot be cancelled by back or by an outside tap, so it closes only through
        // the image or the close icon.
        if (null == homeAdDialog) {
            homeAdDialog = new Dialog(mContext, R.style.DefaultDialog);
            homeAdDialog.setCancelable(false);
            homeAdDialog.setCanceledOnTouchOutside(false);
            homeAdDialog.setContentView(R.layout.tujian_home_ad_layout);
        }
        Glide.with(mContext).load(bean.getLogo()).into((ImageView) homeAdDialog.findViewById(R.id.iv_home_ad));
        homeAdDialog.findViewById(R.id.iv_home_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type was already required to be 1 above, so only a non-empty value decides
                // whether WebActivity opens with that value as its URL; either way the dialog
                // closes.
                if (bean.getType() == 1 && GeneralUtils.isNotNullOrZeroLenght(bean.getValue())) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("URL", bean.getValue());
                    startActivity(intent);
                }
                homeAdDialog.dismiss();
            }
        });
        homeAdDialog.show();
        // The close icon only dismisses the dialog and never opens the link.
        homeAdDialog.findViewById(R.id.iv_home_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeAdDialog.dismiss();
            }
        });
        homeAdDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCmdEntity eventCmd) {
        // A command of this type starts the same publish flow as the rb_public button.
        if (eventCmd.getType() == 2000059) {
            showPublicEvent();
        }
    }

    ProgressDialog progressDialog;

    /**
     * Shows a progress dialog that cannot be cancelled, then downloads on a new thread. On success
     * it waits two seconds, then queues dismissal followed by install, and the handler runs them
     * in that order. Any exception instead sends an update_download_error message, dismisses the
     * dialog and shows a toast.
     */
    protected void downLoadApk(ApkUpdataEntity updataInfo) {
        // Each call builds a new dialog and stores it in the field that the handler updates, so
        // progress messages always reach the most recent dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本(" + updataInfo.getVersion() + ")");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    getFileFromServer(updataInfo.getDownloadAddress(), handler);
                    sleep(2000);
                    handler.sendEmptyMessage(MSG_DISMISSROGREE);
                    handler.sendEmptyMessage(MSG_INSTALLAPK);
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = R.id.update_download_error;
                    handler.sendMessage(msg);
                    handler.sendEmptyMessage(MSG_DISMISSROGREE);
                    // The toast is posted through the handler because this code runs on the worker
                    // thread.
                    handler.post(() -> ToastUtils.showShort("下载失败，请稍后重试"));
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * These values go in msg.what between getFileFromServer, downLoadApk and the handler below;
     * arg1 carries the size or the byte count.
     */
    public static final int MSG_MAXPROGREE = 0;
    public static final int MSG_CHANGEPROGREE = 1;
    public static final int MSG_DISMISSROGREE = 2;
    public static final int MSG_INSTALLAPK = 3;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so dialog and install work here runs on the UI thread even when the
     * messages come from the download thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_MAXPROGREE:
                    if (progressDialog != null) {
                        // arg1 holds conn.getContentLength(), which is -1 when the server sends no
                        // length.
                        progressDialog.setMax(msg.arg1);
                    }
                    break;
                case MSG_CHANGEPROGREE:
                    if (progressDialog != null) {
                        // arg1 is the running byte total; with a max of 2048 and two 1024-byte
                        // reads, the bar moves to 1024 and then to 2048.
                        progressDialog.setProgress(msg.arg1);
                    }
                    break;
                case MSG_DISMISSROGREE:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                case MSG_INSTALLAPK:
                    // Reads the same path that getFileFromServer writes, and installs only if that
                    // file is there.
                    File file = new File(UpdateUitl.getUpdateFilePath());
                    if (file.exists())
                        installApk(file);
                    break;
            }
        }
    };

    /**
     * Static, so it takes the handler as an argument. It opens the connection with a five-second
     * connect timeout, reports the size, replaces the file at the update path, and streams the
     * body while reporting a running total after each read. Any failure is thrown to the caller,
     * which turns it into the error path in downLoadApk.
     */
    public static File getFileFromServer(String path, Handler handler) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        // 获取到文件的大小
        Message msg = handler.obtainMessage();
        msg.what = MSG_MAXPROGREE;
        msg.arg1 = conn.getContentLength();
        handler.sendMessage(msg);
        File file = new File(UpdateUitl.getUpdateFilePath());
        // An earlier download at the same path is removed before writing starts.
        if (file.exists())
            file.delete();
        InputStream is = null;
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        try {
            is = conn.getInputStream();
            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(is);
            // Reads return up to 1024 bytes each; if they return 1024, 1024 and 452, the totals
            // sent are 1024, 2048 and 2500.
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                Message msg1 = handler.obtainMessage();
                msg1.what = MSG_CHANGEPROGREE;
                msg1.arg1 = total;
                handler.sendMessage(msg1);
            }
        } finally {
            // The nested finally blocks make each step run even if the one before it throws: the
            // file stream closes first, then the buffered stream (which also closes the one it
            // wraps) or the raw stream when no buffer was built, and the disconnect runs last.
            try {
                if (fos != null)
                    fos.close();
            } finally {
                try {
                    if (bis != null)
                        bis.close();
                    else if (is != null)
                        is.close();
                } finally {
                    conn.disconnect();
                }
            }
        }
        return file;
    }

    /**
     * Opens the package installer for the downloaded file. setFlags replaces any flags, so each
     * branch sets exactly one.
     */
    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            //provider authorities
            Uri apkUri = FileProvider.getUriForFile(this, FileUtil.getFileProviderName(this), file);
            //Granting Temporary Permissions to a URI
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private long exitTime = 0;

    // 两次按返回键的间隔小于2000ms则退出
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis(); // 记录当前时间
        // For example, a press at 10000 ms shows the toast and stores 10000; a press at 11500 is
        // 1500 ms later, so the printer IP is cleared and the activity finishes; a press at 12500
        // instead would show the toast again and store 12500.
        if (currentTime - exitTime >= 2000) {
            ToastUtils.showShort("再按一次返回键退出活动行管家");
            exitTime = currentTime;
        } else {
            // Calls finish rather than super.onBackPressed, so no fragment back stack is
            // consulted.
            clearPrinter();
            finish();
        }
    }

    /**
     * Writes an empty string under PRINTER_IP in the HUOBAONET preferences; commit writes to disk
     * on the calling thread before it returns.
     */
    private void clearPrinter() {
        SharedPreferences db = AccupassApplication.getContext().getSharedPreferences("HUOBAONET",
                MODE_PRIVATE);
        SharedPreferences.Editor edit = db.edit();
        edit.putString("PRINTER_IP", "");
        edit.commit();
    }

    /**
     * Does not call super, so nothing is added to the bundle for the fragments or views.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The key combines the app version code and the account id. If the stored time is more than 30
     * seconds old, for example 40 seconds (40000 > 30000), the value is blanked; a time 10 seconds
     * old is kept. Any exception here, such as a parse failure, is swallowed so that setup still
     * continues.
     */
    private void initData() {
        try {
            String keyUpdateTime = "loadDataNetAllEvent" + AccupassApplication.getContext().getVersionCode() + EventUtils.getAccountId() + "updatesincev1";
            String lastUpdateTime = AccupassApplication.sharedUtils.readString(keyUpdateTime);
            if (GeneralUtils.isNotNullOrZeroLenght(lastUpdateTime)) {
                Date dateLastUpdate = TimeUtil.TryParserDateStr(lastUpdateTime);
                if (System.currentTimeMillis() - dateLastUpdate.getTime() > 30000L)
                    AccupassApplication.sharedUtils.writeString(keyUpdateTime, "");
            }

        } catch (Exception e) {

        }
        // The first tab always opens before any intent extras are handled.
        addFragment(0);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // When the extras carry a non-empty type, it goes with the value extra to
                // Utils.toFunction, which can act on top of the first tab.
                String type = bundle.getString("type");
                if (GeneralUtils.isNotNullOrZeroLenght(type)) {
                    KLog.INSTANCE.e(type);
                    Utils.toFunction(mContext, type, bundle.getString("value"));
                }
            }
        }
    }

    /**
     * Looks up the location only while LOAD_LOCATION is empty. On state 1 it stores LOAD with a
     * third argument of 86400 (24 * 60 * 60) and saves the locality with every "市" character
     * removed as LOCATION_CITY; other states store nothing.
     */
    private void localCity() {
        KLog.INSTANCE.e(SpUtils.getInstance(mContext).getString("LOAD_LOCATION", ""));
        if (GeneralUtils.isNullOrZeroLenght(SpUtils.getInstance(mContext).getString("LOAD_LOCATION", ""))) {
            LocationUtil.getInstance(mContext).location(new LocationUtil.LocatinCallBack() {
                @Override
                public void callBack(int state, Address address) {
                    if (state == 1) {
                        KLog.INSTANCE.e(JSON.toJSONString(address));
                        SpUtils.getInstance(mContext).setString("LOAD_LOCATION", "LOAD", 24 * 60 * 60);
                        AccupassApplication.sharedUtils.writeString("LOCATION_CITY", address.getLocality().replace("市",""));
                    }
                }
            });
        }
    }

    /**
     * rbPublic is an image view, not one of the four radio buttons, so addFragment never changes
     * its checked state.
     */
    private void initView() {
        this.fragmentManager = getSupportFragmentManager();
        this.mFl_event = (FrameLayout) findViewById(R.id.fl_event);
        this.mRb_event = (RadioButton) findViewById(R.id.rb_event);
        this.mRb_finding_venue = (RadioButton) findViewById(R.id.rb_finding_venue);
        this.mRb_news = (RadioButton) findViewById(R.id.rb_news);
        this.mRb_more = (RadioButton) findViewById(R.id.rb_more);
        this.rbPublic = findViewById(R.id.rb_public);
        this.mRb_event.setOnClickListener(this);
        this.rbPublic.setOnClickListener(this);
        this.mRb_finding_venue.setOnClickListener(this);
        this.mRb_news.setOnClickListener(this);
        this.mRb_more.setOnClickListener(this);

        this.flGuide = findViewById(R.id.fl_guide);
        this.llGuideEvent = findViewById(R.id.ll_guide_event);
        this.llGuideSite = findViewById(R.id.ll_guide_site);
        // Only the overlay container listens for taps; its two inner pages have no listeners of
        // their own.
        this.flGuide.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The site page is checked before the event page, so a tap while the event page is showing
        // only swaps to the site page, and the next tap hides the overlay and saves APP_MAIN_GUIDE
        // as true. With the two checks in the other order, one tap would do both.
        switch (v.getId()) {
            case R.id.fl_guide:
                if (View.VISIBLE == this.llGuideSite.getVisibility()) {
                    this.flGuide.setVisibility(View.GONE);
                    AccupassApplication.sharedUtils.writeBoolean("APP_MAIN_GUIDE", true);
                }
                if (View.VISIBLE == this.llGuideEvent.getVisibility()) {
                    this.llGuideEvent.setVisibility(View.GONE);
                    this.llGuideSite.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_event:
                addFragment(0);
                break;
            case R.id.rb_finding_venue:
                addFragment(1);
                break;
            case R.id.rb_news:
                addFragment(2);
                break;
            case R.id.rb_more:
                addFragment(3);
                break;
            case R.id.rb_public:
                showPublicEvent();
                break;
        }
    }

    private void showPublicEvent() {
        loadActivityId();
    }

    /**
     * Shows progress and posts category 0 and tag 0. On status 0 with a true code, it saves the
     * returned id as activityId and opens PushStandardActivity with TYPE 2 and that ID; a false
     * code shows the server message. Status 1 shows the returned text, and any other status only
     * hides the progress.
     */
    private void loadActivityId() {
        showProgress();
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("category", "0"));
        nvps.add(new BasicNameValuePair("tag", "0"));
        httpCilents.postA(Url.ACCUPASS_SERVICE_CREATE_ACTIVITY, nvps, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int status, Object object) {
                // Progress is dismissed before the status is examined, so it closes on every
                // outcome.
                dismissProgress();
                switch (status) {
                    case 0:
                        ResponseBean bean = (ResponseBean) JsonUtil.stringToObject(object.toString(),
                                ResponseBean.class);
                        if (bean.getCode()) {
                            AccupassApplication.sharedUtils.writeString("activityId", bean.getResult().getId());
                            Intent intent = new Intent(EventManagementActivity.this, PushStandardActivity.class);
                            intent.putExtra("TYPE", 2);
                            intent.putExtra("ID", bean.getResult().getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(object.toString());
                        break;
                }
            }
        });
    }

    /**
     * One transaction hides every existing tab fragment, then adds the chosen one on first use or
     * shows it afterwards. A position outside 0 to 3 leaves all of them hidden.
     * commitAllowingStateLoss avoids the IllegalStateException that commit throws after the state
     * has been saved.
     */
    private void addFragment(int position) {
        mFragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        switch (position) {
            case 0:
                // The checked states are set here, not by the click, so the bar also matches when
                // initData opens the first tab.
                mRb_event.setChecked(true);
                mRb_finding_venue.setChecked(false);
                mRb_news.setChecked(false);
                mRb_more.setChecked(false);
                if (eventManagementFragment == null) {
                    eventManagementFragment = new HomeFragment();
                    mFragmentTransaction.add(R.id.fl_event, eventManagementFragment);
                } else {
                    mFragmentTransaction.show(eventManagementFragment);
                }
                break;
            case 1:
                // The analytics event is recorded each time this tab is selected, not only when it
                // is first created.
                MobclickAgent.onEvent(mContext, "BusinessCooperation");
                mRb_event.setChecked(false);
                mRb_finding_venue.setChecked(true);
                mRb_news.setChecked(false);
                mRb_more.setChecked(false);
                if (findingVenueFragment == null) {
                    findingVenueFragment = new BusinessCooperationFragment();
                    mFragmentTransaction.add(R.id.fl_event, findingVenueFragment);
                } else {
                    mFragmentTransaction.show(findingVenueFragment);
                }

                break;
            case 2:
                mRb_event.setChecked(false);
                mRb_finding_venue.setChecked(false);
                mRb_news.setChecked(true);
                mRb_more.setChecked(false);
                if (newsFragment == null) {
                    newsFragment = new MainMessageFragment();
                    mFragmentTransaction.add(R.id.fl_event, newsFragment);
                } else {
                    mFragmentTransaction.show(newsFragment);
                }
                break;
            case 3:
                mRb_event.setChecked(false);
                mRb_finding_venue.setChecked(false);
                mRb_news.setChecked(false);
                mRb_more.setChecked(true);
                if (moreFragment == null) {
                    moreFragment = new AccountManagementFragment();
                    mFragmentTransaction.add(R.id.fl_event, moreFragment);
                } else {
                    mFragmentTransaction.show(moreFragment);
                }
                break;
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that were created are hidden; null ones are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (eventManagementFragment != null) {
            transaction.hide(eventManagementFragment);
        }
        if (findingVenueFragment != null) {
            transaction.hide(findingVenueFragment);
        }
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
        if (moreFragment != null) {
            transaction.hide(moreFragment);
        }
    }

    /**
     * Left empty, so back presses are handled only by onBackPressed.
     */
    @Override
    public void setSelectedFragment(BackBaseFragment backHandledFragment) {
    }

    private boolean hadIntercept;

    /**
     * Compares the server's versionCode with the installed version: server 12 against local 11
     * prompts, and 11 against 11 does nothing. A forced update shows a non-cancellable dialog, and
     * an optional one shows a dialog with a cancel button. Request errors are ignored.
     */
    private void appUpdate() {
        LoadDataNetUtil.getInstance().checkAppVersion(new NetRequestReturnListener() {
            @Override
            public void Success(String json) {
                ApkUpdataEntity upDataEntity = JSON.parseObject(json, ApkUpdataEntity.class);
                final ApkUpdataEntity updataInfo = upDataEntity;
                LogUtils.E(JSON.toJSONString(upDataEntity));
                if (updataInfo.getVersionCode() > Utils.getVersion(mContext)) {
                    if (updataInfo.isForce()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EventManagementActivity.this);
                        builder.setTitle("版本更新提醒");
                        // It cannot be cancelled and has no negative button, so the only way to
                        // close it is to start the download.
                        builder.setCancelable(false);
                        builder.setMessage("发现新版本(" + updataInfo.getVersion() + ")");
                        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downLoadApk(updataInfo);
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        showInstallDialog_optional(updataInfo);
                        LogUtils.E("可选更新");
                    }
                }
            }

            @Override
            public void Error(String ex) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateEvent eventCmd) {

    }

    /**
     * The cancel button has a null listener, so pressing it only closes the dialog; the dialog
     * stays cancellable, unlike the forced one.
     */
    public void showInstallDialog_optional(ApkUpdataEntity updateInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本更新提醒");
        builder.setMessage("发现新版本(" + updateInfo.getVersion() + ")");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("立即更新", (dialog, which) -> {
            downLoadApk(updateInfo);
            dialog.dismiss();
        });
        builder.show();
    }
}
