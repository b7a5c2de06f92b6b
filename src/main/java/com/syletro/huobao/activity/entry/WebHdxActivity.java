/*
 * Shows a web page inside an X5WebView, but only after fetching a token for it. onCreate sets up
 * the status bar, the views, the web settings and a chrome client, then requests the token. On
 * success, setWebView installs the navigation client and loads a fixed ticket page with the token
 * and the requested address as returnUrl. On failure the screen closes. A share popup is built on
 * first use, and all header and popup clicks go through onClick. On destroy, cookies and web
 * storage are wiped and the WebView is torn down.
 */
package com.syletro.huobao.activity.entry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.X5WebView;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.HdxWebChromeClient;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ShareUtils;
import com.syletro.huobao.util.SystemShareApi;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

/**
 * 长链接
 */

public class WebHdxActivity extends BaseActivity implements View.OnClickListener {
    private X5WebView webView;
    private ProgressBar bar;
    private String loadUrl;
    private TextView tvTitle;
    private ImageButton ibBack;
    private SwipeRefreshLayout overScrollView;
    /**
     * Set only in getH5Token's success callback, and used as a path segment by setWebView, so no
     * page is loaded before it arrives.
     */
    private String h5Token;
    private View shareView;
    private RelativeLayout rlWc, rlWechat, rlWeobo, rlOther, rlApplets;
    /**
     * Created on the first share tap and reused after that; onClick checks it for null because the
     * same listener also serves the header buttons, which can be tapped before any popup exists.
     */
    private PopWindow sharePop;
    private Button btShareCancel;
    private ImageView ivShare;

    /**
     * Starts this screen with the URL and TITLE extras that initView reads back;
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch it.
     */
    public static void newInstant(Context context, String URL, String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebHdxActivity.class);
        intent.putExtra("URL", URL);
        intent.putExtra("TITLE", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final static int loginForJS = 11;
    private String temporaryToken;

    /**
     * Created in initView and installed in initWebView; onActivityResult forwards every result to
     * it.
     */
    protected HdxWebChromeClient udeskWebChromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_hdx);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg)
                .init();
        // Order matters: initView creates the chrome client that initWebView installs, and
        // getH5Token comes last because its success callback starts the page load.
        initView();
        initWebView();
        getH5Token();
    }

    private void initView() {
        bar = findViewById(R.id.myProgressBar);
        webView = findViewById(R.id.webView);
        ibBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.title_text);
        // Progress 100 stops the pull-to-refresh spinner and hides the bar; any other value shows
        // the bar at that value, e.g. 40 leaves it visible at 40.
        udeskWebChromeClient = new HdxWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (i == 100) {
                    overScrollView.setRefreshing(false);
                    bar.setVisibility(View.GONE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                    bar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // A page title containing "http" is skipped, so a URL-like title does not replace
                // the header text.
                if (!s.contains("http"))
                    tvTitle.setText(s);
            }
        };
        ivShare = findViewById(R.id.iv_share);
        ivShare.setOnClickListener(this);
        // The title passed in shows at once; a later page title overwrites it unless that title
        // contains "http".
        if (GeneralUtils.isNotNullOrZeroLenght(getIntent().getStringExtra("TITLE")))
            tvTitle.setText("" + getIntent().getStringExtra("TITLE"));
        ibBack.setOnClickListener(this);
        overScrollView = findViewById(R.id.scrollView);
        loadUrl = getIntent().getStringExtra("URL");
        // Analytics events fire only on an exact string match with one of two addresses, so a
        // trailing slash or a query string records nothing.
        if ("https://www.eventhub.example/console/authenticationinfo".equals(loadUrl))
            MobclickAgent.onEvent(mContext, "auth_page");
        else if ("https://www.eventhub.example/price".equals(loadUrl))
            MobclickAgent.onEvent(mContext, "vip_page");
        overScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        // Pull-to-refresh stays enabled only while the reported dy is 0 and is disabled for any
        // other value.
        webView.setOnScrollChangedCallback(new X5WebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                if (dy == 0)
                    overScrollView.setEnabled(true);
                else
                    overScrollView.setEnabled(false);
            }
        });
    }

    private void initWebView() {
        // Together with LOAD_NO_CACHE below, this makes every load come from the network rather
        // than from stored copies.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);//显示放大缩小的控制器
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(100);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // An HTTPS page may not pull in plain-HTTP resources; such requests are blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The suffix is appended to the default agent, so "Mozilla/5.0 ..." becomes "Mozilla/5.0
        // .../HDX-APP".
        String newUserAgent = webView.getSettings().getUserAgentString() + "/HDX-APP";
        webView.getSettings().setUserAgentString(newUserAgent);
        webView.setWebChromeClient(udeskWebChromeClient);
    }

    /**
     * The client is installed only here, after the token exists. The requested address is
     * percent-encoded so it fits in one query value; for example "a/b?c=1" becomes
     * "a%2Fb%3Fc%3D1".
     */
    private void setWebView() {
        webView.setWebViewClient(new DetailsWebViewClient());

        String url = "https://www.eventhub.example/mytickets/" + h5Token + "?returnUrl=" + Uri.encode(loadUrl);
        webView.loadUrl(url);
    }


    @Override
    public void onClick(View view) {
        // One handler serves the header buttons and every popup row; each popup branch dismisses
        // the popup after acting.
        switch (view.getId()) {
            case R.id.bt_share_cancel:
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                socialSharing();
                break;
            // Copies the current page URL to the clipboard, using the page title as the clip
            // label. An exception skips the toast, but the popup still closes.
            case R.id.rl_applets:
                try {
                    String title = webView.getTitle();
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(title, webView.getUrl());
                    if (clip != null) {
                        clip.setPrimaryClip(clipData);
                    }
                    ToastUtils.showShort("复制成功，可以发给朋友们了。");
                } catch (Exception e) {
                }
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            case R.id.rl_other:
                // Passes the current title and URL to the system share helper.
                String title = webView.getTitle();
                SystemShareApi.share(mContext, "" + title, "" +
                        "", "", webView.getUrl());
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            // Opens the report fragment with the originally requested address, not the page
            // currently shown, as DATA_STR.
            case R.id.rl_report:
                Intent intent = new Intent(mContext, ContainerFmActivity.class);
                intent.putExtra("fragment", "/event/F_REPORT");
                intent.putExtra("DATA_INT", 1);
                intent.putExtra("DATA_STR", loadUrl);
                mContext.startActivity(intent);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            // This branch and the next two differ only in the SHARE_MEDIA target. They share only
            // when the page title is non-empty; otherwise nothing is sent, but the popup still
            // closes.
            case R.id.rl_webo:
                String activityTitle = webView.getTitle();
                if (GeneralUtils.isNotNullOrZeroLenght(activityTitle))
                    ShareUtils.shareFvWeb(this, activityTitle, "", "", webView.getUrl(), R.drawable.ic_launcher, SHARE_MEDIA.SINA);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            case R.id.rl_wechat:
                String activityTitle1 = webView.getTitle();
                if (GeneralUtils.isNotNullOrZeroLenght(activityTitle1))
                    ShareUtils.shareFvWeb(this, activityTitle1, "", "", webView.getUrl(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
            case R.id.rl_wechat_c:
                String activityTitle2 = webView.getTitle();
                if (GeneralUtils.isNotNullOrZeroLenght(activityTitle2))
                    ShareUtils.shareFvWeb(this, activityTitle2, "", "", webView.getUrl(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                if (sharePop != null)
                    sharePop.dismiss();
                break;
        }
    }

    /*
     * 社交分享
     */
    private void socialSharing() {
        // The first call inflates the layout and wires every row to this listener; later calls
        // only show the same popup again.
        if (null == sharePop) {
            shareView = UIUtils.inflate(mContext, R.layout.layout_share_popwind_other);
            rlWc = shareView.findViewById(R.id.rl_wechat_c);
            rlWechat = shareView.findViewById(R.id.rl_wechat);
            rlWeobo = shareView.findViewById(R.id.rl_webo);
            rlOther = shareView.findViewById(R.id.rl_other);
            rlApplets = shareView.findViewById(R.id.rl_applets);
            btShareCancel = shareView.findViewById(R.id.bt_share_cancel);
            rlWc.setOnClickListener(this);
            rlWechat.setOnClickListener(this);
            rlWeobo.setOnClickListener(this);
            btShareCancel.setOnClickListener(this);
            rlApplets.setOnClickListener(this);
            rlOther.setOnClickListener(this);
            RelativeLayout rlReport = shareView.findViewById(R.id.rl_report);
            rlReport.setOnClickListener(this);
            sharePop = new PopWindow(this);
            sharePop.setStyle(PopWindow.PopWindowStyle.PopUp);
            sharePop.setView(shareView);
        }
        sharePop.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first. Only when no history is left does the activity's
        // default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getH5Token() {
        // Both callbacks dismiss the progress dialog. An error shows its message and closes the
        // screen, so the page is never loaded without a token.
        showProgress();
        LoadDataNetUtil.getInstance().loadToken(new NetRequestReturnListener() {
            @Override
            public void Success(String result) {
                dismissProgress();
                h5Token = result;
                setWebView();
            }

            @Override
            public void Error(String errorMsg) {
                dismissProgress();
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Exceptions from the forwarded call are printed and not rethrown, so result delivery
            // cannot crash the activity.
            udeskWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps navigation inside this WebView. Every URL is consumed by returning true, and is either
     * blocked, handed to an external app, or loaded here.
     */
    class DetailsWebViewClient extends WebViewClient {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("ProjectDetailsActivity", " shouldOverrideUrlLoading url： " + url);
            // URLs containing the host named in this check are swallowed without loading.
            if (url.contains("a.app.qq.com")) {
                return true;
            } else if (url.contains("alipays://")) {//处理支付宝支付
                // The event is posted before the launch is attempted, so subscribers hear of it
                // even when no installed app can open the link.
                EventBus.getDefault().post(new ChangeType("Recharge_action"));
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // startActivity throws when no app handles the URI; the toast is then chosen
                    // by the URL's prefix.
                    if (url.startsWith("alipay")) {
                        ToastUtils.showShort("请确认是否安装支付宝");
                    } else if (url.startsWith("mqqwpa")) {
                        ToastUtils.showShort("请确认是否安装QQ");
                    }
                }
            } else {
                // Any other URL is loaded in this same view instead of an external browser.
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * 证书验证错误时，取消请求。
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any certificate error cancels the request, so such a page never loads.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Passes through with no handling of its own.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        //加载资源
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * Nothing extra happens when a page finishes; progress and the refresh spinner are handled
         * by the chrome client.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy runs.
        destroyWebView();
        super.onDestroy();
    }

    //销毁WebView释放资源
    private void destroyWebView() {
        try {
            if (webView != null) {
                // CookieManager and WebStorage are shared instances, so this clears session and
                // persistent cookies and all web storage for every WebView in the app, not only
                // this one.
                CookieSyncManager.createInstance(getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
                WebStorage.getInstance().deleteAllData();
                // The view is detached from its parent, then loading stops, JavaScript is turned
                // off, and history and views are cleared before destroy; any exception is ignored.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {

        }
    }

}
