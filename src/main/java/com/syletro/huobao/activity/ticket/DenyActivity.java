/*
 * Lets the user pick a reason for rejecting a ticket and submits the rejection for the event and
 * ticket ids passed in the intent. The radio group stores a choice index in reasonOption, and
 * getReason turns that index into the text sent with cancelTicket. Option 3 also shows a free-text
 * field whose content is appended to that text. Submitting disables the button while the request
 * runs. Success posts a DeleteVerify event, sets RESULT_OK and finishes, while error re-enables
 * the button for another try.
 */
package com.syletro.huobao.activity.ticket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.event.DeleteVerify;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 拒绝发送参会链接UI
 * 
 */
public class DenyActivity extends BaseActivity implements View.OnClickListener  {
	
//	View控件
	private LinearLayout otherReason;
	private RadioGroup denyReason;
	private TextView otherReasonTV;
	private LinearLayout denySubmit;
	
	//数据常量
	private int reasonOption = 0;
	/**
	 * Intent extra keys; the caller stores the ticket and event ids under these, and initView
	 * reads them back.
	 */
	public static final String TICKID = "DenyActivity_TICKID";
	public static final String EVENTID = "DenyActivity_EVENTID";

	private String ticketID;
	private String eventID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deny);
		initView();
	}

	/**
	 * <p>
	 * 初始化界面
	 * </p>
	 */
	public void initView() {
		// These extras are passed to cancelTicket unchanged, so they stay null if the caller did
		// not set them.
		ticketID = getIntent().getStringExtra(TICKID);
		eventID = getIntent().getStringExtra(EVENTID);
		denySubmit = (LinearLayout) findViewById(R.id.deny_submit);
		denySubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				denyTicke();
			}
		});
		denyReason = (RadioGroup) findViewById(R.id.deny_radiogroup);
		otherReason = (LinearLayout) findViewById(R.id.deny_other_reason);
		otherReasonTV = (TextView) findViewById(R.id.otherReason_tv);
		denyReason
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// Each listed button maps to index 0 to 3, and only index 3 shows the
						// other-reason input; any other id leaves reasonOption as it was.
						switch (checkedId) {
						case R.id.radioButton0:
							reasonOption = 0;
							otherReason.setVisibility(View.GONE);
							break;
						case R.id.radioButton1:
							reasonOption = 1;
							otherReason.setVisibility(View.GONE);
							break;
						case R.id.radioButton2:
							reasonOption = 2;
							otherReason.setVisibility(View.GONE);
							break;
						case R.id.radioButton3:
							reasonOption = 3;
							otherReason.setVisibility(View.VISIBLE);
							break;
						}
					}
				});
	}

	/**
	 * reasonOption starts at 0, so submitting without touching the group sends the option-0 text;
	 * option 3 sends its prefix followed by whatever is typed, e.g. typed "x" gives the prefix
	 * plus "x".
	 */
	private String getReason() {

		switch (reasonOption) {
		case 0:
			return "重复报名";
		case 1:
			return "参会资格不够";
		case 2:
			return "名额已满";
		case 3:
			return "其他:" + otherReasonTV.getText();
		default:
			return null;
		}
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		default:
			break;
		}
	}

	/**
	 * <p>
	 * UI返回键
	 * </p>
	 * @param view
	 */
	public void onReturnClick(View view) {
		// Finishes without calling setResult, so the starting activity receives RESULT_CANCELED.
		finish();
	}

//	------------------------拒绝发送参会链接------------------------
	/**
	 * <p>
	 * 拒绝发送参会链接
	 * </p>
	 */
	private void denyTicke() {
		
		// Disabled before the request so further taps cannot send a second rejection while this
		// one is pending.
		denySubmit.setEnabled(false);
		denySubmit.setBackgroundResource(R.drawable.login_button_square3);

		showProgress();
		LoadDataNetUtil.getInstance().cancelTicket(eventID,ticketID,getReason(),new SuccessErrorStringListener() {
			
			@Override
			public void success(String object) {
				MobclickAgent.onEvent(mContext,"ticket_review");
				dismissProgress();
				denySubmit.setBackgroundResource(R.drawable.login_button_square3);
				denySubmit.setEnabled(false);
				
				//发送通知确认票的状态
				EventBus.getDefault().post(new DeleteVerify(true,ticketID));
				// Subscribers to the DeleteVerify event just posted can update that ticket, and
				// RESULT_OK tells the starting activity the rejection succeeded before this screen
				// closes.
				setResult(Activity.RESULT_OK);
				ToastUtils.showShort("拒绝成功");
				finish();
			}
			
			@Override
			public void error(String errorMsg) {
				dismissProgress();
				// Re-enable the button with its active background so the user can retry; the
				// reason is read again through getReason on the next tap.
				denySubmit.setEnabled(true);
				denySubmit.setBackgroundResource(R.drawable.selector_feedback_greenbtn);
				ToastUtils.showShort("拒绝失败，请重试");
			}
		});
	}
}
