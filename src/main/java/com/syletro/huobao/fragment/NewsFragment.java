/*
 * Message tab: a header with system-notification and activity-evaluation entries, above a paged
 * list of comments fetched from Url.CMS for the current account. loadCms sends the page request.
 * parserCommentInfos folds the flat JSON rows into top-level comments with their replies.
 * showCommentInfos then replaces or extends the adapter's list. pageIndex and commentLoading are
 * shared by the refresh and load-more callbacks and the network callback. They make sure one
 * request runs at a time and that each successful page moves the index forward.
 */
package com.syletro.huobao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.mine.CommentActivity;
import com.syletro.huobao.activity.mine.MessageActivity;
import com.syletro.huobao.adapter.CommentAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.CommentInfo;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.lib_base.route.NormalBindKt;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

//消息 
public class NewsFragment extends BaseFragment implements View.OnClickListener {

    private String TAG = "NewsFragment";
    private View viewRoot;
    private XListView mListView;
    private ImageView ivEmpty;
    private ACache aCache;
    /**
     * The next page to request, starting at 1. Refresh resets it to 1, and every successful parse
     * adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean pullUp = true;//上拉
    /**
     * Every loadCms call checks this flag, and each response sets it back to false.
     */
    private boolean commentLoading = false;
    private View viewHead;
    private ArrayList<CommentInfo> list;
    private CommentAdapter mAdapter;
    private RelativeLayout llSystemNotification;
    private RelativeLayout llActivityEvaluation;
    private TextView tvNotificationNumber;
    private TextView tvActivityEvaluationNumber;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout attributes on the layout's root element are not
        // applied.
        viewRoot = View.inflate(getContext(), R.layout.news_layout_fragment, null);
        initView();
        initData();
        return viewRoot;
    }

    private void initData() {
        aCache = ACache.get(mContext);
        list = new ArrayList<>();

        // The adapter holds the same list object that showCommentInfos clears and fills. That is
        // why notifyDataSetChanged after each change is enough.
        mAdapter = new CommentAdapter(mContext,list);
        // Matches the replyType value "2" sent with every request in loadCms.
        mAdapter.reply_type = "2";
        mListView.setAdapter(mAdapter);

        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes showCommentInfos clear the list before adding, so a
                // refresh replaces the list rather than appending to it.
                if (!commentLoading) {
                    pageIndex = 1;
                    pullUp = true;
                    loadCms();
                }
            }

            @Override
            public void onLoadMore() {
                if (!commentLoading) {
                    pullUp = false;
                    loadCms();
                }
            }
        });

        if (!commentLoading) {
            loadCms();
        }

    }

    private void loadCms() {
        commentLoading = true;
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The query fields are fixed except target, which is the signed-in account. pi and ps
        // select the page: pi=3 with ps=20 asks for rows 41 to 60.
        params.add(new BasicNameValuePair("type", "11"));
        params.add(new BasicNameValuePair("target", LoginUtil.getAccount()));
        params.add(new BasicNameValuePair("replyType", "2"));
        params.add(new BasicNameValuePair("status", "99"));
        params.add(new BasicNameValuePair(
                "pi", pageIndex + ""));
        params.add(new BasicNameValuePair("ps", pageSize + ""));
        LoadDataNetUtil.getInstance().getData(Url.CMS, params,
                new NetRequestReturnListener() {
                    @Override
                    public void Success(String result) {
                        // Both indicators are stopped whatever gesture started the load, since the
                        // listener does not record which one it was.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();

                        try {
                            ArrayList<CommentInfo> commentInfos = parserCommentInfos(result);
                            showCommentInfos(commentInfos);

                            // The empty image is only updated for the first page. An empty later
                            // page keeps it hidden while earlier results stay listed.
                            if (pageIndex == 1) {
                                if (GeneralUtils
                                        .isNullOrZeroSize(commentInfos)) {
                                    ivEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    ivEmpty.setVisibility(View.GONE);
                                }
                            }
                            // Advanced even when the page came back empty, so the next load-more
                            // asks for the following page.
                            pageIndex++;
                            commentLoading = false;
                        } catch (Exception e) {
                            commentLoading = false;
                            LogUtils.E("" + e.getMessage());
                            showCommentInfos(null);
                        }
                    }

                    @Override
                    public void Error(String errorMessage) {
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        commentLoading = false;
                    }
                });
    }

    private void initView() {
        // The header is inflated on its own and added with addHeaderView. Its rows therefore come
        // before the adapter's items in the list.
        viewHead = UIUtils.inflate(mContext, R.layout.layout_news_head);
        mListView = (XListView) viewRoot.findViewById(R.id.lv_list);
        ivEmpty = (ImageView) viewRoot.findViewById(R.id.iv_empty);
        ivEmpty = (ImageView) viewRoot.findViewById(R.id.iv_empty);
        //系统通知
        llSystemNotification = (RelativeLayout) viewHead.findViewById(R.id.ll_system_notification);
        //活动评价
        llActivityEvaluation = (RelativeLayout) viewHead.findViewById(R.id.ll_activity_evaluation);

        llSystemNotification.setOnClickListener(this);
        llActivityEvaluation.setOnClickListener(this);
        viewRoot.findViewById(R.id.tv_report).setOnClickListener(this);
        mListView.addHeaderView(viewHead);


        // Assistant checkers get the toast. Everyone else gets ContainerFmActivity, with the route
        // string in the "fragment" extra choosing which screen it shows.
        NormalBindKt.onClickFirst(viewHead.findViewById(R.id.ll_system_notification), view -> {
            if (LoginUtil.isAssisten()) {
                ToastUtils.showShort("协助验票者不能使用该功能");
                return;
            }
            Intent intent = new Intent(mContext, ContainerFmActivity.class);
            intent.putExtra("fragment","/mvvm/F_MESSAGE");
            mContext.startActivity(intent);
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_system_notification:
                //系统通知
                if (!LoginUtil.isAssisten()) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.ll_activity_evaluation:
                // 过滤协助验票者
                if (!LoginUtil.isAssisten()) {
                    startActivity(new Intent(mContext, CommentActivity.class));
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.tv_report:
                // Opens the report screen through the same container, passing 2 as DATA_INT.
                Intent intent = new Intent(mContext, ContainerFmActivity.class);
                intent.putExtra("fragment","/event/F_REPORT");
                intent.putExtra("DATA_INT",2);
                mContext.startActivity(intent);
                break;

        }
    }

    /**
     * The array is flat and read in server order. A row whose rid is "0", or whose rid cannot be
     * read, starts a new top-level comment. Every other row becomes a reply to the most recent
     * top-level row. For example, rows A(rid 0), B(rid 5), C(rid 5), D(rid 0) give A with replies
     * B and C, and D with none.
     */
    private ArrayList<CommentInfo> parserCommentInfos(String result)
            throws Exception {
        ArrayList<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
        JSONArray array = new JSONArray(result);

        // Replies that come before the first top-level row collect under this placeholder. They
        // are kept only if the placeholder's Id is not "0" when it is replaced.
        CommentInfo info = new CommentInfo();
        ArrayList<CommentInfo.CommentReplyInfo> cmsList = new ArrayList<CommentInfo.CommentReplyInfo>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = (JSONObject) array.get(i);
            boolean isExist = false;
            try {
                // getString throws when rid is missing. The catch leaves isExist false, so that
                // row is treated as top-level.
                String string = object.getString("rid");
                isExist = !string.equals("0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isExist) {
                // 增加到cmsList
                CommentInfo.CommentReplyInfo replyInfo = new CommentInfo.CommentReplyInfo();

                if (object.has("content")) {
                    replyInfo.commentContent = object.getString("content");
                }
                if (object.has("nick")) {
                    replyInfo.commentName = object.getString("nick");
                }
                if (object.has("id")) {
                    replyInfo.Id = object.getString("id");
                }
                if (object.has("rid")) {
                    replyInfo.Rid = object.getString("rid");
                }

                cmsList.add(replyInfo);
            } else {
                // Before a new top-level comment starts, the previous one gets its collected
                // replies and is added, unless its Id is "0".
                if (!info.Id.equals("0")) {
                    info.replays = cmsList;
                    commentInfos.add(info);
                }

                info = new CommentInfo();
                cmsList = new ArrayList<CommentInfo.CommentReplyInfo>();

                if (object.has("id")) {
                    info.Id = object.getString("id");
                }
                if (object.has("rid")) {
                    info.Rid = object.getString("rid");
                }
                if (object.has("logo")) {
                    info.logoUrl = object.getString("logo");
                }
                if (object.has("nick")) {
                    info.name = object.getString("nick");
                }
                if (object.has("zanstatus")) {
                    info.likeState = object.getInt("zanstatus");
                }
                if (object.has("createdate")) {
                    info.time = object.getString("createdate");
                }
                if (object.has("content")) {
                    info.commentContent = object.getString("content");
                }

                if (object.has("eventname")) {
                    info.commentActivity = object.getString("eventname");
                }

                if (object.has("eventid")) {
                    info.EventId = object.getString("eventid");
                }
                if (object.has("account")) {
                    info.account = object.getString("account");
                }
                if (object.has("imgs")) {
                    ArrayList<String> imgs = new ArrayList<String>();

                    // The field holds the image array as JSON text. The literal text "null" is
                    // skipped, which leaves an empty list.
                    String picstream = object.getString("imgs");
                    if (picstream != null && !picstream.equals("null")) {
                        JSONArray picArray = new JSONArray(picstream);
                        for (int j = 0; j < picArray.length(); j++) {
                            imgs.add(picArray.getString(j));
                        }
                    }

                    info.commentImgs = imgs;
                }
            }
        }
        // The last top-level comment is flushed after the loop, because no later row triggers the
        // flush in the else branch.
        if (!info.Id.equals("0")) {
            info.replays = cmsList;
            commentInfos.add(info);
        }
        return commentInfos;
    }

    /**
     * Null means loading failed and only the error toast is shown. On page 1 the list is cleared
     * first, so a refresh replaces the old results.
     */
    private void showCommentInfos(ArrayList<CommentInfo> commentInfos) {
        if (commentInfos != null) {
            if (pageIndex == 1) {
                list.clear();
            }
            list.addAll(commentInfos);
            mAdapter.notifyDataSetChanged();
            // 判断: 如果是没数据改次数>1，and 数据没有增加>;
            if (list.size() != 0 && commentInfos.size() == 0) {
                ToastUtils.showShort("所有咨询数据已经加载完毕");
            }
        } else {
            ToastUtils.showShort("加载数据失败，请检查网络后重新刷新");
        }
    }
}
