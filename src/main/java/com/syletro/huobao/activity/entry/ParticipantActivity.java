/*
 * Android screen that adds one participant to the current event. On creation it shows progress,
 * loads the event's ticket types and keeps only the bookable ones, then loads the form items and
 * builds one input view per item into the list header. The user picks a ticket type, fills in
 * name, phone and email, and answers the form; `returnParticipantTemplate` stores each answer back
 * into `fromItemBeans` by position. Confirming validates the fixed fields, packs the non-empty
 * answers as key/value pairs and posts them. On success it clears the inputs, rebuilds the form
 * views and broadcasts a `ChangeType` event on EventBus.
 */
package com.syletro.huobao.activity.entry;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.ParticipantTemplateListAdapter;
import com.syletro.huobao.adapter.ParticipantTicketAdapter;
import com.syletro.huobao.inter.ActivityFromItemListListener;
import com.syletro.huobao.inter.ActivityTicketInfoListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.ParticipantTemplateListAdapterListener;
import com.syletro.huobao.inter.ParticipantTicketAdapterListener;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.response.MapBean;
import com.syletro.huobao.model.response.ResponseImporTicketBean;
import com.syletro.huobao.ui.dialog.SingleLineDialog;
import com.syletro.huobao.util.AddParticipantsUtils;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.RegexUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.widget.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加参与者
 */
public class ParticipantActivity extends BaseActivity implements View.OnClickListener,ParticipantTicketAdapterListener, ParticipantTemplateListAdapterListener {

    private ImageButton mIv_back;
    private ListView mLv_from;
    private Button mBt_confirm_add;

    /**
     * Adapter receives the empty list created in `bindViews`; it is emptied again through
     * `cleanItems` after a successful add.
     */
    private ParticipantTemplateListAdapter templateListAdapter;
    private ParticipantTicketAdapter ticketAdapter;

    /**
     * Ticket types the user may pick, after filtering in `initTickets`; stays null until a
     * non-empty ticket response arrives.
     */
    private List<TicketTypeBean> ticketList;
    /**
     * Form definition, where each item's input holds the user's answer; list indexes match the
     * positions passed to the dynamic views and reported back in `returnParticipantTemplate`.
     */
    private List<FromItemBean> fromItemBeans;
    private CheckBox mCk_free;
    private CheckBox mCk_sales;
    private LinearLayout ll_view_head;
    private TextView tvSelectTicket;
    private EditText tvName;
    private EditText tvPhone;
    private EditText tvEmail;
    /**
     * Dynamic views currently added to `ll_view_head`, kept so `initCancelView` can remove exactly
     * those.
     */
    private List<View> views;
    private List<Object> listVh;
    private AddParticipantsUtils.VHRadio vhRadio;
    private AddParticipantsUtils.VHCheckBox vhCheckBox;
    private AddParticipantsUtils.VHDate vhDate;

    private View headView;

    private String name;
    private String phone;
    private String email;

    private PopWindow popWindowTicket;
    private ListView lvTicket;
    private SingleLineDialog singleLineDialog;
    private List<String> ticketStrs;
    private ResponseImporTicketBean postBean;

    /**
     * Sn of the chosen ticket type as a string; `addConfirm` treats empty as "no ticket chosen".
     */
    private String sn;
    private TicketTypeBean ticketBean;
    private AddParticipantsUtils.VHTextArea vhTextArea;
    private AddParticipantsUtils.VHInput vhInput;

    /**
     * `bindViews` must run before `initData`, because the network callbacks write into
     * `ll_view_head` and the header views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participant);
        bindViews();
        initData();
    }

    /**
     * Chains two requests: the form items are requested only inside the ticket callback, and the
     * progress dialog is dismissed only once the form views are built.
     */
    private void initData() {
        //dialog加载
        showProgress();
        LoadDataNetUtil.getInstance().loadALLTickets(EventUtils.getEventId(), new ActivityTicketInfoListener() {
            @Override
            public void ticketList(List<TicketTypeBean> ticketList) {
                //将票种实体转化
                initTickets(ticketList);
                LoadDataNetUtil.getInstance().loadFromData(EventUtils.getEventId(), new ActivityFromItemListListener() {
                    @Override
                    public void returnFromItemList(List<FromItemBean> fromItems) {
                        // Replaces the field with the list from the response, so later lookups by
                        // position use the loaded items.
                        fromItemBeans = fromItems;
                        initAddView();
                        //dialog移除
                        dismissProgress();
                    }
                });
            }
        });
    }

    /**
     * Builds a fresh filtered list, so each call drops the earlier result; on empty input it
     * returns early and leaves the previous list, or null, in place.
     */
    private void initTickets(List<TicketTypeBean> ticketList) {
        if (DataUtils.isEmpty(ticketList)) {
            return;
        }
        this.ticketList = new ArrayList<>();
        for (int i = 0; i < ticketList.size(); i++) {
            if (ticketList.get(i).getStatus()==1){
                //不显示状态为1的票种
                continue;
            }
            // Sold-out check, for example quantity "100" with 100 sold is skipped, while quantity
            // "0" is never treated as sold out; a quantity string that is not an integer makes
            // `Integer.valueOf` throw.
            if (Integer.valueOf(ticketList.get(i).getQuantity()) != 0 && Integer.valueOf(ticketList.get(i).getQuantity()) == ticketList.get(i).getSoldnumber()){
                //不显示已售罄的票种(库存不为0且卖出数等于库存)
                continue;
            }
            // With no start date the ticket is kept whatever its end date; otherwise the current
            // time must lie strictly between start and end.
            if (DataUtils.isEmpty(ticketList.get(i).getOrderavleDateStart())) {
                this.ticketList.add(ticketList.get(i));
            } else {
                if (TimeUtil.TryParserDateStr(ticketList.get(i).getOrderavleDateStart()).getTime() < new Date().getTime()
                        && TimeUtil.TryParserDateStr(ticketList.get(i).getOrderavleDateEnd()).getTime() > new Date().getTime()) {
                    this.ticketList.add(ticketList.get(i));
                }
            }
        }
    }

    /**
     * Maps each form item type to a view holder: "input", "email" and "number" share the input
     * layout; "select" and "radio" both use the radio holder; "date", "checkbox" and "textarea"
     * have their own; any other type falls back to the generic holder. The loop index is passed to
     * `setData` so answers can be matched to `fromItemBeans`.
     */
    private void initAddView() {
        // A new list each time, so views from an earlier build must already be removed through
        // `initCancelView`, or they stay in the header untracked.
        views = new ArrayList<View>();
        for (int i = 0; i < fromItemBeans.size(); i++) {
            View view = null;
            switch (fromItemBeans.get(i).getType()) {
                case "input": {
                    AddParticipantsUtils.VHInput input = new AddParticipantsUtils.VHInput();
                    view = input.VHInput(R.layout.vh_layout_input,ParticipantActivity.this,this);
                    input.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "select": {
                    AddParticipantsUtils.VHRadio radio = new AddParticipantsUtils.VHRadio();
                    view = radio.VHRadio(R.layout.vh_layout_data,ParticipantActivity.this,this);
                    radio.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "radio": {
                    AddParticipantsUtils.VHRadio radio = new AddParticipantsUtils.VHRadio();
                    view = radio.VHRadio(R.layout.vh_layout_data,ParticipantActivity.this,this);
                    radio.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "date": {
                    AddParticipantsUtils.VHDate date = new AddParticipantsUtils.VHDate();
                    view = date.VHDate(R.layout.vh_layout_data,ParticipantActivity.this,this);
                    date.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "checkbox": {
                    AddParticipantsUtils.VHCheckBox box = new AddParticipantsUtils.VHCheckBox();
                    view = box.VHCheckBox(R.layout.vh_layout_chekbox,ParticipantActivity.this,this);
                    box.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "email": {
                    AddParticipantsUtils.VHInput input = new AddParticipantsUtils.VHInput();
                    view = input.VHInput(R.layout.vh_layout_input,ParticipantActivity.this,this);
                    input.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "textarea": {
                    AddParticipantsUtils.VHTextArea area = new AddParticipantsUtils.VHTextArea();
                    view = area.VHTextArea(R.layout.vh_layout_text_area,ParticipantActivity.this,this);
                    area.setData(i,fromItemBeans.get(i));
                    break;
                }
                case "number": {
                    AddParticipantsUtils.VHInput input = new AddParticipantsUtils.VHInput();
                    view = input.VHInput(R.layout.vh_layout_input,ParticipantActivity.this,this);
                    input.setData(i,fromItemBeans.get(i));
                    break;
                }
                default:
                    AddParticipantsUtils.VHOther vhOther = new AddParticipantsUtils.VHOther();
                    view = vhOther.VHOther(R.layout.vh_layout_other,ParticipantActivity.this,this);
                    vhOther.setData(i,fromItemBeans.get(i));
            }
            // Views that `DataUtils` reports as empty are neither tracked nor added.
            if (!DataUtils.isEmpty(view)) {
                views.add(view);
                ll_view_head.addView(view);
            }
        }


    }

    /**
     * Removes only the views recorded in `views`; the fixed name, phone and email fields in the
     * header are untouched.
     */
    private void initCancelView() {
        for (int i = 0; i < views.size(); i++) {
            ll_view_head.removeView(views.get(i));
        }
    }

    /**
     * Toasts and returns when no ticket type qualifies. The dialog is created once, on the first
     * call, with the names built then; later calls reuse it and pass the current selection text so
     * it can be shown as chosen.
     */
    private void showTicketInfo() {
        if (DataUtils.isEmpty(ticketList)) {
            ToastUtils.showShort("暂无有效票种可添加");
            return;
        }
        ticketStrs = new ArrayList<>();
        for (int i = 0; i < ticketList.size(); i++) {
            ticketStrs.add(ticketList.get(i).getName());
        }
        if (singleLineDialog == null) {
            singleLineDialog = new SingleLineDialog("请选择票种", ParticipantActivity.this, ticketStrs, new SingleLineDialogListener() {
                @Override
                public void returnSuccess(int position, String pram) {
                    // The dialog position indexes `ticketList` directly, which works because
                    // `ticketStrs` was built in the same order.
                    ticketBean = ticketList.get(position);
                    sn = String.valueOf(ticketBean.getSn());
                    tvSelectTicket.setText(ticketBean.getName());
                }
            });
            singleLineDialog.show("");
        }else{
            singleLineDialog.show(tvSelectTicket.getText().toString());
        }

    }

    /**
     * The fixed fields and the dynamic form live in a header view added to the ListView, so they
     * scroll together with the list.
     */
    private void bindViews() {
        mIv_back = (ImageButton) findViewById(R.id.iv_back);
        mLv_from = (ListView) findViewById(R.id.lv_from);
        mBt_confirm_add = (Button) findViewById(R.id.bt_confirm_add);

        headView = UIUtils.inflate(this, R.layout.part_list_head);
        tvSelectTicket = (TextView) headView.findViewById(R.id.tv_select_ticket);
        mCk_free = (CheckBox) headView.findViewById(R.id.ck_free);
        mCk_sales = (CheckBox) headView.findViewById(R.id.ck_sales);
        //动态布局
        ll_view_head = (LinearLayout) headView.findViewById(R.id.ll_view_head);

        //赋值
        tvName = (EditText) headView.findViewById(R.id.et_name);
        tvPhone = (EditText) headView.findViewById(R.id.et_phone);
        tvEmail = (EditText) headView.findViewById(R.id.et_email);

        // Added before `setAdapter`, which older Android versions require for ListView headers.
        mLv_from.addHeaderView(headView);




        fromItemBeans = new ArrayList<>();
        templateListAdapter = new ParticipantTemplateListAdapter(ParticipantActivity.this,fromItemBeans,this);
        mLv_from.setAdapter(templateListAdapter);


        mIv_back.setOnClickListener(this);
        mCk_free.setOnClickListener(this);
        mCk_sales.setOnClickListener(this);
        tvSelectTicket.setOnClickListener(this);
        mBt_confirm_add.setOnClickListener(this);

        // 设置滑动监听
        mLv_from.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        //隐藏键盘
                        KeyboardUtils.hideSoftInput(ParticipantActivity.this);
                        break;
                    case SCROLL_STATE_FLING:
                        KeyboardUtils.hideSoftInput(ParticipantActivity.this);
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

    }

    /**
     * The free and sales checkboxes uncheck each other on click, so at most one stays checked,
     * though both may end up unchecked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm_add ://确认添加
               addConfirm();
                break;
            case R.id.ck_free ://免费票
                mCk_sales.setChecked(false);
                break;
            case R.id.ck_sales ://销售票
                mCk_free.setChecked(false);
                break;
            case R.id.iv_back ://返回
                onBackPressed();
                break;
            case R.id.tv_select_ticket: //选择票种
                showTicketDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 确认新增
     */
    private void addConfirm() {
        // Checks run in the order ticket, name, phone, phone length, email, email format; the
        // first failure shows a message dialog and stops the add.
        name = tvName.getText().toString();
        phone = tvPhone.getText().toString();
        email = tvEmail.getText().toString();

        if (DataUtils.isEmpty(sn)){
            showMsgDialog("请选择票种");
            return;
        }
        if (DataUtils.isEmpty(name)){
            showMsgDialog("请输入名字");
            return;
        }
        if (DataUtils.isEmpty(phone)){
            showMsgDialog("请输入手机号");
            return;
        }
        // Only spaces are stripped before counting, so "138 0013 8000" passes as 11 characters
        // while "138-0013-8000" counts 13 and fails; the phone is posted with its original
        // spacing.
        if (phone.replace(" ", "").length() != 11) {
            showMsgDialog( "请输入正确的手机号");
            return;
        }
        if (DataUtils.isEmpty(email)){
            showMsgDialog("请输入邮箱");
            return;
        }
        if (!RegexUtils.isEmail(email)){
            showMsgDialog("请输入正确的邮箱");
            return;
        }

        // Only answered items are sent; for example items with keys "a" and "b" where only "a" has
        // input give a single pair ("a", its input).
        List<MapBean> map = new ArrayList<>();
        //将表单中不为空的数据装填到列表中
        for (int i = 0; i < fromItemBeans.size(); i++) {
            if (!DataUtils.isEmpty(fromItemBeans.get(i).getInput())) {
                map.add(new MapBean(fromItemBeans.get(i).getKey(),fromItemBeans.get(i).getInput()));
            }

        }





        postBean = new ResponseImporTicketBean();
        postBean.setActivityId(EventUtils.getEventId());
        postBean.setSn(sn);
        postBean.setName(name);
        postBean.setPhone(phone);
        postBean.setEmail(email);
        postBean.setItems(map);
        Log.d("postBean",JsonUtil.objectToString(postBean));
        //dialog加载
        showProgress();
        // The progress dialog is dismissed in both callbacks; only success resets the form and
        // notifies other listeners.
        LoadDataNetUtil.getInstance().addParticipants(postBean, new NetRequestReturnListener() {
            @Override
            public void Success(String msg) {
                //dialog移除
                dismissProgress();
                ToastUtils.showShort(msg);
                //添加成功后 清空所有数据
                viewCancel();
                // Other subscribers of `ChangeType` are told the participant data changed.
                EventBus.getDefault().post(new ChangeType("改变数据"));
            }

            @Override
            public void Error(String msg) {
                ToastUtils.showShort(msg);
                //dialog移除
                dismissProgress();
            }
        });

    }

    /**
     * Resets the text fields, the adapter items and every stored answer, then rebuilds the form
     * views so they show blank values. The chosen ticket (`sn` and its label) is kept for the next
     * add.
     */
    private void viewCancel() {
        tvName.setText("");
        tvEmail.setText("");
        tvPhone.setText("");
        templateListAdapter.cleanItems();
        for (int i = 0; i < fromItemBeans.size(); i++) {
            fromItemBeans.get(i).setInput(null);
        }
        // Old views must be removed before `initAddView` replaces the `views` list that tracks
        // them.
        initCancelView();
        initAddView();
    }

    /**
     * Fetches ticket types again only when none are loaded; if the reload still yields nothing,
     * `showTicketInfo` shows the "no valid ticket type" toast.
     */
    private void showTicketDialog() {
        //如果票种列表为空，重新请求
        if (DataUtils.isEmpty(ticketList)){
            showProgress();
            LoadDataNetUtil.getInstance().loadALLTickets(EventUtils.getEventId(), new ActivityTicketInfoListener() {
                @Override
                public void ticketList(List<TicketTypeBean> ticketList) {
                    initTickets(ticketList);
                    showTicketInfo();
                    dismissProgress();
                }
            });
        }else{
            showTicketInfo();
        }
    }

    @Override
    public void returnTicket(TicketTypeBean bean) {
        ticketBean = bean;
        sn = String.valueOf(bean.getSn());
        tvSelectTicket.setText(bean.getName());
        popWindowTicket.dismiss();
    }

    @Override
    public void returnParticipantTemplate(int position,FromItemBean fromItemBean,String id) {
        Log.d("ParticipantTemplate",position+"           "+id);
        fromItemBeans.get(position).setInput(id);

    }
}
