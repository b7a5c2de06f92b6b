/*
 * Edits an event's rich-text description and short summary as one step of the publish flow.
 * initData reads the bean passed in the ENTITY extra and shows its HTML in the web view, or
 * fetches the HTML through loadEventDetails when the bean has none. It then records oldHtml and
 * oldSummary as the baseline that the back button compares against. New HTML arrives later as a
 * PublishChangeType on the EventBus, which the activity is subscribed to from onCreate until
 * onDestroy. Saving, or confirming on back, posts the HTML and summary as an ADD_ENTRY_DERAILS
 * event; in the NEXT flow, saving also moves on to ticket settings, or to the time screen when no
 * end time is set.
 */
package com.syletro.huobao.activity.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.AddEventDetailsActivity;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.PushTimeActivity;
import com.syletro.huobao.activity.ticket.Ticeket_SettingActivity;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.ResponseBean;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.tools.widget.webview.X5WebView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushEventDetailsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mLl_view;
    private EditText mEt_av_summary;
    private Button mBt_save;
    private X5WebView mWeb_view;
    private ActivityContentBean activityContentBean;
    /**
     * htmlDetails and summary hold the current edit; oldHtml and oldSummary are the baseline that
     * the back button compares them with.
     */
    private String htmlDetails, summary, oldHtml, oldSummary;
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Set from the NEXT extra and used only to pick the save button's label; onClick tests that
     * label rather than this field.
     */
    private boolean isNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the layout is set, so the subscriber below is live for the whole life
        // of the screen; onDestroy unregisters it so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                //指定导航栏背景颜色
                .barColor(R.color.event_bg)
                .init();
        setContentView(R.layout.activity_push_event_details);
        initView();
        initData();
    }

    /**
     * Runs on the main thread because it touches the web view and the save button. Only
     * ADD_ENTRY_DERAILS_ITEM events are handled. The new HTML replaces htmlDetails and is shown
     * when non-empty, and the save button is enabled only when that HTML is non-null and
     * non-empty. The summary field's text is captured at the same time, while oldHtml and
     * oldSummary are left alone, so the back button then sees the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishChangeType type) {
        if (type.getType() == PublishRequestCode.ADD_ENTRY_DERAILS_ITEM) {
            htmlDetails = type.getHtml();
            if (!htmlDetails.equals("")) {
                mWeb_view.loadDataWithBaseURL(null, htmlDetails, "text/html", "UTF-8", null);
            }
            summary = mEt_av_summary.getText().toString();
            mBt_save.setEnabled(GeneralUtils.isNotNullOrZeroLenght(htmlDetails));
        }
    }

    /**
     * Fills the screen from the entity and records oldHtml and oldSummary, which the back button
     * compares against. When the entity has no HTML it is fetched from the server, and that reply
     * sets oldHtml again to the fetched text.
     */
    private void initData() {
        tvTitle.setText("您的活动有哪些内容？");
        isNext = getIntent().getBooleanExtra("NEXT", false);
        if (isNext) {
            mBt_save.setText(R.string.str_push_next);
        } else {
            mBt_save.setText(R.string.str_push_save);
        }
        // The ENTITY extra is required: every later step reads or updates this bean, and it is the
        // object put into the ENTITY extra for the next screens.
        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("ENTITY");
        htmlDetails = activityContentBean.getHtmlDetails();
        if (GeneralUtils.isNotNullOrZeroLenght(htmlDetails)) {
            mWeb_view.loadDataWithBaseURL(null, htmlDetails, "text/html", "UTF-8", null);
        } else {
            // The fetch is asynchronous, so oldHtml is first set below to the empty value and is
            // replaced only when the reply arrives.
            loadEventDetails();
        }
        summary = activityContentBean.getSummary();
        if (GeneralUtils.isNotNullOrZeroLenght(summary)) {
            mEt_av_summary.setText(summary);
        } else {
            // Turning a null summary into an empty string lets the back button compare it with
            // equals.
            summary = "";
        }
        oldSummary = summary;
        oldHtml = htmlDetails;
    }

    private void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                //指定导航栏背景颜色
                .barColor(R.color.event_bg)
                .init();
        ivBack = findViewById(R.id.title_back);
        mLl_view = (LinearLayout) findViewById(R.id.ll_view);
        mEt_av_summary = (EditText) findViewById(R.id.et_av_summary);
        mWeb_view = (X5WebView) findViewById(R.id.web_view);
        mBt_save = (Button) findViewById(R.id.bt_save);
        tvTitle = findViewById(R.id.title_text);
        findViewById(R.id.rv_event).setOnClickListener(this);
        ivBack.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        //布局变化时隐藏文字为“QQ浏览器”的视图
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> value = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(value, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                if (value.size() > 0) {
                    value.get(0).setVisibility(View.GONE);
                }
            }
        });
        // Returning true after loading the URL into the same view keeps followed links inside this
        // web view instead of handing them to another app.
        mWeb_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mEt_av_summary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // A tap is ignored whenever Utils.isFastDoubleClick() returns true.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_back:
                summary = mEt_av_summary.getText().toString();
                // Leaves without asking when either value is empty, or when both match the
                // baseline. Example: the summary went from empty to "abc" while the HTML is
                // unchanged and non-empty, so the dialog is shown. With an empty summary the page
                // closes at once, even if the HTML changed.
                if (GeneralUtils.isNullOrZeroLenght(summary) || GeneralUtils.isNullOrZeroLenght(htmlDetails) || (htmlDetails.equals(oldHtml) && summary.equals(oldSummary))) {
                    finish();
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("当前页面尚未保存，是否保存")
                            .setCancelable(false)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming posts the same event as the save button, but it
                                    // neither updates the entity nor goes on to the next screen.
                                    PublishChangeType type = new PublishChangeType();
                                    type.setEventDesc(PublishRequestCode.ADD_ENTRY_DERAILS, htmlDetails, summary);
                                    EventBus.getDefault().post(type);
                                    finish();
                                }
                            })
                            .create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            // The button is looked up in the show listener because an AlertDialog
                            // creates its buttons only when it is shown.
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                        }
                    });
                    alertDialog.show();
                }
                break;
            case R.id.bt_save:
                summary = mEt_av_summary.getText().toString();
                // The summary is optional, unlike the HTML checked next.
                if (GeneralUtils.isNullOrZeroLenght(summary)) {
                    summary = "";
                }
                if (GeneralUtils.isNullOrZeroLenght(htmlDetails)) {
                    ToastUtils.showShort("请填写活动内容");
                    return;
                }
                // The event is posted before any navigation, so subscribers get the HTML and
                // summary on every path. Only the summary is written into the entity here.
                PublishChangeType type = new PublishChangeType();
                type.setEventDesc(PublishRequestCode.ADD_ENTRY_DERAILS, htmlDetails, summary);
                EventBus.getDefault().post(type);
                activityContentBean.setSummary(summary);
                // The label set from the NEXT extra decides the path. The "next" label goes on to
                // ticket settings when the entity has an end time, or offers the time screen when
                // it has none; the "save" label just closes.
                if (mBt_save.getText().toString().equals(getString(R.string.str_push_next))) {
                    if (GeneralUtils.isNotNullOrZeroLenght(activityContentBean.getStrEndTime())) {
                        Intent intent = new Intent(this, Ticeket_SettingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("NEXT", true);
                        bundle.putSerializable("ENTITY", activityContentBean);
                        intent.putExtras(bundle);
                        // This branch falls through to finish() below, so the ticket settings
                        // screen replaces this one.
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(mContext)
                                .setTitle("温馨提示")
                                .setMessage("请先设置时间，继续下一步")
                                .setCancelable(false)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(PushEventDetailsActivity.this, PushTimeActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("NEXT", true);
                                        bundle.putSerializable("ENTITY", activityContentBean);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .show();
                        // Returning keeps this screen open while the dialog is up. Only confirming
                        // opens the time screen and closes this one; cancelling leaves the user
                        // here.
                        return;
                    }
                }
                finish();
                break;
            case R.id.rv_event:
                // The local editor opens only for entity type 2, 0 or 3, or for status 0; any
                // other case shows a dialog that points to the web site instead.
                if (activityContentBean.getType() == 2 || activityContentBean.getType() == 0 || activityContentBean.getType() == 3 || activityContentBean.getStatus() == 0) {
                    // The HTML is handed over through shared storage under HTML_DETAILS rather
                    // than as an extra. Appending an empty string always yields a String, so a
                    // null htmlDetails is stored as the text "null".
                    AccupassApplication.sharedUtils.writeString("HTML_DETAILS", htmlDetails + "");
                    startActivity(new Intent(this, AddEventDetailsActivity.class));
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("请前往示例平台官网：http://www.event-portal.example操作")
                            .setCancelable(false)
                            .setPositiveButton("知道了", null)
                            .create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                        }
                    });
                    alertDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the description for the entity's id with a GET call and shows progress until the
     * callback runs.
     */
    private void loadEventDetails() {
        showProgress();
        List<NameValuePair> urlParams = new ArrayList<>();
        urlParams.add(new BasicNameValuePair("activityId", activityContentBean.getId()));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_DESCRIPTION_INFO, urlParams), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int successful, Object ex) {
                dismissProgress();
                // Result 0 carries the JSON reply and result 1 an error whose text is shown; any
                // other value only hides the progress.
                switch (successful) {
                    case 0:
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(ex.toString(), ResponseBean.class);
                        if (responseBean.getCode()) {
                            htmlDetails = responseBean.getResult().getDescription();
                            // Resetting the baseline makes the fetched text count as unchanged, so
                            // backing out straight away does not prompt for it.
                            oldHtml = htmlDetails;
                            try {
                                mWeb_view.loadDataWithBaseURL(null, htmlDetails, "text/html", "UTF-8", null);
                            } catch (Exception e) {
                                ToastUtils.showShort("活动详情过大，无法本地编辑");
                            }
                        } else {
                            ToastUtils.showShort(responseBean.getMsg());
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(ex.toString());
                        break;
                }
            }
        });
    }

}
