/*
 * Screen for requesting account cancellation. The submit button stays disabled and grey until the
 * reason box holds text. Tapping it opens a confirm dialog whose "确定注销" choice sends the reason
 * through applyCircle with contact "#注销账号#" and source "1". On success loginOut clears local login
 * state, finishes the main and event management activities, opens LoginActivity and posts
 * CmdEntity(1). "我再想想" closes the screen without sending anything.
 */
package com.syletro.huobao.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.event.CmdEntity;
import com.syletro.huobao.provider.HuobaoDbHelper;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.SyncUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.TpnsUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

/**
 * 申请注销账号
 */
public class LogoutAccountActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private EditText etContent;
    private Button btPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_account);
        initView();
    }

    private void initView() {
        tvTitle=(TextView) findViewById(R.id.title_text);
        etContent=(EditText) findViewById(R.id.et_content);
        btPush=(Button) findViewById(R.id.bt_push);
        tvTitle.setText("注销详情");
        btPush.setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        btPush.setClickable(false);
        btPush.setEnabled(false);
        btPush.setBackgroundResource(R.drawable.bt_bg_main_color_gray);
        // Clickable, enabled and background are switched together so the button's look always
        // matches whether it can be pressed.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (GeneralUtils.isNotNullOrZeroLenght(editable.toString())) {
                    btPush.setClickable(true);
                    btPush.setEnabled(true);
                    btPush.setBackgroundResource(R.drawable.bt_bg_main_color);
                }else {
                    btPush.setClickable(false);
                    btPush.setEnabled(false);
                    btPush.setBackgroundResource(R.drawable.bt_bg_main_color_gray);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_push:
                pushAdd();
                break;
        }
    }

    private void pushAdd() {
        String content=etContent.getText().toString();
        // Checked again on click; when the reason is empty, the hint string is shown instead of
        // the confirm dialog.
        if (GeneralUtils.isNotNullOrZeroLenght(content)){
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("请勿随意注销哦，注销后所有票券、票款等信息全部清空，注销后账号不支持恢复");
            // The reason is captured when submit is tapped, so edits made while the dialog is open
            // are not sent.
            builder.setNegativeButton("确定注销", (dialog, which) -> {
                List<NameValuePair> params=new ArrayList<>();
                params.add(new BasicNameValuePair("contact","#注销账号#"));
                params.add(new BasicNameValuePair("content",content));
                params.add(new BasicNameValuePair("source","1"));
                showProgress("");
                LoadDataNetUtil.getInstance().applyCircle(params, new NetRequestReturnListener() {
                    @Override
                    public void Success(String json) {
                        dismissProgress();
                        ToastUtils.showShort("提交成功");
                        // loginOut also starts LoginActivity and finishes this activity.
                        loginOut();
                        finish();
                    }

                    @Override
                    public void Error(String error) {
                        dismissProgress();
                        ToastUtils.showShort(error);
                    }
                });
            });
            builder.setPositiveButton("我再想想", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.show();
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(getString(R.string.hint_lgout_account));
            builder.setNegativeButton("取消", null);
            builder.show();
        }

    }

    private void loginOut(){
        // Steps run in order: the push alias is removed, the stored event id emptied, the local
        // database deleted, login and sync times cleared, WebView data wiped, and then the stored
        // user name and access token are overwritten with fixed strings rather than removed.
        TpnsUtils.deleteAlias(mContext,0);
        EventUtils.saveEventId("");
        HuobaoDbHelper.getInstance(this).deleteDataBase();
        LoginUtil.clearLogin();
        SyncUtil.clearpdateTimeInPre();
        clearWebViewCache();
        AccupassApplication.sharedUtils.writeString("preferences_accupass_user_name","knQLsaez");
        AccupassApplication.sharedUtils.writeString("preferences_accupass_access_token","YOUR_ACCESS_TOKEN");
        // The main activity is checked with DataUtils.isEmpty before it is finished; the event
        // management activity is finished with no check.
        if (!DataUtils.isEmpty(ActivityUtil.getMainActivity())) {
            ActivityUtil.getMainActivity().finish();
        }
        ActivityUtil.getEventManagementActivity().finish();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
        // Posted last, after LoginActivity has been started and this activity is finishing.
        EventBus.getDefault().post(new CmdEntity(1));
    }

    /**
     * 清理WebView缓存
     *
     */
    public  void clearWebViewCache() {
        //清理Webview缓存数据库
        try {
            // Both cookie calls clear cookies, and flush writes the removal to storage. Any
            // exception is printed and swallowed, so a failure here does not stop the logout.
            CookieSyncManager.createInstance(mContext.getApplicationContext());
            CookieManager cookieManager=CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();

            WebStorage.getInstance().deleteAllData();
            // deleteDatabase returns false when the file does not exist, so missing WebView
            // databases are not an error.
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
