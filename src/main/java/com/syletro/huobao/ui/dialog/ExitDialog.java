/*
 * Confirmation dialog that, on OK, closes itself and finishes the owning activity with result code
 * Constants.RESULT_EXIT, and on cancel only closes itself. The constructors make the window
 * title-less before onCreate inflates the layout, optionally replaces the message text, and wires
 * both buttons to onClick.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.config.Constants;

public class ExitDialog extends Dialog implements
		android.view.View.OnClickListener{
	Button btn_ok,btn_cancel;
	Activity mActivity;
	Context mContext;
	String info_detial;
	
	public ExitDialog(Activity activity) {
		super(activity);
		mActivity=activity;
		// Window features must be requested before content is set, which happens later in
		// onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public ExitDialog(Activity activity,String info_detial) {
		super(activity);
		mActivity=activity;
		this.info_detial=info_detial;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_dialog);
		if(info_detial!=null){
			((TextView) findViewById(R.id.info_detial)).setText(info_detial);
		}
		btn_ok=(Button)findViewById(R.id.ok);
		btn_ok.setOnClickListener(this);
		btn_cancel=(Button)findViewById(R.id.cancel);
		btn_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:{
			// Dismissing before finish keeps the dialog window from outliving its activity.
			dismiss();
			mActivity.setResult(Constants.RESULT_EXIT);
			mActivity.finish();
		}
			break;
		case R.id.cancel:{
			dismiss();
		}
			break;
		}
	}

}
