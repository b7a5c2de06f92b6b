/*
 * Hosts a web page inside an X5WebView after first fetching an H5 token. onCreate wires the views
 * and configures the web settings, then requests the token. Only the token's success callback
 * installs the WebViewClient and loads a ticket page that carries the intent's URL as an encoded
 * returnUrl. Links the page follows are loaded in place and remembered in shareUrl, which the
 * share, browser and copy actions all read. A lazily built popup routes its rows back into the
 * activity's single onClick, while one shared chrome client drives the title, progress bar and
 * pull-to-refresh and receives picked files through onActivityResult.
 */
package com.syletro.huobao.activity;

import android.app.Activity;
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
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.X5WebView;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.MediaUtility;
import com.syletro.huobao.util.OpenFileWebChromeClient;
import com.syletro.huobao.util.ShareUtils;
import com.syletro.huobao.util.SystemShareApi;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class WebHdxShareActivity extends BaseActivity implements View.OnClickListener {
    public static final int loginForJS = 11;
    private X5WebView webView;

    private ProgressBar bar;
    private ImageButton ibBack, ivShare;
    private TextView tvTitle;
    private String loadUrl, h5Token, temporaryToken;
    private PopWindow sharePop;
    private View shareView;
    private RelativeLayout rlWc, rlWechat, rlWeobo, rlOther, rlReload, rlExplorer, rlCopy;
    private Button btShareCancel;
    private SwipeRefreshLayout overScrollView;

    /**
     * Default share target. initView overwrites it with the intent's URL extra, and each
     * navigation intercepted by DetailsWebViewClient overwrites it again, so shares use the most
     * recent intercepted page rather than this value.
     */
    private String shareUrl = "http://venue.eventhub.example/venue";
    /**
     * Fixed title, description and logo passed to each of the four share rows; only the shared URL
     * changes with the page.
     */
    private String title = "活动行百宝箱-找场地、活动策划、物料印刷、餐饮茶歇、摄影摄像、网络租赁";
    private String description = "活动行百宝箱，是专业为活动主办方提供活动场地预订、活公关策划、餐饮茶歇、舞台搭建等一站式活动资源平台   -年会,尾牙,年会活动,答谢,公司年会,拓展团建,团建,轰趴,别墅,聚会,沙龙,培训,讲座,展览,发布,路演,创意空间,会议,年会场地,会议室,场地,会议场地,会议酒店,酒店会议,会议室预订,会场出租,摄影摄像,活动策划,物料印刷,舞台搭建,翻译速记,鲜花预订,餐饮茶歇,网络租赁";
    private String logo = "http://appcdn.eventhub.example/logo/user/201402/1142/9871501487828/252938658337040.jpg";

    /**
     * Used by initWebView and onActivityResult: its mFilePathCallback fields hold the page's
     * pending file-chooser request until the picker result arrives.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this) {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Concatenating with an empty string turns a null title into the text "null" rather
            // than passing null to setText.
            tvTitle.setText("" + s);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the load is complete, so the spinner started by a swipe-to-refresh and the
            // progress bar are both cleared; any lower value keeps the bar visible and updates it.
            if (newProgress == 100) {
                overScrollView.setRefreshing(false);
                bar.setVisibility(View.GONE);
            } else {
                bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_hdx_share);
        // Order matters: initView must run first because initWebView and the token callback use
        // the views it finds, and getH5Token runs last since its success path installs the
        // WebViewClient and triggers the first load.
        initView();
        initWebView();
        getH5Token();
    }


    private void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg)
                .init();
        bar = (ProgressBar) findViewById(R.id.myProgressBar);
        webView = (X5WebView) findViewById(R.id.webView);
        ibBack = (ImageButton) findViewById(R.id.iv_back);
        ivShare = (ImageButton) findViewById(R.id.ib_share);

        tvTitle = (TextView) findViewById(R.id.title_text);
        // Shown until the chrome client reports the page's own title.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        ibBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        overScrollView = (SwipeRefreshLayout) findViewById(R.id.scrollView);
        // loadUrl feeds the returnUrl of the first request, while shareUrl starts from the same
        // value and is replaced later by navigations.
        shareUrl = loadUrl = getIntent().getStringExtra("URL");
        overScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        webView.setOnScrollChangedCallback(new X5WebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                // Pull-to-refresh is enabled only when the callback reports a dy of 0; any other
                // value disables it, so a drag while the page scrolls is not taken as a refresh.
                if (dy == 0) {
                    overScrollView.setEnabled(true);
                } else {
                    overScrollView.setEnabled(false);
                }
            }
        });
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(100);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Every request from this view carries the default user agent with "/HDX-APP" appended.
        String ua = webView.getSettings().getUserAgentString() + "/HDX-APP";
        webView.getSettings().setUserAgentString(ua);
        webView.setWebChromeClient(mOpenFileWebChromeClient);
    }

    private void setWebView() {
        // The client is installed here rather than in initWebView, so it takes effect only once a
        // token exists. The URL embeds the token as a path segment and the intent URL,
        // percent-encoded, as returnUrl; for example a loadUrl of "a?b=1" becomes
        // returnUrl=a%3Fb%3D1.
        webView.setWebViewClient(new DetailsWebViewClient());
        String url = "https://www.eventhub.example/mytickets/" + h5Token + "?returnUrl=" + Uri.encode(loadUrl);
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        // Handles both the title bar buttons and the popup rows, because socialSharing registers
        // this activity as their listener. Each popup action first dismisses the popup, with a
        // null check in case it was never built.
        switch (view.getId()) {
            case R.id.iv_back:
                 // Back walks the page history first and closes the activity only when no history
                 // is left, the same as onKeyDown.
                 if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_wechat_c:
                ShareUtils.shareFvWeb(this, title, description, logo, shareUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_wechat:
                ShareUtils.shareFvWeb(this, title, description, logo, shareUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_webo:
                ShareUtils.shareFvWeb(this, title, description, logo, shareUrl, R.drawable.ic_launcher, SHARE_MEDIA.SINA);
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_other:
                // Hands the same share fields to the system share path instead of a specific share
                // media.
                SystemShareApi.share(mContext, title, description, logo, shareUrl);
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                break;
            case R.id.ib_share:
                socialSharing();
                break;
            case R.id.rl_reload:
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                webView.reload();
                break;
            case R.id.rl_explorer:
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                try {
                    // Opens the current shareUrl in an external app. A failure such as no app
                    // handling the URI is reported with a toast instead of propagating.
                    Uri uri = Uri.parse(shareUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("浏览器打开失败");
                }
                break;
            case R.id.rl_copy:
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                try {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("活动行链接", shareUrl);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clip);
                    }
                    ToastUtils.showShort("复制成功，可以发给朋友们了。");
                } catch (Exception e) {
                    ToastUtils.showShort("复制失败，请查看网络状态。");
                }

                break;
            case R.id.bt_share_cancel:
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                break;
        }
    }

    private void socialSharing() {
        // Built on first use and reused afterward, so the row views are found and their listeners
        // registered only once per activity.
        if (sharePop == null) {
            shareView = UIUtils.inflate(mContext, R.layout.layout_find_venue_share_popwind);
            rlWc = (RelativeLayout) shareView.findViewById(R.id.rl_wechat_c);
            rlWechat = (RelativeLayout) shareView.findViewById(R.id.rl_wechat);
            rlWeobo = (RelativeLayout) shareView.findViewById(R.id.rl_webo);
            rlOther = (RelativeLayout) shareView.findViewById(R.id.rl_other);

            rlReload = (RelativeLayout) shareView.findViewById(R.id.rl_reload);
            rlExplorer = (RelativeLayout) shareView.findViewById(R.id.rl_explorer);
            rlCopy = (RelativeLayout) shareView.findViewById(R.id.rl_copy);

            btShareCancel = (Button) shareView.findViewById(R.id.bt_share_cancel);

            rlExplorer.setOnClickListener(this);
            rlReload.setOnClickListener(this);
            rlCopy.setOnClickListener(this);
            rlWc.setOnClickListener(this);
            rlWechat.setOnClickListener(this);
            rlWeobo.setOnClickListener(this);
            btShareCancel.setOnClickListener(this);
            rlOther.setOnClickListener(this);

            sharePop = new PopWindow(WebHdxShareActivity.this);
            sharePop.setStyle(PopWindow.PopWindowStyle.PopUp);
            sharePop.setView(shareView);
        }
        sharePop.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through page history first. With no history the activity finishes and false is
        // returned, leaving the key event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Child views are detached before the WebView is destroyed, and both happen before
        // super.onDestroy.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    ///////////////////////////////// inner class /////////////////////////////
    class DetailsWebViewClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("ProjectDetailsActivity", " shouldOverrideUrlLoading url： " + url);
            // Any URL containing the payment scheme is announced through an EventBus ChangeType
            // event and handed to an external app. Every other URL loads in this same view and
            // becomes the new shareUrl. Returning true in both cases means the WebView does not
            // perform the navigation itself.
            if (url.contains("alipays://")) {
                EventBus.getDefault().post(new ChangeType("Recharge_action"));
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception ee) {
                    ee.printStackTrace();
                    // The toast depends on the URL prefix; any other prefix leaves only the
                    // printed stack trace.
                    if (url.startsWith("alipay")) {
                        ToastUtils.showShort("请确认是否安装支付宝");
                    } else if (url.startsWith("mqqwpa")) {
                        ToastUtils.showShort("请确认是否安装QQ");
                    }
                }
            } else {
                view.loadUrl(url);
                shareUrl = url;
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 证书无效时停止加载
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

    }

    /**
     * A progress dialog shows while the token loads. Success stores the token and starts the page
     * load. An error shows the message and closes the activity, so the page is never loaded
     * without a token.
     */
    public void getH5Token() {
        showProgress();
        LoadDataNetUtil.getInstance().loadToken(new NetRequestReturnListener() {
            @Override
            public void Success(String token) {
                dismissProgress();
                h5Token = token;
                setWebView();
            }

            @Override
            public void Error(String msg) {
                dismissProgress();
                ToastUtils.showShort(msg);
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both callback styles are served: mFilePathCallback takes a single Uri and
        // mFilePathCallbacks takes an array. Whichever is set receives the picked file, or null
        // when the picker was cancelled or returned no data.
        if (requestCode == OpenFileWebChromeClient.REQUEST_FILE_PICKER) {
            if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                Uri result = (intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null);
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    // The picked content Uri is resolved to a file path through MediaUtility and
                    // rebuilt as a file Uri before it is delivered.
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                }
            }
            if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                Uri result = (intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null);
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    Uri[] uris = new Uri[1];
                    uris[0] = uri;
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(uris);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
            // Both callbacks are cleared after delivery, so a later picker result cannot answer an
            // old request a second time.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }


}
