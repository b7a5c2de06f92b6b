/*
 * Shows a registration page in a WebView for the sign_up_url extra and finishes at once when the
 * extra is absent. The back key steps through the page history before leaving, while the return
 * button closes the screen directly. A static field points at the live activity and is cleared in
 * onDestroy only if it still refers to that same instance.
 */
package com.syletro.huobao.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.crittercism.app.Crittercism;
import com.umeng.analytics.MobclickAgent;

public class WebViewActivity extends BaseActivity {
	
	Handler handler = new WebViewHandler(this);	
	
    private static WebViewActivity instance;
	private WebView webView;
	private AlertDialog alertDialog;
	
	@Override
	public void onBackPressed() {
		// Back walks the WebView history and finishes only when there is no earlier page.
		if(webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Crittercism.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		setContentView(R.layout.web_view);
		instance = this;
		webView = (WebView)findViewById(R.id.webView);
		alertDialog = new AlertDialog.Builder(WebViewActivity.this).create();
		TextView titleText = (TextView)findViewById(R.id.title_text);
		String signUpUrl = getIntent().getStringExtra("sign_up_url");
		
		if (signUpUrl != null) {
			titleText.setText(getString(R.string.title_register));
	        webView.setVerticalScrollBarEnabled(false);  
	        webView.setHorizontalScrollBarEnabled(false);  
	        WebSettings settings = webView.getSettings();  
	        settings.setSavePassword(false);  
	        settings.setJavaScriptEnabled(true);
	        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
	        // set UserAgent
	        settings.setUserAgentString(settings.getUserAgentString() + " accupass-app");
	        Log.d("UserAgent", settings.getUserAgentString());
	        // Page navigation is handled by RegisterWebViewClient, which receives this activity.
	        webView.setWebViewClient(new RegisterWebViewClient(this));
	        webView.loadUrl(signUpUrl);  
	        webView.requestFocus(View.FOCUS_DOWN); 
		} else {
			finish();
		}
	}
	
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
	public void onDestroy() {
		// Clears the static reference only when no newer instance has replaced it before this one
		// is destroyed.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
	
    @Override
    public void onReturnClick(final View target) {
    	finish();
    }
    
	public void onRefreshClick(final View target) {
		if (webView != null) {
    	    webView.reload();
	    }			
	}
    
}
