/*
 * Lets the user set where an event is held: either online, or a province and city picked from a
 * wheel dialog plus a street address typed into a field whose keyword searches list matching
 * places below it. initView wires the widgets and listeners, then initData preloads an
 * ActivityContentBean passed in the intent. After that, the text watcher, the editor action, the
 * city callback Success and onItemClick keep strProvince, strCity, strAddress and loaction in
 * step. Saving, from the button or from the back-button prompt, writes those fields into the bean,
 * posts a PublishChangeType on EventBus and finishes; the button path first opens PushTimeActivity
 * when the button does not carry the save label. A separate checkbox sends its flag to the server
 * at once for a bean that has an id.
 */
package com.syletro.huobao.activity.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.FragmentCommitActivity;
import com.syletro.huobao.activity.PushTimeActivity;
import com.syletro.huobao.adapter.AddressListAdapter;
import com.syletro.huobao.inter.CitySelectListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.dialog.CityHdxChooseWheelViewDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.entity.AddressEntity;
import com.syletro.lib_base.entity.AddressSearchEntity;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.bind.NormalBindKt;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;
import com.syletro.tools.helper.util.KLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

/**
 * 活动地图地址选择
 */
public class PushMapActivity extends BaseActivity implements View.OnClickListener, CitySelectListener, ItemClickPresenter<AddressEntity> {
    private ImageView ivBack;
    private float mCurrentAccracy;

    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    private TextView mTv_city;
    private Button mBt_save;

    private TextView tvTitle;
    private EditText mEt_title_adr;
    private TextView mTv_site;
    private CityHdxChooseWheelViewDialog hdxChooseWheelViewDialog;

    boolean isFirstLoc = true;

    private String strProvince = "";
    private String strCity = "";
    private String strDistrict = "";
    private String strAddress = "";
    /**
     * Address loaded from the bean and kept unchanged, so the back button can tell whether the
     * typed address was edited; it stays empty when no bean was passed.
     */
    private String oldAddress = "";
    /**
     * Location string saved with the address. It is cleared when the city changes or a search hit
     * is picked, and loadAddressGeo overwrites it with "0,0", so that save path always stores
     * "0,0".
     */
    private String loaction = "";
    private boolean isFirst = false;
    /**
     * Read from the intent and used only to pick the button label; the label text, not this flag,
     * later decides whether PushTimeActivity is opened.
     */
    private boolean isNext = false;


    private RadioGroup radioGroup;
    private RadioButton rbOnlineAct, rboOfflineAct;
    private TextView tvOnline;
    /**
     * True once online mode is chosen, either through the radio group or by a loaded bean whose
     * city is the online marker; both save paths then skip address validation.
     */
    private boolean isOnline = false;
    private LinearLayout llOffline;
    /**
     * Its state goes into the bean and into the event's private flag on save, and is also sent to
     * the server as soon as it changes.
     */
    private CheckBox ckShowaddressafterregister;// 注册后显示地址

    private RecyclerView rv_list;
    private AddressListAdapter addressListAdapter;

    /**
     * Allows only one address search in flight: it is set to false when a request starts and back
     * to true in both callbacks, and searches asked for meanwhile are dropped, not queued.
     */
    private boolean isLoadSearch = true;
    /**
     * When false, the next non-empty afterTextChanged skips its search and sets this back to true,
     * so text set by code does not start a lookup.
     */
    private boolean isEditAction = true;
    /**
     * Raised while a failed server update restores the checkbox, so the listener ignores that
     * programmatic change instead of sending another request.
     */
    private boolean isRevertingShow = false;
    private String activityId;
    /**
     * Bean being edited; null when the intent carried none, in which case the save paths create
     * one and the checkbox listener does nothing.
     */
    private ActivityContentBean activityContentBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_map);
        setSwipeBackEnable(false);

        // initView must run before initData, because initData writes into the views and so fires
        // the checkbox, radio and text listeners that initView installs.
        initView();

        initData();
    }

    /**
     * Sets the title and the button label from the NEXT extra, then, when a bean was passed,
     * restores online or offline mode, the checkbox and the address fields from it.
     */
    private void initData() {
        tvTitle.setText("您的活动在什么位置？");
        isNext = getIntent().getBooleanExtra("NEXT", false);
        if (isNext) {
            mBt_save.setText(R.string.str_push_next);
        } else {
            mBt_save.setText(R.string.str_push_save);
        }

        // The bean arrives under this key; when it is absent the province, city, address and
        // location fields keep their empty defaults.
        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("ADD_ADDRESS_CODE");
        if (activityContentBean != null) {
            activityId = activityContentBean.getId();
            strProvince = activityContentBean.getProvince();
            strCity = activityContentBean.getCity();
            ckShowaddressafterregister.setChecked(activityContentBean.isShowaddressafterregister());
            // A city equal to the online marker puts the page in online mode; checking the radio
            // button here also fires the group listener, which repeats the same view changes.
            if ("线上活动".equals(strCity)) {
                tvOnline.setVisibility(View.VISIBLE);
                llOffline.setVisibility(View.GONE);
                isOnline = true;
                mBt_save.setEnabled(true);
                rbOnlineAct.setChecked(true);
            } else {
                isOnline = false;
                tvOnline.setVisibility(View.GONE);
                llOffline.setVisibility(View.VISIBLE);
            }

            strDistrict = activityContentBean.getDistrict();
            strAddress = activityContentBean.getAddress();
            oldAddress = activityContentBean.getAddress();
            loaction = activityContentBean.getLoaction();

            // With a saved province the city label and address are restored, and isEditAction is
            // cleared first so the afterTextChanged run by setText does not search for the stored
            // address.
            if (GeneralUtils.isNotNullOrZeroLenght(strProvince)) {
                isEditAction = false;
                mTv_city.setText(strProvince + " " + strCity);
                mEt_title_adr.setText(strAddress);
            } else {
                // Without a province the save button starts disabled; typing or searching after a
                // city is chosen, or switching to online, enables it again.
                mBt_save.setEnabled(false);
                LogUtils.E("定位");
            }
        }
    }

    private void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false).statusBarDarkFont(true, 0.2f).barColor(R.color.event_bg).init();

        mTv_city = (TextView) findViewById(R.id.tv_city);
        tvTitle = (TextView) findViewById(R.id.title_text);
        mEt_title_adr = (EditText) findViewById(R.id.et_title_adr);
        mTv_site = (TextView) findViewById(R.id.tv_site);
        mBt_save = (Button) findViewById(R.id.bt_save);
        ivBack = (ImageView) findViewById(R.id.title_back);

        // 线上/线下活动选择
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        rbOnlineAct = (RadioButton) findViewById(R.id.rb_online_act);
        rboOfflineAct = (RadioButton) findViewById(R.id.rb_online_act);
        tvOnline = (TextView) findViewById(R.id.tv_online);
        llOffline = (LinearLayout) findViewById(R.id.ll_offline);
        ckShowaddressafterregister = (CheckBox) findViewById(R.id.ck_showaddressafterregister);

        ivBack.setOnClickListener(this);
        mTv_city.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        mTv_site.setOnClickListener(this);

        rv_list = findViewById(R.id.rv_list);
        NormalBindKt.setLayoutManagerHorizontal(rv_list, false);
        addressListAdapter = new AddressListAdapter(this);
        rv_list.setAdapter(addressListAdapter);


        // The save button is hidden while the soft keyboard is up and shown again when it closes.
        new KeyboardUtils(this).setOnKeyboardChangeListener(new KeyboardUtils.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                mBt_save.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                mBt_save.setVisibility(View.VISIBLE);
            }
        });

        // 键盘回车键监听
        mEt_title_adr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a lookup here; other editor actions
                // fall through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String strAddrc = v.getText().toString();
                    if (GeneralUtils.isNotNullOrZeroLenght(strCity)) {
                        mBt_save.setEnabled(true);
                        String mCity = strCity;
                        // For these province names the province text itself is sent as the search
                        // city instead of strCity, e.g. a province containing "北京" is searched
                        // under the province string.
                        if (strProvince.contains("上海") || strProvince.contains("北京") || strProvince.contains("重庆") || strProvince.contains("天津") ||
                                strProvince.contains("澳门") || strProvince.contains("台湾") || strProvince.contains("香港")) {
                            mCity = strProvince;
                        }
                        KLog.INSTANCE.e(mCity);
                        KLog.INSTANCE.e(strAddrc);
                        loadGetAddressSearch(mCity, strAddrc);
                    } else {
                        ToastUtils.showShort("请先选择城市");
                    }
                }
                // Returning false leaves the action to the default handling as well.
                return false;
            }
        });

        // 编辑框设置监听
        mEt_title_adr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text never searches, so clearing the field, as Success does on a city
                // change, leaves the result list as it was.
                if (s.length() <= 0) {
                    return;
                }
                // Without a chosen city, every non-empty change shows a toast instead of
                // searching.
                if (GeneralUtils.isNotNullOrZeroLenght(strCity)) {
                    if(isEditAction){
                        mBt_save.setEnabled(true);
                        String mCity = strCity;
                        if (strProvince.contains("上海") || strProvince.contains("北京") || strProvince.contains("重庆") || strProvince.contains("天津") ||
                                strProvince.contains("澳门") || strProvince.contains("台湾") || strProvince.contains("香港")) {
                            mCity = strProvince;
                        }
                        loadGetAddressSearch(mCity, s.toString());
                    }else{
                        isEditAction = true;
                    }
                } else {
                    ToastUtils.showShort("请先选择城市");
                }
            }
        });


        // Switching to online hides the address block and enables save at once; switching back
        // only restores the views and leaves the button's enabled state as it was.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_online_act) {
                    tvOnline.setVisibility(View.VISIBLE);
                    llOffline.setVisibility(View.GONE);
                    isOnline = true;
                    mBt_save.setEnabled(true);
                } else {
                    tvOnline.setVisibility(View.GONE);
                    llOffline.setVisibility(View.VISIBLE);
                    isOnline = false;
                }
            }
        });

        // This listener also fires when initData calls setChecked on load, so opening a saved
        // activity whose flag is true can send the server update straight away. Without a bean
        // nothing is stored and no auth check runs. The server call needs a non-empty id, and a
        // failure restores the previous state.
        ckShowaddressafterregister.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (activityContentBean != null && !isRevertingShow) {
                if (EventPromotionUtil.INSTANCE.isAuth()) {
                    boolean before = activityContentBean.isShowaddressafterregister();
                    // The bean takes the new value before any request, even when it has no id and
                    // nothing is sent.
                    activityContentBean.setShowaddressafterregister(isChecked);
                    if (GeneralUtils.isNotNullOrZeroLenght(activityContentBean.getId())) {
                        LoadDataNetUtil.getInstance().setShowAddressAfterRegister(activityContentBean.getId(), isChecked, new NetRequestReturnListener() {
                            @Override
                            public void Success(String strResultJson) {

                            }

                            @Override
                            public void Error(String strCode) {
                                // setChecked re-enters this listener, so the flag is raised around
                                // it; without it the rollback would send a second update.
                                isRevertingShow = true;
                                activityContentBean.setShowaddressafterregister(before);
                                ckShowaddressafterregister.setChecked(before);
                                isRevertingShow = false;
                            }
                        });
                    }
                } else {
                    // Unauthorised users get a message and the box is unchecked again.
                    showMsgDialog("使用该功能需认证");
                    ckShowaddressafterregister.setChecked(false);
                }
            }
        });
    }

    /**
     * Queries the address search service with the city text joined directly to the keyword, e.g.
     * city "杭州市" and key "西湖" send keywords "杭州市西湖". A call made while a request is pending
     * returns at once without searching.
     */
    private void loadGetAddressSearch(String city, String key) {
        if (isLoadSearch) {
            isLoadSearch = false;
            List<NameValuePair> mList = new ArrayList<>();
            mList.add(new BasicNameValuePair("keywords", city + key));
            LoadDataNetUtil.getInstance().getAddressSearch(mList, new NetRequestReturnListener() {
                @Override
                public void Success(String strResultJson) {
                    KLog.INSTANCE.e(strResultJson);
                    isLoadSearch = true;
                    // A null parse result or an empty address_search list leaves this list empty,
                    // so the adapter is cleared rather than keeping the old hits.
                    List<AddressEntity> mList = new ArrayList<>();
                    AddressSearchEntity addressSearchEntity = AppUtil.INSTANCE.parseObject(strResultJson, AddressSearchEntity.class);
                    if (GeneralUtils.isNotNull(addressSearchEntity) && GeneralUtils.isNotNullOrZeroSize(addressSearchEntity.getAddress_search())) {
                        mList = addressSearchEntity.getAddress_search();
                    }
                    addressListAdapter.setNewInstance(mList);
                }

                @Override
                public void Error(String strMsg) {
                    // On error the guard is released and the list cleared, so the next keystroke
                    // can search again.
                    isLoadSearch = true;
                    addressListAdapter.setNewInstance(new ArrayList<>());
                }
            });
        }
    }

    /**
     * Completes an offline save from the button: stores the field text, location "0,0" and the
     * checkbox state in the bean, created if absent, posts the change event with the district and
     * private flag, and closes the page.
     */
    private void loadAddressGeo(String strAddress) {
        loaction = "0,0";
        this.strAddress = mEt_title_adr.getText().toString();
        if (activityContentBean == null) {
            activityContentBean = new ActivityContentBean();
        }
        activityContentBean.setAddress(this.strAddress);
        activityContentBean.setProvince(strProvince);
        activityContentBean.setCity(strCity);
        activityContentBean.setLoaction(loaction);
        activityContentBean.setShowaddressafterregister(ckShowaddressafterregister.isChecked());
        PublishChangeType pc = new PublishChangeType(PublishRequestCode.ADD_ADDRESS_CODE, strProvince, strCity, strDistrict, this.strAddress, loaction);
        pc.setIsprivate(activityContentBean.isShowaddressafterregister());
        EventBus.getDefault().post(pc);
        // When the label is not the save text, which initData sets from the NEXT extra,
        // PushTimeActivity opens with the bean and NEXT=true before this page finishes.
        if(!mBt_save.getText().toString().equals(getString(R.string.str_push_save))){
            Intent mIn = new Intent(PushMapActivity.this, PushTimeActivity.class);
            Bundle mBun = new Bundle();
            mBun.putBoolean("NEXT", true);
            mBun.putSerializable("ENTITY", activityContentBean);
            mIn.putExtras(mBun);
            startActivity(mIn);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                saveMapAddress();
                break;
            case R.id.title_back:
                // The back button closes at once when the field is empty or still equals the
                // loaded address; otherwise it asks whether to save first.
                strAddress = mEt_title_adr.getText().toString();
                if (GeneralUtils.isNullOrZeroLenght(strAddress)) {
                    finish();
                    break;
                } else {
                    if (strAddress.equals(oldAddress)) {
                        finish();
                        break;
                    }
                }
                // Cancel only closes the prompt and stays on the page; Save repeats the save
                // checks, but this path never opens PushTimeActivity.
                final AlertDialog setDialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示").setMessage("当前页面尚未保存，是否保存").setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (isOnline) {
                                    AlertDialog isOnlineDialog = new AlertDialog.Builder(mContext)
                                            .setTitle("提示").setMessage("举办的活动是否为线上活动 ！").setCancelable(false)
                                            .setNegativeButton("取消", null)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Online save writes fixed values: empty province,
                                                    // the online marker as city, the fixed notice as
                                                    // address and location "0,0"; the same values go to
                                                    // the event and to the bean.
                                                    strAddress = "这是线上活动，不用填写详细地址";
                                                    EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ADDRESS_CODE, "", "线上活动", "", strAddress, "0,0"));
                                                    if (activityContentBean == null) {
                                                        activityContentBean = new ActivityContentBean();
                                                    }
                                                    activityContentBean.setAddress(strAddress);
                                                    activityContentBean.setProvince("");
                                                    activityContentBean.setCity("线上活动");
                                                    activityContentBean.setLoaction("0,0");
                                                    finish();
                                                }
                                            })
                                            .create();
                                    isOnlineDialog.setOnShowListener(new AlertDialog.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {
                                            isOnlineDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                                        }
                                    });
                                    isOnlineDialog.show();
                                } else {

                                    strAddress = mEt_title_adr.getText().toString();
                                    if (GeneralUtils.isNullOrZeroLenght(strProvince)) {
                                        ToastUtils.showShort("请选择举办活动所在的城市");
                                        return;
                                    }
                                    if (GeneralUtils.isNullOrZeroLenght(strAddress)) {
                                        ToastUtils.showShort("请输入详细的活动举办地址");
                                        return;
                                    }

                                    // This path needs a stored location, which comes only from the
                                    // bean; after a city change or a picked hit clears it, only
                                    // the save button can complete.
                                    if (GeneralUtils.isNullOrZeroLenght(loaction)) {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提示").setMessage("请确定您的位置是否正确。").setCancelable(false)
                                                .setPositiveButton("确定", null)
                                                .show();
                                        return;
                                    }
                                    AlertDialog isOnlineDialog = new AlertDialog.Builder(mContext)
                                            .setTitle("提示").setMessage("请确认地址是否准确无误！").setCancelable(false)
                                            .setNegativeButton("取消", null)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    strAddress = mEt_title_adr.getText().toString();
                                                    // Confirming re-reads the field in case it changed
                                                    // and posts it with the stored province, city,
                                                    // district and location.
                                                    EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ADDRESS_CODE, strProvince, strCity, strDistrict, strAddress, loaction));
                                                    if (activityContentBean == null) {
                                                        activityContentBean = new ActivityContentBean();
                                                    }
                                                    activityContentBean.setAddress(strAddress);
                                                    activityContentBean.setProvince(strProvince);
                                                    activityContentBean.setCity(strCity);
                                                    activityContentBean.setLoaction(loaction);
                                                    finish();
                                                }
                                            })
                                            .create();
                                    isOnlineDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {
                                            isOnlineDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                                        }
                                    });
                                    isOnlineDialog.show();
                                }
                            }
                        })
                        .create();
                // Each dialog recolours its positive button in onShow, because getButton returns
                // null until the dialog has been created.
                setDialog.setOnShowListener(new AlertDialog.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        setDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                    }
                });

                setDialog.show();

                break;
            case R.id.tv_city:
                try {
                    // The wheel dialog is built once and reused, preset to the current province
                    // and city when one exists; any exception from building or showing it is
                    // swallowed, so the tap then does nothing.
                    if (hdxChooseWheelViewDialog == null)
                        hdxChooseWheelViewDialog = new CityHdxChooseWheelViewDialog(this, this);
                    if (!DataUtils.isEmpty(strProvince))
                        hdxChooseWheelViewDialog.setAddress(strProvince, strCity);
                    hdxChooseWheelViewDialog.showAtLocation(mTv_city, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {

                }
                break;
            case R.id.tv_site:
                FragmentCommitActivity.newInstant(mContext, 1);
                break;
        }
    }

    /**
     * Save button handler: online mode asks for confirmation and saves the fixed online values,
     * while offline mode checks that a province and an address exist and hands off to
     * loadAddressGeo.
     */
    private void saveMapAddress() {
        if (isOnline) {
            AlertDialog isOnlineDialog = new AlertDialog.Builder(mContext)
                    .setTitle("提示").setMessage("举办的活动是否为线上活动 ！").setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            strAddress = "这是线上活动，不用填写详细地址";
                            EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ADDRESS_CODE, "", "线上活动", "", strAddress, "0,0"));
                            if (activityContentBean == null) {
                                activityContentBean = new ActivityContentBean();
                            }
                            activityContentBean.setAddress(strAddress);
                            activityContentBean.setProvince("");
                            activityContentBean.setCity("线上活动");
                            activityContentBean.setLoaction("0,0");
                            // Same label rule as loadAddressGeo: anything but the save text means
                            // continue to PushTimeActivity.
                            if(!mBt_save.getText().toString().equals(getString(R.string.str_push_save))) {
                                Intent mIn = new Intent(PushMapActivity.this, PushTimeActivity.class);
                                Bundle mBun = new Bundle();
                                mBun.putBoolean("NEXT", true);
                                mBun.putSerializable("ENTITY", activityContentBean);
                                mIn.putExtras(mBun);
                                startActivity(mIn);
                            }
                            finish();
                        }
                    })
                    .create();
            isOnlineDialog.setOnShowListener(new AlertDialog.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    isOnlineDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFF03B349);
                }
            });
            isOnlineDialog.show();
        } else {

            strAddress = mEt_title_adr.getText().toString();
            // Only the province is checked; Success always sets province and city together.
            if (GeneralUtils.isNullOrZeroLenght(strProvince)) {
                ToastUtils.showShort("请选择举办活动所在的城市");
                return;
            }
            if (GeneralUtils.isNullOrZeroLenght(strAddress)) {
                ToastUtils.showShort("请输入详细的活动举办地址");
                return;
            }

            loadAddressGeo(strAddress);
        }
    }

    @Override
    public void Success(String Province, String City) {
        // The dialog is dismissed without a null check, since this callback is only reached
        // through the dialog created in the tv_city click.
        hdxChooseWheelViewDialog.dismiss();
        if (!DataUtils.isEmpty(strCity) && !strCity.equals(City)) {
            strProvince = Province;
            strCity = City;
            mTv_city.setText(strProvince + " " + strCity);
            mEt_title_adr.setText("");
            strDistrict = "";
            strAddress = "";
            loaction = "";

            KLog.INSTANCE.e(City);
            KLog.INSTANCE.e(Province);

        } else {
            strProvince = Province;
            strCity = City;
            mTv_city.setText(strProvince + " " + strCity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, AddressEntity item) {
        strAddress = item.getName();
        // This must come before setText. The afterTextChanged run by that setText uses up the
        // false value, skips the search and sets the flag back to true.
        isEditAction = false;
        mEt_title_adr.setText(strAddress);
        // The location is cleared after the pick, so the back-prompt save will stop and ask the
        // user to confirm the location, while the save button path stores "0,0".
        loaction = "";
    }
}
