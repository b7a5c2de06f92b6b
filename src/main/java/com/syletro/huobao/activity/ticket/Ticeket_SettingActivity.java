/*
 * Shows the ticket types of one event in a list and lets the organizer add, pause and delete them,
 * with a footer for payment, refund and invoicing settings. loadData takes the event id from the
 * intent's ENTITY extra or from the stored activityId, then loadTicketInfo fetches the tickets,
 * caches the parsed JSON in MMKV, fills the shared list and view model, and derives the payment
 * label and refund text. Settings are picked in dialogs and other screens whose results come back
 * as PublishChangeType events in onEventMainThread; that handler either reloads the list or
 * updates local state, and a payment change is saved at once through saveReason. The list is
 * posted to other listeners with ADD_TICKET_TYPE_CODE after each load, on bt_next and on back.
 * loadData and all callbacks use views bound in initView, so initView has to run first.
 */
package com.syletro.huobao.activity.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.CreateActiivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.ticket.model.TicketSettingViewModel;
import com.syletro.huobao.adapter.Ticket_settingAdapter;
import com.syletro.huobao.base.BaseActivity;
import com.syletro.huobao.base.DialogFragment;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.databinding.TicketFootBinding;
import com.syletro.huobao.databinding.TicketXinxiBinding;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.RequestEventTicketBean;
import com.syletro.huobao.model.TicketManageEntity;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.model.response.RequestFiletBean;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.BasicDialogExt;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.lib_base.entity.RefundTypeSlotEntity;
import com.syletro.lib_base.inter.OnClickItemListener;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.lib_base.util.MMKVUtils;
import com.syletro.lib_base.util.NewAppConfig;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the ticket list as an XListView whose footer holds the settings views, and is both the
 * click listener for those views and the adapter's callback for delete, pause and start on a row.
 */
public class Ticeket_SettingActivity extends BaseActivity<TicketXinxiBinding, TicketSettingViewModel>
        implements XListView.IXListViewListener, View.OnClickListener, Ticket_settingAdapter.TicketCallBackListener {

    public Ticket_settingAdapter adapter;
    public View footview;
    private LinearLayout ll_set_refund;
    private LinearLayout ll_payment_settings;
    private AppCompatTextView tv_payment_settings;

    public ImageView ivBack;
    public TextView tvTitle;
    public Button btSave;

    public Button btShouxufei;
    public XListView mListview;
    /**
     * Event id used for the load and for ticket save requests; when it is empty no load happens.
     */
    private String activityId;
    /**
     * Starts empty and is handed to the adapter in initView; loadTicketInfo replaces it with the
     * server list and assigns the same instance to adapter.list, so the activity and adapter share
     * one list.
     */
    public List<TicketTypeBean> list = new ArrayList<TicketTypeBean>();
    public TextView tvCreate;
    public TextView tv_fees;
    /**
     * Event passed as ENTITY in the intent; may be null, and every status check treats null as a
     * status other than 1.
     */
    private ActivityContentBean activityContentBean;

    /**
     * true 支持 false不支持
     */
    private boolean isRefund = true;
    /**
     * Footer binding whose vm and presenter are set in initView; loadTicketInfo forces its pending
     * bindings right after updating the view model.
     */
    private TicketFootBinding footBinding;


    @Override
    public int getLayoutResId() {
        return R.layout.ticket_xinxi;
    }

    @Override
    public void loadData(boolean isRefresh) {

        tvTitle.setText("设置您的票种");
        btSave.setVisibility(View.INVISIBLE);

        isNext = false;
        // The intent extra takes priority; the stored activityId is read only when no ENTITY was
        // passed.
        activityContentBean = (ActivityContentBean) getIntent().getSerializableExtra("ENTITY");

        if (activityContentBean != null) {
            activityId = activityContentBean.getId();
        } else {
            activityId = AccupassApplication.sharedUtils.readString("activityId");
        }
        // With an empty id no request is sent, so the list stays empty and the footer keeps its
        // initial state.
        if (!DataUtils.isEmpty(activityId)) {
            loadTicketInfo();
        }

    }

    /**
     * Fetches the event's ticket info and rebuilds the screen from it. The cached
     * TicketManageEntity is cleared first, so after a failed or empty response the cache holds an
     * empty string and not an earlier result.
     */
    private void loadTicketInfo() {
        MMKVUtils.put("TicketManageEntity", "");
        showPleaseDialog();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));

        LoadDataNetUtil.getInstance().getData(Url.ACCUPASS_SERVICE_GET_ACTIVITY_TICLET_INFO, params,
                new NetRequestReturnListener() {

                    @Override
                    public void Success(String result) {
                        dismissPleaseDialog();
                        //更新列表
                        if (GeneralUtils.isNotNullOrZeroLenght(result)) {
                            // Epoch placeholder timestamps are removed from the raw JSON before
                            // parsing, so a quoted value of that form reaches the entity as an
                            // empty string.
                            TicketManageEntity items = JSON.parseObject(result.replace("1970-01-01T00:00:00Z", ""), TicketManageEntity.class);
                            MMKVUtils.put("TicketManageEntity", JSON.toJSONString(items));
                            // For an empty entity only stored values change: TICKET_SN becomes -5
                            // and the toll-tickets flag becomes true; the screen is left as it
                            // was.
                            if (DataUtils.isEmpty(items)) {
                                AccupassApplication.sharedUtils.writeLong("TICKET_SN", -5);
                                AccupassApplication.sharedUtils.writeBoolean(Config.Including_toll_tickets, true);
                            } else {
                                getMBinding().llAdd.setVisibility(View.VISIBLE);
                                tvCreate.setVisibility(View.GONE);
                                getMBinding().btCreate.setVisibility(View.VISIBLE);
                                tv_fees.setVisibility(View.GONE);
                                // TICKET_SN stores the ticket count, with -5 used for zero; e.g.
                                // three tickets store 3 and an empty list stores -5.
                                AccupassApplication.sharedUtils.writeLong("TICKET_SN", items.getTicket().size() != 0 ?
                                        items.getTicket().size() : -5);
                                list = items.getTicket();
                                adapter.list = list;
                                adapter.notifyDataSetChanged();
                                mViewModel.showTicketSetting(items, activityContentBean);
                                footBinding.executePendingBindings();
                                // Other listeners get the freshly loaded list on every successful
                                // load, not only when the screen closes.
                                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_TICKET_TYPE_CODE, list));
                                //state:0收费 1免费
                                int state = 1;
                                for (int i = 0; i < list.size(); i++) {
                                    if (Double.valueOf(list.get(i).getAmount()) > 0) {
                                        state = 0;
                                    }
                                }

                                // Mode mapping: an event with status 1 and mode -1 shows as 1, and
                                // any mode that is a substring of "0,3", such as 0 or 3, also
                                // shows as 1; other values such as 2 are kept as received.
                                if (GeneralUtils.isNotNullOrZeroLenght(items.getAcquiringMode())) {
                                    isPaymentSetting = items.getAcquiringMode();
                                    if (activityContentBean != null && activityContentBean.getStatus() == 1
                                            && items.getAcquiringMode().equals("-1")) {
                                        isPaymentSetting = "1";
                                    } else if ("0,3".contains(items.getAcquiringMode())) {
                                        isPaymentSetting = "1";
                                    }
                                    // Only modes 1 and 2 change the label; any other value leaves
                                    // the footer text as it was.
                                    if (isPaymentSetting.equals("1")) {
                                        tv_payment_settings.setText("委托示例平台票务代理（可立即售票）");
                                    } else if (isPaymentSetting.equals("2")) {
                                        tv_payment_settings.setText("开通商户号自营收款");
                                    }
                                }
                                // Refund settings are applied only when the response has a refund
                                // type and at least one ticket is paid; with only free tickets the
                                // refund row keeps its previous visibility.
                                if (!DataUtils.isEmpty(items.getType()) && state == 0) {
                                    AccupassApplication.sharedUtils.writeBoolean(Config.Including_toll_tickets, false);
                                    ll_set_refund.setVisibility(View.VISIBLE);
                                    if (state == 1) {
                                        AccupassApplication.sharedUtils.writeBoolean(Config.Including_toll_tickets, true);
                                    }
                                    // loadedRefundType keeps the server type, so a later save
                                    // without a new refund choice sends the same type back.
                                    mViewModel.getRefundType().set(items.getType());
                                    loadedRefundType = items.getType();
                                    // Type 0 is the only refundable type here; 1, 3, 4 and any
                                    // other value count as not refundable and keep the server
                                    // reason.
                                    if (items.getType().equals("0")) {
                                        isRefund = true;
                                    } else {
                                        isRefund = false;
                                    }
                                    if (isRefund) {
                                        refundReason = "";
                                    } else {
                                        refundReason = items.getReason();
                                    }
                                    // Errors while building the refund text, such as a reason that
                                    // does not parse into time slots, are only logged; the list
                                    // and payment label already applied stay on screen.
                                    try {
                                        initRefundDesc(items);
                                    } catch (Exception e) {
                                        KLog.INSTANCE.e(e.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void Error(String message) {
                        // On failure the server message is shown and the list and footer keep what
                        // they showed before.
                        dismissPleaseDialog();
                        toastSuccess(message);
                    }
                });

    }

    /**
     * Picks the footer refund title and description from the refund type: 1 no refund, 3
     * time-tiered fees, 4 refund on check-in, any other value the platform-managed refund. For
     * type 1 and the fallback case the text also depends on the acquiring mode, where 2 means
     * merchant collection. Each text is fetched from NewAppConfig by a one-letter key together
     * with a literal text.
     */
    private void initRefundDesc(TicketManageEntity items) {
        String title = "支持条件退";
        String desc = "";
        if (items.getType().equals("1")) {
            title = "不支持退款";
            if (items.getAcquiringMode().equals("2")) {
                desc = NewAppConfig.INSTANCE.getActRemind("h", "本活动不支持退款，由于活动门票非普通商品，其承载的文化服务具有时效性、稀缺性，不支持退换；如因特殊原因需退款，请咨询主办方。");
            } else {
                desc = NewAppConfig.INSTANCE.getActRemind("i", "本活动不支持退款，由于活动门票非普通商品，其承载的文化服务具有时效性、稀缺性，不支持退换。");
            }
        } else if (items.getType().equals("3")) {
            desc = NewAppConfig.INSTANCE.getActRemind("m", "因票品的稀缺性及时效性特点，退票将影响二次销售；主办方将根据您的退票时间收取相应手续费，感谢您的理解!");
            // Without a reason only the general tiered text is shown; with one, the reason is
            // parsed as a JSON array of time slots and one bullet line is added per slot.
            if (GeneralUtils.isNotNullOrZeroLenght(items.getReason())) {
                desc += "具体规则如下：";
                final List<RefundTypeSlotEntity> time = AppUtil.INSTANCE.parseArray(items.getReason(), RefundTypeSlotEntity.class);
                for (RefundTypeSlotEntity te : time) {
                    String s;
                    // Rate 0 prints only the slot end as the full-refund deadline, rate 100 prints
                    // only the slot start as the point after which no refund is given, and any
                    // other rate prints start, end and the percentage; e.g. rate 20 gives a line
                    // ending in 需20%手续费.
                    if (te.getRate().equals("0")) {
                        s = "在" + TimeUtil.mdhmFormat.format(new Date(TimeUtil.formatTimeYYYYMMDD(te.getSlotEnd()))) + "之前申请，可全额退款";
                    } else if (te.getRate().equals("100")) {
                        s = "在" + TimeUtil.mdhmFormat.format(new Date(TimeUtil.formatTimeYYYYMMDD(te.getSlotStart()))) + "之后，不支持退票";
                    } else {
                        s = "在" + TimeUtil.mdhmFormat.format(new Date(TimeUtil.formatTimeYYYYMMDD(te.getSlotStart()))) + " - " + TimeUtil.mdhmFormat.format(new Date(TimeUtil.formatTimeYYYYMMDD(te.getSlotEnd()))) + "申请，需" + te.getRate() + "%手续费";
                    }
                    desc += "\n" + " · " + s;
                }
            }

        } else if (items.getType().equals("4")) {
            // The two check-in texts are joined directly, with no separator between them.
            title = "签到全额退";
            desc = "";
            desc += NewAppConfig.INSTANCE.getActRemind("n", "本活动支持“签到全额退款”，即到场参加活动时扫描电子票签到，票款将在24小时内原路返还到支付账户");
            desc += NewAppConfig.INSTANCE.getActRemind("o", "缺席不退，即未到场签到的，则视为放弃，票款不退还，归主办方所有，请确认行程后购买！");
        } else {
            title = "委托示例平台退款";
            if (items.getAcquiringMode().equals("2")) {
                desc = NewAppConfig.INSTANCE.getActRemind("f", "本活动支持退款，如需退款，请在活动开始时间的24小时之前联络主办方申请。");
            } else {
                desc = NewAppConfig.INSTANCE.getActRemind("g", "本活动支持退款，如需退款，请于活动开始时间的24小时之前提交申请，24小时内不接受退款。退款时，示例平台将收取票价的10%作为退款服务手续费。");
            }
        }
        footBinding.tvRefundTitle.setText(title);
        footBinding.tvRefundDesc.setText(desc);
    }

    private boolean isNext;

    /**
     * Inflates the footer from TicketFootBinding with this activity as presenter, attaches it
     * under the list, binds the title bar and footer views and sets up the fee text.
     */
    @Override
    public void initView() {
        getMBinding().setVm(mViewModel);
        footBinding = TicketFootBinding.inflate(getLayoutInflater());
        footBinding.setVm(mViewModel);
        footBinding.setPresenter(this);
        footview = footBinding.getRoot();
        ll_set_refund = footview.findViewById(R.id.ll_set_refund);
        ll_payment_settings = footview.findViewById(R.id.ll_payment_settings);
        tv_payment_settings = footview.findViewById(R.id.tv_payment_settings);
        ll_payment_settings.setOnClickListener(this);
        mListview = findViewById(R.id.listview_ticket_xinxi);

        mListview.addFooterView(footview);
        mListview.setXListViewListener(this);

        ivBack = findViewById(R.id.button_fanhui);
        tvTitle = findViewById(R.id.tv_title);
        btSave = findViewById(R.id.feedback_rewrite);
        btShouxufei = footview.findViewById(R.id.shouxufei);
        tvCreate = footview.findViewById(R.id.tv_create_action);
        tv_fees = footview.findViewById(R.id.tv_fees);

        // The adapter starts with the still-empty list and this activity as the row callback for
        // delete, pause and start.
        adapter = new Ticket_settingAdapter(this, list, this);
        mListview.setAdapter(adapter);

        tvCreate.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tv_fees.setOnClickListener(this);

        // The fee text is styled by character index in three ranges: 0–11 is the label up to the
        // full-width colon at 14 in the title color, 11–30 is the fee rule including the trailing
        // space at 13 in green, and 30–34 is 查看更多 at 14 in the other green. Editing the literal
        // means recounting these offsets. The span onClick bodies are empty, so the spans only
        // affect styling.
        final SpannableString sp = new SpannableString("手续费(仅限付费票)：每张付费票收取票款金额2.5%+1元 查看更多");
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTextSize(UIUtils.dip2px(14));
                ds.setColor(ContextCompat.getColor(mContext, R.color.info_title));
            }

            @Override
            public void onClick(View widget) {

            }
        }, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTextSize(UIUtils.dip2px(13));
                ds.setColor(ContextCompat.getColor(mContext, R.color.txt_green_33));
            }

            @Override
            public void onClick(View widget) {

            }
        }, 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTextSize(UIUtils.dip2px(14));
                ds.setColor(ContextCompat.getColor(mContext, R.color.txt_green));
            }

            @Override
            public void onClick(View widget) {

            }
        }, 30, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_fees.setText(sp);
    }


    /**
     * Starts as -1, meaning no payment mode chosen yet; bt_next refuses to continue while it is -1
     * and any ticket is paid.
     */
    private String isPaymentSetting = "-1";//"1"平台代收款,"2"商家收款

    /**
     * Only stops the list's refresh and load-more indicators; no data is fetched here, since
     * reloads go through loadTicketInfo.
     */
    @Override
    public void onRefresh() {
        mListview.stopRefresh();
        mListview.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        mListview.stopRefresh();
        mListview.stopLoadMore();
    }

    /**
     * Handles clicks from views bound in initView and from ids like bt_next, bt_create or
     * ll_refund0 that get no listener here and reach this method only if a layout routes them to
     * the presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Payment and refund rows open the same organizer-select dialog with DATA_INT 3. When
            // every ticket is free the toll-tickets flag is set true first, while a paid ticket
            // leaves the flag unchanged. TYPE carries the current refund choice, and NEXT is false
            // only for an event with status 1.
            case R.id.ll_payment_settings:
            case R.id.ll_av_refund:
                int state = 1;
                for (int i = 0; i < list.size(); i++) {
                    if (Double.valueOf(list.get(i).getAmount()) > 0) {
                        state = 0;
                    }
                }
                if (state == 1) {
                    AccupassApplication.sharedUtils.writeBoolean(Config.Including_toll_tickets, true);
                }
                DialogFragment dialog3 = new DialogFragment();
                Bundle arg3 = new Bundle();
                arg3.putString("fragment", "/event/F_EVENT_ORG_SELECT");
                arg3.putBoolean("TYPE", isRefund);
                // Without activityContentBean the status is treated as not 1.
                arg3.putBoolean("NEXT", activityContentBean == null || activityContentBean.getStatus() != 1);
                arg3.putInt("DATA_INT", 3);
                dialog3.setArguments(arg3);
                if (dialog3.isAdded()) {
                    dialog3.dismiss();
                }
                dialog3.show(getSupportFragmentManager(), "oIntent");
                break;
            case R.id.tv_fees://手续费
                Intent intent2 = new Intent(mContext, WebActivity.class);
                intent2.putExtra("URL", "https://static.example/Content/v2.0/img/create-event/img_show_ex.png");
                intent2.putExtra("TITLE", "手续费说明");
                startActivity(intent2);
                break;
            case R.id.button_fanhui:
                onBackPressed();
                break;
            case R.id.tv_create_action:
            case R.id.bt_create:
                // Adds up all ticket quantities, e.g. 100 and 50 give 150, and stores the sum as
                // maxinstanceIs only when a maxinstance value other than -1 is stored;
                // Integer.valueOf throws on a quantity that is not an integer.
                int quantity = 0;
                for (int i = 0; i < list.size(); i++) {
                    quantity += Integer.valueOf(list.get(i).getQuantity());
                }
                if (AccupassApplication.sharedUtils.readInt(Config.maxinstance, -1) != -1) {
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstanceIs, quantity);
                }
                showCreateTicket();
                break;

            // Leaving needs a payment mode once any ticket is paid; with only free tickets the
            // screen can close while isPaymentSetting is still -1. The list is posted before
            // finish.
            case R.id.bt_next:
                int state2 = 1;
                for (int i = 0; i < list.size(); i++) {
                    if (Double.valueOf(list.get(i).getAmount()) > 0) {
                        state2 = 0;
                    }
                }
                if (state2 == 0 && isPaymentSetting.equals("-1")) {
                    ToastUtils.showShort("请完成收款设置");
                    return;
                }
                EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_TICKET_TYPE_CODE, list));
                finish();
                break;


            // These two only set the view model's refund type; isRefund stays as it was and
            // nothing is sent to the server.
            case R.id.ll_refund0:
                mViewModel.getRefundType().set("0");
                break;
            case R.id.ll_refund1:
                mViewModel.getRefundType().set("1");
                break;
            // Opens the refund settings fragment with DATA_INT 2; showCreateTicket opens the same
            // fragment without DATA_INT.
            case R.id.tv_refund_edit:
                Intent intent = new Intent(mContext, ContainerFmActivity.class);
                intent.putExtra("fragment", "/event/RefundSettings");
                intent.putExtra("DATA_INT", 2);
                mContext.startActivity(intent);
                break;

            case R.id.ll_org_invoicing://设置开票
                showOrgInvoicingDialog();
                break;
        }
    }

    /**
     * Asks for a ticket kind; 免费票 opens ticket creation directly. For the other choice, creation
     * opens with EDIT_TYPE 1 only when a paid ticket already exists, and with no paid ticket the
     * refund settings screen opens. Here state0 becomes 1 on a paid ticket, the reverse of state
     * in the other loops.
     */
    private void showCreateTicket() {
        BasicDialogExt.INSTANCE.showSingleLineDialog(2, this, new OnClickItemListener<String>() {
            @Override
            public void onItemClickListener(String s) {
                if (s.equals("免费票")) {
                    startActivity(new Intent(mContext, CreateActiivity.class));
                } else {
                    int state0 = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (Double.parseDouble(list.get(i).getAmount()) > 0) {
                            state0 = 1;
                        }
                    }
                    if (state0 != 0) {
                        startActivity(new Intent(mContext, CreateActiivity.class).putExtra("EDIT_TYPE", 1));
                    } else {
                        Intent intent = new Intent(mContext, ContainerFmActivity.class);
                        intent.putExtra("fragment", "/event/RefundSettings");
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Opens the invoicing dialog with DATA_INT 4. TYPE is true unless merchant collection (2) is
     * chosen, NEXT is true only when canEditTicketSet holds TRUE so a null counts as false, and
     * the current invoice rate and invoicing setting are passed as strings.
     */
    private void showOrgInvoicingDialog() {
        DialogFragment dialog4 = new DialogFragment();
        Bundle arg4 = new Bundle();
        arg4.putBoolean("TYPE", !isPaymentSetting.equals("2"));
        arg4.putBoolean("NEXT", Boolean.TRUE.equals(mViewModel.getCanEditTicketSet().get()));
        arg4.putString("INVOICERATE", mViewModel.getInvoiceRate().get());
        arg4.putString("ORGINVOICING", mViewModel.getOrgInvoicing().get());
        arg4.putInt("DATA_INT", 4);
        dialog4.setArguments(arg4);
        if (dialog4.isAdded()) {
            dialog4.dismiss();
        }
        dialog4.show(getSupportFragmentManager(), "FRAGMENT4");
    }


    /**
     * Reason sent with a non-refundable choice; it is reset to empty whenever refunds are
     * supported.
     */
    private String refundReason = "";
    /**
     * Refund type from the last load; a REFUND_SETTING_CODE event sets it to null, and saveReason
     * then falls back to type 1.
     */
    private String loadedRefundType;

    /**
     * Sends refund type, reason, payment mode and invoicing in one request, reading the event id
     * from shared storage and not from the activityId field. Both callbacks are empty, so nothing
     * on screen changes after the request.
     */
    private void saveReason() {
        RequestFiletBean re = new RequestFiletBean();
        re.setActivityId(AccupassApplication.sharedUtils.readString("activityId"));
        // A refundable choice sends type 0 and no reason; otherwise the loaded type is sent again,
        // e.g. a loaded 3 with tier slots stays 3, while a choice from the refund screen sends 1.
        if (isRefund) {
            re.setType("0");
        } else {
            re.setType(loadedRefundType != null ? loadedRefundType : "1");
            re.setReason(refundReason);
        }
        re.setAcquiringMode(isPaymentSetting);
        re.setOrgInvoicing(mViewModel.getOrgInvoicing().get());
        // The invoice rate is sent only when orgInvoicing is not 1; orgInvoicing must be non-null
        // here, since equals is called on it.
        if (!mViewModel.getOrgInvoicing().get().equals("1")) {
            re.setInvoiceRate(mViewModel.getInvoiceRate().get());
        }
        LoadDataNetUtil.getInstance().saveSetRefund(re, new NetRequestReturnListener() {

            @Override
            public void Success(String result) {
            }

            @Override
            public void Error(String message) {
            }
        });
    }

    /**
     * Takes results posted by other screens on the main thread. ADD_TICKET_CODE and
     * EDIT_TICKET_CODE hide the fee text and reload the list, REFUND_SETTING_CODE only updates
     * local refund state, PAYMENT_SETTING_CODE sets the mode and saves at once, and
     * PAYMENT_INVOICE_CODE passes the invoicing values to the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishChangeType p) {
        switch (p.getType()) {
            case PublishRequestCode.ADD_TICKET_CODE:
                tv_fees.setVisibility(View.GONE);
                loadTicketInfo();
                break;
            case PublishRequestCode.EDIT_TICKET_CODE:
                loadTicketInfo();
                tv_fees.setVisibility(View.GONE);
                break;
            case PublishRequestCode.REFUND_SETTING_CODE://设置退款方式
                isRefund = p.isRefund();
                // Clearing the loaded type makes saveReason send type 1 for any non-refundable
                // choice from here on.
                loadedRefundType = null;
                if (isRefund) {
                    refundReason = "";
                } else {
                    refundReason = p.getRefundReason();
                }
                break;
            case PublishRequestCode.PAYMENT_SETTING_CODE:
                // For this event code isRefund carries the payment choice: true is platform
                // collection (1) and false is merchant collection (2).
                if (p.isRefund()) {
                    isPaymentSetting = "1";
                    tv_payment_settings.setText("委托示例平台票务代理（可立即售票）");
                } else {
                    isPaymentSetting = "2";
                    tv_payment_settings.setText("开通商户号自营收款");
                }
                // The save also carries the current refund and invoicing state, because saveReason
                // builds the full request each time.
                saveReason();
                break;
            case PublishRequestCode.PAYMENT_INVOICE_CODE:
                mViewModel.showInvoicingSet(p.getOrgInvoicing(), p.getInvoiceRate());
                break;
        }
    }

    /**
     * Posts the current list after the default back handling, the same event bt_next sends, so
     * listeners get the latest tickets however the screen is left.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_TICKET_TYPE_CODE, list));
    }

    /**
     * A ticket with sales cannot be deleted. When SET_REFUND_EDIT is stored as false the last
     * remaining ticket cannot be deleted either; the default true allows it. The delete is sent as
     * a save of the whole ticket.
     */
    @Override
    public void delete(final TicketTypeBean items) {

        if (!AccupassApplication.sharedUtils.readBoolean("SET_REFUND_EDIT", true)) {
            if (list.size() == 1) {
                ToastUtils.showShort("活动报名至少需要一个票种，该票种不能删除");
                return;
            }
        }
        if (items.getSoldnumber() > 0) {
            ToastUtils.showShort("该票种已有购买用户，仅只能暂停发售");
            return;
        }
        // The status is set to 1 before the save request and set back to its previous value if the
        // request fails, so the local item matches the server either way.
        final int previousStatus = items.getStatus();
        items.setStatus(1);
        showPleaseDialog("票种删除中.....");

        RequestEventTicketBean re = new RequestEventTicketBean();
        re.setActivityId(activityId);
        re.setItems(items);
        LoadDataNetUtil.getInstance().loadPostBody(Url.ACCUPASS_SERVICE_SAVE_EVENT_TICKET, JsonUtil.objectToString(re),
                new NetRequestReturnListener() {

                    @Override
                    public void Success(String result) {
                        dismissPleaseDialog();
                        toastSuccess("票种删除成功");
                        // Removing from list also updates the adapter, which holds the same
                        // instance after a load; the refund row is then shown only while a paid
                        // ticket remains.
                        list.remove(items);
                        adapter.notifyDataSetChanged();
                        int state = 1;
                        for (int i = 0; i < list.size(); i++) {
                            if (Double.valueOf(list.get(i).getAmount()) > 0) {
                                state = 0;
                            }
                        }
                        if (state == 1) {
                            ll_set_refund.setVisibility(View.GONE);
                        } else {
                            ll_set_refund.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void Error(String message) {
                        dismissPleaseDialog();
                        items.setStatus(previousStatus);
                        toastSuccess(message);
                    }
                });
    }

    /**
     * Toggles the status before saving, so 0 becomes 1 and any other value becomes 0. On success
     * the whole list is reloaded from the server. On failure the same toggle runs again, which
     * restores 0 or 1, while another starting value comes back as 1.
     */
    @Override
    public void pause(final TicketTypeBean items) {
        showPleaseDialog();
        items.setStatus(items.getStatus() == 0 ? 1 : 0);
        RequestEventTicketBean re = new RequestEventTicketBean();
        re.setActivityId(activityId);
        re.setItems(items);
        LoadDataNetUtil.getInstance().loadPostBody(Url.ACCUPASS_SERVICE_SAVE_EVENT_TICKET, JsonUtil.objectToString(re),
                new NetRequestReturnListener() {

                    @Override
                    public void Success(String result) {
                        dismissPleaseDialog();
                        loadTicketInfo();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Error(String message) {
                        dismissPleaseDialog();
                        items.setStatus(items.getStatus() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        toastSuccess(message);
                    }
                });
    }

    @Override
    public void start(final TicketTypeBean items) {

    }
}
