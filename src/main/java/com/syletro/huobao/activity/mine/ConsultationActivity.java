/*
 * Shows the account's entries requested with replyType 2 in a pull-to-refresh list. They are
 * fetched page by page on a background task, with a fallback to a cached first page. Each load
 * runs through requestConsultationInfosTask: onPreExecute sets consultationLoading and starts the
 * progress animation, doInBackground calls requestCommentInfosBackground and falls back to the
 * cache when a refresh fails, and onPostExecute merges the rows through showCommentInfos, stops
 * the progress and advances pageIndex. The list callbacks start a new task only when none is
 * running. pageIndex, pullUp and aCache are read both on the UI thread and in the background step.
 */
package com.syletro.huobao.activity.mine;

import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.CommentAdapter;
import com.syletro.huobao.model.CommentInfo;
import com.syletro.huobao.service.ServicUtil;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.AndroidHttpClient;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConsultationActivity extends BaseActivity implements
		View.OnClickListener {
	private static final String TAG = "ConsultationActivity";
	private XListView mListView;
	private ArrayList<CommentInfo> list;
	private CommentAdapter mAdapter;
	private int pageIndex = 1;
	private int pageSize = 20;
	private ACache aCache;
	/**
	 * True for the first load and for refresh, false for load-more. A failed request falls back to
	 * the cache only when it is true.
	 */
	private boolean pullUp = true;
	/**
	 * Set in onPreExecute and cleared at the end of onPostExecute. The list callbacks and the
	 * first load start no task while it is set.
	 */
	private boolean consultationLoading = false;
	RelativeLayout notFoundHint;

	private ImageView activity_header_progressbar;

	private AnimationDrawable animationDrawable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consultation);
		aCache = ACache.get(this);
		initView();
		setAdapter();
	}

	private void initProgress() {
		activity_header_progressbar = (ImageView) findViewById(R.id.activity_header_progressbar);
		activity_header_progressbar.setBackgroundResource(R.drawable.loading);
	}

	private void startProgress() {
		activity_header_progressbar.setVisibility(View.VISIBLE);
		animationDrawable = (AnimationDrawable) activity_header_progressbar
				.getBackground();
		activity_header_progressbar.post(new Runnable() {
			@Override
			public void run() {
				animationDrawable.start();
			}
		});
	}

	/**
	 * Runs from onPostExecute, after onPreExecute's startProgress has assigned animationDrawable.
	 */
	private void stopProgress() {
		activity_header_progressbar.setVisibility(View.GONE);
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		}
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}

	public void initView() {
		notFoundHint = (RelativeLayout) findViewById(R.id.consultation_notfound);
		mListView = (XListView) findViewById(R.id.consultationlistview);
		mListView.setFocusable(false);
		initProgress();
	}

	private void setAdapter() {
		list = new ArrayList<CommentInfo>();
		mAdapter = new CommentAdapter(this, list);
		mAdapter.reply_type = "2";
		mListView.setAdapter(mAdapter);
		mListView.setAutoLoadMore(true);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				if (!consultationLoading) {
					pageIndex = 1;
					pullUp = true;
					// Refresh restarts at page 1 and re-enables the cache fallback.
					new requestConsultationInfosTask().execute("");
				}
			}

			@Override
			public void onLoadMore() {
				if (!consultationLoading) {
					// Load-more continues from the current pageIndex and turns off the cache
					// fallback, because the cache only holds page 1.
					pullUp = false;
					new requestConsultationInfosTask().execute("");
				}
			}
		});
		if(!consultationLoading)
			new requestConsultationInfosTask().execute("");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	public void onReturnClick(View v){
		finish();
	}

	/**
	 * Runs on the background thread. It builds the paged query, signs the GET with the consumer
	 * from ServicUtil and parses the body. Any exception along the way, including a parse failure,
	 * is caught and null is returned, which the task treats as a failed request. The client is
	 * closed in every case.
	 */
	private ArrayList<CommentInfo> requestCommentInfosBackground(String keyWord) {

		AndroidHttpClient httpclient = AndroidHttpClient
				.newInstance(ServicUtil.buildUserAgent(this));
		ArrayList<CommentInfo> commentInfos = null;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", "11"));
			params.add(new BasicNameValuePair("target", LoginUtil.getAccount()));
			params.add(new BasicNameValuePair("replyType", "2"));
			params.add(new BasicNameValuePair("pi", pageIndex + ""));
			params.add(new BasicNameValuePair("ps", pageSize + ""));

			String url = ServicUtil
					.printURL("http://www.service.example:9090/app/comments", params);
			HttpGet httpGet = new HttpGet(url);
			ServicUtil.getConsumer().sign(httpGet);
			HttpResponse httpResponse = httpclient.execute(httpGet);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Status codes of 300 and above go to handleUnexpectedResponse before the body is
			// read.
			if (statusCode >= 300) {
				ServicUtil.handleUnexpectedResponse(statusCode, httpResponse);
			}
			String response = EntityUtils.toString(httpResponse.getEntity());
			// Only the page 1 body is cached, keyed by account plus TAG, and it is stored before
			// parsing. The fallback can therefore only show the first page stored for the same
			// account.
			if (pageIndex == 1) {
				aCache.put(LoginUtil.getAccount() + TAG, response);
			}
			commentInfos = parserCommentInfos(response);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpclient.close();
		}
		return commentInfos;
	}

	/**
	 * Expects an object whose Items field holds the row array, read as text and parsed again, with
	 * capitalised keys. Rows with Rid other than "0" are replies gathered under the last top-level
	 * row. Example: X(Rid 0), Y(Rid X), Z(Rid 0) yields X with reply Y, then Z with none. Like
	 * state and images are not read here.
	 */
	private ArrayList<CommentInfo> parserCommentInfos(String response)
			throws Exception {
		JSONObject jo = new JSONObject(response);
		String itemsStr = jo.getString("Items");
		ArrayList<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
		JSONArray items = new JSONArray(itemsStr);
		CommentInfo commentInfo = new CommentInfo();
		ArrayList<CommentInfo.CommentReplyInfo> replays = new ArrayList<CommentInfo.CommentReplyInfo>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = (JSONObject) items.get(i);
			boolean isRid = false;
			// A row without a readable Rid is treated as top-level, because isRid stays false.
			try {
				if (!item.getString("Rid").equals("0"))
					isRid = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (isRid) {
				CommentInfo.CommentReplyInfo newReplay = new CommentInfo.CommentReplyInfo();
				if (item.has("Content"))
					newReplay.commentContent = item.getString("Content");
				if (item.has("Nick"))
					newReplay.commentName = item.getString("Nick");
				if (item.has("Id"))
					newReplay.Id = item.getString("Id");
				if (item.has("Rid"))
					newReplay.Rid = item.getString("Rid");
				replays.add(newReplay);
			} else {
				// Flushes the pending comment with the replies gathered since it, unless its Id is
				// "0".
				if (!commentInfo.Id.equals("0")) {
					commentInfo.replays = replays;
					commentInfos.add(commentInfo);
				}
				commentInfo = new CommentInfo();
				replays = new ArrayList<CommentInfo.CommentReplyInfo>();
				if (item.has("Id"))
					commentInfo.Id = item.getString("Id");
				if (item.has("Rid"))
					commentInfo.Rid = item.getString("Rid");
				if (item.has("Logo"))
					commentInfo.logoUrl = item.getString("Logo");
				if (item.has("Nick"))
					commentInfo.name = item.getString("Nick");
				if (item.has("CreateDate"))
					commentInfo.time = item.getString("CreateDate");
				if (item.has("Content"))
					commentInfo.commentContent = item.getString("Content");
				if (item.has("EventName"))
					commentInfo.commentActivity = item.getString("EventName");
				if (item.has("EventId"))
					commentInfo.EventId = item.getString("EventId");
			}
		}
		// Adds the final top-level comment, which no later row flushes.
		if (!commentInfo.Id.equals("0")) {
			commentInfo.replays = replays;
			commentInfos.add(commentInfo);
		}
		return commentInfos;
	}

	/**
	 * Null means both the request and any cache fallback failed, so only the failure toast
	 * appears. When pageIndex is 1, the incoming rows, cached ones included, replace the whole
	 * list.
	 */
	private void showCommentInfos(ArrayList<CommentInfo> commentInfos) {
		if (commentInfos != null) {
			if (pageIndex == 1) {
				list.clear();
			}
			list.addAll(commentInfos);
			mAdapter.notifyDataSetChanged();
			if (list.size() == 0) {
				notFoundHint.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.VISIBLE);
			} else {
				notFoundHint.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
				// An empty later page while rows are already shown triggers the end-of-data toast.
				if (commentInfos.size() == 0) {
					ToastUtils.showShort("所有咨询数据已经加载完毕");
				}
			}
		} else
			ToastUtils.showShort("加载数据失败，请检查网络后重新刷新");
	}

	/**
	 * A new instance is created for each load, because an AsyncTask can be executed only once.
	 */
	class requestConsultationInfosTask extends
			AsyncTask<String, Void, ArrayList<CommentInfo>> {

		@Override
		protected void onPreExecute() {
			consultationLoading = true;
			startProgress();
			super.onPreExecute();
		}

		// 请求数据，失败时读取缓存
		@Override
		protected ArrayList<CommentInfo> doInBackground(String... params) {
			ArrayList<CommentInfo> commentInfos = requestCommentInfosBackground(params[0]);
			boolean error = (commentInfos == null);
			// On a failed refresh, the cached page 1 body is parsed instead. If the cache read or
			// parse fails, the result stays null and the failure toast follows.
			if (pullUp & error) {
				String response = aCache.getAsString(LoginUtil.getAccount()
						+ TAG);
				try {
					commentInfos = parserCommentInfos(response);
					if (commentInfos != null && commentInfos.size() != 0) {
						// The cache notice is posted to the UI thread because this code runs in
						// the background. It appears only when the cache held at least one row.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ToastUtils.showShort("加载数据失败，为您展示缓存数据");
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return commentInfos;
		}

		@Override
		protected void onPostExecute(ArrayList<CommentInfo> commentInfos) {
			super.onPostExecute(commentInfos);
			showCommentInfos(commentInfos);
			stopProgress();
			// pageIndex advances only for a non-null result, cached pages included. After a cache
			// fallback, the next load-more therefore asks for page 2.
			if (commentInfos != null)
				pageIndex++;
			consultationLoading = false;
		}

	}
}
