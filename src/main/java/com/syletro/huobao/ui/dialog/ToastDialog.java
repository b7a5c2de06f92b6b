/*
 * Transient message dialog with two layouts: an icon plus hint and content panel (ll_toast), or a
 * single text line (mTvContent1). Each show method toggles which one is visible, fills it, and
 * shows the dialog only if it is not already open. show skips display when the hosting activity is
 * destroyed or finishing, and otherwise starts a three-second timer whose end dismisses the
 * dialog. dismiss cancels and drops that timer, so each later display gets a fresh one.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.R;

public class ToastDialog extends BaseDialog {
	private TextView mTvHint,mTvContent,mTvContent1;
	private ImageView mIvLogo;
	private LinearLayout ll_toast;
	private CountDownTimer countDownTimer;

	public ToastDialog(Context context) {
		super(context);
		initView();
	}

	public ToastDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_toast_layout, null);
		// set the message title
		mTvHint = view.findViewById(R.id.tv_title);
		// Title and content text are selectable, and the content scrolls inside its view when it
		// is longer than its height.
		mTvHint.setTextIsSelectable(true);
		mTvContent = view.findViewById(R.id.tv_content);
		mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		mTvContent.setTextIsSelectable(true);
		mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
		ll_toast = (LinearLayout) view.findViewById(R.id.ll_toast);
		mTvContent1 = view.findViewById(R.id.tv_content1);
		setContentView(view);
	}

	/**
	 * When the dialog is already open only the text and icon change; show is not called, so the
	 * running timer is not restarted and the dialog still closes on the original schedule.
	 */
	public void showDownloadQrCode(boolean isSuccess) {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		if (isSuccess) {
			mIvLogo.setImageResource(R.mipmap.ic_save_success);
			mTvContent.setText(R.string.download_qr_code_success);
			mTvHint.setText("");

		} else {
			mIvLogo.setImageResource(R.mipmap.ic_save_error);
			mTvContent.setText(R.string.download_qr_code_error);
			mTvHint.setText("");
		}
		if (!isShowing()) {
			show();
		}
	}

	public void showSorting(boolean isSuccess) {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		if (isSuccess) {
			mIvLogo.setImageResource(R.mipmap.ic_save_success);
			mTvContent.setText(R.string.sorting_success);
			mTvHint.setText( "");

		} else {
			mIvLogo.setImageResource(R.mipmap.ic_save_error);
			mTvContent.setText(R.string.sorting_error);
			mTvHint.setText( "");

		}
		if (!isShowing()) {
			show();
		}
	}

	public void showNotice( boolean isSuccess) {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		if (isSuccess) {
			mIvLogo.setImageResource(R.mipmap.ic_save_success);
			mTvContent.setText(R.string.notice_success);
			mTvHint.setText("");

		} else {
			// The failure case also sets a hint, unlike the success case, which clears it.
			mIvLogo.setImageResource(R.mipmap.ic_save_error);
			mTvContent.setText(R.string.notice_error);
			mTvHint.setText(R.string.notice_hint);

		}
		if (!isShowing()) {
			show();
		}
	}

	/**
	 * Always shows the error icon, whatever the content.
	 */
	public void showNotice( String content) {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		mIvLogo.setImageResource(R.mipmap.ic_save_error);
		mTvContent.setText(content);
		mTvHint.setText(R.string.notice_hint);

		if (!isShowing()) {
			show();
		}
	}

	public void showNoticeError() {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		mIvLogo.setImageResource(R.mipmap.ic_save_error);
		mTvContent.setText(R.string.net_error);
		mTvHint.setText(R.string.notice_hint);
		if (!isShowing()) {
			show();
		}

	}

	// dismisses the dialog automatically after three seconds
	private void startTimer(){
		if (countDownTimer == null) {
			// 3000 ms in total with 1000 ms ticks; only onFinish acts, so the ticks do nothing.
			countDownTimer = new CountDownTimer(3000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					dismiss();
				}
			};
		}
		countDownTimer.start();
	}

	@Override
	public void dismiss() {
		// Cancelling here stops a pending onFinish from dismissing a later showing; nulling it
		// lets startTimer build a new one.
		super.dismiss();
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	private static Activity findActivity(Context context) {
		// Walks the base-context chain of wrappers until an Activity turns up; a context that is
		// neither an Activity nor a wrapper ends the walk with null.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	@Override
	public void show() {
		try {
			Activity activity = findActivity(getContext());
			// With no activity found, the dialog is shown anyway.
			if(activity != null){
				if(activity.isDestroyed()||activity.isFinishing()){
					return;
				}
			}
			super.show();
			startTimer();
		} catch (Exception e) {}
	}

	public void showString( String content) {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		mIvLogo.setImageResource(R.mipmap.ic_save_error);
		mTvContent.setText(content);
		mTvHint.setText("请填写完整");

		if (!isShowing()) {
			show();
		}
	}

	public void showToast( String content) {
		// Hides the icon panel and shows only the single-line text, without touching the icon or
		// hint.
		ll_toast.setVisibility(View.GONE);
		mTvContent1.setVisibility(View.VISIBLE);
		mTvContent1.setText(content);

		if (!isShowing()) {
			show();
		}
	}

	public void showToastError( String content) {
		ll_toast.setVisibility(View.VISIBLE);
		mTvContent1.setVisibility(View.GONE);
		mIvLogo.setImageResource(R.mipmap.ic_save_error);
		mTvContent.setText(content);
		mTvHint.setText("温馨提示");

		if (!isShowing()) {
			show();
		}
	}
}
