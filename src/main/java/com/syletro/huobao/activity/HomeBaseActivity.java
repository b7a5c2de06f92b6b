/*
 * Lighter base activity with no status bar styling, swipe-back or mContext. onCreate builds the
 * HTTP client and the progress dialog, and resume and pause are reported to MobclickAgent on every
 * call, without the initialization check BaseActivity makes. The progress helpers work as in
 * BaseActivity.
 */
package com.syletro.huobao.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.syletro.huobao.ui.dialog.MyProgressDialog;
import com.syletro.huobao.util.HttpCilents;
import com.umeng.analytics.MobclickAgent;

public abstract class HomeBaseActivity extends AppCompatActivity  {
    public HttpCilents httpCilents;
    protected MyProgressDialog myProgressDialog;
    protected boolean isSlider = true;
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpCilents = new HttpCilents(this);
        init();
    }

    public boolean checkPermission(String permission){
        if ( ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void init() {
        myProgressDialog = new MyProgressDialog(this);
        myProgressDialog.setMyCancelable(true);
        myProgressDialog.setCancelable(false);// 点击后退按钮,对话框不会消失,
        myProgressDialog.setMyTouchOutside(false);// 禁止点击对话框之外的地方取消对话框
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses myProgressDialog from onCreate, so call it only after super.onCreate.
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
}
