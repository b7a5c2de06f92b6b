/*
 * Lets an event organiser send a paid SMS notice to one group of participants. On creation it
 * requests the recipient groups and SMS templates from the server, and the success callback turns
 * them into label lists for two single-choice dialogs. Picking a template fills the preview. A
 * template containing the "(填写原因)" marker is split into fixed head and foot text around an
 * editable reason. Sending is a fixed chain: confirmSend validates the choices, showSmsSure shows
 * a cost estimate, postSms sends the request, and loadUserInfo then refreshes the stored balance.
 */
package com.syletro.huobao.activity.entry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.ticket.BalanceDetailActivity;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.inter.ReturnResultBeanListener;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.GroupNotificationBean;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.response.ResultGroupNotificationBean;
import com.syletro.huobao.ui.dialog.BaseDialog;
import com.syletro.huobao.ui.dialog.SingleLineDialog;
import com.syletro.huobao.ui.widget.overscroll.HideScrollView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.bean.EventCmdEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own listener for clicks, root-layout changes and the notification-options
 * request; that request answers through the success and error methods at the end.
 */
public class GroupNotificationActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener, ReturnResultBeanListener {

	private ImageButton mIv_back;
	private HideScrollView scrollView;
	private Button mBt_confirm_send;
	private LinearLayout mLl_select_recipients, mLl_select_template;
	private TextView mTv_select_recipients, mTv_select_template, tv_balance, tv_hint;
	private TextView mTv_sms_head, mTv_sms_foot, mTv_sms_number, mTv_font_size;
	private SingleLineDialog rDialog, tDialog;
	private BaseDialog dialogSure;
	private TextView tvTitle, tvContent, mTv_recharge, mTv_balance_details;
	private Button btSure;
	private EditText mEt_reason;
	private HdxUserBean userBean;

	/**
	 * These hold the chosen recipient group and template. Both stay null until a dialog choice is
	 * made, and confirmSend refuses to continue without them.
	 */
	private GroupNotificationBean notice, template;
	/**
	 * Each label list is built in the same order as its bean list, so the index a dialog returns
	 * can be used directly on the bean list.
	 */
	private List<GroupNotificationBean> noticetypes, templates;
	private List<String> noticetypeStr, templatesStr;
	/**
	 * headStr and footStr hold the template text before and after the marker, and contentStr holds
	 * the typed reason. sms is the full text, used for the character count and the price estimate.
	 */
	private String headStr, footStr, contentStr, sms;
	private View activityRootView;
	private int screenHeight = 0;// 屏幕高度
	private int keyHeight = 0;// 判断软键盘弹起/收起的高度阈值
	/**
	 * Only the typed reason goes here, and it is sent as the "msg" parameter. Each template choice
	 * resets it to empty, so a template without a reason field sends an empty msg.
	 */
	private String msg = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_notification);
		initView();
		initData();
	}

	private void initData() {
		// The keyboard threshold is a third of the display height; a 1920 px display gives 640.
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		keyHeight = screenHeight / 3;

		// The progress indicator is dismissed by either the success or the error callback of this
		// request.
		showProgress();
		LoadDataNetUtil.getInstance().loadDataNotification(EventUtils.getEventId(), this);

		try {
			// This reads the user JSON cached under "HDX_USER", which loadUserInfo rewrites. If
			// parsing fails, a toast is shown and userBean may stay null, which the recharge
			// handler checks for.
			String strUserInfo = AccupassApplication.sharedUtils.readString("HDX_USER");
			if (!DataUtils.isEmpty(strUserInfo)) {
				userBean = (HdxUserBean) JsonUtil.stringToObject(strUserInfo, HdxUserBean.class);
				tv_balance.setText(DataUtils.isEmpty(userBean.getBalance()) ? "0" : userBean.getBalance());
			}
		} catch (Exception e) {
			ToastUtils.showShort("数据加载失败，请重新登录试试");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityRootView.addOnLayoutChangeListener(this);
	}

	private void initView() {
		scrollView = (HideScrollView) findViewById(R.id.scrollView);
		mIv_back = (ImageButton) findViewById(R.id.iv_back);
		mTv_recharge = (TextView) findViewById(R.id.tv_recharge);
		mTv_balance_details = (TextView) findViewById(R.id.tv_balance_details);
		mLl_select_recipients = (LinearLayout) findViewById(R.id.ll_select_recipients);
		mTv_select_recipients = (TextView) findViewById(R.id.tv_select_recipients);
		mLl_select_template = (LinearLayout) findViewById(R.id.ll_select_template);
		mTv_select_template = (TextView) findViewById(R.id.tv_select_template);
		mTv_sms_head = (TextView) findViewById(R.id.tv_sms_head);
		tv_balance = (TextView) findViewById(R.id.tv_balance);
		mEt_reason = (EditText) findViewById(R.id.et_reason);
		mTv_sms_foot = (TextView) findViewById(R.id.tv_sms_food);
		mTv_font_size = (TextView) findViewById(R.id.tv_font_size);
		mTv_sms_number = (TextView) findViewById(R.id.tv_sms_number);
		mBt_confirm_send = (Button) findViewById(R.id.bt_confirm_send);

		activityRootView = findViewById(R.id.root_layout);
		mIv_back.setOnClickListener(this);
		mBt_confirm_send.setOnClickListener(this);
		mTv_balance_details.setOnClickListener(this);
		mTv_recharge.setOnClickListener(this);
		mLl_select_recipients.setOnClickListener(this);
		mLl_select_template.setOnClickListener(this);
		// The keyboard is hidden only while the user is dragging and the scroll moves more than 5
		// px, so small jitters leave it open.
		scrollView.setOnScrollChangedListener(new HideScrollView.OnScrollChangedListener() {
			@Override
			public void onScrollChanged(Boolean isTouching, ScrollView scrollView, int x, int y, int oldx, int oldy) {
				// 上下滚动的时候,隐藏软键盘
				if (isTouching) {
					if (Math.abs(oldy - y) > 5) {
						KeyboardUtils.hideSoftInput(GroupNotificationActivity.this);
					}
				}
			}
		});

		mEt_reason.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			@Override
			public void afterTextChanged(Editable s) {
				// The reason is stored twice: contentStr is used by the send validation, and msg
				// is used by the request.
				contentStr = s.toString();
				msg = s.toString();
				// Before any template is chosen, headStr and footStr are null, so the count
				// includes the literal "null" text.
				sms = headStr+contentStr+footStr;
				// For example, with head "A" (1 character), a 4-character reason and foot "B",
				// this shows 4 typed and 6 in total.
				mTv_font_size.setText("当前输入 " + s.toString().length() + "  字,总字数"
						+ sms.length());
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}
		});
	}

	private void showTemplate() {
		// Clearing msg stops a reason typed for the previous template from being sent.
		msg = "";
		sms = template.getValue();
		if (sms.contains("(填写原因)")) {
			headStr = "";
			contentStr = "";
			footStr = "";
			// The parentheses are escaped because split takes a regex. "A(填写原因)B" yields head "A"
			// and foot "B". When the marker ends the text, split drops the trailing empty part,
			// leaving one element, so footStr stays "".
			String parts[] = sms.split("\\(填写原因\\)");
			headStr = parts[0];
			if (parts.length>1) {
				footStr = parts[1];
			}
			mEt_reason.setText("");
			mEt_reason.setVisibility(View.VISIBLE);
			mTv_sms_foot.setVisibility(View.VISIBLE);
			mTv_sms_head.setText("" + headStr);
			mTv_sms_foot.setText(""+ footStr);
			// Nothing has been typed yet, so the total is just the head plus the foot length.
			mTv_font_size.setText("当前输入 0  字,总字数"
					+ (headStr.length() + (footStr != null ? footStr.length() : 0)));
		} else {
			// A template without the marker is shown whole in the head view with the reason box
			// hidden; the cleared parts make the count equal sms.length().
			headStr = "";
			contentStr = "";
			footStr = "";
			mTv_sms_head.setText(sms);
			mTv_sms_foot.setText("");
			mEt_reason.setVisibility(View.GONE);
			mTv_sms_foot.setVisibility(View.VISIBLE);
			mTv_font_size.setText("总字数" + sms.length());
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.ll_select_recipients:
			// An empty template list means the first load has not succeeded yet. Both selectors
			// then repeat the request instead of opening a dialog, and the user must tap again
			// once it arrives.
			if (DataUtils.isEmpty(templates)) {
				showProgress();
				LoadDataNetUtil.getInstance().loadDataNotification(EventUtils.getEventId(), this);
			} else {
				selectRecipients();
			}
			break;
		case R.id.ll_select_template:
			if (DataUtils.isEmpty(templates)) {
				showProgress();
				LoadDataNetUtil.getInstance().loadDataNotification(EventUtils.getEventId(), this);
			} else {
				selectTemplate();
			}
			break;
		case R.id.bt_confirm_send:
			confirmSend();
			break;
		case R.id.tv_balance_details:
			startActivity(new Intent(this, BalanceDetailActivity.class));
			break;
		case R.id.tv_recharge:
			if (DataUtils.isEmpty(userBean)) {
				ToastUtils.showShort("无法获取用户信息，请重试");
				return;
			}
			Intent newsDetailIntent = new Intent(this, WebActivity.class);
			// The recharge page opens in WebActivity with the user's account passed as tids and
			// type 2.
			newsDetailIntent.putExtra("URL", "https://www.checkout.example/pay/checkout?tids=" + userBean.getAccount() + "&type=2");
			newsDetailIntent.putExtra("TITLE", "充值");
			startActivity(newsDetailIntent);
			break;
		default:
			break;
		}
	}
	private void confirmSend() {
	// The checks run in order, and the first failure shows a toast and stops. Only a fully valid
	// choice reaches the cost dialog.
	if (DataUtils.isEmpty(notice)) {
		ToastUtils.showShort("请选择收件人");
		return;
	}else if (DataUtils.isEmpty(template)) {
      ToastUtils.showShort("请选择短信模板");
	  return;
	}else if(template.getValue().contains("(填写原因)") && DataUtils.isEmpty(contentStr)) {
	  ToastUtils.showShort("请填写原因");
	  return;
	}else if(notice.getNum().equals("0")) {
	  ToastUtils.showShort("该名单列表中暂无有效参与者");
	  return;
	}
	showSmsSure();
	}
	 /**
	  * The request carries the event id, template id, typed reason and group id, with an empty
	  * ticketIds.
	  */
	 private void postSms() {
	  showProgress();
	  List params = new ArrayList<>();
	  params.add(new BasicNameValuePair("ticketIds", ""));
	  params.add(new BasicNameValuePair("activityId",  "" + EventUtils.getEventId()));
      params.add(new BasicNameValuePair("temNum", "" + template.getId()));
      params.add(new BasicNameValuePair("msg", "" + msg));
      params.add(new BasicNameValuePair("range", "" + notice.getId()));
      LoadDataNetUtil.getInstance().sendEventNotice(params, new SuccessErrorStringListener() {
		@Override
		public void success(String msg) {
			dismissProgress();
			ToastUtils.showShortCENTER(msg);
			// Sending charges the balance, so the user info is reloaded after a successful send.
			loadUserInfo();
		}
		@Override
		public void error(String msg) {
			dismissProgress();
			ToastUtils.showShortCENTER(msg);
		}
	   });
     }

	private void showSmsSure() {
		// Any dialog still showing is dismissed before a new one is built, so two never stack.
		if (dialogSure != null && dialogSure.isShowing()) {
			dialogSure.dismiss();
		}
		View view = UIUtils.inflate(this, R.layout.event_promotion_dialog);
		tvTitle = (TextView) view.findViewById(R.id.tv_title);
		tvContent = (TextView) view.findViewById(R.id.tv_content);
		tv_hint = (TextView) view.findViewById(R.id.tv_hint);
		btSure = (Button) view.findViewById(R.id.tv_sure);
		tvTitle.setText("温馨提示");
		btSure.setText("确认发送");
		// 每60字计一条短信,每条0.1元
		int i = (sms.length()-1)/60;
		int s = i+1;
		float unitPrice = Float.valueOf(s)*0.1f;
		// The total multiplies the per-recipient price by the parsed participant count; 50
		// recipients at 0.3 gives about 15.
		tvContent.setText("您本次共通知"+notice.getNum()+"参与者,每条"+unitPrice+"元"+"\n预计花费"+unitPrice*Integer.valueOf(notice.getNum())+"元");
		dialogSure = new BaseDialog(this, R.style.LodingDialog);
		dialogSure.setContentView(view);
		dialogSure.setCancelable(true);
		btSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the request starts, so the progress indicator appears
				// on its own.
				dialogSure.dismiss();
				postSms();
			}
		});
		dialogSure.show();
	}

	private void loadUserInfo() {
		LoadDataNetUtil.getInstance().loadEventManagementUserInfo(new HdxUserInfoListener() {
			@Override
			public void success(HdxUserBean infoBean) {
				userBean = infoBean;
				// The fresh user JSON is written back under the same key that initData reads. An
				// EventBus event is then posted for other subscribers.
				AccupassApplication.sharedUtils.writeString("HDX_USER", JsonUtil.objectToString(infoBean));
				tv_balance.setText(DataUtils.isEmpty(userBean.getBalance()) ? "0" : userBean.getBalance());
				EventBus.getDefault().post(new EventCmdEntity(10000011));
			}
			@Override
			public void error(String msg) {
			}
		});
	}

	private void selectTemplate() {
		// The dialog is built once from templatesStr on first use, and later taps reuse it.
		if (tDialog == null) {
			tDialog = new SingleLineDialog ("请选择短信模板", this, templatesStr, new SingleLineDialogListener() {
				@Override
				public void returnSuccess(int index, String strs) {
					template = templates.get(index);
					mTv_select_template.setText(strs);
					showTemplate();
				}
			});
			// The dialog text is set to the name of the template whose id is "1211".
			for (int i = 0; i < templates.size(); i++) {
				if (templates.get(i).getId().equals("1211")) {
					tDialog.setText(templates.get(i).getName());
				}
			}
		}
		// The label currently shown is passed in when the dialog opens.
		tDialog.show(mTv_select_template.getText().toString());
	}

	private void selectRecipients() {
		if (rDialog == null) {
			rDialog = new SingleLineDialog("请选择收件人", this, noticetypeStr, new SingleLineDialogListener() {
				@Override
				public void returnSuccess(int index, String strs) {
					mTv_select_recipients.setText(strs);
					// The index maps straight into noticetypes because noticetypeStr was filled in
					// the same order.
					notice = noticetypes.get(index);
				}
			});
			// The dialog text is set to the label of the group whose id is "0".
			for (int i = 0; i < noticetypes.size(); i++) {
				if (noticetypes.get(i).getId().equals("0")) {
					rDialog.setText(noticetypes.get(i).getValue());
				}
			}
		}
		rDialog.show(mTv_select_recipients.getText().toString());
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// 布局底部下移超过屏幕高度的1/3时,认为输入法已收起,显示发送按钮
		if (oldBottom != 0 && bottom != 0
				&& (bottom - oldBottom > keyHeight)) {
			mBt_confirm_send.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void success(ResultGroupNotificationBean.GNBean result) {
		dismissProgress();
		// Both label lists are rebuilt from the response, in the same order as the beans.
		noticetypes = result.getNoticetype();
		templates = result.getTemplate();
		noticetypeStr = new ArrayList<>();
		templatesStr = new ArrayList<>();
		for (int i = 0; i < noticetypes.size(); i++) {
			noticetypeStr.add(noticetypes.get(i).getValue());
		}
		for (int i = 0; i < templates.size(); i++) {
			templatesStr.add(templates.get(i).getName());
		}
	}

	@Override
	public void error(String msg) {
		// On failure the lists stay unset, so the next selector tap repeats the request.
		dismissProgress();
		ToastUtils.showShort(msg);
	}
}
