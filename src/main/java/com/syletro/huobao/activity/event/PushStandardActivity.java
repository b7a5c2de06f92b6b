/*
 * Runs the screen for creating, resuming or editing one event. initData reads the TYPE extra and
 * then does one of three things: it asks the server for a new event id, fills the form from an
 * ActivityContentBean passed in the intent, or switches to edit mode. Sub-screens for address,
 * time, category, tickets, entry form, details and organizer get the shared activityContentBean.
 * Their results come back as EventBus PublishChangeType and ChangeType events, and the handlers
 * write them into the local field copies, the bean and the view model. saveAsDraft checks the
 * form, copies the fields into the bean and posts it as JSON to the save-event endpoint.
 * publishType (0 or 5) decides whether that post counts as a draft save or a publish.
 */
package com.syletro.huobao.activity.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ActivetypeActivity;
import com.syletro.huobao.activity.AddEventDetailsActivity;
import com.syletro.huobao.activity.PosterActivity;
import com.syletro.huobao.activity.PushTimeActivity;
import com.syletro.huobao.activity.RegistrationFormActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.event.model.PushStandardViewModel;
import com.syletro.huobao.activity.ticket.Ticeket_SettingActivity;
import com.syletro.huobao.base.BaseActivity;
import com.syletro.huobao.base.DialogFragment;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.databinding.ActivityPushStandardBinding;
import com.syletro.huobao.databinding.BaseDialogEventPrivateBinding;
import com.syletro.huobao.inter.CitySelectListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.model.response.RequestFiletBean;
import com.syletro.huobao.ui.dialog.AppDialogUtils;
import com.syletro.huobao.ui.dialog.CityHdxChooseWheelViewDialog;
import com.syletro.huobao.ui.dialog.DateChooseWheelViewDialog;
import com.syletro.huobao.ui.widget.RichEditor;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.XPermissionUtils;
import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.lib_base.entity.TypeValueBean;
import com.syletro.lib_base.inter.OnClickItemListener;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.lib_base.util.CountryUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.lib_base.util.permissions.PermissionsUtils;
import com.syletro.lib_base.util.permissions.PermissisonsListener;
import com.syletro.tools.helper.network.GlideApp;
import com.syletro.tools.helper.util.SPUtils;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every view wired in initView and in the poster popup, and as the
 * checked-change listener for the public checkbox. The data-binding class and the view model come
 * from the BaseActivity type arguments.
 */
public class PushStandardActivity extends BaseActivity<ActivityPushStandardBinding, PushStandardViewModel> implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Mode flag read by saveAsDraft, onClick and showExitBack. Code here sets it only to 0, for a
     * save or edit, or to 5, for publish. It is also written into the bean as its status when
     * saving.
     */
    private int publishType = 0;
    /**
     * Set for type 0 and type 2, which start a new event. While it is true and publishType is 5,
     * preview is refused with a "save as draft first" message. The exit check then uses the looser
     * any-content test.
     */
    private boolean isSava = false;
    /**
     * Start and end time strings in the format produced by TimeUtil.formatTimePost. An empty
     * string means the time is not set, and the ticket settings screen and the end-time picker
     * check for that.
     */
    private String strStartTime = "",strEndTime = "";
    /**
     * Copies of form values that are kept next to activityContentBean. The event handlers and
     * showActivityContentBean write them, and saveAsDraft copies them back into the bean before
     * posting.
     */
    private String activityId, titleName, peopleNumber, logo, province, city, address = "", summary, loaction = "", district;
    private String recommended;
    /**
     * Follows the inverse of the public checkbox. The saved privacy flag is read from the view
     * model's isprivate field instead.
     */
    private boolean isPrivate=false;
    private ImageView mIv_av_poster,ivBack;
    private LinearLayout mLl_add_poster,ll_bt;
    private EditText mEt_title_name, mEt_maxinstance, mEt_referrer;
    private TextView mTv_av_address, mTv_details_type, mTv_av_class_type;
    private CheckBox mEvent_check_print;
    private TextView mTv_av_time, mTv_av_ticket_type, mTv_av_audit_standard, mTv_av_entry_form;
    private PopWindow posterPop;
    private FrameLayout fl_poster_templates, fl_take_photo, fl_local_photo;
    private TextView tv_cancel, tv_organizer;
    private Button bt_preview;
    private Button mBt_av_release, mBt_save_draft;
    private Button bt_public;
    private LinearLayout llReferrer;
    private LinearLayout mLl_av_entry_form;
    private DateChooseWheelViewDialog startDialog, endDialog;
    /**
     * Title and address as they were when the bean was loaded or last previewed.
     * checkChangEvent(false) compares the current text against these two values.
     */
    private String oldTitle = "", oldAddress = "";
    /**
     * Starts with a non-empty default category label. The ChangeType handler or a loaded bean's
     * hdxtags replace it.
     */
    private String activityClassification = "创业", category = "";
    /**
     * The TYPE intent extra. initData handles 0, 1, 2 and 4, and loadData and showOrg test it
     * again for 2.
     */
    private int type = 0;
    private ActivityContentBean activityContentBean;
    private List<TicketTypeBean> ticketTypeBeans = new ArrayList<TicketTypeBean>();
    private List<FromItemBean> fromItemBeans = new ArrayList<FromItemBean>();
    /**
     * HTML description of the event. It is either passed in with the bean or fetched by
     * loadEventDetails, and a non-empty value decides whether the details editor opens without a
     * fetch.
     */
    private String htmlDetails = "";
    private CityHdxChooseWheelViewDialog hdxChooseWheelViewDialog;
    private DialogFragment orgSelectPop;

    private boolean isDraft = false;
    /**
     * Set only for type 4. saveAsDraft then forces publishType to 0, so an edit submission is
     * always stored and reported as a save.
     */
    private boolean isEdit = false;

    /**
     * Runs only when type is 2. The response body is not read. On success the sponsor list cached
     * in SPUtils under "getSponsorManageList" plus the account id is parsed, and its first entry
     * becomes the organizer.
     */
    private void showOrg() {
        LoadDataNetUtil.getInstance().getOwnedOrgList(new NetRequestReturnListener() {
            @Override
            public void Success(String t) {
                if (type == 2) {
                    List<OrgEntity> result = AppUtil.INSTANCE.parseArray(SPUtils.Companion.getInstance().getString("getSponsorManageList" + EventUtils.getAccountId(), ""), OrgEntity.class);
                    if (GeneralUtils.isNotNullOrZeroSize(result)) {
                        activityContentBean.setOrganizer(result.get(0));
                        tv_organizer.setText(activityContentBean.getOrganizer().getName() + "(活动号)");

                        // Puts the organizer id, parsed to a Long, into the bean's organizer id
                        // list as its single element.
                        activityContentBean.setOrgnizers(Collections.singletonList(Long.valueOf(result.get(0).getId())));
                    }
                }
            }

            @Override
            public void Error(String error) {

            }
        });
    }

    /**
     * Called from loadData. It resets shared-preference keys that the ticket screens use, then
     * branches on TYPE to set up the bean. After that it fills default times if none were loaded
     * and fetches the country list configuration.
     */
    private void initData() {
        ((TextView) findViewById(R.id.title_text)).setText("创建活动");
        // Ticket refund editing is turned on by default here. The edit branch (type 4) turns it
        // off again.
        AccupassApplication.sharedUtils.writeBoolean("SET_REFUND_EDIT", true);
        AccupassApplication.sharedUtils.writeString("DATA", "");
        AccupassApplication.sharedUtils.writeString("ACTIVITY_END_TIME", "");
        // activityContentBean is taken from the DERAILS extra before the switch, so any type not
        // listed below keeps whatever bean the caller passed.
        type = getIntent().getIntExtra("TYPE", 0);
        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("DERAILS");

        tv_organizer.setText(AccupassApplication.getContext().getUserInfo().getNick() + "（个人账号）");
        switch (type) {
            // New event: the id comes from the server in loadActivityId, which replaces the bean
            // when it answers.
            case 0:
                isSava = true;
                publishType = 5;
                loadActivityId();
                break;
            // Resume from a passed bean. An event with status 5 loses the save-draft button.
            case 1:
                publishType = 5;
                activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("DERAILS");
                showActivityContentBean();
                if (activityContentBean.getStatus() == 5)
                    mBt_save_draft.setVisibility(View.GONE);
                break;
            // The caller supplies an event id. A blank bean holding that id and the current
            // privacy flag becomes the view model entity, and loadData then calls showOrg to pick
            // the organizer.
            case 2:
                isSava = true;
                publishType = 5;
                activityId = getIntent().getStringExtra("ID");
                activityContentBean = new ActivityContentBean();
                activityContentBean.setId(activityId);
                activityContentBean.setIsprivate(isPrivate);
                mViewModel.getEntity().set(activityContentBean);
                break;
            // Edit mode hides the privacy, draft and referrer rows, renames the release button to
            // "提交" (submit) and fills the form from the passed bean.
            case 4:
                isEdit = true;
                getMBinding().llPrivate.setVisibility(View.GONE);
                mBt_save_draft.setVisibility(View.GONE);
                llReferrer.setVisibility(View.GONE);
                publishType = 0;
                AccupassApplication.sharedUtils.writeBoolean("SET_REFUND_EDIT", false);
                ((TextView) findViewById(R.id.title_text)).setText("编辑活动");
                mBt_av_release.setText("提交");
                activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("DERAILS");
                showActivityContentBean();
                // The publish-publicly button appears only for an event that has not ended, is
                // private and whose type is not 2. It saves with haveChange 1, which marks the
                // event for a second audit.
                if (!activityContentBean.checkEndEvent() && activityContentBean.isIsprivate() && activityContentBean.getType() != 2) {
                    bt_public.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Applies only when no time was loaded, as for types 0 and 2. Default start and end times
        // are computed by DataUtils.getEventTimeLong, shown through the view model, and the public
        // checkbox is synced to isPrivate.
        if (DataUtils.isEmpty(strStartTime)) {
            strStartTime = "";
            strEndTime = "";
            strStartTime = TimeUtil.formatTimePostLong(DataUtils.getEventTimeLong(15, 9, 0));
            strEndTime = TimeUtil.formatTimePostLong(DataUtils.getEventTimeLong(15, 18, 0));
            mViewModel.getStartTime().set(TimeUtil.showMMHH(strStartTime));
            mViewModel.getEndTime().set(TimeUtil.showMMHH(strEndTime));
            mEvent_check_print.setChecked(!isPrivate);
        }
        // Fetches the country list JSON. A non-empty reply is handed to CountryUtil, which
        // showSelectCountry and showActivityContentBean use later. Errors are ignored.
        LoadDataNetUtil.getInstance().getCdnData("https://appcdn.events.example/Content/v2.0/dist/js/country.json", new NetRequestReturnListener() {
            @Override
            public void Success(String t) {
                if (GeneralUtils.isNotNullOrZeroLenght(t)) {
                    CountryUtil.INSTANCE.saveConfig(t);

                }
            }

            @Override
            public void Error(String error) {

            }
        });

    }

    private void initEventTime() {
    }

    /**
     * Receives the results of the sub-screens on the main thread. Each case copies the posted
     * values into the local fields, the bean and the view model or views, so that saveAsDraft and
     * checkChangEvent see them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishChangeType event) {
        switch (event.getType()) {
            // Template poster: the URL is loaded into the poster view with Picasso. It is sent to
            // the server through uploadUrlPoster only after the image loads. On a load error there
            // is only a toast, but logo already holds the URL.
            case PublishRequestCode.ADD_POSTER_CODE:
                logo = event.getLogo();
                mLl_add_poster.setVisibility(View.GONE);
                Picasso.with(this).load(logo)
                        .error(R.drawable.default_home_image)
                        .into(mIv_av_poster, new Callback() {
                            @Override
                            public void onSuccess() {
                                uploadUrlPoster(logo);
                            }

                            @Override
                            public void onError() {
                                ToastUtils.showShort(getString(R.string.poster_local_error));
                            }
                        });
                break;
            // The address result updates the bean directly. Because of that, the province and city
            // checks in checkChangEvent(false) compare equal after a change made through the map
            // screen.
            case PublishRequestCode.ADD_ADDRESS_CODE:
                address = event.getAddress();
                province = event.getProvince();
                city = event.getCity();
                district = event.getDistrict();
                loaction = event.getLoaction();
                activityContentBean.setAddress(address);
                activityContentBean.setProvince(province);
                activityContentBean.setCity(city);
                activityContentBean.setLoaction(loaction);
                activityContentBean.setShowaddressafterregister(event.isIsprivate());
                mTv_av_address.setText(province + " " + city + " " + address);
                mViewModel.getProvince().set(province);
                mViewModel.getCity().set(city);
                mViewModel.getAddress().set(address);
                break;
            // Organizer chosen in the organizer picker. The id list is replaced only when the
            // organizer has a non-empty id.
            case 10013:
                activityContentBean.setOrganizer(event.getOrg());
                tv_organizer.setText(activityContentBean.getOrganizer().getName());
                if (GeneralUtils.isNotNullOrZeroLenght(event.getOrg().getId()))
                    activityContentBean.setOrgnizers(Collections.singletonList(Long.valueOf(event.getOrg().getId())));
                break;
            // Only the count of ticket types is shown. A null or empty list leaves the label as it
            // was.
            case PublishRequestCode.ADD_TICKET_TYPE_CODE:
                ticketTypeBeans = event.getTicketTypeBeans();
                if (GeneralUtils.isNotNullOrZeroSize(ticketTypeBeans)) {
                    mTv_av_ticket_type.setText("已设置" + ticketTypeBeans.size() + "个票种");
                }
                break;
            // An empty entry-form list clears the label back to the "编辑" (edit) hint. Otherwise
            // the count of form items is shown.
            case PublishRequestCode.ADD_ENTRY_FROM_CODE:
                fromItemBeans = event.getFromItemBeans();
                if (fromItemBeans.size() == 0) {
                    mTv_av_entry_form.setText("");
                    mTv_av_entry_form.setHint("编辑");
                } else {
                    mTv_av_entry_form.setText("已设置" + fromItemBeans.size() + "项");
                }
                break;
            // Details result. The summary goes into the bean, and the label reads "已完善"
            // (completed) only while the returned HTML is non-empty.
            case PublishRequestCode.ADD_ENTRY_DERAILS:
                htmlDetails = event.getHtml();
                summary = event.getSummary();
                activityContentBean.setSummary(summary);
                if (!htmlDetails.equals("")) {
                    mTv_details_type.setText("已完善");
                } else {
                    mTv_details_type.setText("");
                }
                break;
            // Posted by the sub-screen and also by showStartTime and showEndTime after the server
            // accepts the new times. This updates the fields, the bean, both view-model time
            // labels and the combined range label.
            case PublishRequestCode.ADD_ENTRY_TIME:
                strStartTime = event.getStrStartTime();
                strEndTime = event.getStrEndTime();
                activityContentBean.setStrEndTime(strEndTime);
                activityContentBean.setStrStartTime(strStartTime);

                mViewModel.getStartTime().set(TimeUtil.showMMHH(strStartTime));
                mViewModel.getEndTime().set(TimeUtil.showMMHH(strEndTime));
                mTv_av_time.setText(TimeUtil.showMMHH(strStartTime) + "~" + TimeUtil.showMMHH(strEndTime));
                break;
            // The people count arrives in the event's html field.
            case PublishRequestCode.ADD_ENTRY_NUMBER:
                peopleNumber = event.getHtml();
                mEt_maxinstance.setText(peopleNumber);
                break;
            // Referrer text is copied only when it is non-empty. The privacy flag always updates
            // and drives the public checkbox inversely.
            case PublishRequestCode.ADD_ENTRY_RECOMMEND:
                recommended = event.getRecommended();
                if (GeneralUtils.isNotNullOrZeroLenght(recommended)) {
                    mEt_referrer.setText(recommended);
                }
                isPrivate = event.isIsprivate();
                mEvent_check_print.setChecked(!isPrivate);
                break;
            // Renders the returned description HTML in the WebView with no base URL. An empty
            // result leaves the current rendering as it is.
            case PublishRequestCode.ADD_ENTRY_DERAILS_ITEM://获取描述详情
                htmlDetails = event.getHtml();
                if (!htmlDetails.equals("")) {
                    mViewModel.getHtmlDetails().set(htmlDetails);
                    getMBinding().webView.loadDataWithBaseURL(null, htmlDetails, "text/html", "UTF-8", null);
                }

                break;
        }
    }

    /**
     * The name "保存草稿" (save draft) closes this screen. saveAsDraft posts it after a successful
     * non-preview save. A flagged event carries a new category label; the category code is read
     * from shared preferences under "setCategory".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeType event) {
        boolean g = event.isFlag();
        String n = event.getName();
        switch (n) {
            case "保存草稿":
                finish();
                break;
        }
        if (g) {
            activityClassification = event.getName();
            mTv_av_class_type.setText("" + activityClassification);
            activityContentBean.setHdxtags(activityClassification);
            activityContentBean.setCategory(AccupassApplication.sharedUtils.readString("setCategory"));
        }
    }

    /**
     * Fills all fields, views and the view model from activityContentBean. It is used for type 1
     * and type 4. It also takes the title and address snapshots that checkChangEvent compares
     * against, and it ends by loading or fetching the description.
     */
    private void showActivityContentBean() {
        logo = activityContentBean.getLogo();
        // TimeUtil.getYYMMDDDeleteT converts the bean's time strings into the format used by the
        // pickers and the save checks.
        strStartTime = TimeUtil.getYYMMDDDeleteT(activityContentBean.getStrStartTime());
        strEndTime = TimeUtil.getYYMMDDDeleteT(activityContentBean.getStrEndTime());
        mViewModel.getStartTime().set(TimeUtil.showMMHH(strStartTime));
        mViewModel.getEndTime().set(TimeUtil.showMMHH(strEndTime));
        titleName = activityContentBean.getTitleName();
        peopleNumber = activityContentBean.getPeopleNumber();
        oldTitle = activityContentBean.getTitleName();
        address = activityContentBean.getAddress();
        oldAddress = activityContentBean.getAddress();
        province = activityContentBean.getProvince();
        loaction = activityContentBean.getLoaction();
        city = activityContentBean.getCity();
        district = activityContentBean.getDistrict();
        if (GeneralUtils.isNotNull(activityContentBean.getOrganizer()))
            tv_organizer.setText(activityContentBean.getOrganizer().getName());
        isPrivate = activityContentBean.isIsprivate();
        // Keeps the bean's organizer id list in step with its organizer object when that organizer
        // has an id.
        if (GeneralUtils.isNotNull(activityContentBean.getOrganizer()) && GeneralUtils.isNotNullOrZeroLenght(activityContentBean.getOrganizer().getId()))
            activityContentBean.setOrgnizers(Collections.singletonList(Long.valueOf(activityContentBean.getOrganizer().getId())));
        category = activityContentBean.getCategory();
        activityClassification = activityContentBean.getHdxtags();
        if (!logo.equals("")) {
            NormalBindKt.setImageUriRadiusError(mIv_av_poster, logo, R.drawable.default_home_image);
        }
        htmlDetails = activityContentBean.getHtmlDetails();
        ticketTypeBeans = activityContentBean.getTicketTypeBeans();
        fromItemBeans = activityContentBean.getFromItemBeans();
        if (!htmlDetails.equals("")) {
            mTv_details_type.setText("修改");
        }
        if (!DataUtils.isEmpty(activityClassification)) {
            mTv_av_class_type.setText("" + activityClassification);
        }
        summary = activityContentBean.getSummary();
        mEvent_check_print.setChecked(!isPrivate);
        // The ticket label uses the bean's ticket count, not the size of the ticket list copied
        // above.
        mTv_av_ticket_type.setText("已设置" + activityContentBean.getTicketnum() + "个");
        mTv_av_address.setText(province + " " + city + "\n" + address);
        mEt_title_name.setText("" + titleName);
        mEt_maxinstance.setText("" + peopleNumber);
        mTv_av_time.setText(TimeUtil.showMMHH(strStartTime) + "~" + TimeUtil.showMMHH(strEndTime));
        mLl_add_poster.setVisibility(View.GONE);
        // A form count of 0 shows the "编辑" (edit) hint. Otherwise it shows "已设置N项" (N items set).
        if (activityContentBean.getTemnnum() == 0) {
            mTv_av_entry_form.setHint("编辑");
        } else {
            mTv_av_entry_form.setText("已设置" + activityContentBean.getTemnnum() + "项");
        }
        mTv_details_type.setText("已完善");
        // The id is also written to the shared "activityId" preference, which other screens read.
        activityId = activityContentBean.getId();
        AccupassApplication.sharedUtils.writeString("activityId", activityContentBean.getId());
        mViewModel.getEntity().set(activityContentBean);
        mViewModel.getIsprivate().set(activityContentBean.getIsprivate());
        // A city containing "ex" comes from showSelectCountry, which stores foreign cities as
        // "ex_" plus the country code. The country name is then looked up from that city value so
        // that the country row shows it again.
        if (city.contains("ex")){
            mViewModel.getCity().set(city);
            mViewModel.getProvince().set(province);
            mViewModel.getCountry().set(CountryUtil.INSTANCE.getCountry(city).getValue());
        } else {
            mViewModel.getCity().set(city);
            mViewModel.getProvince().set(province);
        }

        mViewModel.getAddress().set(address);
        // The show-address-after-registration option is restored only for accounts that
        // EventPromotionUtil reports as verified, matching the check in initView that stops
        // unverified accounts from ticking it.
        if (EventPromotionUtil.INSTANCE.isAuth()) {
            getMBinding().ckShowaddressafterregister.setChecked(activityContentBean.isShowaddressafterregister());
        }
        mViewModel.getSummary().set(summary);
        // A status 5 event disables the privacy row.
        if (activityContentBean.getStatus() == 5) {
            getMBinding().llPrivate.setEnabled(false);
        }
        getDescriptionInfo();
    }

    /**
     * Renders HTML that is already loaded. Without it, loadEventDetails(false) fetches the
     * description and renders it instead of opening the editor.
     */
    private void getDescriptionInfo() {
        if (GeneralUtils.isNotNullOrZeroLenght(htmlDetails)) {
            mViewModel.getHtmlDetails().set(htmlDetails);
            getMBinding().webView.loadDataWithBaseURL(null, htmlDetails, "text/html", "UTF-8", null);
        } else {
            loadEventDetails(false);
        }
    }

    /**
     * Single dispatcher for the form views and for the buttons of the poster popup. Most
     * sub-screens get the bean as ENTITY and a NEXT flag when publishType is 5.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_av_poster:
            case R.id.ll_add_poster:
                addPoster();
                break;
            case R.id.fl_poster_templates:
                posterPop.dismiss();
                Intent intent = new Intent(this, PosterActivity.class);
                startActivity(intent);
                break;
            // Both photo buttons ask for camera and gallery permission first when it is missing.
            // An explanatory dialog comes before takePhoto, and "稍后再说" (later) does nothing.
            case R.id.fl_take_photo:
            case R.id.fl_local_photo:
                if (XPermissionUtils.lacksPermissions(mContext, AppUtil.INSTANCE.getPermissionImageCamera())) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("为了更好的发布体验，我们将访问您的相机及相册权限用来获取海报")
                            .setCancelable(false)
                            .setPositiveButton("确定", (dialog, which) -> takePhoto()).setNegativeButton("稍后再说", null).create().show();
                } else {
                    takePhoto();
                }
                break;
            case R.id.tv_cancel:
                posterPop.dismiss();
                break;
            // The address screen gets the bean under the ADD_ADDRESS_CODE extra key. Its result
            // comes back through the ADD_ADDRESS_CODE event case.
            case R.id.tv_av_address://活动地点
                Intent intentAddress = new Intent(this, PushMapActivity.class);
                if (publishType == 5) {
                    intentAddress.putExtra("NEXT", true);
                }
                intentAddress.putExtra("ADD_ADDRESS_CODE", activityContentBean);
                startActivity(intentAddress);
                break;
            // The time screen gets the bean in a Bundle. Its result comes back as an
            // ADD_ENTRY_TIME event.
            case R.id.tv_av_time://设置活动时间
                Intent intentTime = new Intent(this, PushTimeActivity.class);
                Bundle bundEndTime = new Bundle();
                if (publishType == 5) {
                    bundEndTime.putBoolean("NEXT", true);
                }
                bundEndTime.putSerializable("ENTITY", activityContentBean);
                intentTime.putExtras(bundEndTime);
                startActivity(intentTime);
                break;
            case R.id.tv_start_time:
                showStartTime();
                break;
            case R.id.tv_end_time:
                showEndTime();
                break;
            case R.id.tv_details_type://活动详情
            case R.id.rv_event:
                loadEventDetails(true);
                break;
            case R.id.tv_av_class_type://活动分类
                Intent intentClass = new Intent(this, ActivetypeActivity.class);
                if (publishType == 5) {
                    intentClass.putExtra("NEXT", true);
                }
                intentClass.putExtra("ENTITY", activityContentBean);
                startActivity(intentClass);
                break;
            // Tickets need both times. The times and the event id are written to shared
            // preferences that the ticket screen reads: the start is the minimum validity and the
            // end is both "DATA" and the maximum validity.
            case R.id.tv_av_ticket_type://票种设置

                if (!strStartTime.equals("") && !strEndTime.equals("")) {
                    AccupassApplication.sharedUtils.writeString("activityId", activityContentBean.getId());
                    AccupassApplication.sharedUtils.writeString("DATA", strEndTime);
                    AccupassApplication.sharedUtils.writeString("Minimum_period_of_validity", strStartTime);
                    AccupassApplication.sharedUtils.writeString("Maximum period of validity", strEndTime);//设置开始日期不能超过活动结束日期
                    peopleNumber = mEt_maxinstance.getText().toString();
                    // An empty or zero attendee count fills in "500", asks the user to set the
                    // count and stops, so the user must tap again.
                    if (DataUtils.isEmpty(peopleNumber) || Integer.valueOf(peopleNumber) == 0) {
                        mEt_maxinstance.setText("500");
                        toastSuccess("请设置活动人数");
                        return;
                    }
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstance, Integer.parseInt(peopleNumber));
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstanceIs, 0);
                    Intent intentTicket = new Intent(this, Ticeket_SettingActivity.class);
                    intentTicket.putExtra("ENTITY", activityContentBean);
                    if (publishType == 5) {
                        intentTicket.putExtra("NEXT", true);
                    }
                    startActivity(intentTicket);
                } else {
                    // Without times, this dialog's positive button scrolls the page back near the
                    // top, where the time fields are.
                    AlertDialog dialog = new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("无法开启，请先设置活动日期")
                            .setCancelable(false).setNegativeButton("取消", null)
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getMBinding().sl.smoothScrollTo(1, 1);
                                }
                            }).create();

                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface paramDialogInterface) {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                        }
                    });
                    dialog.show();
                }
                break;
            // Draft save: publishType becomes 0 before saveAsDraft, so the event is stored with
            // status 0 and the save messages are shown.
            case R.id.bt_save_draft:
                //只能保存草稿
                publishType = 0;
                saveAsDraft(1, 0);//1 草稿
                break;
            // Preview first makes sure the server copy matches the form. An incomplete or changed
            // form is saved with status 2, whose success callback opens the preview. An unchanged
            // one is opened directly.
            case R.id.bt_preview:
                if (publishType == 0) {
                    if (checkChangEvent(false)) {
                        saveAsDraft(2, 0);
                    } else {
                        Intent it = new Intent(mContext, WebActivity.class);
                        it.putExtra("URL", "https://www.events.example/event/" + activityId);
                        it.putExtra("TITLE", "活动预览");
                        mContext.startActivity(it);
                    }
                } else {
                    // A new event still in publish mode cannot be previewed until it is saved.
                    // Otherwise changes are saved as a draft first (publishType is switched to 0),
                    // and the preview opens in WebHdxActivity after a Umeng "event_preview" event.
                    if (isSava) {
                        showToastDialog("请先保存草稿状态,才能预览哦");
                    } else {
                        if (checkChangEvent(false)) {
                            publishType = 0;
                            saveAsDraft(2, 0);
                        } else {
                            MobclickAgent.onEvent(mContext, "event_preview");
                            Intent it = new Intent(mContext, WebHdxActivity.class);
                            it.putExtra("URL", String.format("https://www.events.example/event/%s", activityId));
                            it.putExtra("TITLE", "活动预览");
                            startActivity(it);
                        }

                    }
                }
                break;
            // Publish: saveAsDraft runs with publishType 5, unless edit mode forces it back to 0.
            case R.id.bt_av_release://发布活动
                publishType = 5;
                saveAsDraft(5, 0);
                break;
            case R.id.title_back:
                showExitBack();
                break;
            case R.id.tv_av_audit_standard://审核标准
                Intent it = new Intent(this, WebActivity.class);
                it.putExtra("URL", "https://appcdn.events.example/help/examine.html");
                startActivity(it);
                break;
            // Organizer selection opens the picker in both modes that the code sets (5 and 0).
            // Case 2 only shows a message pointing to the website.
            case R.id.tv_organizer://设置组织者
                switch (publishType) {
                    case 5:
                        showEventOrg(true);
                        break;
                    case 2:
                        showToastDialog("请前往示例网官网：https://www.events.example操作修改");
                        break;
                    default:
                        showEventOrg(false);
                        break;
                }
                break;
            // Makes a private event public. It saves with publishType 5 and haveChange 1, which
            // sets secondAudit on the bean.
            case R.id.bt_public:
                //发布活动
                publishType = 5;
                saveAsDraft(5, 1);
                break;
            case R.id.ll_country:
                showSelectCountry();
                break;
            case R.id.ll_province:
            case R.id.ll_city:
                showProvinceCity();
                break;
            case R.id.ll_private:
                showEventPrivate();
                break;
            case R.id.ll_av_entry_form://报名表单
                Intent intentEntry = new Intent(this, RegistrationFormActivity.class);
                intentEntry.putExtra("ENTITY", activityContentBean);
                if (publishType == 5) {
                    intentEntry.putExtra("NEXT", true);
                }
                startActivity(intentEntry);
                break;
            default:
                break;
        }
    }

    /**
     * Country picker. China clears province and city only if they hold a foreign "ex" value. Any
     * other country stores the country name as province and "ex_" plus its code as city, for
     * example code JP gives city "ex_JP".
     */
    private void showSelectCountry() {
        CountryUtil.INSTANCE.showDialog(mViewModel.getCountry().get(), this, new OnClickItemListener<TypeValueBean>() {
            @Override
            public void onItemClickListener(TypeValueBean typeValueBean) {
                mViewModel.getCountry().set(typeValueBean.getValue());
                if (typeValueBean.getCode().equals("CN")) {
                    if (mViewModel.getCity().get().toString().contains("ex")) {
                        mViewModel.getCity().set("");
                        mViewModel.getProvince().set("");
                        province = "";
                        city = "";
                    }
                } else {
                    province = typeValueBean.getValue();
                    mViewModel.getProvince().set(province);
                    city = "ex_" + typeValueBean.getCode();
                    mViewModel.getCity().set(city);
                }
            }
        });
    }

    /**
     * Bottom popup with two choices that set the view model's isprivate to false or true.
     * saveAsDraft reads that value into the bean.
     */
    private void showEventPrivate() {
        PopWindow pop = new PopWindow(this, PopWindow.PopWindowStyle.PopUp);
        BaseDialogEventPrivateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.base_dialog_event_private, null, false);
        pop.setView(binding.getRoot());
        NormalBindKt.onClickFirst(binding.imgClose, v -> pop.dismiss());
        NormalBindKt.onClickFirst(binding.llLocationEvent, v -> {
            pop.dismiss();
            mViewModel.getIsprivate().set(false);
        });
        NormalBindKt.onClickFirst(binding.llLiveEvent, v -> {
            pop.dismiss();
            mViewModel.getIsprivate().set(true);
        });
        pop.show();
    }

    /**
     * The province and city wheel is created once and reused. The choice updates the fields, and
     * it updates the bean and view model only when a bean exists. Any exception while building or
     * showing the dialog is caught and ignored, so the picker simply does not appear.
     */
    private void showProvinceCity() {

        try {
            if (hdxChooseWheelViewDialog == null) {
                hdxChooseWheelViewDialog = new CityHdxChooseWheelViewDialog(this, new CitySelectListener() {
                    @Override
                    public void Success(String provinceName, String cityName) {
                        province = provinceName;
                        city = cityName;
                        if (activityContentBean != null) {
                            activityContentBean.setProvince(province);
                            activityContentBean.setCity(city);
                            mViewModel.getProvince().set(province);
                            mViewModel.getCity().set(city);
                        }
                        hdxChooseWheelViewDialog.dismiss();
                    }
                });

            }
            // Preselects the current province and city when a province is known.
            if (!DataUtils.isEmpty(province))
                hdxChooseWheelViewDialog.setAddress(province, city);
            hdxChooseWheelViewDialog.showAtLocation(this);
        } catch (Exception e) {
        }
    }

    /**
     * Start-time picker. It is blocked by EventUtils when the event already has registrations. The
     * dialog is built once, so its initial time is set only when it is first created.
     */
    private void showStartTime() {//设置开始时间
        if (EventUtils.hasApplied(activityId, activityContentBean)) {
            EventUtils.showAppliedTimeTip(this);
            return;
        }
        if (startDialog == null) {
            startDialog = new DateChooseWheelViewDialog(PushStandardActivity.this,
                    "请选择开始时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                @Override
                public void getDateTime(String string) {
                    long selectTime = TimeUtil.formatTimeLong(string);
                    // All times here are epoch seconds. A start more than 60 seconds in the past
                    // is refused: with now at 1000, a pick of 930 passes and 939 is within the
                    // grace, but 900 (100 seconds back) fails.
                    if ((new Date().getTime() / 1000 - selectTime) > 60) {
                        ToastUtils.showShort("活动开始时间不能小于当前时间");
                    } else if (selectTime - (new Date().getTime() / 1000) > 180 * 24 * 3600) {
                        ToastUtils.showShort("活动开始时间不能大于当前时间半年");
                    } else {
                        // When an end time exists, the new start is saved to the server together
                        // with it. Only after success are strStartTime and the labels changed,
                        // through the ADD_ENTRY_TIME event. A server error keeps the dialog open
                        // and shows a toast.
                        if (!DataUtils.isEmpty(strEndTime)) {
                            if (selectTime > TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
                                ToastUtils.showShort("活动开始时间不能大于结束时间");
                                return;
                            }
                            List<NameValuePair> requestLesson = new ArrayList<>();
                            requestLesson.add(new BasicNameValuePair("id", activityId));
                            requestLesson.add(new BasicNameValuePair("start", TimeUtil.formatTimePost(selectTime)));
                            requestLesson.add(new BasicNameValuePair("end", strEndTime));
                            LoadDataNetUtil.getInstance().saveActivityTime(requestLesson, new NetRequestReturnListener() {
                                @Override
                                public void Success(String t) {
                                    strStartTime = TimeUtil.formatTimePost(selectTime);
                                    startDialog.dismiss();
                                    EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_TIME, strStartTime, strEndTime));
                                }

                                @Override
                                public void Error(String error) {
                                    ToastUtils.showShort(error);
                                }

                            });
                        } else {
                            strStartTime = TimeUtil.formatTimePost(selectTime);
                            startDialog.dismiss();
                            mViewModel.getStartTime().set(TimeUtil.showMMHH(strStartTime));
                        }
                    }
                }
            });
            startDialog.showInitTime(strStartTime);
        }
        startDialog.showAtLocation(this);
    }

    /**
     * End-time picker. It needs a start time; when there is none it shows a toast and opens the
     * start picker instead.
     */
    private void showEndTime() {//设置结束时间
        if (EventUtils.hasApplied(activityId, activityContentBean)) {
            EventUtils.showAppliedTimeTip(this);
        } else {
            if (GeneralUtils.isNullOrZeroLenght(strStartTime)) {
                ToastUtils.showShort("请选择活动开始时间");
                showStartTime();
                return;
            }
            if (endDialog == null) {
                endDialog = new DateChooseWheelViewDialog(PushStandardActivity.this,
                        "请选择结束时间", new DateChooseWheelViewDialog.DateChooseInterface() {
                    @Override
                    public void getDateTime(String string) {
                        long selectTime = TimeUtil.formatTimeLong(string);
                        if (!DataUtils.isEmpty(strStartTime)) {
                            // Rejects an end more than 60 seconds in the past, equal to the start,
                            // before the start, or more than 366 days (31,622,400 seconds) after
                            // it. With a start S, S plus 31,622,400 is accepted and one second
                            // more is refused.
                            if ((new Date().getTime() / 1000 - selectTime) > 60) {
                                ToastUtils.showShort("活动结束时间不能小于当前时间");
                                return;
                            } else if (selectTime == TimeUtil.formatTimeYYYYMMDDLong(strStartTime)) {
                                ToastUtils.showShort("活动结束时间不能等于开始时间");
                                return;
                            } else if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > selectTime) {
                                ToastUtils.showShort("活动结束时间不能小于开始时间");
                                return;
                            } else if ((selectTime - TimeUtil.formatTimeYYYYMMDDLong(strStartTime)) > 366 * 24 * 3600) {
                                ToastUtils.showShort("活动时间间隔时间过长");
                                return;
                            }

                        }
                        // The end is always sent to the server with the current start. The
                        // ADD_ENTRY_TIME event on success updates fields and labels.
                        List<NameValuePair> requestLesson = new ArrayList<>();
                        requestLesson.add(new BasicNameValuePair("id", activityId));
                        requestLesson.add(new BasicNameValuePair("start", strStartTime));
                        requestLesson.add(new BasicNameValuePair("end", TimeUtil.formatTimePost(selectTime)));
                        LoadDataNetUtil.getInstance().saveActivityTime(requestLesson, new NetRequestReturnListener() {
                            @Override
                            public void Success(String t) {
                                strEndTime = TimeUtil.formatTimePost(selectTime);
                                endDialog.dismiss();
                                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_TIME, strStartTime, strEndTime));
                            }

                            @Override
                            public void Error(String error) {
                                ToastUtils.showShort(error);
                            }
                        });
                    }
                });
                // The initial wheel position is the existing end time, or TimeUtil.addTime7
                // applied to the start when no end is set yet.
                if (DataUtils.isEmpty(strEndTime))
                    endDialog.showInitTime(TimeUtil.addTime7(strStartTime));
                else
                    endDialog.showInitTime(strEndTime);
            }
            endDialog.showAtLocation(this);
        }
    }

    /**
     * Closes the poster popup, then asks for storage and camera permissions. toSelectPic starts
     * the picker whose result returns to onActivityResult, and a refusal shows the settings tip.
     */
    private void takePhoto() {
        posterPop.dismiss();
        PermissionsUtils.cunChuPermissisons(mContext, new PermissisonsListener() {
            @Override
            public void Permissisons(boolean result) {
                if (result) {
                    toSelectPic(1);
                } else {
                    XPermissionUtils.showTipsDialog(PushStandardActivity.this);
                }
            }
        }, AppUtil.INSTANCE.getPermissionImageCamera());
    }

    @Override
    public void onBackPressed() {
        showExitBack();
    }

    /**
     * Back handling. In save mode or for an event that has been saved, an incomplete or changed
     * form prompts to save. A new event in publish mode prompts only when anything at all has been
     * entered, and otherwise it closes.
     */
    private void showExitBack() {
        if (publishType == 0) {
            if (checkChangEvent(false)) {
                showExitDialog("当前页面未保存是否离开", "不保存", "保存并离开");
            } else {
                finish();
            }
        } else {//5
            if (isSava) {

                if (checkChangEvent(true)) {
                    showExitDialog("是否将该页面保存为草稿", "不保存", "保存为草稿");
                } else {
                    finish();
                }
            } else {
                if (checkChangEvent(false)) {
                    showExitDialog("当前页面未保存是否离开", "不保存", "保存并离开");
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Non-cancelable dialog. Negative closes without saving; positive calls saveAsDraft with the
     * current publishType and status equal to it, so success finishes the screen unless
     * publishType were 2.
     */
    private void showExitDialog(String msg, String message1, String message2) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(msg)
                .setCancelable(false).setNegativeButton(message1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton(message2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveAsDraft(publishType, 0);
                    }
                }).create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface paramDialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349);
            }
        });
        dialog.show();
    }

    /**
     * Two checks. true asks whether any main field has content; false asks whether a required
     * field is empty or differs from the loaded values. Both first refresh titleName and
     * peopleNumber from the edit texts.
     */
    private boolean checkChangEvent(boolean type) {
        // activityClassification starts non-empty, so unless a loaded bean or event has set it to
        // an empty value this branch returns true.
        if (type) {
            titleName = mEt_title_name.getText().toString();
            peopleNumber = mEt_maxinstance.getText().toString();
            if (GeneralUtils.isNotNullOrZeroLenght(logo)) {
                return true;
            } else if (GeneralUtils.isNotNullOrZeroLenght(titleName)) {
                return true;
            } else if (GeneralUtils.isNotNullOrZeroLenght(strStartTime)) {
                return true;
            } else if (GeneralUtils.isNotNullOrZeroLenght(strEndTime)) {
                return true;
            } else if (GeneralUtils.isNotNullOrZeroLenght(province)) {
                return true;
            } else if (GeneralUtils.isNotNullOrZeroLenght(activityClassification)) {
                return true;
            } else if (GeneralUtils.isNotNullOrZeroLenght(summary)) {
                return true;
            } else {
                return false;
            }
        } else {
            titleName = mEt_title_name.getText().toString();
            peopleNumber = mEt_maxinstance.getText().toString();
            if (GeneralUtils.isNullOrZeroLenght(titleName)) {
                return true;
            } else if (GeneralUtils.isNullOrZeroLenght(strStartTime)) {
                return true;
            } else if (GeneralUtils.isNullOrZeroLenght(strEndTime)) {
                return true;
            } else if (GeneralUtils.isNullOrZeroLenght(province)) {
                return true;
            } else if (GeneralUtils.isNullOrZeroLenght(activityClassification)) {
                return true;
            } else if (GeneralUtils.isNullOrZeroLenght(summary)) {
                return true;
            } else {
                //判断内容是否修改
                if (GeneralUtils.isNotNull(activityContentBean)) {
                    //与本地有修改
                    if (!titleName.equals(oldTitle) || !province.equals(activityContentBean.getProvince()) || !city.equals(activityContentBean.getCity())
                            || !address.equals(oldAddress) || !peopleNumber.equals(activityContentBean.getPeopleNumber()) || !activityClassification.equals(activityContentBean.getHdxtags())
                            || !summary.equals(activityContentBean.getSummary())) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        }
    }

    /**
     * 存草稿
     */
    private void saveAsDraft(final int status, final int haveChange) {
        titleName = mEt_title_name.getText().toString();
        peopleNumber = mEt_maxinstance.getText().toString();
        // An empty or zero count is replaced with "500" and the save stops. The user must confirm
        // the filled-in value and try again.
        if (DataUtils.isEmpty(peopleNumber) || Integer.valueOf(peopleNumber) == 0) {
            mEt_maxinstance.setText("500");
            toastSuccess("请设置活动人数");
            return;
        }
        // Edit mode forces a save regardless of which button was pressed.
        if (isEdit) {
            publishType = 0;
        }
        if (TextUtils.isEmpty(logo)) {
            ToastUtils.showShort("您还没有选择活动海报");
            return;
        }
        if (TextUtils.isEmpty(titleName)) {
            ToastUtils.showShort("请输入完整的活动名称");
            return;
        }
        if (titleName.length() < 5) {
            ToastUtils.showShort("活动标题不少于五个字");
            return;
        }
        if (TextUtils.isEmpty(peopleNumber)) {
            peopleNumber = "0";
        }
        // Counts above 5000 need a VIP level above 1, and counts above 2000 need a verified
        // account. The VIP check comes first, so 6000 with level 1 shows the upgrade dialog even
        // when the account is not verified.
        if (Integer.valueOf(peopleNumber) > 5000 && EventPromotionUtil.INSTANCE.loadUserVipLever() <= 1) {
            showToastDialog("抱歉，请先完成账号升级", "抱歉，仅【增强版】及【专业版】账号可设置大于5000人的活动");
            return;
        }
        if (Integer.valueOf(peopleNumber) > 2000 && !EventPromotionUtil.INSTANCE.isAuth()) {
            showToastDialog("抱歉，请先完成实名认证", "抱歉，仅【实名认证】账号可设置大于2000人的活动");
            return;
        }
        String eventAddress;
        // Each failed check shows a toast and ends the method without saving. The address is read
        // from the view model into eventAddress within the chain itself.
        if (TextUtils.isEmpty(strStartTime)) {
            ToastUtils.showShort("您还没有选择活动开始时间");
        } else if (TextUtils.isEmpty(strEndTime)) {
            ToastUtils.showShort("您还没有选择活动结束时间");
        } else if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) - (new Date().getTime() / 1000) > 180 * 24 * 3600) {
            ToastUtils.showShort("活动开始时间不能大于当前时间半年");
        } else if (TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > TimeUtil.formatTimeYYYYMMDDLong(strEndTime)) {
            ToastUtils.showShort("活动开始时间不能大于结束时间");
        } else if (TimeUtil.formatTimeYYYYMMDDLong(strEndTime) - TimeUtil.formatTimeYYYYMMDDLong(strStartTime) > 366 * 24 * 3600) {
            ToastUtils.showShort("活动时间 间隔时间过长");
        } else if (GeneralUtils.isNullOrZeroLenght(city)) {
            toastSuccess("请选择活动需要举办的地点");
        } else if (TextUtils.isEmpty(eventAddress = mViewModel.getAddress().get())) {
            ToastUtils.showShort("您还没有选择活动地址");
        } else if (!getMBinding().ckAgreement.isChecked()) {
            toastSuccess("请先同意活动发布协议");
        } else {
            // The progress text follows publishType: "保存中" (saving) for 0, "活动发布中" (publishing)
            // otherwise.
            if (publishType == 0) {
                showPleaseDialog("保存中...");
            } else {
                showPleaseDialog("活动发布中...");
            }
            if (activityContentBean == null)
                activityContentBean = new ActivityContentBean();
            activityContentBean.setLoaction(loaction);
            activityContentBean.setId(activityId);
            activityContentBean.setLogo(logo);
            activityContentBean.setTitleName(titleName);
            activityContentBean.setPeopleNumber(peopleNumber);
            activityContentBean.setProvince(province);
            activityContentBean.setCity(city);
            activityContentBean.setDistrict(district);
            activityContentBean.setAddress(eventAddress);
            activityContentBean.setShowaddressafterregister(getMBinding().ckShowaddressafterregister.isChecked());
            summary = mViewModel.getSummary().get();
            activityContentBean.setSummary(summary);
            // The category is always sent as "11" and the tag as the current classification label,
            // which replaces what the ChangeType handler stored.
            activityContentBean.setCategory("11");
            activityContentBean.setHdxtags(activityClassification);
            activityContentBean.setStrStartTime(strStartTime);
            activityContentBean.setStrEndTime(strEndTime);
            activityContentBean.setStatus(publishType);
            if (haveChange == 1) {
                activityContentBean.setSecondAudit(1);
            }
            // Privacy comes from the view model set by showEventPrivate, not from the isPrivate
            // field.
            activityContentBean.setIsprivate(mViewModel.getIsprivate().get());

            //推荐人
            if (publishType != 0) {//保存草稿不保存该字段
                recommended = mEt_referrer.getText().toString();
                if (!DataUtils.isEmpty(recommended)) {
                    activityContentBean.setRecommended(recommended);
                }
            }
            try {

                // Serialized with JsonUtil. On success publishType picks the message: a save also
                // updates the title in the local event table through DbHelper, and a publish logs
                // a Umeng "pub_success" event.
                LoadDataNetUtil.getInstance().loadPostBody(Url.ACCUPASS_SERVICE_SAVE_EVENT, JsonUtil.objectToString(activityContentBean), new NetRequestReturnListener() {
                    @Override
                    public void Success(String json) {
                        dismissPleaseDialog();
                        if (publishType == 0) {
                            ToastUtils.showShort("保存成功");
                            DbHelper.upDataEventDataTitle(activityId, titleName);
                        } else {
                            ToastUtils.showShort("活动发布成功,等待审核");
                            MobclickAgent.onEvent(mContext, "pub_success");
                        }
                        // After a preview save the snapshots are updated, so
                        // checkChangEvent(false) compares against what was just saved before the
                        // preview opens.
                        if (status == 2) {//预览
                            oldTitle = titleName;
                            oldAddress = activityContentBean.getAddress();
                            Intent it = new Intent(mContext, WebActivity.class);
                            it.putExtra("URL", "https://www.events.example/event/" + activityId);
                            it.putExtra("TITLE", "活动预览");
                            mContext.startActivity(it);
                        } else {
                            // The ChangeType "保存草稿" is also received by this activity's own
                            // handler, which calls finish as well.
                            EventBus.getDefault().post(new ChangeType("保存草稿"));
                            finish();
                        }
                    }

                    @Override
                    public void Error(String error) {
                        dismissPleaseDialog();
                        toastSuccess(error);
                    }
                });

            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Image results only apply with RESULT_OK. Code 100 is a Matisse selection and 10001 an image
     * intent; both send their first path to startCropEventLogo. Code 200 is the UCrop output,
     * whose local path becomes logo. Any exception shows "图片选取失败" (image selection failed).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent payload) {
        super.onActivityResult(requestCode, resultCode, payload);
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_CODE_SELECT) {
                    List<String> stringList = Matisse.obtainPathResult(payload);
                    if (GeneralUtils.isNotNullOrZeroSize(stringList)) {
                        startCropEventLogo(stringList.get(0));
                    }

                } else if (requestCode == 10001) {
                    String mediaPath = AppUtil.INSTANCE.getImagePathIntent(payload);
                    if (GeneralUtils.isNotNullOrZeroLenght(mediaPath)) {
                        startCropEventLogo(mediaPath);
                    }
                } else if (requestCode == 200) {
                    Uri resultUri = UCrop.getOutput(payload);
                    logo = resultUri.getPath();
                    showLoadImage();
                }

            } catch (Exception e) {
                ToastUtils.showShort("图片选取失败");
            }

        }
    }

    /**
     * Shows the cropped local file in the poster view with Glide, then uploads it.
     */
    private void showLoadImage() {
        Log.e("showLoadImage", "" + logo);
        mLl_add_poster.setVisibility(View.GONE);
        if (logo != null) {
            GlideApp.with(mContext)
                    .load(logo)
                    .into(mIv_av_poster);
        }
        uploadHead(logo);
    }

    /**
     * Uploads the file as the event logo for activityId. The server reply string replaces logo, so
     * later saves send the server value instead of the local path.
     */
    public void uploadHead(String file) {
        showPleaseDialog("上传海报中");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId));

        LoadDataNetUtil.getInstance().postFile(Url.ACCUPASS_SERVICE_UPLOAD_ACTIVITY_LOGO, params, file, new NetRequestReturnListener() {

            @Override
            public void Success(String t) {
                dismissPleaseDialog();
                logo = t;
                toastSuccess("活动海报选取成功");

            }

            @Override
            public void Error(String error) {
                dismissPleaseDialog();
                toastSuccess(error);
            }
        });

    }

    /**
     * Sends a template poster URL to the template-logo endpoint together with the event id. logo
     * is left as the URL.
     */
    private void uploadUrlPoster(String file) {
        RequestFiletBean userBean = new RequestFiletBean();
        userBean.setActivityId(activityId);
        userBean.setLogoData(file);
        showPleaseDialog("上传海报中");
        LoadDataNetUtil.getInstance().loadPostBody(Url.ACCUPASS_SERVICE_UPLOAD_TEMPLATE_LOGO, JsonUtil.objectToString(userBean), new NetRequestReturnListener() {
            @Override
            public void Success(String json) {
                dismissPleaseDialog();
                toastSuccess("活动海报上传成功");
            }

            @Override
            public void Error(String error) {
                toastSuccess(error);
                dismissPleaseDialog();
            }
        });
    }

    /**
     * 创建海报对话框
     */
    private void addPoster() {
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

    /**
     * Creates a new server-side event with category and tag "0". The returned id is stored in the
     * activityId field and in the "activityId" preference, and a fresh bean holding only that id
     * becomes the view model entity. An error leaves the screen without an id.
     */
    private void loadActivityId() {
        showPleaseDialog();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("category", "0"));
        params.add(new BasicNameValuePair("tag", "0"));
        LoadDataNetUtil.getInstance().postData(Url.ACCUPASS_SERVICE_CREATE_ACTIVITY, params, new NetRequestReturnListener() {
            @Override
            public void Success(String json) {
                dismissPleaseDialog();
                ResultBean resultBean = JSON.parseObject(json, ResultBean.class);
                activityId = resultBean.getId();
                AccupassApplication.sharedUtils.writeString("activityId", resultBean.getId());
                activityContentBean = new ActivityContentBean();
                activityContentBean.setId(activityId);
                mViewModel.getEntity().set(activityContentBean);
                initEventTime();
            }

            @Override
            public void Error(String error) {
                dismissPleaseDialog();
                toastSuccess(error);
            }
        });
    }

    private void loadPosterAndType() {
        LoadDataNetUtil.getInstance().loadPosterAndType();
    }

    /**
     * With isclick and HTML already loaded, it decides at once. Otherwise it fetches the
     * description first. Editing is allowed for bean types 0, 2 and 3 or status 0; the HTML is
     * handed to the editor through the "HTML_DETAILS" preference, and other events get a dialog
     * pointing to the website.
     */
    private void loadEventDetails(boolean isclick) {
        if (isclick && GeneralUtils.isNotNullOrZeroLenght(htmlDetails)) {
            if (activityContentBean.getType() == 2 || activityContentBean.getType() == 0 || activityContentBean.getType() == 3 || activityContentBean.getStatus() == 0) {
                AccupassApplication.sharedUtils.writeString("HTML_DETAILS", htmlDetails + "");
                Intent intent = new Intent(this, AddEventDetailsActivity.class);
                startActivity(intent);
            } else {
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("请前往示例网官网：http://www.events.example操作")
                        .setCancelable(false).setPositiveButton("知道了", null).create();
                dialog.setOnShowListener(dialog1 -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349));
                dialog.show();
            }
        } else {
            showPleaseDialog();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("activityId", activityId));
            LoadDataNetUtil.getInstance().getData(Url.ACCUPASS_SERVICE_GET_DESCRIPTION_INFO, params, new NetRequestReturnListener() {
                @Override
                public void Success(String json) {
                    dismissPleaseDialog();
                    ResultBean resultBean = JSON.parseObject(json, ResultBean.class);
                    htmlDetails = resultBean.getDescription();
                    // Without isclick the fetched HTML is only rendered. Any exception while
                    // handing it on or rendering it shows a dialog saying the details are too
                    // large to edit locally.
                    try {
                        if (isclick) {
                            if (activityContentBean.getType() == 2 || activityContentBean.getType() == 0 || activityContentBean.getType() == 3 || activityContentBean.getStatus() == 0) {
                                AccupassApplication.sharedUtils.writeString("HTML_DETAILS", htmlDetails + "");
                                Intent intent = new Intent(PushStandardActivity.this, AddEventDetailsActivity.class);
                                startActivity(intent);
                            } else {
                                AlertDialog dialog = new AlertDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setMessage("请前往示例网官网：http://www.events.example操作")
                                        .setCancelable(false).setPositiveButton("知道了", null).create();
                                dialog.setOnShowListener(dialog1 -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xFF03B349));
                                dialog.show();
                            }
                        } else {
                            mViewModel.getHtmlDetails().set(htmlDetails);
                            getMBinding().webView.loadDataWithBaseURL(null, htmlDetails, "text/html", "UTF-8", null);
                        }
                    } catch (Exception e) {
                        showDialog("活动详情过大，无法本地编辑");
                    }
                }

                @Override
                public void Error(String error) {
                    dismissPleaseDialog();
                    toastSuccess(error);
                }
            });
        }
    }

    /**
     * A ticked public checkbox means not private.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.event_check_print:
                isPrivate = !isChecked;
                break;
        }
    }

    /**
     * A new DialogFragment is built on each call. It hosts the organizer-select fragment route
     * with the bean and the NEXT flag when publishType is 5, and is shown under the tag
     * "organizerVip".
     */
    private void showEventOrg(boolean isNext) {
        orgSelectPop = new DialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("ENTITY", activityContentBean);
        b.putString("fragment", "/event/F_EVENT_ORG_SELECT");
        if (publishType == 5) {
            b.putBoolean("NEXT", true);
        }
        orgSelectPop.setArguments(b);
        if (orgSelectPop.isAdded()) {
            orgSelectPop.dismiss();
        }
        orgSelectPop.show(getSupportFragmentManager(), "organizerVip");
    }

    /**
     * Binds the view model, finds the views and wires them to onClick. The bottom button bar hides
     * while the soft keyboard is open.
     */
    @Override
    public void initView() {
        getMBinding().setVm(mViewModel);
        showBar(true);
        ll_bt = findViewById(R.id.ll_bt);
        new KeyboardUtils(this).setOnKeyboardChangeListener(new KeyboardUtils.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int keyboardheight) {
                ll_bt.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                ll_bt.setVisibility(View.VISIBLE);
            }
        });

        mIv_av_poster = (ImageView) findViewById(R.id.iv_av_poster);
        mLl_add_poster = (LinearLayout) findViewById(R.id.ll_add_poster);
        mEt_title_name = (EditText) findViewById(R.id.et_title_name);
        mTv_av_address = (TextView) findViewById(R.id.tv_av_address);
        mTv_av_time = (TextView) findViewById(R.id.tv_av_time);
        mEt_maxinstance = (EditText) findViewById(R.id.et_maxinstance);
        mTv_details_type = (TextView) findViewById(R.id.tv_details_type);
        mTv_av_class_type = (TextView) findViewById(R.id.tv_av_class_type);

        mTv_av_ticket_type = (TextView) findViewById(R.id.tv_av_ticket_type);
        mLl_av_entry_form = (LinearLayout) findViewById(R.id.ll_av_entry_form);
        mTv_av_entry_form = (TextView) findViewById(R.id.tv_av_entry_form);
        tv_organizer = (TextView) findViewById(R.id.tv_organizer);
        mEt_referrer = (EditText) findViewById(R.id.et_referrer);
        mEvent_check_print = (CheckBox) findViewById(R.id.event_check_print);
        mTv_av_audit_standard = (TextView) findViewById(R.id.tv_av_audit_standard);
        mBt_save_draft = (Button) findViewById(R.id.bt_save_draft);
        mBt_av_release = (Button) findViewById(R.id.bt_av_release);
        bt_preview = (Button) findViewById(R.id.bt_preview);
        bt_public = (Button) findViewById(R.id.bt_public);
        ivBack = (ImageView) findViewById(R.id.title_back);
        llReferrer = (LinearLayout) findViewById(R.id.ll_referrer);

        mEvent_check_print.setOnCheckedChangeListener(this);
        mIv_av_poster.setOnClickListener(this);
        mLl_add_poster.setOnClickListener(this);
        mTv_av_address.setOnClickListener(this);
        bt_preview.setOnClickListener(this);
        mTv_av_time.setOnClickListener(this);
        mTv_details_type.setOnClickListener(this);
        mTv_av_class_type.setOnClickListener(this);
        mTv_av_ticket_type.setOnClickListener(this);
        mLl_av_entry_form.setOnClickListener(this);
        mTv_av_audit_standard.setOnClickListener(this);
        mBt_av_release.setOnClickListener(this);
        bt_public.setOnClickListener(this);
        mBt_save_draft.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tv_organizer.setOnClickListener(this);
        // The hint for the attendee count is set to 13 dp, with the size span covering the whole
        // string.
        SpannableString ss = new SpannableString(getString(R.string.hint_max_insrance));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEt_maxinstance.setHint(new SpannedString(ss));
        mEt_title_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each title edit is copied into titleName and the bean's title as soon as the bean
            // exists.
            @Override
            public void afterTextChanged(Editable s) {
                titleName = s.toString();
                if (com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNull(activityContentBean)) {
                    activityContentBean.setTitle(titleName);
                }
            }
        });
        showProtocol();

        // Unverified accounts cannot tick the option. The identity dialog opens and the box is
        // unticked again, and that second change does nothing because isChecked is false.
        getMBinding().ckShowaddressafterregister.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && !EventPromotionUtil.INSTANCE.isAuth()) {
                AppDialogUtils.INSTANCE.showAccountIdentity(this);
                getMBinding().ckShowaddressafterregister.setChecked(false);
            }
        });
    }

    private void showProtocol() {
        SpannableString spannableString =new SpannableString("我已阅读并同意《活动审核及管理规范》");
        // Characters 7 to 18 are the bracketed agreement title up to the end of the string.
        // Tapping it opens the review rules page, drawn in green with no underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext,WebActivity.class).putExtra("URL", Config.HDX_HELP_EXAMINE).putExtra("TITLE","活动审核及管理规范"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext,R.color.txt_green));
            }
        },7,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getMBinding().ckAgreement.setText(spannableString);
        getMBinding().ckAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * initData runs first, because showOrg needs the type and bean it sets. Poster and category
     * data are loaded only when "CATEGORY" is missing from the cache.
     */
    @Override
    public void loadData(boolean isInit) {
        initData();
        if (TextUtils.isEmpty(AccupassApplication.cacheUtils.getAsString("CATEGORY"))) {
            loadPosterAndType();
        }
        // A RichEditor is constructed with the application context and not kept.
        new RichEditor(AccupassApplication.getContext());
        if (type == 2) {
            showOrg();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_push_standard;
    }
}
