/*
 * Shows a web page titled and located by the launching Intent's "TITLE" and "URL" extras, using a
 * Udesk chrome client that can close the activity. initView reads the extras, builds the chrome
 * client and configures the WebView, and then initData sets the title and loads the URL. Page
 * navigations are intercepted: tel links open the dialer, three marker strings call protected
 * hooks that do nothing here, and other URLs load in the same view. Downloads are handed to an
 * external viewer, and the screen then closes.
 */
package com.syletro.huobao.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.udesk.activity.UdeskWebChromeClient;

import com.syletro.huobao.R;
import com.syletro.huobao.util.AndroidBug5497Workaround;
import com.syletro.huobao.util.LogUtils;

/**
 * 加载URL的显示View
 */
public class UdeskWebViewActivity extends BaseActivity {

	protected LinearLayout linearLayout;
	protected WebView mwebView;
	protected UdeskWebChromeClient udeskWebChromeClient;
    private TextView tv_title;
    private String title;
    private String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_udesk_web_view);
		initView();
        initData();
    }

    private void initData(){
        tv_title.setText(title);
        mwebView.loadUrl(loadUrl);
    }

	private void initView() {
		AndroidBug5497Workaround.assistActivity(UdeskWebViewActivity.this);

		title = getIntent().getStringExtra("TITLE");
		loadUrl = getIntent().getStringExtra("URL");
		LogUtils.E(loadUrl);

		tv_title = (TextView) findViewById(R.id.tv_title);
		// Any exception while building the client or looking up the views is only printed.
		try {
			udeskWebChromeClient = new UdeskWebChromeClient(this,
					new UdeskWebChromeClient.ICloseWindow() {
						@Override
						public void closeActivty() {
                            finish();
						}
					});

			linearLayout = (LinearLayout) findViewById(R.id.udesk_webview_root);
			mwebView = (WebView) findViewById(R.id.udesk_webview);
			settingWebView();

			findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * Called when a loaded URL contains "auto_transfer"; it does nothing here, so a subclass must
     * override it to react.
     */
    protected void autoTransfer() {

    }

    protected void goChat() {

    }

    protected void showTransfer() {

    }

    /**
     * Passes the listener on to the chrome client; if the client was never created, the failure is
     * only printed.
     */
    protected void setH5TitleListener(UdeskWebChromeClient.GetH5Title title) {
        try {
            udeskWebChromeClient.setH5TitleListener(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	private void settingWebView() {
		try {
			mwebView.requestFocusFromTouch();
			mwebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			mwebView.setScrollbarFadingEnabled(false);
			WebSettings settings = mwebView.getSettings();
			settings.setJavaScriptEnabled(true);
			// Removes JavaScript interfaces that older Android WebViews register by default,
			// because JavaScript is enabled above.
			mwebView.removeJavascriptInterface("searchBoxJavaBridge_");
			mwebView.removeJavascriptInterface("accessibilityTraversal");
			mwebView.removeJavascriptInterface("accessibility");
			settings.setUseWideViewPort(true);
			settings.setLoadWithOverviewMode(true);
			settings.supportMultipleWindows();
			settings.setAllowFileAccess(true);
			settings.setNeedInitialFocus(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);
			settings.setSavePassword(false);
			settings.setDefaultTextEncodingName("UTF-8");
			settings.setDisplayZoomControls(false);
			// Pages served over HTTPS may not load HTTP subresources.
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
			settings.setLoadsImagesAutomatically(true);
			settings.setDomStorageEnabled(true);
			
			mwebView.setDownloadListener(new DownloadListener() {
				
				@Override
				public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
						long contentLength) {
					// Any download is opened by whichever app handles the URL, and this screen
					// finishes right after.
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					finish();
				}
			});
			
			
			mwebView.setWebChromeClient(udeskWebChromeClient);
			mwebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// On any certificate error the load is cancelled instead of proceeding.
					handler.cancel();
				}
				
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String urlstr) {
					Uri uri = Uri.parse(urlstr);
					// The checks use contains, not a prefix match, and run in this order, so the
					// first matching substring anywhere in the URL decides the branch.
					if (urlstr.contains("tel:")) {
						Intent intent = new Intent(Intent.ACTION_DIAL, uri);
						startActivity(intent);
						return true;
					} else if(urlstr.contains("show_transfer")) {
						showTransfer();
						return true;
					} else if(urlstr.contains("go_chat")) {
						goChat();
						return true;
					} else if(urlstr.contains("auto_transfer")) {
						autoTransfer();
						return true;
					} else{
						// Other URLs load in this same WebView. Every branch returns true, so the
						// system never handles a navigation itself.
						view.loadUrl(urlstr);
					}
					return true;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			udeskWebChromeClient.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// The WebView is torn down and set to null before super.onDestroy; any exception is
			// only printed.
			mwebView.removeAllViews();
			mwebView.destroy();
			mwebView = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

}
