/*
 * Drives the screen for creating, copying, or editing an event and sending it to the server as a
 * draft or for publication. The launch extra "TYPE" picks the start state: a new server-side
 * activity id is requested, the fields are filled from a passed ActivityContentBean, or an id is
 * taken from the intent. Sub-screens report their results back through EventBus events that update
 * this screen's fields. Start and end times are saved to the server as soon as both exist.
 * saveAsDraft checks the form, copies the fields into one ActivityContentBean and posts it as
 * JSON. Shared preferences and the application cache carry values to and from the sub-screens.
 */
package com.syletro.huobao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.ShowEventDetailsActivity;
import com.syletro.huobao.activity.ticket.Ticeket_SettingActivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.ResponseBean;
import com.syletro.huobao.model.ResponseStringBean;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.model.response.RequestFiletBean;
import com.syletro.huobao.ui.dialog.DateChooseWheelViewDialog;
import com.syletro.huobao.ui.dialog.DialogSureCancel;
import com.syletro.huobao.ui.widget.EditTextWithDel;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.XPermissionUtils;
import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.network.GlideApp;
import com.syletro.tools.helper.util.GeneralUtils;
import com.syletro.tools.helper.util.SPUtils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
    private ImageView mButton_fanhui;
    private Button mFeedback_rewrite;
    private LinearLayout mLl_add_poster;
    private ImageView mIv_av_poster;
    private EditTextWithDel mEt_title_naem;
    private EditText et_av_summary;
    private TextView tv_details_type;
    private EditText mEt_maxInstance;
    private TextView mTv_start_time;
    private TextView mTv_end_time;
    private LinearLayout mLl_av_address;
    private TextView mTv_av_address;
    private LinearLayout mLl_av_organizer;
    private TextView mTv_av_organizer;
    private LinearLayout mLl_av_class_type;
    private TextView mTv_av_class_type;
    private LinearLayout mLl_av_ticket_type;
    private TextView mTv_av_ticket_type;
    private LinearLayout mLl_av_entry_form;
    private TextView mTv_av_entry_form;
    private LinearLayout mLl_av_event_details;

    private TextView mTv_av_event_details;

    private CheckBox mEvent_check_print;
    private TextView mTv_promotion_conditions;
    private TextView mTv_av_audit_standard;
    private Button mBt_av_release;
    private Button mBt_av_preview;
    private LinearLayout llReferrer;
    private EditText etReferrer;
    /**
     * Read from etReferrer only when publishing; it stays unset for plain saves.
     */
    private String recommended;//推荐人

    /**
     * Holds the local file path of a cropped image until uploadHead succeeds, then the server's
     * returned value; for template posters it holds the URL passed in the event.
     */
    private String logo;
    /**
     * Location string taken from the address event or the loaded bean, and sent to the server
     * unchanged.
     */
    private String loaction = "";
    private String titleName;
    private String peopleNumber;
    /**
     * Both times are kept as formatted strings, empty when unset; the validations parse them back
     * to numbers each time they are compared.
     */
    private String strStartTime;
    private String strEndTime;
    /**
     * Set only for TYPE 2; when true, onBackPressed may offer to save a draft instead of just
     * leaving.
     */
    private boolean isSava = false;
    /**
     * Mirrors the checkbox; saveAsDraft sends the negation as the bean's isprivate flag.
     */
    private boolean isPrivate = false;
    private String address = "";
    private String summary;
    private String activityClassification = "";
    private String category = "";
    /**
     * Launch mode from the "TYPE" extra: 0 new, 1 filled from a passed bean, 2 existing id, 4
     * edit; other values leave the defaults.
     */
    private int type = 0;
    private String province;
    private String city;
    private String district;
    private List<TicketTypeBean> ticketTypeBeans = new ArrayList<>();
    private List<FromItemBean> fromItemBeans = new ArrayList<>();
    private String htmlDetails = "";

    private String activityId;
    /**
     * Sent as the bean's status: 0 for a plain save or edit, 5 for publishing; it also picks the
     * progress text and the success message.
     */
    private int publishType = 0;
    /**
     * Edit mode forces publishType to 0 in saveAsDraft and adds a warning before either time
     * picker opens.
     */
    private boolean isEdit = false;
    private FrameLayout fl_poster_templates;
    private FrameLayout fl_take_photo;
    private FrameLayout fl_local_photo;
    private TextView tv_cancel;
    private PopWindow posterPop;

    /**
     * Both pickers are built once, on first use, and reused, so their callbacks and their initial
     * times are fixed at creation.
     */
    private DateChooseWheelViewDialog endDialog;
    private DateChooseWheelViewDialog startDialog;
    /**
     * Reused by saveAsDraft when present, so fields not set there keep their loaded values in the
     * posted JSON.
     */
    private ActivityContentBean activityContentBean;
    private DialogSureCancel dialogSureCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData already uses llReferrer, the
        // checkbox and the release button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // Registration lets the address, poster, ticket, form and details screens push their
        // results in; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // Categories and posters are fetched only when the cache holds no "CATEGORY" entry, so a
        // cached copy saves the request.
        if (TextUtils.isEmpty(AccupassApplication.cacheUtils.getAsString("CATEGORY"))) {
            loadPosterAndType();
        }


        if (type == 2)
            showOrg();
    }

    private void showOrg() {
        // Asks for the user's organizers; on success it reads the list that was stored in SPUtils
        // under a key ending in the account id and parses it as OrgEntity items.
        LoadDataNetUtil.getInstance().getOwnedOrgList(new NetRequestReturnListener() {
            @Override
            public void Success(String results) {
                if (type == 2) {
                    List<OrgEntity> organizerEntities = AppUtil.INSTANCE.parseArray(SPUtils.Companion.getInstance().getString("getSponsorManageList" + EventUtils.getAccountId(), ""), OrgEntity.class);
                    GeneralUtils.INSTANCE.isNotNullOrZeroSize(organizerEntities);
                }
            }

            @Override
            public void Error(String error) {

            }
        });
    }

    /*
    获取活动分类
     */
    private void loadPosterAndType() {
        // The same response fills two cache entries, categories and posters, each given a lifetime
        // value of 6*60*60 = 21600. Status 0 means a response body arrived; status 1 carries an
        // error text that is shown as is.
        httpCilents.get(Url.ACCUPASS_SERVICE_GET_CATEGORY_LIST, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int status, Object result) {
                Log.e("CATEGORY_LIST", result.toString());
                switch (status) {
                    case 0:
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(result.toString(), ResponseBean.class);
                        // getCode is the server's success flag; on failure its message is shown
                        // and nothing is cached.
                        if (responseBean.getCode()) {
                            AccupassApplication.cacheUtils.put("CATEGORY", JsonUtil.objectToString(responseBean.getResult().getCategory()), 6 * 60 * 60);
                            AccupassApplication.cacheUtils.put("POSTER", JsonUtil.objectToString(responseBean.getResult().getPoster()), 6 * 60 * 60);
                        } else {
                            showShort(responseBean.getMsg());
                        }
                        break;
                    case 1:
                        showShort(result.toString());
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void initData() {
        // These shared values are reset on every open so the ticket screen does not see a previous
        // event's dates or edit flag.
        AccupassApplication.sharedUtils.writeBoolean("SET_REFUND_EDIT", true);
        AccupassApplication.sharedUtils.writeString("DATA", "");
        AccupassApplication.sharedUtils.writeString("ACTIVITY_END_TIME", "");
        type = getIntent().getIntExtra("TYPE", 0);
        switch (type) {
            case 0:
                publishType = 5;
                // The new id arrives asynchronously; activityId stays unset until the create
                // request returns.
                loadActivityId();
                break;
            case 1:
                publishType = 5;
                activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("DERAILS");
                showActivityContentBean();
                break;
            case 2:
                isSava = true;
                publishType = 5;
                // Only the id is loaded here; the form stays empty.
                activityId = getIntent().getStringExtra("ID");

                break;
            case 4:
                isEdit = true;
                // Referrers are not offered when editing; the release button becomes a save button
                // and publishing is switched off.
                llReferrer.setVisibility(View.GONE);
                publishType = 0;
                AccupassApplication.sharedUtils.writeBoolean("SET_REFUND_EDIT", false);
                TextView tvTitle = (TextView) findViewById(R.id.tv_title);
                tvTitle.setText("编辑活动");
                mBt_av_release.setText(getString(R.string.str_save));
                activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("DERAILS");
                showActivityContentBean();
                break;
            default:
                break;
        }


        // DataUtils.isEmpty is treated here as null-or-empty: a fresh form gets "" times, which
        // the later .equals("") checks rely on, and the checkbox is synced to isPrivate.
        if (DataUtils.isEmpty(strStartTime)) {
            strStartTime = "";
            strEndTime = "";
            mEvent_check_print.setChecked(isPrivate);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeType changeType) {
        // Only events whose flag is set carry a chosen category name; others are ignored.
        if (changeType.isFlag()) {
            activityClassification = changeType.getName();
            mTv_av_class_type.setText(activityClassification + "");
        }
    }

    /**
     * One subscriber serves every sub-screen; the type code decides which fields the event fills.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishChangeType changeType) {
        switch (changeType.getType()) {
            case PublishRequestCode.ADD_ADDRESS_CODE:
                address = changeType.getAddress();
                province = changeType.getProvince();
                city = changeType.getCity();
                district = changeType.getDistrict();
                loaction = changeType.getLoaction();
                // Shown as "province city" on one line and the street address below it.
                mTv_av_address.setText(province + " " + city + "\n" + address);
                break;
            case PublishRequestCode.ADD_POSTER_CODE:
                logo = changeType.getLogo();
                mLl_add_poster.setVisibility(View.GONE);
                // The URL is shown first; only when Picasso loads it without error is it sent to
                // the server as a template poster, so a broken URL is never uploaded.
                Picasso.with(this).load(logo).error(R.drawable.default_home_image).into(mIv_av_poster, new Callback() {
                    @Override
                    public void onSuccess() {
                        uploadUrlPoster(logo);
                    }

                    @Override
                    public void onError() {
                        showShort(getString(R.string.poster_local_error));
                    }
                });


                break;
            case PublishRequestCode.ADD_TICKET_TYPE_CODE:
                ticketTypeBeans = changeType.getTicketTypeBeans();
                // The list is replaced, not merged; the label shows its size, for example 3 ticket
                // types gives "已设置3个票种".
                mTv_av_ticket_type.setText("已设置" + ticketTypeBeans.size() + "个票种");
                break;
            case PublishRequestCode.ADD_ENTRY_FROM_CODE:
                fromItemBeans = changeType.getFromItemBeans();
                // An empty list clears the text so the hint shows again.
                if (fromItemBeans.size() == 0) {
                    mTv_av_entry_form.setText("");
                    mTv_av_entry_form.setHint(R.string.hint_from);
                } else
                    mTv_av_entry_form.setText("已设置" + fromItemBeans.size() + "项");
                break;
            case PublishRequestCode.ADD_ENTRY_DERAILS:
                htmlDetails = changeType.getHtml();
                // An empty HTML string resets the label to its hint; any content switches it to an
                // edit label.
                if (htmlDetails.equals("")) {
                    tv_details_type.setText("");
                    tv_details_type.setHint("未添加");
                } else {
                    tv_details_type.setText("编辑");
                }
                break;
            default:
                break;
        }

    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("发布活动");


        mButton_fanhui = (ImageView) findViewById(R.id.button_fanhui);


        mButton_fanhui.setOnClickListener(this);

        mFeedback_rewrite = (Button) findViewById(R.id.feedback_rewrite);


        mFeedback_rewrite.setOnClickListener(this);
        mIv_av_poster = (ImageView) findViewById(R.id.iv_av_poster);
        mIv_av_poster.setOnClickListener(this);
        mLl_add_poster = (LinearLayout) findViewById(R.id.ll_add_poster);
        mLl_add_poster.setOnClickListener(this);
        mEt_title_naem = (EditTextWithDel) findViewById(R.id.et_title_naem);

        mEt_maxInstance = (EditText) findViewById(R.id.et_maxInstance);
        et_av_summary = (EditText) findViewById(R.id.et_av_summary);
        tv_details_type = (TextView) findViewById(R.id.tv_details_type);
        mTv_start_time = (TextView) findViewById(R.id.tv_start_time);
        mTv_end_time = (TextView) findViewById(R.id.tv_end_time);
        mTv_start_time.setOnClickListener(this);
        mTv_end_time.setOnClickListener(this);
        mLl_av_address = (LinearLayout) findViewById(R.id.ll_av_address);
        mLl_av_address.setOnClickListener(this);
        mTv_av_address = (TextView) findViewById(R.id.tv_av_address);
        mLl_av_organizer = (LinearLayout) findViewById(R.id.ll_av_organizer);
        mLl_av_organizer.setOnClickListener(this);
        mTv_av_organizer = (TextView) findViewById(R.id.tv_av_organizer);
        mLl_av_class_type = (LinearLayout) findViewById(R.id.ll_av_class_type);
        mLl_av_class_type.setOnClickListener(this);
        mTv_av_class_type = (TextView) findViewById(R.id.tv_av_class_type);
        mLl_av_ticket_type = (LinearLayout) findViewById(R.id.ll_av_ticket_type);
        mLl_av_ticket_type.setOnClickListener(this);
        mTv_av_ticket_type = (TextView) findViewById(R.id.tv_av_ticket_type);
        mLl_av_entry_form = (LinearLayout) findViewById(R.id.ll_av_entry_form);
        mLl_av_entry_form.setOnClickListener(this);
        mTv_av_entry_form = (TextView) findViewById(R.id.tv_av_entry_form);
        mLl_av_event_details = (LinearLayout) findViewById(R.id.ll_av_event_details);
        mLl_av_event_details.setOnClickListener(this);
        mTv_av_event_details = (TextView) findViewById(R.id.tv_av_event_details);
        mEvent_check_print = (CheckBox) findViewById(R.id.event_check_print);
        mEvent_check_print.setOnCheckedChangeListener(this);
        mTv_av_event_details.setOnClickListener(this);
        mTv_promotion_conditions = (TextView) findViewById(R.id.tv_promotion_conditions);
        mTv_promotion_conditions.setOnClickListener(this);
        mTv_av_audit_standard = (TextView) findViewById(R.id.tv_av_audit_standard);
        mTv_av_audit_standard.setOnClickListener(this);
        mBt_av_release = (Button) findViewById(R.id.bt_av_release);
        mBt_av_release.setOnClickListener(this);
        mBt_av_preview = (Button) findViewById(R.id.bt_av_preview);
        mBt_av_preview.setOnClickListener(this);
        // Routes touches on the summary field to onTouch so it can scroll inside its parent.
        et_av_summary.setOnTouchListener(this);

        llReferrer = (LinearLayout) findViewById(R.id.ll_referrer);
        etReferrer = (EditText) findViewById(R.id.et_referrer);

        //活动标题提示字号
        Spannable ssb = new SpannableString(getString(R.string.hint_title_name));
        // With dip set to true the size is 13 density-independent pixels. The span covers the
        // whole hint, from 0 to its length, and the SpannedString copy keeps it when set as the
        // hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ssb.setSpan(ass, 0,
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEt_title_naem.setHint(new SpannedString(ssb));

        //最大活动人数提示字号
        Spannable ssbPeople = new SpannableString(getString(R.string.hint_max_insrance));
        AbsoluteSizeSpan asp = new AbsoluteSizeSpan(13, true);
        ssbPeople.setSpan(asp, 0,
                ssbPeople.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEt_maxInstance.setHint(new SpannedString(ssbPeople));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_av_release://发布
                // Publishing sets status 5, but saveAsDraft turns it back to 0 in edit mode; the
                // argument passed is not read by saveAsDraft.
                publishType = 5;
                saveAsDraft(5);
                break;
            case R.id.bt_av_preview://预览
                // Without loaded HTML the description is fetched first and the preview opens from
                // that callback; otherwise the preview opens directly.
                if (htmlDetails == null || htmlDetails.equals("")) {
                    loadEventDetails(false);
                } else {
                    Intent intent = new Intent(this, ShowEventDetailsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_av_poster:
            case R.id.ll_add_poster:
                addPoster();
                break;
            case R.id.ll_av_class_type:
                Intent intent = new Intent(this, ActivetypeActivity.class);
                intent.putExtra("name", activityClassification + "");
                startActivity(intent);
                break;
            case R.id.ll_av_ticket_type:
                // Ticket setup needs both times, so the missing one's picker is opened instead;
                // the start picker comes first.
                if (strStartTime.equals("")) {
                    showShort("请选择活动开始时间");
                    showStartTime();
                    return;
                } else if (strEndTime.equals("")) {
                    showShort("请选择活动结束时间");
                    showEndTime();
                    return;
                }
                // The ticket screen gets the event's dates through shared preferences; "DATA" and
                // the maximum validity both take the end time.
                AccupassApplication.sharedUtils.writeString("DATA", strEndTime);
                AccupassApplication.sharedUtils.writeString("Minimum_period_of_validity", strStartTime);
                AccupassApplication.sharedUtils.writeString("Maximum period of validity", strEndTime);
                peopleNumber = mEt_maxInstance.getText().toString();
                // A blank or zero count stores -1 as the limit; a positive count, for example
                // "50", stores 50 and resets Config.maxinstanceIs to 0.
                if (!DataUtils.isEmpty(peopleNumber) && Integer.valueOf(peopleNumber) != 0) {
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstance, Integer.parseInt(peopleNumber));
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstanceIs, 0);
                } else {
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstance, -1);
                }
                Intent intent_ticket = new Intent(this, Ticeket_SettingActivity.class);
                // The current list is passed so the ticket screen can edit it; the result comes
                // back through the ADD_TICKET_TYPE_CODE event.
                intent_ticket.putExtra("ADD_TICKET_TYPE_CODE", (Serializable) ticketTypeBeans);
                startActivity(intent_ticket);
                break;
            case R.id.ll_av_entry_form:
                // The form screen's result returns through the ADD_ENTRY_FROM_CODE event.
                Intent ententry_intent = new Intent(this, RegistrationFormActivity.class);
                ententry_intent.putExtra("ADD_ENTRY_FROM_CODE", (Serializable) fromItemBeans);
                startActivity(ententry_intent);
                break;
            case R.id.tv_av_event_details:
                startActivity(new Intent(this, AddEventDetailsActivity.class));
                break;
            case R.id.ll_av_event_details:
                // The row fetches the server's description first and then opens the editor, while
                // the text link opens the editor at once.
                loadEventDetails(true);
                break;
            case R.id.tv_av_audit_standard:
                Intent audit_standard_intent = new Intent(this, WebActivity.class);
                audit_standard_intent.putExtra("URL", "https://mp.weixin.qq.com/s?__biz=MjM5OTc1MTc4MA==&mid=404734890&idx=1&sn=9c27f2482c2031c039e7f547f3393f59&scene=1&srcid=0328pWaKLD0bnji1KvW88HH8#wechat_redirect");
                startActivity(audit_standard_intent);
                break;
            case R.id.feedback_rewrite:
                // A draft save always uses status 0.
                publishType = 0;
                saveAsDraft(1);
                break;
            case R.id.button_fanhui:
                finish();
                break;
            // These ids belong to views in the poster popup, which addPoster wires to this same
            // listener.
            case R.id.fl_poster_templates:
                posterPop.dismiss();
                startActivity(new Intent(this, PosterActivity.class));
                break;
            case R.id.fl_take_photo:
            case R.id.fl_local_photo:
                posterPop.dismiss();
                // Camera and gallery both ask for the image and camera permissions first; the
                // picker is only started once they are granted.
                XPermissionUtils.requestPermissionsResult(this, 1, AppUtil.INSTANCE.getPermissionImageCamera(),
                        new XPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                toSelectPic(1);
                            }

                            @Override
                            public void onPermissionDenied() {
                                XPermissionUtils.showTipsDialog(PublishActivity.this);
                            }
                        });

                break;
            case R.id.tv_cancel:
                posterPop.dismiss();
                break;
            case R.id.tv_start_time:
                // In edit mode a warning dialog comes first, and only its positive button opens
                // the picker.
                if (isEdit) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("活动已发布，请谨慎修改活动时间")
                            .setCancelable(false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showStartTime();
                                }
                            })
                            .show();
                } else {
                    showStartTime();
                }
                break;
            case R.id.tv_end_time:
                if (isEdit) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("活动已发布，请谨慎修改活动时间")
                            .setCancelable(false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showEndTime();
                                }
                            })
                            .show();
                } else {
                    showEndTime();
                }

                break;
            default:
                break;
        }
    }

    private void showEndTime() {
        // An end time needs a start time, so the start picker opens instead.
        if (strStartTime.equals("")) {
            showShort("请选择活动开始时间");
            showStartTime();
            return;
        }
        if (endDialog == null) {
            endDialog = new DateChooseWheelViewDialog(PublishActivity.this, "请选择结束时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String time) {
                    // The picked time and the current time are both in seconds, since the
                    // millisecond clock is divided by 1000.
                    final long selectTimeLong = TimeUtil.formatTimeLong(time);
                    if (!DataUtils.isEmpty(strStartTime)) {
                        Date curDateTime = new Date();
                        long curTimeLong = (curDateTime.getTime()) / 1000;//现在时间
                        // A 35-minute grace (2100 s) lets a slightly past time through: one picked
                        // 30 minutes ago gives 1800 and passes, 40 minutes ago gives 2400 and is
                        // refused.
                        if ((curTimeLong - selectTimeLong) > 35 * 60) {
                            showShort("活动结束时间不能小于当前时间");
                            return;
                        } else if (selectTimeLong == TimeUtil.formatTimeYYYYMMDDLong(strStartTime)) {
                            showShort("活动结束时间不能等于开始时间");
                            return;
                        }
                        if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > selectTimeLong) {
                            showShort("活动结束时间不能小于开始时间");
                            return;
                        } else if (selectTimeLong - TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > 86400 * 366) {
                            showShort("活动时间间隔时间过长");
                            return;
                        }
                    }

                    //请求  编辑时间接口
                    List<NameValuePair> params = new ArrayList<NameValuePair>();
                    params.add(new BasicNameValuePair("id", activityId));
                    params.add(new BasicNameValuePair("start", strStartTime));
                    params.add(new BasicNameValuePair("end", TimeUtil.formatTimePost(selectTimeLong)));
                    // The end time is saved on the server right away with the current start; the
                    // field and label change only after success, so a failed save leaves the old
                    // end time and the dialog stays open.
                    LoadDataNetUtil.getInstance().saveActivityTime(params, new NetRequestReturnListener() {
                        @Override
                        public void Success(String results) {
                            showShort("时间保存成功");
                            strEndTime = TimeUtil.formatTimePost(selectTimeLong);
                            mTv_end_time.setText(strEndTime);
                            endDialog.dismiss();
                        }

                        @Override
                        public void Error(String error) {
                            showShort(error);
                        }
                    });


                }
            });
            // The initial wheel position is set only when the dialog is built: seven units after
            // the start via addTime7, or the existing end time.
            if (DataUtils.isEmpty(strEndTime))
                endDialog.showInitTime(TimeUtil.addTime7(strStartTime));
            else
                endDialog.showInitTime(strEndTime);
        }

        endDialog.showAtLocation(mLl_av_address, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    /**
     * is picks the target screen: true opens the details editor, false the read-only preview.
     */
    private void loadEventDetails(final boolean is) {
        showProgress();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_DESCRIPTION_INFO, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int status, Object result) {
                dismissProgress();
                switch (status) {
                    case 0:
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(result.toString(), ResponseBean.class);
                        if (responseBean.getCode()) {
                            // The HTML goes into the field and into shared preferences under
                            // "HTML_DETAILS"; neither intent carries it.
                            htmlDetails = responseBean.getResult().getDescription();
                            AccupassApplication.sharedUtils.writeString("HTML_DETAILS", htmlDetails + "");
                            try {
                                if (is) {
                                    Intent intent = new Intent(PublishActivity.this, AddEventDetailsActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(PublishActivity.this, ShowEventDetailsActivity.class);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                showShort("活动详情过大，无法本地编辑");
                            }
                        } else {
                            showShort(responseBean.getMsg());
                        }

                        break;
                    case 1:
                        showShort(result.toString());
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void showStartTime() {
        if (startDialog == null) {
            startDialog = new DateChooseWheelViewDialog(PublishActivity.this, "请选择开始时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String time) {
                    final long selectTimeLong = TimeUtil.formatTimeLong(time);
                    Date curDateTime = new Date();
                    long curTimeLong = (curDateTime.getTime()) / 1000;//现在时间
                    // Same 2100-second grace as the end picker; the upper bound is 60*60*24*180 =
                    // 15,552,000 seconds, so a start more than 180 days ahead is refused.
                    if ((curTimeLong - selectTimeLong) > 35 * 60) {
                        showShort("活动开始时间不能小于当前时间");
                        return;
                    } else if ((selectTimeLong - curDateTime.getTime() / 1000) > 60 * 60 * 24 * 180) {
                        showShort("活动开始时间不能大于当前时间半年");
                        return;
                    }

                    // Without an end time the start is only kept locally; the server gets it later
                    // with the end time or with the whole event.
                    if (DataUtils.isEmpty(strEndTime)) {
                        strStartTime = TimeUtil.formatTimePost(selectTimeLong);
                        mTv_start_time.setText(strStartTime);
                        startDialog.dismiss();
                    } else {
                        // With an end time set, a later start is refused; an equal one passes
                        // here, unlike in the end picker.
                        if (selectTimeLong > TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
                            showShort("活动开始时间不能大于结束时间");
                            return;
                        } else {

                            //请求  编辑时间接口
                            List<NameValuePair> params = new ArrayList<NameValuePair>();
                            params.add(new BasicNameValuePair("id", activityId));
                            params.add(new BasicNameValuePair("start", TimeUtil.formatTimePost(selectTimeLong)));
                            params.add(new BasicNameValuePair("end", strEndTime));
                            // As with the end time, the start changes locally only after the
                            // server accepts the new pair.
                            LoadDataNetUtil.getInstance().saveActivityTime(params, new NetRequestReturnListener() {
                                @Override
                                public void Success(String results) {
                                    showShort("时间保存成功");
                                    strStartTime = TimeUtil.formatTimePost(selectTimeLong);
                                    mTv_start_time.setText(strStartTime);
                                    startDialog.dismiss();
                                }

                                @Override
                                public void Error(String error) {
                                    showShort(error);
                                }
                            });

                        }
                    }
                }
            });
        }
        startDialog.showAtLocation(mLl_av_address, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    private void addPoster() {
        // The popup and its four clickable views are built once and reused; every click goes to
        // onClick.
        if (posterPop == null) {
            View view = View.inflate(this, R.layout.dialog_pop_select_poster, null);
            fl_poster_templates = (FrameLayout) view.findViewById(R.id.fl_poster_templates);
            fl_take_photo = (FrameLayout) view.findViewById(R.id.fl_take_photo);
            fl_local_photo = (FrameLayout) view.findViewById(R.id.fl_local_photo);
            tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            fl_poster_templates.setOnClickListener(this);
            fl_take_photo.setOnClickListener(this);
            fl_local_photo.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            posterPop = new PopWindow(this);
            posterPop.setStyle(PopWindow.PopWindowStyle.PopUp);
            posterPop.setView(view);
            posterPop.show();
        } else {
            posterPop.show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Only the privacy checkbox is wired here; isPrivate simply follows it.
            case R.id.event_check_print://是否私密活动
                isPrivate = isChecked;
                break;
        }

    }

    private void saveAsDraft(int saveType) {
        // Values are re-read from the inputs on every save, so typed text never needs a change
        // listener.
        titleName = mEt_title_naem.getText().toString();
        peopleNumber = mEt_maxInstance.getText().toString();
        summary = et_av_summary.getText().toString();
        if (isEdit)
            publishType = 0;

        // Checks run in screen order and stop at the first failure with one message: poster,
        // title, times, address, category, summary.
        if(TextUtils.isEmpty(logo)){
            showShort("您还没有选择活动海报");
            return;
        }
        if (TextUtils.isEmpty(titleName)) {
            showShort("请输入完整的活动名称");
            return;
        }
        // A title such as "Tech" (4 characters) is refused; five or more pass.
        if (titleName.length() < 5) {
            showShort("活动标题不少于五个字");
            return;
        }
        // An empty count is sent as "0", not refused.
        if (TextUtils.isEmpty(peopleNumber)) {
            peopleNumber = "0";
        }
        if (TextUtils.isEmpty(strStartTime)) {
            showShort("您还没有选择活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(strEndTime)) {
            showShort("您还没有选择活动结束时间");
            return;
        }
        long curDateTime = (new Date().getTime()) / 1000;//现在时间

        long startLong = TimeUtil.formatTimeYYYYMMDDLong(strStartTime);
        long endLong = TimeUtil.formatTimeYYYYMMDDLong(strEndTime);


        // Unlike the pickers, only the 180-day upper bound is checked here, so a start already in
        // the past is not rejected.
        if ((TimeUtil.formatTimeYYYYMMDDLong(strStartTime) - curDateTime) > 60 * 60 * 24 * 180) {
            showShort("活动开始时间不能大于当前时间半年");
            return;
        } else if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
            showShort("活动开始时间不能大于结束时间");
            return;
        } else if (endLong - startLong > 86400 * 366) {
            showShort("活动时间 间隔时间过长");
            return;
        }

        // A chosen address always sets province, so its absence means no address was picked.
        if (TextUtils.isEmpty(province)) {
            showShort("您还没有选择活动地址");
            return;
        }

        if (TextUtils.isEmpty(activityClassification)) {
            showShort("您还没有选择活动类型");
            return;
        }

        if (TextUtils.isEmpty(summary)) {
            showShort("您还没有填写活动亮点");
            return;
        }


        // The progress text follows publishType: a save message for 0, a publishing message
        // otherwise.
        if (publishType == 0) {
            showProgress("保存中...");
        } else {
            showProgress("活动发布中...");

        }


        if (activityContentBean == null) {
            activityContentBean = new ActivityContentBean();
        }

        activityContentBean.setLoaction(loaction);
        activityContentBean.setId(activityId);
        activityContentBean.setLogo(logo);
        activityContentBean.setTitleName(titleName);
        activityContentBean.setPeopleNumber(peopleNumber);
        activityContentBean.setProvince(province);
        activityContentBean.setCity(city);
        activityContentBean.setDistrict(district);
        activityContentBean.setAddress(address);
        activityContentBean.setSummary(summary);
        // The category comes from the shared "setCategory" value written elsewhere, not from the
        // category field loaded here; the chosen name goes into hdxtags.
        activityContentBean.setCategory(AccupassApplication.sharedUtils.readString("setCategory"));
        activityContentBean.setHdxtags(activityClassification);
        activityContentBean.setStrStartTime(strStartTime);
        activityContentBean.setStrEndTime(strEndTime);
        // The checkbox value is negated when sent; showActivityContentBean negates it again in
        // edit mode, so a loaded value round-trips unchanged.
        activityContentBean.setIsprivate(!isPrivate);
        activityContentBean.setStatus(publishType);
        // A referrer is attached only when publishing and non-empty; otherwise the bean keeps any
        // value it already had.
        if (publishType != 0) {//如果是发布活动  需要发布推荐人
            recommended = etReferrer.getText().toString();
            if (!DataUtils.isEmpty(recommended))
                activityContentBean.setRecommended(recommended);
        }


        try {
            httpCilents.postBody(Url.ACCUPASS_SERVICE_SAVE_EVENT, JsonUtil.objectToString(activityContentBean), new HttpCilents.WebServiceCallBack() {
                @Override
                public void callBack(int status, Object result) {

                    dismissProgress();
                    Log.e("SAVE_EVENT", result.toString());
                    // A non-zero status means the request failed, and its text is shown.
                    if (status != 0) {
                        showShort(result.toString());
                        return;
                    }
                    ResponseStringBean responseStringBean = (ResponseStringBean) JsonUtil.stringToObject(result.toString(), ResponseStringBean.class);
                    if (responseStringBean.getCode()) {
                        // Only a plain save updates the local database title; both outcomes post a
                        // ChangeType so other screens can refresh, and then close this one.
                        if (publishType == 0) {
                            showShort("保存成功");
                            DbHelper.upDataEventDataTitle(activityId, titleName);
                        } else {
                            showShort("活动发布成功,等待审核");
                        }
                        EventBus.getDefault().post(new ChangeType("保存草稿"));
                        PublishActivity.this.finish();
                    } else {
                        showShort(responseStringBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and are ignored; any exception in the three
        // branches ends in a single failure toast.
        if (resultCode == RESULT_OK) {
            try {
                // Code 100 returns paths from Matisse and code 10001 one path from an intent;
                // either way the first image goes to cropping. Code 200 is the UCrop result.
                if (requestCode == 100) {
                    List<String> images = Matisse.obtainPathResult(data);
                    if (com.syletro.huobao.util.GeneralUtils.isNotNullOrZeroSize(images)) {
                        startCropEventLogo(images.get(0));
                    }
                } else if (requestCode == 10001) {
                    String avatar = AppUtil.INSTANCE.getImagePathIntent(data);
                    if (com.syletro.huobao.util.GeneralUtils.isNotNullOrZeroLenght(avatar)) {
                        startCropEventLogo(avatar);
                    }
                } else if (requestCode == 200) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // The cropped file's path becomes logo, then is shown and uploaded.
                    logo = resultUri.getPath();
                    showLoadImage();
                }
            } catch (Exception e) {
                showShort("图片选取失败");
            }

        }
    }


    private void showLoadImage() {
        Log.e("showLoadImage", logo + "");
        mLl_add_poster.setVisibility(View.GONE);
        // The local image is shown right away; the upload runs even while the upload result is
        // still pending.
        if (logo != null) {
            GlideApp.with(mContext)
                    .load(logo)
                    .into(mIv_av_poster);
        }
        uploadHead(logo);
    }

    /**
     * 上传活动LOGO
     */
    public void uploadHead(String logo_path) {

        showProgress();
        showProgress("上传海报中");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId));
        // Sends the file together with the activity id; on success logo is replaced by the
        // server's returned value, which saveAsDraft then posts.
        httpCilents.postFile(Url.ACCUPASS_SERVICE_UPLOAD_ACTIVITY_LOGO, params, logo_path, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int status, Object result) {
                dismissProgress();
                Log.e("uploadHead", result.toString());
                switch (status) {
                    case 0:
                        ResponseStringBean responseStringBean = (ResponseStringBean) JsonUtil.stringToObject(result.toString(), ResponseStringBean.class);
                        if (responseStringBean.getCode()) {
                            // From this point logo holds the server's value rather than the local
                            // path.
                            logo = responseStringBean.getResult();
                            Log.e("logo", logo);
                            showShort("活动海报上传成功");
                        } else {
                            showShort(responseStringBean.getMsg());
                        }

                        break;
                    case 1:
                        showShort(result.toString());
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void uploadUrlPoster(String logoUrlPoster) {

        showProgress();
        // A template poster is not re-uploaded as a file; only its URL and the activity id are
        // posted as JSON, and logo keeps the URL.
        RequestFiletBean requestFiletBean = new RequestFiletBean();
        requestFiletBean.setActivityId(activityId);
        requestFiletBean.setLogoData(logoUrlPoster);
        showProgress("上传海报中");
        httpCilents.postBody(Url.ACCUPASS_SERVICE_UPLOAD_TEMPLATE_LOGO, JsonUtil.objectToString(requestFiletBean), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int status, Object result) {
                dismissProgress();
                switch (status) {
                    case 0:
                        ResponseStringBean responseStringBean = (ResponseStringBean) JsonUtil.stringToObject(result.toString(), ResponseStringBean.class);
                        if (responseStringBean.getCode()) {
                            showShort("活动海报上传成功");
                        } else {
                            showShort(responseStringBean.getMsg());
                        }

                        break;
                    case 1:
                        showShort(result.toString());
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * 创建活动
     */
    private void loadActivityId() {
        showProgress();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The event is created with category and tag "0"; the returned id goes into the field and
        // into shared preferences under "activityId" for other screens.
        params.add(new BasicNameValuePair("category", "0"));
        params.add(new BasicNameValuePair("tag", "0"));
        httpCilents.postA(Url.ACCUPASS_SERVICE_CREATE_ACTIVITY, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int status, Object result) {
                dismissProgress();
                switch (status) {
                    case 0:
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(result.toString(), ResponseBean.class);
                        if (responseBean.getCode()) {
                            activityId = responseBean.getResult().getId();
                            AccupassApplication.sharedUtils.writeString("activityId", responseBean.getResult().getId());
                        } else {
                            showShort(responseBean.getMsg());
                        }

                        break;
                    case 1:
                        showShort(result.toString());
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void showActivityContentBean() {

        logo = activityContentBean.getLogo();
        // Stored times are converted by getYYMMDDDeleteT before being used as the form's strings.
        strStartTime = TimeUtil.getYYMMDDDeleteT(activityContentBean.getStrStartTime());
        strEndTime = TimeUtil.getYYMMDDDeleteT(activityContentBean.getStrEndTime());

        titleName = activityContentBean.getTitleName();
        peopleNumber = activityContentBean.getPeopleNumber();
        address = activityContentBean.getAddress();
        province = activityContentBean.getProvince();
        loaction = activityContentBean.getLoaction();
        city = activityContentBean.getCity();
        district = activityContentBean.getDistrict();
        isPrivate = activityContentBean.isIsprivate();

        // Edit mode negates the stored flag, reversing the negation done when saving; for every
        // other type the checkbox always starts checked.
        if (type == 4) {
            isPrivate = !isPrivate;
        } else {
            if (!isPrivate)
                isPrivate = true;
        }

        mEvent_check_print.setChecked(isPrivate);
        category = activityContentBean.getCategory();
        activityClassification = activityContentBean.getHdxtags();
        // The poster is shown only for a non-empty logo; the add-poster prompt is hidden below
        // either way.
        if (!logo.equals(""))
            Picasso.with(this).load(logo).error(R.drawable.default_home_image).into(mIv_av_poster);
        htmlDetails = activityContentBean.getHtmlDetails();

        // The lists are taken from the bean as they are and later passed to the ticket and form
        // screens.
        ticketTypeBeans = activityContentBean.getTicketTypeBeans();
        fromItemBeans = activityContentBean.getFromItemBeans();


        if (!htmlDetails.equals("")) {
            tv_details_type.setText("修改");
        }
        if (!DataUtils.isEmpty(activityClassification))
            mTv_av_class_type.setText(activityClassification + "");


        summary = activityContentBean.getSummary();
        if (!DataUtils.isEmpty(summary))
            et_av_summary.setText(summary);
        // The ticket label uses the bean's count, not the size of the list loaded above.
        mTv_av_ticket_type.setText("已设置" + activityContentBean.getTicketnum() + "个");

        //显示活动地址
        mTv_av_address.setText(province + " " + city + "\n" + address);
        mEt_title_naem.setText(titleName);
        //最大活动人数
        mEt_maxInstance.setText(peopleNumber);

        //活动时间
        mTv_end_time.setText(strEndTime + "");
        mTv_start_time.setText(strStartTime + "");

        mLl_add_poster.setVisibility(View.GONE);
        // A form count of 0 shows the hint; any other count, for example 4, shows "已设置4项".
        if (activityContentBean.getTemnnum() == 0) {
            mTv_av_entry_form.setHint(R.string.hint_from);
        } else {
            mTv_av_entry_form.setText("已设置" + activityContentBean.getTemnnum() + "项");
        }

        // This check runs after the HTML check above and decides the label for both cases.
        if (activityContentBean.isIshasdesc()) {
            tv_details_type.setText("修改");
        } else {
            tv_details_type.setHint(R.string.str_hint_edit);
        }

        // The id is saved in the field and in shared preferences so later uploads and time saves
        // use it.
        activityId = activityContentBean.getId();
        AccupassApplication.sharedUtils.writeString("activityId", activityContentBean.getId());
    }

    @Override
    public void onBackPressed() {
        // Only TYPE 2 screens offer a draft; they leave directly when title, province, start time,
        // poster or category is still missing.
        if (!isSava) {
            super.onBackPressed();
        } else {
            titleName = mEt_title_naem.getText().toString();
            peopleNumber = mEt_maxInstance.getText().toString();
            if (DataUtils.isEmpty(titleName) || DataUtils.isEmpty(province)
                    || DataUtils.isEmpty(strStartTime) || DataUtils.isEmpty(logo) || DataUtils.isEmpty(activityClassification)) {
                super.onBackPressed();
            } else {
                // The dialog is built once; saving goes through the normal saveAsDraft checks with
                // status 0, while declining closes the screen without saving.
                if (dialogSureCancel == null) {
                    dialogSureCancel = new DialogSureCancel(this, R.style.dialog);
                    dialogSureCancel.setContent("是否保存为草稿，以便再次使用");
                    dialogSureCancel.setTitle("温馨提示");
                    dialogSureCancel.setCancel("不保存");
                    dialogSureCancel.setSure("保存");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.dismiss();
                            publishType = 0;
                            saveAsDraft(1);
                        }
                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            dialogSureCancel.dismiss();
                        }
                    });
                }
                if (!dialogSureCancel.isShowing())
                    dialogSureCancel.show();

            }
        }


    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the summary can scroll, the parent is told not to intercept, so a drag scrolls the
        // text; the hold is released on ACTION_UP. Returning false lets the EditText handle the
        // touch itself.
        if (v.getId() == R.id.et_av_summary && canVerticalScroll(et_av_summary)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // For example, content of 500 px in a 300 px view gives a difference of 200, and any
        // scroll position returns true. A shorter content gives a negative difference; at position
        // 0 both tests fail, so false.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void showShort(String txt) {
        // Null or empty messages are skipped, so an empty server message shows no toast.
        if (txt != null && !txt.equals("")) {
            Toast.makeText(mContext, txt, Toast.LENGTH_LONG).show();
        }
    }
}
