/*
 * Shows a stored HTML preview of an event in a WebView under the title "预览". The HTML is read once
 * in onCreate, after the views are bound, from the shared-preferences helper under the key
 * "HTML_DETAILS". The back image is the only active control, and it closes the screen.
 */
package com.syletro.huobao.activity.ticket;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.util.ToastUtils;

public class ShowEventDetailsActivity extends BaseActivity implements View.OnClickListener{

	private ImageView tvBack;
	private Button tvRight;
	
	private TextView tvTitle;

	private WebView webView;

	private String html;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_event_details);
		initView();
		initData();
	}

	private void initView() {
		tvBack = (ImageView) findViewById(R.id.button_fanhui);
		tvBack.setOnClickListener(this);

		tvRight = (Button) findViewById(R.id.feedback_rewrite);
		tvRight.setVisibility(View.INVISIBLE);

		tvTitle = (TextView) findViewById(R.id.tv_title);

		webView = (WebView) findViewById(R.id.wv_show);
	}

	private void initData() {
		//预览内容从SP读取
		html = AccupassApplication.sharedUtils.readString("HTML_DETAILS");

		// A missing entry becomes an empty string, so neither the equals check nor the WebView
		// load sees null. Empty content still loads, after a toast.
		if(html == null){
			html = "";
		}

		if(html.equals("")){
			ToastUtils.showShort("暂无活动详情");
		}

		tvTitle.setText("预览");

		// File and content access are turned off while JavaScript stays on. The HTML is then
		// loaded with a null base URL.
		WebSettings ws = webView.getSettings();
		ws.setAllowUniversalAccessFromFileURLs(false);
		ws.setAllowFileAccess(false);
		ws.setAllowFileAccessFromFileURLs(false);
		ws.setAllowContentAccess(false);
		
		ws.setJavaScriptEnabled(true);
		
		ws.setSupportZoom(true);//加载网页可以缩放
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.loadDataWithBaseURL(null, html,
				"text/html", "utf-8", null);
		Log.e("detailsInfo",html);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

}
