/*
 * Lets an organizer build the registration form for the activity whose id is read from shared
 * preferences. It loads the saved form and a catalogue of preset fields from the server, offers
 * the presets as tags in a pop-up, and opens editor screens to add or change custom fields. Rows
 * live in list, which the RegistrationFormAdapter shares, so every change mutates it in place and
 * then calls notifyDataSetChanged. Editor results come back as EventBus events, and a successful
 * save posts the list onward and closes the screen.
 */
package com.syletro.huobao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.adapter.RegistrationFormAdapter;
import com.syletro.huobao.adapter.TagAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.RegistrationFormOnClickListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.RequestTempateBean;
import com.syletro.huobao.model.ResponseBean;
import com.syletro.huobao.model.ResponseBooleanBean;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.flowtaglayout.FlowTagLayout;
import com.syletro.huobao.ui.flowtaglayout.OnTagSelectListener;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.tools.widget.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistrationFormActivity extends BaseActivity implements View.OnClickListener, RegistrationFormOnClickListener {

    private View headView;
    private View footView;
    private LinearLayout llAddFromItems;

    private ListView listView;
    private Button btDialogCancel,btAddSingleLine,btAddMultiLine;

    private PopWindow popupWindow;

    private FlowTagLayout flowTagLayout;

    /**
     * Preset fields offered as tags; after filtering in loadFromData, a tag's position is the
     * index into this list, which onItemSelect parses from the selected strings.
     */
    private List<FromItemBean> templatelist = new ArrayList<>();

    /**
     * Form items the server returned for this activity, copied into list when loading.
     */
    private List<FromItemBean> template = new ArrayList<>();

    /**
     * Earlier form items whose required flags are copied, by matching sort, onto presets when the
     * tag selection changes.
     */
    private List<FromItemBean> oddAddTemplate = new ArrayList<>();

    /**
     * Form items that are not preset tags: loaded items with no matching key, plus fields added
     * later; they are appended after the presets whenever the selection rebuilds list.
     */
    private List<FromItemBean> customizeList = new ArrayList<>();

    /**
     * Item being edited, set in onClickFromListener and used by the edit-return event to find the
     * entry to replace.
     */
    private FromItemBean upBean;

    private String activityId;
    private RegistrationFormAdapter adapter;
    /**
     * Rows shown and saved; the adapter holds this same object, so it is only changed in place and
     * never reassigned.
     */
    private List<FromItemBean> list = new ArrayList<>();

    private List<String> fieldStrs;

    private TagAdapter<FromItemBean> tagAdapter;

    private ImageView tvBack;

    private Button tvRight;

    private TextView tvTitle;
    private ActivityContentBean activityContentBean;
    private Button bt_save;
    /**
     * Set from the NEXT extra; it only chooses the save button's label.
     */
    private boolean isNext;

    /**
     * Custom fields received through ADD_FIELD_CODE events.
     */
    private List<FromItemBean> addLines = new ArrayList<>();

    private List<FromItemBean> addFields = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true,0.2f)
                .barColor(R.color.white)
                .init();
        setContentView(R.layout.activity_registration_form);
        // Registered before any editor screen can be opened, so results posted from those screens
        // reach onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // An empty id skips the initial server load in initData.
        activityId = AccupassApplication.sharedUtils.readString("activityId");

        // initView must run first, because initData sets text on bt_save and tvTitle and the
        // adapter on listView, all looked up there.
        initView();
        initData();

    }

    private void initData() {
        isNext = getIntent().getBooleanExtra("NEXT", false);
        if (isNext){
            bt_save.setText(R.string.str_push_next);
        }else {
            bt_save.setText(R.string.str_push_save);
        }
        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("ENTITY");
        tvTitle.setText("设置您的报名表单？");
        tvRight.setVisibility(View.GONE);
        // The tag picker and the add-field buttons live in this separately inflated view, shown
        // through the PopWindow built at the end of this method.
        View popView = View.inflate(this, R.layout.layout_field_from, null);
        flowTagLayout = (FlowTagLayout) popView.findViewById(R.id.fl_item);
        tagAdapter = new TagAdapter<>(this);
        // multi-select mode
        flowTagLayout.setTagCheckedMode(2);
        flowTagLayout.setAdapter(tagAdapter);
        // The adapter gets this activity as its RegistrationFormOnClickListener, so row taps come
        // back to onClickFromListener.
        adapter = new RegistrationFormAdapter(list, this, this);

        listView.setAdapter(adapter);
        if (!DataUtils.isEmpty(activityId)) {
            loadFromData();
        }

        // Rebuilds the whole form from the current tag selection: each selected string is a
        // position in templatelist, so selecting "0" and "2" gives templatelist[0],
        // templatelist[2], then all of customizeList.
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<String> selectedList) {

                popupWindow.dismiss();
                Log.e("selectedList", selectedList.toString());
                list.clear();
                for (int i = 0; i < selectedList.size(); i++) {

                    list.add(templatelist.get(Integer.parseInt(selectedList.get(i))));

                }
                // keep the "required" flag of fields that were already in the form
                for (int j = 0;j<list.size();j++) {
                    for (int i = 0; i < oddAddTemplate.size(); i++) {
                        if (list.get(j).getSort() == oddAddTemplate.get(i).getSort())
                           list.get(j).setRequired(oddAddTemplate.get(i).isRequired());
                    }

                }

                list.addAll(customizeList);

                oddAddTemplate = list;
                fieldStrs = selectedList;
                adapter.notifyDataSetChanged();


            }
        });

        btDialogCancel = (Button) popView.findViewById(R.id.bt_cancel);
        btDialogCancel.setOnClickListener(this);

        btAddSingleLine = (Button) popView.findViewById(R.id.bt_add_single_line);
        btAddSingleLine.setOnClickListener(this);

        btAddMultiLine = (Button) popView.findViewById(R.id.bt_add_multi_line);
        btAddMultiLine.setOnClickListener(this);

        popView.findViewById(R.id.iv_close).setOnClickListener(this);
        popView.findViewById(R.id.bt_add_file).setOnClickListener(this);
        popView.findViewById(R.id.bt_add_radio).setOnClickListener(this);
        popView.findViewById(R.id.bt_add_checkbox).setOnClickListener(this);
        popView.findViewById(R.id.bt_add_file).setOnClickListener(this);

        popupWindow = new PopWindow(this);
        popupWindow.setStyle(PopWindow.PopWindowStyle.PopUp);
        popupWindow.setView(popView);
    }

    private void loadFromData() {
        showProgress();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));

        // Callback type 0 carries the response body; type 1 carries an error message, which is
        // shown as a toast.
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_TEMPLATE_INFO, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int type, Object date) {
                Log.e("loadActivityInfo", date.toString());

                dismissProgress();
                switch (type) {
                    case 0:
                        ResponseBean bean = (ResponseBean) JsonUtil.stringToObject(date.toString(), ResponseBean.class);
                        if (bean.getCode()) {

                            // Stored so saveEventTemplate can send the same sortmax back with the
                            // items.
                            AccupassApplication.sharedUtils.writeLong("SORTMAX",bean.getResult().getSortmax());

                            templatelist = bean.getResult().getTemplatelist();

                            // keep only the preset fields offered for selection
                            for (int i = 0;i<templatelist.size();i++){
                                // Each removal is followed by i-- so the element that shifts into
                                // slot i is still checked.
                                if (templatelist.get(i).getSort() == -1){
                                    templatelist.remove(templatelist.get(i));
                                    i--;
                                    continue;
                                }
                                if (templatelist.get(i).getTypetitle().equals("附件")){
                                    templatelist.remove(templatelist.get(i));
                                    i--;
                                    continue;
                                }
                                // This is a substring test against one comma-joined string, so a
                                // title is kept when it appears anywhere inside it.
                                if (!"公司,职位,部门,性别,年龄,学历,所在城市,微信,QQ,身份证号,护照号,抖音号".contains(templatelist.get(i).getTitle())){
                                    templatelist.remove(templatelist.get(i));
                                    i--;
                                }
                            }

                            template = bean.getResult().getTemplate();

                            oddAddTemplate = template;

                            // Tags are added in templatelist order, so addOption(j) below and the
                            // indices parsed in onItemSelect both refer to this list.
                            tagAdapter.onlyAddAll(templatelist);
                            list.clear();
                            list.addAll(template);
                            // A saved item whose key matches a preset marks that tag as selected;
                            // any other item is treated as custom and goes to customizeList, so
                            // later tag changes keep it.
                            for (int i = 0; i < template.size(); i++) {
                                FromItemBean fromItemBean = template.get(i);
                                boolean isExist = false;
                                for (int j = 0; j < templatelist.size(); j++) {
                                    if (templatelist.get(j).getKey().equals(fromItemBean.getKey())) {
                                        flowTagLayout.addOption(j);
                                        isExist = true;
                                    }
                                }
                                if (!isExist)
                                customizeList .add(fromItemBean);

                            }


                            adapter.notifyDataSetChanged();
                            break;
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(date.toString());
                        break;
                }
            }
        });
    }

    /**
     * Receives results from the field editors on the main thread, where list and the adapter may
     * be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishChangeType dataChange) {
        int key = dataChange.getType();
        switch (key) {
            // The edited field comes back here and replaces upBean by equals() in list and
            // customizeList, and by equals() or key in templatelist, so the edit survives the next
            // tag selection.
            case PublishRequestCode.EDIT_FIELD_SINGLE_CODE_RETURN:
                for(int i = 0;i<list.size();i++){
                    if (list.get(i).equals(upBean)){
                        list.set(i,dataChange.getFromSingleBean());
                    }
                }
                for(int i = 0;i<customizeList.size();i++){
                    if (customizeList.get(i).equals(upBean)){
                        customizeList.set(i,dataChange.getFromSingleBean());
                    }
                }
                for(int i = 0;i<templatelist.size();i++){
                    if (upBean != null && (templatelist.get(i).equals(upBean) || templatelist.get(i).getKey().equals(upBean.getKey()))){
                        templatelist.set(i,dataChange.getFromSingleBean());
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case PublishRequestCode.ADD_FIELD_CODE:
                dataChange.getFromSingleBean();
                // The new field goes into list to show now, and into customizeList so a later tag
                // selection re-appends it after the presets.
                addLines.add(dataChange.getFromSingleBean());
                list.add(dataChange.getFromSingleBean());
                customizeList.add(dataChange.getFromSingleBean());

                adapter.notifyDataSetChanged();
                break;

        }
    }

    private void initView() {
        tvBack = (ImageView) findViewById(R.id.button_fanhui);
        tvBack.setOnClickListener(this);
        tvRight = (Button) findViewById(R.id.feedback_rewrite);
        bt_save = (Button) findViewById(R.id.bt_save);
        tvRight.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.lv_list);
        headView = View.inflate(this, R.layout.rt_from_head_layout, null);

        footView = View.inflate(this, R.layout.rt_from_foot_layout, null);

        // The footer's add row opens the field pop-up through showField.
        llAddFromItems = (LinearLayout) footView.findViewById(R.id.ll_add_from_items);
        llAddFromItems.setOnClickListener(this);
        bt_save.setOnClickListener(this);
        // Header and footer are added here, before initData calls setAdapter, which older platform
        // versions require.
        listView.addHeaderView(headView);
        listView.addFooterView(footView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_fanhui:
                finish();
                break;
            // initData hides this button, so saving normally goes through bt_save.
            case R.id.feedback_rewrite:
                saveEventTemplate();
                break;
            case R.id.ll_add_from_items:
                showField();
                break;

            case R.id.iv_close:
            case R.id.bt_cancel:
                popupWindow.dismiss();
                break;
            case R.id.bt_save:
                saveEventTemplate();
                break;
            case R.id.bt_add_single_line:
                popupWindow.dismiss();
                startActivity(new Intent(this,AddSingleLineActivity.class).putExtra("type","input"));

                break;
            case R.id.bt_add_multi_line:
                popupWindow.dismiss();
                startActivity(new Intent(this,AddSingleLineActivity.class).putExtra("type","textarea"));
                break;
            case R.id.bt_add_file:
                // only one file field is allowed
                for (int j = 0;j<list.size();j++){
                    if (list.get(j).getType().equals("file")){
                        showMsgDialog("仅支持添加一个");
                        // Returning here skips the dismiss, so the pop-up stays open.
                        return;
                    }
                }
                popupWindow.dismiss();
                startActivity(new Intent(this,AddSingleLineActivity.class).putExtra("type","file"));
                break;
            case R.id.bt_add_radio:
                popupWindow.dismiss();
                startActivity(new Intent(this,AddSingleLineActivity.class).putExtra("type","radio"));
                break;
            case R.id.bt_add_checkbox:
                popupWindow.dismiss();
                startActivity(new Intent(this,AddSingleLineActivity.class).putExtra("type","checkbox"));
                break;
        }
    }

    private void saveEventTemplate() {
        showProgress("保存报名表单......");
        RequestTempateBean requestTempateBean = new RequestTempateBean();
        requestTempateBean.setActivityId(activityId);
        // Uses the sortmax that loadFromData stored after a successful load.
        requestTempateBean.setSortmax(AccupassApplication.sharedUtils.readLong("SORTMAX"));
        // The list order is the saved field order: selected presets first, then custom fields,
        // with edited entries replaced at their positions.
        requestTempateBean.setItems(list);
        Log.e("saveEventTemplate", JsonUtil.objectToString(requestTempateBean));
        httpCilents.postBody(Url.ACCUPASS_SERVICE_SAVE_EVENT_TEMPLATE, JsonUtil.objectToString(requestTempateBean),
                new HttpCilents.WebServiceCallBack() {

                    @Override
                    public void callBack(int type, Object date) {
                        Log.e("saveEventTemplate", date.toString());

                        dismissProgress();
                        switch (type) {
                            case 0:
                                ResponseBooleanBean bean = (ResponseBooleanBean) JsonUtil.stringToObject(date.toString(), ResponseBooleanBean.class);
                                if (bean.getCode()) {
                                    ToastUtils.showShort("表单单保存成功");
                                    // The saved list is handed to other subscribers before this
                                    // screen closes.
                                    EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_FROM_CODE,list,1));
                                    finish();
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                                break;
                            case 1:
                                ToastUtils.showShort(date.toString());
                                break;
                        }

                    }
                });
    }

    private void showField() {
        // With no presets loaded yet this only starts a load, so the user has to tap again to see
        // the pop-up.
        if (templatelist == null || templatelist.size() == 0) {
            loadFromData();
            return;
        }
        if (popupWindow != null) {
            popupWindow.show();
        } else {
            popupWindow.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer delivers events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row callback from the adapter: type 1 opens the matching editor for itemBean and remembers
     * it in upBean; any other type removes the row from the form.
     */
    @Override
    public void onClickFromListener(int type, FromItemBean itemBean) {
        if (type == 1) {

            // The multi-line type title opens AddMultiLineActivity and every other type opens
            // AddSingleLineActivity; both get the bean under EDIT_FIELD_SINGLE_CODE.
            switch (itemBean.getTypetitle()) {
                case "多行文本框":
                    upBean = itemBean;
                    Intent intent = new Intent(RegistrationFormActivity.this, AddMultiLineActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EDIT_FIELD_SINGLE_CODE",itemBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                default:
                    upBean = itemBean;
                    Intent intents = new Intent(RegistrationFormActivity.this, AddSingleLineActivity.class);
                    Bundle bundles = new Bundle();
                    bundles.putSerializable("EDIT_FIELD_SINGLE_CODE",itemBean);
                    intents.putExtras(bundles);
                    startActivity(intents);
                    break;
            }


        } else {
            list.remove(itemBean);
            // sort decides the kind of item: below 9999 it counts as custom and is also dropped
            // from customizeList; above 9999 it is a preset, so the tag with the same key is
            // cleared to keep the picker in step. An item whose sort is exactly 9999 is only
            // removed from list.
            if (itemBean.getSort()<9999){
                list.remove(itemBean);
                customizeList.remove(itemBean);
            }else{
                list.remove(itemBean);
                if (itemBean.getSort()>9999){
                    for (int i = 0; i < templatelist.size(); i++) {
                        if (templatelist.get(i).getKey().equals(itemBean.getKey())) {
                            flowTagLayout.clearOption(i);
                        }


                    }
                }
            }

            adapter.notifyDataSetChanged();


        }
    }


}
