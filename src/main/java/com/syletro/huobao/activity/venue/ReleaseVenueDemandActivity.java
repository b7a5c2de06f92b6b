/*
 * Collects a venue demand and posts it to Url.VENUE_PUBLISH_DEMAND. The demand holds a city, a
 * date, a headcount, a budget, a description, a contact name and a phone. The city, headcount and
 * budget options come from a cached venue config, which initData parses. Dialog and date-picker
 * callbacks store each choice in a String field, and publishDemand checks those fields in order
 * before it sends anything. onCreate runs initView before initData because initData writes into
 * the views that initView finds. When the intent carries a VenueEntity, the request also carries
 * that venue's id and title.
 */
package com.syletro.huobao.activity.venue;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.model.ConfigVenueEntity;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.KeyEntity;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.ui.datepicker.CustomDatePicker;
import com.syletro.huobao.ui.dialog.SingleLineDialog;
import com.syletro.huobao.ui.dialog.ToastDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.CacheUtils;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReleaseVenueDemandActivity extends BaseActivity implements View.OnClickListener {
    private HdxUserBean userBean;
    private SmartRefreshLayout mSl_layout;
    private LinearLayout mLl_city;
    private TextView mTv_city;
    private LinearLayout mLl_data;
    private TextView mTv_type;
    private LinearLayout mLl_people;
    private TextView mTv_people;
    private LinearLayout mLl_price;
    private TextView mTv_price;
    private EditText mEt_desc;
    private EditText mEt_name;
    private EditText mEt_phone;
    private EditText mEt_code;
    private TextView mTv_send_code;
    private Button mBt_push;
    /**
     * Parsed from the cached venue config, or null when nothing is cached. When it is null the
     * selection dialogs open with empty lists.
     */
    private ConfigVenueEntity configVenueEntity;
    /**
     * Set only by the dialog and date-picker callbacks. publishDemand reads them, and each one
     * stays null until the user picks something.
     */
    private String city;
    /**
     * Holds the date text made by CustomDatePicker.long2Str without a time part. showData also
     * uses it to reopen the picker at the same date.
     */
    private String data;
    private String people;
    private String price;
    private String desc;
    private String name;
    private String phone;
    private String code;
    private CustomDatePicker mDatePicker;
    private ToastDialog toastDialog;
    private SingleLineDialog singleLineDialog;
    private LinearLayout llContactService;
    private LinearLayout ll_venue;
    private TextView tvTitle;
    private VenueEntity venueEntity;
    private TextView tvVenueTitle;
    private TextView tvVenuePhone;
    private ImageView ivVenueLogo;
    /**
     * Sent as the "source" parameter. It keeps this default unless initData finds a cached venue
     * config.
     */
    private String source = "gj-pulish";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_venue_demand);
        initView();
        initData();
    }

    private void initData() {
        // The source tag changes whenever the config cache is present, whether or not a
        // VenueEntity was passed in.
        String venueConfig = CacheUtils.get(mContext).getAsString(Url.VENUE_CONFIG);
        if (GeneralUtils.isNotNullOrZeroLenght(venueConfig)) {
            configVenueEntity = JSON.parseObject(venueConfig, ConfigVenueEntity.class);
            source = "gj-venue-detail";
        }
        try {// prefill name and phone from the logged-in user
            // Any failure while reading or parsing the stored user is swallowed, which leaves the
            // name and phone fields empty for manual entry.
            String str2 = AccupassApplication.sharedUtils.readString("HDX_USER");
            if (!DataUtils.isEmpty(str2)) {
                userBean = (HdxUserBean) JsonUtil.stringToObject(str2, HdxUserBean.class);
                mEt_name.setText("" + userBean.getNick());
                mEt_phone.setText("" + userBean.getPhone());
            }
        } catch (Exception e) {

        }
        // Without this extra, venueEntity stays null and the venue card keeps the visibility the
        // layout gives it.
        venueEntity = (VenueEntity) getIntent().getSerializableExtra("VenueEntity");
        if (GeneralUtils.isNotNull(venueEntity)) {
            ll_venue.setVisibility(View.VISIBLE);
            // This replaces the page title that initView set, so it relies on initView having run
            // first.
            tvTitle.setText(venueEntity.getVenueownername());
            // The logo is cached on disk as the transformed resource and clipped to 10-pixel
            // rounded corners. It falls back to the default head drawable when loading fails.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new RoundedCorners(10))
                    .error(R.drawable.head_default);
            Glide.with(mContext).load(venueEntity.getVenueowenerlogo()).apply(options).into(ivVenueLogo);
            tvVenueTitle.setText(venueEntity.getTitle());
            tvVenuePhone.setText(Utils.dealPhoneNumber(venueEntity.getVenueownerphone()));
            // A disabled view takes no clicks, so tap-to-call on the owner phone stays off until a
            // submit succeeds.
            tvVenuePhone.setEnabled(false);
        }
    }

    private void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true)//
                .keyboardEnable(true)//
                .statusBarDarkFont(true, 0.2f)//
                .barColor(R.color.white)//
                .init();
        mSl_layout = findViewById(R.id.sl_layout);
        mLl_city = findViewById(R.id.ll_city);
        mTv_city = findViewById(R.id.tv_city);
        mLl_data = findViewById(R.id.ll_data);
        mTv_type = findViewById(R.id.tv_type);
        mLl_people = findViewById(R.id.ll_people);
        mTv_people = findViewById(R.id.tv_people);
        mLl_price = findViewById(R.id.ll_price);
        mTv_price = findViewById(R.id.tv_price);
        mEt_desc = findViewById(R.id.et_desc);
        mEt_name = findViewById(R.id.et_name);
        mEt_phone = findViewById(R.id.et_phone);
        mEt_code = findViewById(R.id.et_code);
        mTv_send_code = findViewById(R.id.tv_send_code);
        mBt_push = findViewById(R.id.bt_push);
        ll_venue = findViewById(R.id.ll_venue);
        llContactService = findViewById(R.id.ll_contact_service);
        tvVenueTitle = findViewById(R.id.tv_venue_title);
        tvVenuePhone = findViewById(R.id.tv_venue_phone);
        ivVenueLogo = findViewById(R.id.iv_venue_logo);
        llContactService.setOnClickListener(this);
        tvVenuePhone.setOnClickListener(this);
        // Pure scroll mode keeps the refresh layout as an overscroll bounce only, with no refresh
        // or load-more.
        mSl_layout.setEnablePureScrollMode(true);
        mSl_layout.setEnableOverScrollDrag(true);
        mBt_push.setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        tvTitle = findViewById(R.id.title_text);
        tvTitle.setText("\u53d1\u5e03\u573a\u5730\u9700\u6c42");


        mLl_city.setOnClickListener(this);
        mLl_data.setOnClickListener(this);
        mLl_people.setOnClickListener(this);
        mLl_price.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any exception from a handler, such as opening a dialog or dialing, is logged and not
        // rethrown.
        try {

            switch (v.getId()) {
                case R.id.bt_push:
                    publishDemand();
                    break;
                case R.id.title_back:
                    finish();
                    break;
                case R.id.ll_city:
                    // The codes 1, 2 and 3 choose the city, headcount or budget list in
                    // showSelectDialog.
                    showSelectDialog(1);
                    break;
                case R.id.ll_data:
                    showData();
                    break;
                case R.id.ll_people:
                    showSelectDialog(2);
                    break;
                case R.id.ll_price:
                    showSelectDialog(3);
                    break;
                case R.id.ll_contact_service:// call customer service
                    Utils.callPhone(mContext, "10000000000");
                    break;
                case R.id.tv_venue_phone:
                    // A call is placed only when a venue exists and its owner phone is non-empty.
                    if (GeneralUtils.isNotNull(venueEntity) && GeneralUtils.isNotNullOrZeroLenght(venueEntity.getVenueownerphone())) {
                        Utils.callPhone(mContext, venueEntity.getVenueownerphone());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            KLog.INSTANCE.e(e);
        }
    }

    // validate the form step by step and submit the demand
    private void publishDemand() {
        // Each check stops at the first missing field and shows a toast, so the user is prompted
        // in this order. The pairs are added as city, ActivityDate, ActivityNumber, ActivityPrice,
        // Description, Name, Phone and source, followed by the venue id and title when a venue is
        // present.
        List<NameValuePair> valuePairs = new ArrayList<>();
        // A city equal to the "unlimited" string resource counts as no choice.
        if (GeneralUtils.isNullOrZeroLenght(city) || getString(R.string.unlimited).equals(city)) {
            showToastDialog("\u8bf7\u9009\u62e9\u60a8\u8981\u4e3e\u529e\u6d3b\u52a8\u7684\u57ce\u5e02");
            return;
        }
        valuePairs.add(new BasicNameValuePair("city", city));
        if (GeneralUtils.isNullOrZeroLenght(data)) {
            showToastDialog("\u8bf7\u9009\u62e9\u60a8\u8981\u4e3e\u529e\u6d3b\u52a8\u7684\u65f6\u95f4");
            return;
        }
        valuePairs.add(new BasicNameValuePair("ActivityDate", data));


        // people holds the display name that was picked. loadVk looks it up in the config's people
        // list, and an empty result is treated like no choice. The value sent is what the lookup
        // returns, not the display name.
        if (GeneralUtils.isNullOrZeroLenght(people) || GeneralUtils.isNullOrZeroLenght(Utils.loadVk(configVenueEntity.getPeople(), people))) {
            showToastDialog("\u8bf7\u9009\u62e9\u60a8\u8981\u4e3e\u529e\u6d3b\u52a8\u7684\u4eba\u6570");
            return;
        }
        valuePairs.add(new BasicNameValuePair("ActivityNumber", Utils.loadVk(configVenueEntity.getPeople(), people)));

        // Budget follows the same name-to-value lookup as headcount, using the config's price
        // list.
        if (GeneralUtils.isNullOrZeroLenght(price) || GeneralUtils.isNullOrZeroLenght(Utils.loadVk(configVenueEntity.getPrice(), price))) {
            showToastDialog("\u8bf7\u9009\u62e9\u60a8\u8981\u4e3e\u529e\u6d3b\u52a8\u7684\u9884\u7b97");
            return;
        }
        valuePairs.add(new BasicNameValuePair("ActivityPrice", Utils.loadVk(configVenueEntity.getPrice(), price)));

        // The description, name and phone are read from their edit texts at submit time, while the
        // other fields come from the dialog callbacks.
        desc = mEt_desc.getText().toString();
        if (GeneralUtils.isNullOrZeroLenght(desc)) {
            showToastDialog("\u8bf7\u586b\u5199\u60a8\u7684\u9700\u6c42\u63cf\u8ff0");
            return;
        }
        valuePairs.add(new BasicNameValuePair("Description", desc));


        name = mEt_name.getText().toString();
        if (GeneralUtils.isNullOrZeroLenght(name)) {
            showToastDialog("\u8bf7\u586b\u5199\u60a8\u7684\u540d\u5b57");
            return;
        }

        phone = mEt_phone.getText().toString();
        if (GeneralUtils.isNullOrZeroLenght(phone)) {
            showToastDialog("\u60a8\u586b\u5199\u60a8\u7684\u8054\u7cfb\u65b9\u5f0f");
            return;
        }

        // Name and phone are added only after both have passed their checks.
        valuePairs.add(new BasicNameValuePair("Name", name));
        valuePairs.add(new BasicNameValuePair("Phone", phone));
        valuePairs.add(new BasicNameValuePair("source", source));

        if (GeneralUtils.isNotNull(venueEntity)) {
            valuePairs.add(new BasicNameValuePair("VenueId", venueEntity.getId()));
            valuePairs.add(new BasicNameValuePair("VenueName", venueEntity.getTitle()));
            // This analytics event is recorded before the request is sent, so it counts failed
            // submissions too.
            MobclickAgent.onEvent(mContext,"venue_contact");
        }

        // Both callbacks below dismiss this progress indicator.
        showProgress();
        LoadDataNetUtil.getInstance().postData(Url.VENUE_PUBLISH_DEMAND, valuePairs, new NetRequestReturnListener() {
            @Override
            public void Success(String str) {
                dismissProgress();
                // Only the description is cleared. The other choices and contact fields stay as
                // they are, so a second submit reuses them.
                mEt_desc.setText("");
                ToastUtils.showShort("\u53d1\u5e03\u6210\u529f");
                if (GeneralUtils.isNotNull(venueEntity)) {
                    // A successful submit swaps the text from Utils.dealPhoneNumber's output to
                    // the raw owner phone and turns tap-to-call back on.
                    tvVenuePhone.setEnabled(true);
                    tvVenuePhone.setText(venueEntity.getVenueownerphone());
                }

            }

            @Override
            public void Error(String str) {
                dismissProgress();
                ToastUtils.showShort(str);

            }
        });


    }


    private void showToastDialog(String msg) {
        // Validation messages are shown as short toasts.
        ToastUtils.showShort(msg);
    }

    private void showData() {
        // The picker is built once and then reused, so its selectable range is fixed from the time
        // of the first open.
        if (mDatePicker == null) {
            // selectable range: from 90 hours from now up to one year from now
            long elevenHour = System.currentTimeMillis() + 60 * 60 * 1000 * 90;
            // The L on 365 makes the product a long: 86,400,000 ms per day times 365 is
            // 31,536,000,000, which is beyond the int range. The line above stays within int at
            // 324,000,000 ms, which is 90 hours.
            long tenYear = System.currentTimeMillis() + 60 * 60 * 1000 * 24 * 365L;
            mDatePicker = new CustomDatePicker(this, time -> {
                data = CustomDatePicker.long2Str(time, false);
                mTv_type.setText(data);
            }, elevenHour, tenYear);
            mDatePicker.setCancelable(true);
            mDatePicker.setCanShowPreciseTime(false);
            mDatePicker.setScrollLoop(true);
            mDatePicker.setCanShowAnim(true);
        }
        // The picker reopens at the date picked before, or otherwise at the start of its range.
        if (GeneralUtils.isNotNullOrZeroLenght(data)) {
            mDatePicker.show(data);
        } else {
            mDatePicker.show(System.currentTimeMillis() + 60 * 60 * 1000 * 90);
        }
    }

    private void showSelectDialog(final int type) {
        // A new dialog is built on each call and replaces singleLineDialog. show receives the
        // current choice, which is null on the first open. A type other than 1, 2 or 3 does
        // nothing.
        List<String> listStr = new ArrayList<>();
        switch (type) {
            case 1:
                if (GeneralUtils.isNotNull(configVenueEntity)) {
                    listStr.addAll(configVenueEntity.getCitys());
                }
                singleLineDialog = new SingleLineDialog("", mContext, listStr, new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int i, String s) {
                        city = s;
                        mTv_city.setText(city);
                    }
                });
                singleLineDialog.show(city);
                break;
            case 2:
                if (GeneralUtils.isNotNull(configVenueEntity)) {
                    // Only the entry names are listed. publishDemand maps the chosen name back
                    // through loadVk.
                    List<KeyEntity> peopleEt = configVenueEntity.getPeople();
                    List<String> keyEt = new ArrayList<>();
                    for (KeyEntity keyEntity : peopleEt) {
                        keyEt.add(keyEntity.getName());
                    }
                    listStr.addAll(keyEt);
                }
                singleLineDialog = new SingleLineDialog("", mContext, listStr, new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int i, String s) {
                        people = s;
                        mTv_people.setText(people);
                    }
                });
                singleLineDialog.show(people);
                break;
            case 3:
                if (GeneralUtils.isNotNull(configVenueEntity)) {
                    List<KeyEntity> priceEt = configVenueEntity.getPrice();
                    List<String> keyEt = new ArrayList<>();
                    for (KeyEntity keyEntity : priceEt) {
                        keyEt.add(keyEntity.getName());
                    }
                    listStr.addAll(keyEt);
                }
                singleLineDialog = new SingleLineDialog("", mContext, listStr, new SingleLineDialogListener() {
                    @Override
                    public void returnSuccess(int i, String s) {
                        price = s;
                        mTv_price.setText(price);
                    }
                });
                singleLineDialog.show(price);
                break;
        }
    }
}
