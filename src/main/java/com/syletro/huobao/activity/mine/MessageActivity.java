/*
 * Shows the signed-in user's inbox messages in a pull-to-refresh list, loaded page by page from
 * the server with a signed HTTP GET. Every load goes through requestMessageInfosTask. onPreExecute
 * sets messageLoading and starts the header animation. doInBackground fetches and parses a page,
 * and falls back to a per-account cache when a refresh fails. onPostExecute merges the result into
 * messageInfoArrayList and stops the animation. The shared fields pullUp and maxId link the UI
 * thread and the background work: pullUp chooses between replacing and appending, and maxId
 * carries the paging cursor that the parser sets.
 */
package com.syletro.huobao.activity.mine;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.ticket.HdxVerifyListActivity;
import com.syletro.huobao.adapter.MessageAdapter;
import com.syletro.huobao.model.MessageInfo;
import com.syletro.huobao.service.ServicUtil;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.AndroidHttpClient;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Trace;
import com.syletro.lib_base.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "MessageActivity";
	private MessageAdapter mAdapter;
	private XListView mListView;
	private ArrayList<MessageInfo> messageInfoArrayList = new ArrayList<>();
	RelativeLayout notFoundHint;
	private int pageSize = 20;
	/**
	 * Paging cursor. 0 requests the newest page; otherwise it holds the messageId of the last
	 * parsed item. onLoadMore treats the value 1 as having reached the oldest message.
	 */
	private int maxId = 0;
	/**
	 * True for a refresh, which replaces the list and writes the cache; false for load-more, which
	 * appends and never writes the cache.
	 */
	private boolean pullUp = true;
	private ACache aCache;

	/**
	 * Parses the server's createdAt strings; onCreate sets its time zone to GMT before the first
	 * task starts.
	 */
	public SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);

		iso8601Format.setTimeZone(TimeZone.getTimeZone("GMT"));
		aCache=ACache.get(this);
		initView();
	}

	public void initView() {
		notFoundHint = (RelativeLayout) findViewById(R.id.message_notfound);
		initProgress();
		mListView = (XListView) findViewById(R.id.messagelistview);
		mAdapter = new MessageAdapter(MessageActivity.this, messageInfoArrayList);
		mAdapter.setList(messageInfoArrayList);
		mListView.setAdapter(mAdapter);
		mListView.setAutoLoadMore(true);
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// Skipped while a task is running, so loads never overlap; resetting maxId to 0
				// makes the request start again from the newest message.
				if (!messageLoading) {
					pullUp = true;
					maxId = 0;
					new requestMessageInfosTask().execute("");
				}
			}

			@Override
			public void onLoadMore() {
				if (!messageLoading) {
					// If the last page ended on messageId 1, maxId is 1 and no further request is
					// made, only a toast.
					if (maxId == 1) {
						ToastUtils.showShort("所有消息已经加载完毕");
					} else {
						pullUp = false;
						new requestMessageInfosTask().execute("");
					}
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps that come within FAST_CLICK_DELAY_TIME of the previous accepted tap are
				// dropped.
				if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
					return;
				}
				lastClickTime = System.currentTimeMillis();
				if (DataUtils.isEmpty(messageInfoArrayList)) {
					return;
				}
				// Positions are offset by one from the list: position 0 is ignored and position 3
				// reads index 2. A position past the size is dropped, while position == size still
				// reads the last item.
				if (messageInfoArrayList.size() == 0 || position == 0) {
					return;
				} else if (messageInfoArrayList.size() < position) {
					return;
				}
				MessageInfo item = messageInfoArrayList.get(position - 1);
				// op_type 31 with sub_op_type 1 saves op_value as the event id and returns to
				// MainActivity's first tab, clearing activities above it. 32 opens the verify list
				// for op_value. 33 opens op_value as a URL. Any other type does nothing.
				switch (item.op_type) {
					case 31:
						if (item.sub_op_type == 1) {//进入活动页面
							EventUtils.saveEventId(item.op_value);
							Intent it = new Intent(MessageActivity.this, MainActivity.class);
							it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							it.putExtra("tabIndex", 0);
							MessageActivity.this.startActivity(it);
						}
						break;
					case 32:
						Intent it = new Intent(MessageActivity.this, HdxVerifyListActivity.class);
						it.putExtra("VerifyListActivity_eid", item.op_value);
						MessageActivity.this.startActivity(it);
						break;
					case 33://跳转url
						// A malformed URL, or one that no app can open, is only logged instead of
						// ending the tap handler with an exception.
						try {
							Intent intent = new Intent("android.intent.action.VIEW");
							intent.setData(Uri.parse(item.op_value));
							MessageActivity.this.startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		});
		// First load when the screen opens; pullUp is already true, so it behaves as a refresh.
		if (!messageLoading) {
			new requestMessageInfosTask().execute("");
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	public void onReturnClick(View v) {
		finish();
	}

	/**
	 * 显示进度条按钮
	 **/
	private ImageView activity_header_progressbar;

	/**
	 * 播放网络刷新logo画面
	 **/
	private AnimationDrawable animationDrawable;

	// 初始化画面
	private void initProgress() {
		activity_header_progressbar = (ImageView) findViewById(R.id.activity_header_progressbar);
		// startProgress casts this background to AnimationDrawable, so the drawable must be an
		// animation list.
		activity_header_progressbar.setBackgroundResource(R.drawable.loading);
	}

	// 开始刷新
	private void startProgress() {
		activity_header_progressbar.setVisibility(View.VISIBLE);
		animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
		activity_header_progressbar.post(new Runnable() {
			@Override
			public void run() {
				MessageActivity.this.animationDrawable.start();
			}
		});
	}

	// 结束刷新
	private void stopProgress() {
		activity_header_progressbar.setVisibility(View.GONE);
		// Also releases both XListView gesture states, whichever one triggered the load.
		if (animationDrawable.isRunning())
			animationDrawable.stop();
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}

	/**
	 * Read and written only in the UI-thread callbacks (onPreExecute, onPostExecute and the list
	 * listeners).
	 */
	private boolean messageLoading = false;

	class requestMessageInfosTask extends AsyncTask<String, Void, ArrayList<MessageInfo>> {

		@Override
		protected void onPreExecute() {
			messageLoading = true;
			startProgress();
			super.onPreExecute();
		}

		@Override
		protected ArrayList<MessageInfo> doInBackground(String... params) {

			ArrayList<MessageInfo> messageInfos = requestMessageInfosBackground(params[0]);

			boolean requestError = messageInfos == null;

			// Only a failed refresh falls back to cached JSON. A failed load-more returns null,
			// which showMessageInfos reports while keeping the list. A missing or unparseable
			// cache also ends in null through the catch. A cached page with no items is returned
			// without the toast.
			if (pullUp & requestError) {
				try {
					String json = aCache.getAsString(LoginUtil.getAccount()+"MessageActivity");
					messageInfos=parserMessageInfos(json);
					if(messageInfos!=null&&messageInfos.size()!=0){
						// doInBackground runs off the UI thread, so the toast is posted back to
						// it.
						MessageActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ToastUtils.showShort("加载数据失败，为您展示缓存数据");
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			return messageInfos;
		}

		@Override
		protected void onPostExecute(ArrayList<MessageInfo> result) {
			super.onPostExecute(result);
			showMessageInfos(result);
			stopProgress();
			messageLoading = false;
		}
	}

	/**
	 * Sends userId, maxId and limit (pageSize, 20). After a page whose last messageId is 41, the
	 * next request sends maxId=40. Any exception, including one from parsing, yields null.
	 */
	private ArrayList<MessageInfo> requestMessageInfosBackground(String login) {
		final AndroidHttpClient httpclient = AndroidHttpClient.newInstance(ServicUtil.buildUserAgent(this));
		try {
			List<NameValuePair> qparams = new ArrayList<>();
			qparams.add(new BasicNameValuePair("userId", LoginUtil.getAccount()));
			if (maxId == 0) {
				qparams.add(new BasicNameValuePair("maxId", String.valueOf(maxId)));
			} else {
				qparams.add(new BasicNameValuePair("maxId", String.valueOf(maxId - 1)));
			}
			qparams.add(new BasicNameValuePair("limit", pageSize + ""));

			HttpGet httpGet = new HttpGet(ServicUtil.printURL("http://api.example:9090/app/inboxs", qparams));
			// The GET is signed by ServicUtil's consumer before it is executed.
			ServicUtil.getConsumer().sign(httpGet);
			HttpResponse response = httpclient.execute(httpGet);
			int statusCode = response.getStatusLine().getStatusCode();
			// Statuses of 300 and above are passed to ServicUtil.handleUnexpectedResponse before
			// the body is read.
			if (statusCode >= 300) {
				ServicUtil.handleUnexpectedResponse(statusCode, response);
			}
			String json = EntityUtils.toString(response.getEntity());
			// The code expects a JSON object wrapped in a quoted string. Each \" becomes " and the
			// first and last characters are removed, so "{\"results\":[]}" becomes {"results":[]}.
			json = json.replaceAll("\\\\\"", "\"");
			json = json.substring(1, json.length() - 1);
			// Only refresh pages are cached, under the same account-plus-"MessageActivity" key
			// that doInBackground reads.
			if(pullUp){
				aCache.put(LoginUtil.getAccount()+"MessageActivity",json);
			}
			return parserMessageInfos(json);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on success and on failure, so each request's client is closed.
			httpclient.close();
		}
	}

	/**
	 * "results" is read as a string and parsed again as a JSON array. A JSONException in one item
	 * leaves that item partly filled, but it is still added. A createdAt that does not match
	 * iso8601Format throws ParseException, which propagates out and fails the whole page.
	 */
	private ArrayList<MessageInfo> parserMessageInfos(String json) throws Exception {
		ArrayList<MessageInfo> eventInfos = new ArrayList<>();
		JSONObject jsonObj = new JSONObject(json);
		String mStr = jsonObj.getString("results");

		JSONArray array = new JSONArray(mStr);
		for (int i = 0; i < array.length(); i++) {
			MessageInfo eventInfo = new MessageInfo();
			try {
				JSONObject jsonObject = (JSONObject) array.get(i);
				if (jsonObject.has("createdAt")) {
					String time1 = jsonObject.getString("createdAt");
					// 转数据
					Date startDatetime = iso8601Format.parse(time1);
					time1 = TimeUtil.dateFormat.format(startDatetime);
					eventInfo.createdAt = time1;
				}
				if (jsonObject.has("name")) {
					eventInfo.name = jsonObject.getString("name");
				}

				if (jsonObject.has("message")) {
					eventInfo.message = jsonObject.getString("message");
				}

				// A nested "messages" object overrides any top-level message and carries the
				// tap-routing fields.
				if (jsonObject.has("messages")) {
					JSONObject messageObj = jsonObject.getJSONObject("messages");
					if (messageObj.has("message")) {
						eventInfo.message = messageObj.getString("message");
					}
					if (messageObj.has("op_type")) {
						eventInfo.op_type = messageObj.getInt("op_type");
					}
					if (messageObj.has("sub_op_type")) {//进入活动页面 ：sub_op_type = 1
						eventInfo.sub_op_type = messageObj.getInt("sub_op_type");
					}
					if (messageObj.has("op_value")) {//当op_type为31时表示eid， op_type为33表示url
						eventInfo.op_value = messageObj.getString("op_value");
					}
				}

				if (jsonObject.has("messageId")) {
					int messageId = jsonObject.getInt("messageId");
					eventInfo.messageId = messageId;
				}
				// Set for each item, so after the loop maxId is the last item's messageId. An item
				// whose JSONException occurs earlier in the try does not update it. This also runs
				// when parsing cached JSON.
				maxId = eventInfo.messageId;
				Trace.e(TAG, "maxId:" + maxId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			eventInfos.add(eventInfo);

		}

		return eventInfos;
	}


	/**
	 * A null result keeps the list and shows a toast. A refresh clears the list before appending.
	 * An empty list shows notFoundHint, while the list view stays visible in both cases.
	 */
	private void showMessageInfos(ArrayList<MessageInfo> result) {
		if (result != null) {
			if (pullUp) {
				messageInfoArrayList.clear();
			}
			messageInfoArrayList.addAll(result);
			mAdapter.notifyDataSetChanged();
			if(messageInfoArrayList.size()==0){
				notFoundHint.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.VISIBLE);
			}else {
				notFoundHint.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
			}

		} else {
			ToastUtils.showShort("加载数据失败，请检查网络后重新刷新");
		}
	}

}
