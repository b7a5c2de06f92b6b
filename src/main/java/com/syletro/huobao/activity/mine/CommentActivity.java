/*
 * Shows the logged-in account's comments in a pull-to-refresh list, loading them page by page from
 * the CMS endpoint. setAdapter wires the list callbacks and starts the first load. loadCms
 * requests the page at pageIndex, parserCommentInfos turns the flat JSON rows into comments that
 * carry their replies, and showCommentInfos merges the result into the list behind the adapter.
 * pageIndex and commentLoading are the state these steps share: refresh resets the page to 1, each
 * parsed response advances it, and the flag stops a second request from starting while one is in
 * flight.
 */
package com.syletro.huobao.activity.mine;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.CommentAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.CommentInfo;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class CommentActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "CommentActivity";
	private XListView mListView;
	private ArrayList<CommentInfo> list;
	private CommentAdapter mAdapter;
	/**
	 * Next page to request, starting at 1. It advances only after a response parses, so a failed
	 * page is asked for again on the next load.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;
	private ACache aCache;
	private boolean pullUp = true;
	/**
	 * Set when loadCms starts and cleared in every outcome of its callback. The list callbacks and
	 * the first load skip requesting while it is set.
	 */
	private boolean commentLoading = false;
	RelativeLayout notFoundHint;

	private ImageView activity_header_progressbar;

	private AnimationDrawable animationDrawable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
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
		// The animation start is posted to the view's queue rather than called at once, so it runs
		// on a later pass of the UI thread.
		activity_header_progressbar.post(new Runnable() {
			@Override
			public void run() {
				animationDrawable.start();
			}
		});
	}

	/**
	 * Expects startProgress to have run first, since that is where animationDrawable is assigned.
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
		notFoundHint = (RelativeLayout) findViewById(R.id.comment_notfound);
		mListView = (XListView) findViewById(R.id.commentlistview);
		mListView.setFocusable(false);
		initProgress();
	}

	private void setAdapter() {
		list = new ArrayList<CommentInfo>();
		mAdapter = new CommentAdapter(this, list);
		// Uses the same value as the replyType parameter that loadCms sends.
		mAdapter.reply_type = "1";
		mListView.setAdapter(mAdapter);
		mListView.setAutoLoadMore(true);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// Refresh restarts from page 1, so the next successful showCommentInfos clears the
				// list before adding to it.
				if (!commentLoading) {
					pageIndex = 1;
					pullUp = true;
					loadCms();
				}
			}

			@Override
			public void onLoadMore() {
				// Load-more keeps pageIndex, which already points past the last page shown.
				if (!commentLoading) {
					pullUp = false;
					loadCms();
				}
			}
		});
		showProgress();
		if(!commentLoading)
			loadCms();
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
	 * Marks loading, then fetches one page of type 11, replyType 1 items for the current account.
	 * Paging comes from pi (pageIndex) and ps (pageSize, 20).
	 */
	private void loadCms() {
		commentLoading = true;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", "11"));
		params.add(new BasicNameValuePair("target", LoginUtil.getAccount()));
		params.add(new BasicNameValuePair("replyType", "1"));
		params.add(new BasicNameValuePair("pi", pageIndex + ""));
		params.add(new BasicNameValuePair("ps", pageSize + ""));
		params.add(new BasicNameValuePair("status", "99"));

		LoadDataNetUtil.getInstance().getData(Url.CMS, params,
				new NetRequestReturnListener() {

					@Override
					public void Success(String response) {
						// Both list indicators end before parsing, so the list stops spinning
						// whether or not the body parses.
						mListView.stopLoadMore();
						mListView.stopRefresh();
						dismissProgress();
						try {
							// pageIndex still holds the requested page while showCommentInfos
							// runs, which is how that method knows page 1 must replace the list.
							// Only afterwards is it advanced.
							ArrayList<CommentInfo> commentInfos = parserCommentInfos(response);
							showCommentInfos(commentInfos);
							pageIndex++;
							commentLoading = false;
						} catch (Exception e) {
							LogUtils.E(e.getMessage() + "");
							showCommentInfos(null);
							commentLoading = false;
						}
					}

					@Override
					public void Error(String response) {
						mListView.stopLoadMore();
						mListView.stopRefresh();
						dismissProgress();
						commentLoading = false;
					}

				});
	}

	
	/**
	 * The server returns a flat array in which reply rows (rid other than "0") follow the
	 * top-level row they belong to. Replies build up in replays until the next top-level row
	 * flushes the pending comment with them. Example: rows A(rid 0), B(rid A), C(rid A), D(rid 0)
	 * give A with replies B and C, then D with none, which is added after the loop.
	 */
	private ArrayList<CommentInfo> parserCommentInfos(String response)
			throws Exception {
		ArrayList<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
		JSONArray items = new JSONArray(response);
		CommentInfo commentInfo = new CommentInfo();
		ArrayList<CommentInfo.CommentReplyInfo> replays = new ArrayList<CommentInfo.CommentReplyInfo>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = (JSONObject) items.get(i);
			// A row whose rid is missing or cannot be read as a string stays top-level, because
			// the exception leaves isRid false.
			boolean isRid = false;
			try {
				if (!item.getString("rid").equals("0"))
					isRid = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (isRid) {
				CommentInfo.CommentReplyInfo newReplay = new CommentInfo.CommentReplyInfo();
				if (item.has("content"))
					newReplay.commentContent = item.getString("content");
				if (item.has("nick"))
					newReplay.commentName = item.getString("nick");
				if (item.has("id"))
					newReplay.Id = item.getString("id");
				if (item.has("rid"))
					newReplay.Rid = item.getString("rid");
				replays.add(newReplay);
			} else {
				// The pending comment is added only if its Id is not "0". Any replies seen before
				// the first top-level row attach to the initial placeholder.
				if (!commentInfo.Id.equals("0")) {
					commentInfo.replays = replays;
					commentInfos.add(commentInfo);
				}
				commentInfo = new CommentInfo();
				replays = new ArrayList<CommentInfo.CommentReplyInfo>();
				if (item.has("id"))
					commentInfo.Id = item.getString("id");
				if (item.has("rid"))
					commentInfo.Rid = item.getString("rid");
				if (item.has("logo"))
					commentInfo.logoUrl = item.getString("logo");
				if (item.has("nick"))
					commentInfo.name = item.getString("nick");
				if (item.has("zanstatus"))
					commentInfo.likeState = item.getInt("zanstatus");
				if (item.has("createdate"))
					commentInfo.time = item.getString("createdate");
				if (item.has("content"))
					commentInfo.commentContent = item.getString("content");
				if (item.has("eventname"))
					commentInfo.commentActivity = item.getString("eventname");
				if (item.has("eventid"))
					commentInfo.EventId = item.getString("eventid");
				if (item.has("imgs")) {
					ArrayList<String> imgs = new ArrayList<>();
					String temp = item.getString("imgs");
					// imgs may hold the text "null". In that case the comment gets an empty image
					// list instead of a parsed array.
					if (temp != null && !temp.equals("null")) {
						JSONArray imgsArr = new JSONArray(temp);
						for (int j = 0; j < imgsArr.length(); j++) {
							imgs.add(imgsArr.getString(j));
						}
					}
					commentInfo.commentImgs = imgs;
				}
			}
		}
		// The last top-level comment has no following row to flush it, so it is added here with
		// its replies.
		if (!commentInfo.Id.equals("0")) {
			commentInfo.replays = replays;
			commentInfos.add(commentInfo);
		}
		return commentInfos;
	}

	/**
	 * A null argument means the response failed to parse, and only the failure toast is shown. An
	 * empty list is still a valid page.
	 */
	private void showCommentInfos(ArrayList<CommentInfo> commentInfos) {
		if (commentInfos != null) {
			if (pageIndex == 1) {
				list.clear();
			}
			list.addAll(commentInfos);
			mAdapter.notifyDataSetChanged();
			// If nothing is left after merging, the not-found hint is shown alongside the list.
			if (list.size() == 0) {
				notFoundHint.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.VISIBLE);
			} else {
				notFoundHint.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
				// A later page that comes back empty while earlier rows remain is reported with a
				// toast as the end of the data.
				if (commentInfos.size() == 0) {
					ToastUtils.showShort("所有评价数据已经加载完毕");
				}
			}
		} else
			ToastUtils.showShort("加载数据失败，请检查网络后重新刷新");
	}

}
