/*
 * Shows a single URL from the intent in an X5WebView, falling back to a fixed site when the extra
 * is empty, with a back button that closes the screen. initView must run before initDate, which
 * sets zoom and wide-viewport options, loads the page and then replaces the placeholder heading
 * with each title the page reports.
 */
package com.syletro.huobao.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.X5WebView;
import com.syletro.huobao.util.DataUtils;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private X5WebView mWebView;
    private ImageView tvBack;
    private Button tvRight;
    private TextView tvTitle;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg)
                .init();
        initView();
        initDate();
    }

    private void initDate() {
        url = getIntent().getStringExtra("URL");
        // A value that DataUtils.isEmpty reports as empty, including a missing extra, makes the
        // screen load the default address instead.
        if (DataUtils.isEmpty(url)) {
            url = "http://www.eventhub.example/";
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        mWebView.loadUrl(url);
        // This client is set after loadUrl is called; each non-null page title replaces the fixed
        // heading set in initView.
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(title != null ){
                    tvTitle.setText(title);
                }
            }
        });
    }

    private void initView() {
        tvBack = (ImageView) findViewById(R.id.button_fanhui);
        tvBack.setOnClickListener(this);
        tvRight = (Button) findViewById(R.id.feedback_rewrite);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // INVISIBLE hides the button but keeps its layout space.
        tvRight.setVisibility(View.INVISIBLE);
        mWebView = (X5WebView) findViewById(R.id.web_view);
        tvTitle.setText("审核标准");

    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
