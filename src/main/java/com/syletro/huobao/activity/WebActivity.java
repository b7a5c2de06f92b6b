/*
 * Shows one web page inside an X5WebView, opened with a URL and a TITLE extra, and sends event
 * links to an external app or to WebHdxActivity before anything loads. onCreate runs initView and
 * then initWebView; initView reads the extras into loadUrl and titleStr, which later callbacks
 * share. DetailsWebViewClient hands every navigation to checkLoadView, which picks a native
 * screen, a system intent, or an explicit load in the same view. The chrome client field handles
 * the title, progress, popup windows and file picking, and the picked file comes back through
 * onActivityResult. onDestroy wipes cookies and web storage before destroying the view.
 */
package com.syletro.huobao.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.venue.VenueDetailsActivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.ui.widget.X5WebView;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.MapUtils;
import com.syletro.huobao.util.MediaUtility;
import com.syletro.huobao.util.OpenFileWebChromeClient;
import com.syletro.huobao.util.ShareUtils;
import com.syletro.huobao.util.SystemShareApi;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the click listener for the header buttons and for every row of the lazily built
 * share popup, so onClick dispatches on view id for both.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    public static final int loginForJS = 11;

    /**
     * loadUrl is the URL the activity was started with, and it stays fixed while the user browses.
     * checkLoadView and the report row compare against it or send it. A null or empty titleStr
     * means no TITLE extra was given, so the page's own title is shown instead.
     */
    private String loadUrl,titleStr = "";

    private X5WebView webView;
    private RelativeLayout rlWc,rlWechat,rlWeobo,rlOther,rlApplets;
    private ImageButton ibBack;
    private ImageView ivShare;
    private TextView tvTitle;
    private LinearLayoutCompat llLoad;

    private ProgressBar bar;
    private Button btShareCancel;
    private SwipeRefreshLayout overScrollView;
    private View shareView;
    /**
     * Null until the first share tap; socialSharing builds it once and then reuses it, so its row
     * listeners are attached only once.
     */
    private PopWindow sharePop;
    private String temporaryToken;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass an application or service context rather than an
     * Activity.
     */
    public static void newInstant(Context context, String url,String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initWebView();
    }

    private void initView(){
        bar  = findViewById(R.id.myProgressBar);
        webView = findViewById(R.id.webView);
        ibBack = findViewById(R.id.iv_back);
        tvTitle =  findViewById(R.id.title_text);
        llLoad = findViewById(R.id.ll_load);
        ivShare = findViewById(R.id.iv_share);
        titleStr = getIntent().getStringExtra("TITLE");
        tvTitle.setText(titleStr);
        ibBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        overScrollView = findViewById(R.id.scrollView);
        loadUrl = getIntent().getStringExtra("URL");
        // Redirect applies only to a non-empty event or go link that is not already a content
        // view. For example, a link containing "/event/" but not "view=content" never reaches the
        // WebView here.
        if (GeneralUtils.isNotNullOrZeroLenght(loadUrl)
                && !loadUrl.contains("view=content")
                && (loadUrl.contains("events.example/event/") || loadUrl.contains("events.example/go/"))) {

            // If the external app is missing, the link is passed to WebHdxActivity and this screen
            // closes.
            boolean isHD = MapUtils.isAppInstalled(mContext, "com.syletro.hdtui");
            if (!isHD) {
                Intent intent = new Intent(mContext, WebHdxActivity.class);
                intent.putExtra("URL", loadUrl);
                startActivity(intent);
                finish();
                return;
            }

            try {
                // The whole original URL is appended unencoded as the eid query value of the
                // custom-scheme URI.
                Uri uri = Uri.parse("hdx://com.syletro.hdtui"+ "?eid=" +loadUrl);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(it);
                finish();
                return;
            } catch (Exception ignored) {}
        }
        // Privacy, terms and help-review pages get no share button.
        if (Config.PRIVACY.equals(loadUrl) || Config.TERMS.equals(loadUrl) || Config.HDX_HELP_EXAMINE.equals(loadUrl)){
            ivShare.setVisibility(View.GONE);
        }
        // For the fixed title literal, pull-to-refresh starts out disabled; the scroll callback
        // below keeps it off for that title.
        if ("帮助中心".equals(getIntent().getStringExtra("TITLE"))){
            overScrollView.setEnabled(false);
        }
        // A pull shows the loading overlay (only for matching URLs, see showLoad) and reloads the
        // current page, not loadUrl.
        overScrollView.setOnRefreshListener(() -> {
            showLoad();
            webView.reload();
        });

        // SwipeRefreshLayout would otherwise catch downward drags in the middle of a page, so
        // refresh is enabled only while the page is scrolled to the very top.
        webView.setOnScrollChangedCallback((scrollX, scrollY) -> {
            if (scrollY == 0 && !"帮助中心".equals(titleStr)){
                overScrollView.setEnabled(true);
            } else {
                overScrollView.setEnabled(false);
            }
        });
    }

    /**
     * Only URLs containing the fixed substring get the overlay; onPageFinished hides it about one
     * second after a load finishes.
     */
    private void showLoad(){
        if (loadUrl.contains("shimo"))
            llLoad.setVisibility(View.VISIBLE);
    }

    private void initWebView() {
        //WebSettings配置
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setMixedContentMode(WebSettings.LOAD_NORMAL);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        // With multiple windows supported, window.open and target=_blank links go through
        // onCreateWindow in the chrome client instead of replacing the current page.
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        mWebSettings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setMixedContentMode(WebSettings.LOAD_NORMAL);// 允许加载http,https 混合请求
        mWebSettings.setBlockNetworkImage(false);  //解决图片不显示
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);    // 默认缓存模式
        mWebSettings.setDefaultTextEncodingName("UTF-8");    // 默认文本编码
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND); // 支持插件

        // Appends a marker to the default user agent so that served pages can tell they run inside
        // the app.
        String userAgent = webView.getSettings().getUserAgentString()+"/HDX-APP";  //获取到WebView原本的UA
        webView.getSettings().setUserAgentString(userAgent);
        //WebViewClient配置
       webView.setWebChromeClient(mOpenFileWebChromeClient);
        webView.setWebViewClient(new DetailsWebViewClient());
        // The first load goes straight through loadUrl, so shouldOverrideUrlLoading and
        // checkLoadView only see later navigations.
        webView.loadUrl(loadUrl);
        showLoad();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_share_cancel:
                if (sharePop != null){
                    sharePop.dismiss();
                }
                break;
            case R.id.iv_share:
                socialSharing();
                break;
            case R.id.rl_wechat:
                // Shares the current page URL and its title; if the page has no title yet, nothing
                // is shared, but the popup is still dismissed.
                String tvTitle = webView.getTitle();
                if(GeneralUtils.isNotNullOrZeroLenght(tvTitle)){
                    ShareUtils.shareFvWeb(this, tvTitle, "", "", webView.getUrl(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                }
                if (sharePop != null){
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_wechat_c:
                String tvTitleC = webView.getTitle();
                if(GeneralUtils.isNotNullOrZeroLenght(tvTitleC)){
                    ShareUtils.shareFvWeb(this, tvTitleC, "", "", webView.getUrl(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                if (sharePop != null) {
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_report:
                // Opens the report fragment with the starting URL, not the page the user has
                // browsed to.
                Intent intent = new Intent(mContext, ContainerFmActivity.class);
                intent.putExtra("fragment", "/event/F_REPORT");
                intent.putExtra("DATA_INT", 1);
                intent.putExtra("DATA_STR", loadUrl);
                mContext.startActivity(intent);
                if (sharePop != null){
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_webo:
                String title = webView.getTitle();
                if(GeneralUtils.isNotNullOrZeroLenght(title)){
                    ShareUtils.shareFvWeb(this, title, "", "", webView.getUrl(), R.drawable.ic_launcher, SHARE_MEDIA.SINA);
                }
                if (sharePop != null){
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_other:
                String trTitle = webView.getTitle();
                // A null page title becomes the text "null" through string concatenation.
                SystemShareApi.share(mContext, "" + trTitle, "", "", webView.getUrl());
                if (sharePop != null){
                    sharePop.dismiss();
                }
                break;
            case R.id.rl_applets:
                //复制到剪切板
                try {
                    // Puts the current URL on the clipboard with the title as its label; any
                    // exception is swallowed, and then the toast is skipped too.
                    String title1 = webView.getTitle();
                    ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(title1, webView.getUrl());
                    if(copy != null)
                        copy.setPrimaryClip(clipData);
                    ToastUtils.showShort("复制成功，可以发给朋友们了。");
                } catch (Exception ignored) {
                }
                if (sharePop != null){
                    sharePop.dismiss();
                }
                break;
            default:
        }
    }

    /**
     * Inflates the popup layout and wires its rows on the first call only; later calls just show
     * the cached window.
     */
    private void socialSharing(){
        if (sharePop == null) {
            shareView = UIUtils.inflate(mContext, R.layout.layout_share_popwind_other);
            rlWc = shareView.findViewById(R.id.rl_wechat_c);
            rlWechat = shareView.findViewById(R.id.rl_wechat);
            rlWeobo = shareView.findViewById(R.id.rl_webo);
            rlOther = shareView.findViewById(R.id.rl_other);
            rlApplets = shareView.findViewById(R.id.rl_applets);
            btShareCancel = shareView.findViewById(R.id.bt_share_cancel);
            rlWc.setOnClickListener(this);
            rlWechat.setOnClickListener(this);
            shareView.findViewById(R.id.rl_report).setOnClickListener(this);
            rlWeobo.setOnClickListener(this);
            btShareCancel.setOnClickListener(this);
            rlApplets.setOnClickListener(this);
            rlOther.setOnClickListener(this);
            sharePop = new PopWindow(this);
            sharePop.setStyle(PopWindow.PopWindowStyle.PopUp);
            sharePop.setView(shareView);
        }
        sharePop.show();
    }

    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title replaces the header only when no TITLE extra was supplied.
            if (GeneralUtils.isNullOrZeroLenght(titleStr)) {
                tvTitle.setText(title);
            }
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // At 100 the bar hides and any pull-to-refresh spinner stops; below 100 the bar shows
            // the percentage.
            if (newProgress == 100) { // 网页加载完毕，关闭进度条
                overScrollView.setRefreshing(false);
                bar.setVisibility(View.GONE);
            } else {
                bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
        }

        @Override
        public boolean onCreateWindow(WebView parentView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView webView = new WebView(parentView.getContext());
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.contains("events.example/venue/detail")){
                        Intent intent = new Intent(WebActivity.this.mContext,VenueDetailsActivity.class);
                        VenueEntity venueEntity = new VenueEntity();
                        venueEntity.setId(Utils.getVenueId(url));
                        intent.putExtra("ENTITY",venueEntity);
                        WebActivity.this.mContext.startActivity(intent);
                    } else if (url.contains("events.example/event/") || url.contains("events.example/go/")){
                        if (Utils.showEvent(WebActivity.this.mContext,url))
                            WebActivity.this.finish();
                    } else{
                        // other links open in the original WebView
                        parentView.loadUrl(url);
                        return true;
                    }
                    // Reached for venue and event URLs, which leaves the hidden popup view to load
                    // them itself while the native screen opens.
                    return false;
                }
            });
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(webView);
            // The WebView waits for this message; without sendToTarget the popup request never
            // completes.
            resultMsg.sendToTarget();
            return true;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both shouldOverrideUrlLoading overloads return true, so the WebView never navigates by
     * itself; checkLoadView must call loadUrl explicitly for pages that should stay here.
     */
    class DetailsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            checkLoadView(view, request.getUrl().toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            checkLoadView(view, url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so the page is not shown.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Uses the loaded page's title only when no TITLE extra was given, the same rule as
            // onReceivedTitle.
            if (GeneralUtils.isNotNullOrZeroLenght(view.getTitle()) && GeneralUtils.isNullOrZeroLenght(titleStr)){
                tvTitle.setText(view.getTitle());
            }
            String clearAdDivJs = getClearAdDivJs(mContext);
            Log.e("adJs",clearAdDivJs);
            // The first javascript: URL only defines hideAd in the page and the second one runs
            // it, so the order of these two calls matters.
            view.loadUrl(clearAdDivJs);
            view.loadUrl("javascript:hideAd();");
            try {
                // A background thread waits one second and then hides the loading overlay on the
                // UI thread, leaving time for hideAd to take effect.
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    }catch (Exception e){}
                    runOnUiThread(() -> {
                        llLoad.setVisibility(View.GONE);
                    });
                }).start();
            }catch (Exception e){}
        }

        /**
         * Builds one javascript: URL that defines hideAd. For each of the eight names it hides the
         * element with that id and then every element with that class. For example, index 0 yields
         * "var adDiv0= document.getElementById('file-page-footer');" followed by a null check that
         * sets display to none, and then the same variable is reused for the class collection
         * loop.
         */
        public String getClearAdDivJs(Context context) {
            String js = "javascript:function hideAd() {";
            String[] adDivClassNameArray = {"file-page-footer","file-page-header","openApp","head_top","mobile-header-container","mobile-header","invokeAppBtn","notlogin-mobile-footer"};
            for (int i =0 ;i < adDivClassNameArray.length; i++) {
                js += "var adDiv" + i + "= document.getElementById('" + adDivClassNameArray[i] + "');"
                        + "if(adDiv" + i + " != null)adDiv" + i + ".style.display='none';";
                js += "var adDiv" + i + "= document.getElementsByClassName('" + adDivClassNameArray[i] + "');"
                        + "if(adDiv" + i + " != null){var x; for (x = 0; x < adDiv"+i+".length; x++) {adDiv"+i+"[x].style.display='none';}}";
            }
            js += "}";
            return js;
        }
    };

    /**
     * Checks run in a fixed order and the first match wins: venue detail, content view, event
     * links, payment scheme, mailto, tel, anything containing "login", and then http loads in
     * place while other schemes go to ACTION_VIEW. For example, an https URL containing "login"
     * opens WebHdxActivity rather than loading here.
     */
    private void checkLoadView(WebView webView,String url){
        KLog.INSTANCE.e(url);
        if (url.contains("events.example/venue/detail")){
            Intent intent = new Intent(mContext, VenueDetailsActivity.class);
            VenueEntity venueEntity = new VenueEntity();
            venueEntity.setId(Utils.getVenueId(url));
            intent.putExtra("ENTITY",venueEntity);
            mContext.startActivity(intent);
        }else if (url.contains("view=content")){
            webView.loadUrl(url);
        } else if (url.contains("events.example/event/") || url.contains("events.example/go/")) {
            // A link equal to the starting URL does nothing, so it neither loads nor closes.
            // Otherwise this screen finishes only when Utils.showEvent returns true.
            if (!url.equals(loadUrl) && Utils.showEvent(mContext, url))
                finish();
        } else if (url.contains("alipays://")) {
            // Posts the recharge event on EventBus before trying to open the payment app, so
            // subscribers are notified even if the launch fails.
            EventBus.getDefault().post(new ChangeType("Recharge_action"));
            try {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            } catch (Exception e) {
                // The failure toast is chosen by the URL's scheme prefix.
                if (url.startsWith("alipay")) ToastUtils.showShort("请确认是否安装支付宝");
                if (url.startsWith("mqqwpa")) ToastUtils.showShort("请确认是否安装QQ");
            }
        } else if (url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            startActivity(intent);
        } else if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            startActivity(intent);
        } else if (url.contains("events.example/login") || url.contains("hdxapplogin") || url.contains("login")) {
            Intent intent = new Intent(mContext, WebHdxActivity.class);
            intent.putExtra("URL", url);
            startActivity(intent);
            finish();
        } else {
            // Plain http and https pages stay in this WebView; any other scheme is offered to the
            // system, and a toast appears when no activity can take it.
            if (url.startsWith("http")) {
                webView.loadUrl(url);
            } else {
                try {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } catch (Exception e) {
                    ToastUtils.showShort("打开失败");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        Uri result = null;
        // request code of the file chooser
        if (requestCode == OpenFileWebChromeClient.REQUEST_FILE_PICKER) {

            try {
                if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                    if (intentData == null || resultCode != RESULT_OK) {
                        result = null;
                    } else {
                        result = intentData.getData();
                    }

                    if (result != null) {
                        String path = MediaUtility.getPath(getApplicationContext(), result);
                        Uri uri = Uri.fromFile(new File(path));
                        mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                    } else {
                        mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                    }
                }

                if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                    if (intentData == null || resultCode != RESULT_OK) {
                        result = null;
                    } else {
                        result = intentData.getData();
                    }

                    if (result != null) {
                        String path = MediaUtility.getPath(getApplicationContext(), result);
                        Uri uri = Uri.fromFile(new File(path));
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                    } else {
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                    }
                }

                // Both callbacks are cleared so that the next chooser request starts fresh, and a
                // later result does not reach a stale callback.
                mOpenFileWebChromeClient.mFilePathCallback = null;
                mOpenFileWebChromeClient.mFilePathCallbacks = null;
            } catch (Exception ignored) {}
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy runs, while the activity's views still
        // exist.
        destroyWebView();
        super.onDestroy();
    }

    /**
     * CookieManager and WebStorage are process-wide, so this clears cookies and web storage for
     * every WebView in the app, not just this page. The view is removed from its parent before
     * destroy so that it is detached first, and exceptions during teardown are ignored.
     */
    private void destroyWebView() {
        try {
            if (webView != null) {
                CookieSyncManager.createInstance(getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
                WebStorage.getInstance().deleteAllData();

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
        } catch (Exception ignored) {}

    }

}
