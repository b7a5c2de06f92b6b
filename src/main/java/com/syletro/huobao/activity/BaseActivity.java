/*
 * Shared parent for the app's activities: it styles the status bar, creates the HTTP client and a
 * progress dialog, attaches a swipe-back helper, and reports resume and pause to MobclickAgent
 * once AppInitHelper says the app is initialized. It also offers helpers for navigation, message
 * dialogs, picking and cropping images, and loading an event for editing. mContext, httpCilents
 * and myProgressDialog are assigned in onCreate, so subclasses must call super.onCreate before
 * using them. Resources pass through DisplayUtil with factor 1f both in attachBaseContext and in
 * getResources.
 */
package com.syletro.huobao.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.inter.ActivityContentListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.ui.dialog.MyProgressDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.swipebacklayout.SwipeBackActivityBase;
import com.syletro.huobao.ui.widget.swipebacklayout.SwipeBackActivityHelper;
import com.syletro.huobao.ui.widget.swipebacklayout.SwipeBackLayout;
import com.syletro.huobao.util.AppInitHelper;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.XPermissionUtils;
import com.syletro.lib_base.util.AccuFileUtil;
import com.syletro.lib_base.util.DisplayUtil;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public abstract class BaseActivity extends AppCompatActivity implements SwipeBackActivityBase {
    protected Context mContext;
    public HttpCilents httpCilents;
    protected MyProgressDialog myProgressDialog;
    protected boolean isSlider = true;
    private SwipeBackActivityHelper mHelper;

    public long lastClickTime=0;
    public  int FAST_CLICK_DELAY_TIME=1500;
    @Override
    protected void onResume() {
        super.onResume();
        // Until the init helper reports ready, no analytics call is made, so a resume before
        // initialization is not recorded.
        if (AppInitHelper.isInitialized()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppInitHelper.isInitialized()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the bar is styled, mContext set, the HTTP client and dialog built, then
        // the swipe helper created; mHelper stays null until then, which findViewById guards.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg).init();
        mContext = this;
        httpCilents = new HttpCilents(mContext);
        init();
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // XPermissionUtils sees the result first so its pending callbacks for this requestCode run
        // before the framework handling.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass onCreate, so the subclass's setContentView has already happened.
        mHelper.onPostCreate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Looks in the activity's own view tree first and falls back to the swipe helper only when
        // nothing matches and the helper exists. The cast is unchecked, so a wrong target type
        // fails with ClassCastException where the caller assigns it.
        View v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return (T) mHelper.findViewById(id);
        }
        return (T) v;
    }

    public boolean checkPermission(String permission) {
        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Depends on mHelper from onCreate; calling it earlier throws NullPointerException.
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    private void init() {
        myProgressDialog = new MyProgressDialog(this);
        myProgressDialog.setMyCancelable(true);
        myProgressDialog.setCancelable(false);// 点击后退按钮,对话框不会消失,
        myProgressDialog.setMyTouchOutside(false);// 禁止点击对话框之外的地方取消对话框
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a dialog still showing does not outlive its window.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * No null check here, unlike dismissProgress, so it may only be called after onCreate.
     */
    public void showProgress(String message) {
        myProgressDialog.setMyMessage(message);
        myProgressDialog.myShow();
    }

    public void showProgress() {
        myProgressDialog.setMyMessage("数据加载中");
        myProgressDialog.myShow();
    }

    public void dismissProgress() {
        if (myProgressDialog != null) {
            myProgressDialog.mydismiss();
        }
    }

    public void onBack(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void initWhiteBar(){
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.white).init();
    }


    /**
     * Uses mContext, so it is valid only after onCreate.
     */
    public void toActivity(Class<?> clazz){
        startActivity(new Intent(mContext,clazz));
    }

    public void toActivity(Class<?> clazz,Bundle bundle){
        Intent intent=new Intent(mContext,clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showMsgDialog(String msg){
        AlertDialog msgDialog=new AlertDialog.Builder(mContext)
                .setTitle("提示").setMessage(msg).setCancelable(false).setPositiveButton("确定",null)
                .create();
        // The button color is set in onShow because AlertDialog.getButton returns null before the
        // dialog is shown; the color is a fixed ARGB value.
        msgDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                msgDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
            }
        });
        msgDialog.show();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }



    /**
     * 选择单张图片
     */
    public void toSelectPic(int maxImage) {
        // On Android 13 and above the system photo picker is used and its result comes back with
        // request code 10001. No maximum count is passed on that path, so maxImage applies only to
        // Matisse. If the picker intent cannot be started, Matisse is used instead, as it is on
        // older versions.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            try {
                Intent pickImages = new Intent(MediaStore.ACTION_PICK_IMAGES);
                pickImages.setType("image/*");
                startActivityForResult(pickImages, 10001);
            }catch (Exception e){
                toMatisse(maxImage);
            }
        }else {
            toMatisse(maxImage);
        }
    }

    public void toMatisse(int maxImage){
        // Results arrive with request code 100; maxImage caps the selection, only images are
        // listed, camera capture is off, and the portrait orientation lock and grid size apply to
        // the picker screens.
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, mContext.getPackageName() + ".fileProvider", "hdx"))
                .maxSelectable(maxImage)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_APP)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(100);
    }

    public void startCropEventLogo(String farImgPath){
        // The output file goes in the app's image folder and takes the source file's name.
        Uri destinationUri = Uri.fromFile(new File(AccuFileUtil.createFilePath(AccuFileUtil.getImgFile(mContext), AccuFileUtil.getFileName(farImgPath))));
        File file = new File(farImgPath);
        UCrop uCrop = UCrop.of(Uri.fromFile(file), destinationUri);
        uCrop.useSourceImageAspectRatio();
        uCrop.withAspectRatio(27, 16);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 1);
        options.setStatusBarColor(ContextCompat.getColor(mContext,R.color.main_color));//设置状态栏颜色
        options.setToolbarColor(ContextCompat.getColor(mContext,R.color.main_color));//设置标题栏颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext,R.color.white));//设置标题字体颜色
        uCrop.withOptions(options);
        // The cropped result returns to this activity with request code 200.
        uCrop.start(BaseActivity.this,200);
    }



    @Override
    public Resources getResources() {
        // Every resource lookup, including the dimension read in toMatisse, goes through
        // DisplayUtil with factor 1f, matching the context wrapped in attachBaseContext.
        return DisplayUtil.getResources(this, super.getResources(), 1f);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, 1f));
    }


    /**
     * Fetches the event whose id EventUtils holds. On success, type 3 opens the mini-program
     * editor through EventPromotionUtil and every other type opens PushStandardActivity with TYPE
     * 4 and the bean as "DERAILS". The progress dialog is dismissed on both the success and error
     * paths.
     */
    public void loadEditActivity() {
        showProgress("活动数据加载中.....");
        List<NameValuePair> params=new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", EventUtils.getEventId()));
        LoadDataNetUtil.getInstance().loadActivityInfo(params, new ActivityContentListener() {
            @Override
            public void success(ActivityContentBean bean) {
                dismissProgress();
                if (bean.getType()==3){
                    EventPromotionUtil.INSTANCE.wXLaunchMiniEdit(mContext,bean.getId());
                }else {
                    Intent intent=new Intent(mContext, PushStandardActivity.class);
                    intent.putExtra("TYPE", 4);
                    intent.putExtra("DERAILS",bean);
                    startActivity(intent);
                }

            }

            @Override
            public void error(String error) {
                dismissProgress();
                ToastUtils.showShort(error);
            }
        });
    }

}
