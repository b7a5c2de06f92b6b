/*
 * Lets the user view and change three scan-feedback settings: the beep, the vibration, and how
 * many seconds a ticket-check result stays on screen. Tapping the beep or vibrate row flips its
 * checkbox and writes the new state to sharedUtils at once. onDestroy writes both states again.
 * The interval is edited in a dialog that accepts only digits, and the value is stored both in the
 * local prefs file and in sharedUtils. initView has to run after setContentView because it looks
 * up views in the inflated layout.
 */
package com.syletro.huobao.activity.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.util.ToastUtils;

public final class ScanSettingActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * The rows are the tap targets. The checkboxes only show state, and onClick flips them in
	 * code.
	 */
	LinearLayout scansetting_voice, scansetting_vibrate,
			scansetting_disappear;
	CheckBox check_voice;
	CheckBox check_vibrate;
	TextView scansetting_disappear_tv;
	SharedPreferences prefs;
	SharedPreferences.Editor mEditor;

	AlertDialog alertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scansetting);
		// Only the interval is also kept in this "HUOBAONET" file; voice and vibrate live in sharedUtils.
		prefs = getSharedPreferences("HUOBAONET", 0);
		// The editor is kept for the activity's lifetime and is used only by the interval dialog.
		mEditor = prefs.edit();
		initView();
	}

	private void initView() {
		check_voice = (CheckBox) findViewById(R.id.check_voice);
		boolean checkVoice = AccupassApplication.sharedUtils.readBoolean(
				"preferences_play_beep", true);
		check_voice.setChecked(checkVoice);
		
		check_vibrate = (CheckBox) findViewById(R.id.check_vibrate);
		boolean checkVibrate = AccupassApplication.sharedUtils.readBoolean(
				"preferences_vibrate", true);
		check_vibrate.setChecked(checkVibrate);
		
		scansetting_disappear_tv = (TextView) findViewById(R.id.scansetting_disappear_tv);
		// With nothing stored, beep and vibrate default to true and the interval defaults to 10
		// seconds.
		int second3 = AccupassApplication.sharedUtils.readInt("preferences_valid_result_interval", 10);
		scansetting_disappear_tv.setText("验票结果自动消失时间：" + second3 + "秒");
		

		scansetting_voice = (LinearLayout) findViewById(R.id.scansetting_voice);
		scansetting_voice.setOnClickListener(this);
		scansetting_vibrate = (LinearLayout) findViewById(R.id.scansetting_vibrate);
		scansetting_vibrate.setOnClickListener(this);
		scansetting_disappear = (LinearLayout) findViewById(R.id.scansetting_disappear);
		scansetting_disappear.setOnClickListener(this);
	}
	
	public void onReturnClick(View v) {
		finish();
	}
	
	
	private void showDialoag() {
		AlertDialog.Builder builder = new AlertDialog.Builder(ScanSettingActivity.this);
		LinearLayout inflate = (LinearLayout) getLayoutInflater()
				.inflate(R.layout.dialog_scan_disappear,null);
		// Declared final so the anonymous button listener can read the typed text.
		final EditText dialog_scan_content = (EditText) inflate
				.findViewById(R.id.dialog_scan_content);
		builder.setView(inflate);

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				String string = dialog_scan_content.getText().toString();
				// For example, "15" and "0" pass, while "1.5", "-3" and "" fail and fall through
				// to the else prompt without saving.
				boolean numberCheck = numberCheck(string);
				if(numberCheck){
				// Digits beyond int range, e.g. "3000000000", make Integer.valueOf throw. The
				// exception is caught, nothing is saved, and a message is shown.
				try {
					mEditor.putInt(
							"preferences_valid_result_interval",
							Integer.valueOf(string));
					// commit writes synchronously. The same number is then written through
					// sharedUtils, which is what initView reads back.
					mEditor.commit();
					AccupassApplication.sharedUtils.writeInt("preferences_valid_result_interval",
							Integer.parseInt(string));
					scansetting_disappear_tv.setText("验票结果自动消失时间："+string+ "秒");
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showShort("请输入有效的数字");
				}
				// Reached after a successful save and also after a caught parse failure.
				alertDialog.dismiss();
		      }
		      else{
		    	  ToastUtils.showShort("请输入数字");
		      }
			}
		});
		builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (alertDialog != null) {
							alertDialog.dismiss();
						}
					}
		});
		   // Kept in a field so both button handlers can dismiss it. Each call builds a new dialog
		   // and replaces the reference.
		   alertDialog = builder.create();
		   alertDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.scansetting_disappear:
			showDialoag();
			break;
		case R.id.scansetting_vibrate:
			// Inverts the box, then saves the resulting state under the same key that initView
			// reads.
			if(check_vibrate.isChecked()){
				check_vibrate.setChecked(false);
			}else{
				check_vibrate.setChecked(true);
			}
			AccupassApplication.sharedUtils.writeBoolean("preferences_vibrate",
					check_vibrate.isChecked());
			break;
		case R.id.scansetting_voice:
			if(check_voice.isChecked()){
				check_voice.setChecked(false);
			}else{
				check_voice.setChecked(true);
			}
			AccupassApplication.sharedUtils.writeBoolean("preferences_play_beep",
					check_voice.isChecked());
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saves the current checkbox states again. These are the values onClick has already
		// written.
		AccupassApplication.sharedUtils.writeBoolean("preferences_play_beep",
				check_voice.isChecked());
		AccupassApplication.sharedUtils.writeBoolean("preferences_vibrate",
				check_vibrate.isChecked());

	}
	
	/**
	 * Returns true only for non-empty text made entirely of the digits 0 to 9. The empty check is
	 * needed because "\\d*" alone also matches "".
	 */
	private boolean numberCheck(String content) {
		if(content.equals("")){
			return false;
		}else if (content.matches("\\d*")) {// "\\d*" ->只允许输入数字内容
			return true;
		} else {
			return false;
		}
	}
	

}
