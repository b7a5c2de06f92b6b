/*
 * Edits one name that ShareConfig stores under "shouhuanname". onCreate prefills the field with
 * any saved value. Submitting trims and saves non-empty text, sends a broadcast and closes the
 * screen. Blank text shows a toast and keeps the screen open, and the back button closes without
 * saving.
 */
package com.syletro.huobao.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.util.ShareConfig;

public class SetNameActivity extends BaseActivity implements View.OnClickListener{
	 ImageButton button_fanhui;
	   EditText edContent;
		LinearLayout feedback_submit;
		/**
		 * Passed to the Intent constructor, but setAction in onClick replaces it, so the broadcast
		 * goes out with the action "Action_2".
		 */
		public static final String action = "jason.broadcast.action";
		 @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_shouhuan);
			edContent = (EditText) findViewById(R.id.edContent);
			feedback_submit = (LinearLayout) findViewById(R.id.feedback_submit);
			feedback_submit.setOnClickListener(this);
			button_fanhui = (ImageButton) findViewById(R.id.button_fanhui);
			button_fanhui.setOnClickListener(this);
			
			// A null result means nothing is saved yet, and the field is then left empty.
			String val = ShareConfig.getInstance().getPreferencesVal("shouhuanname", null);
			if(val != null){
				edContent.setText(val);
			}
			
		}
		 
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.feedback_submit:
					String content = edContent.getText().toString();
					// Whitespace-only input counts as empty. For example, "  Bob " is saved as
					// "Bob".
					if(content != null && !content.trim().isEmpty()){
						
						ShareConfig.getInstance().putPreferencesVal("shouhuanname",edContent.getText().toString().trim());
						Intent intent = new Intent(action);  
				        intent.setAction("Action_2");  
				        // The intent carries no extras, so receivers have to read the new name
				        // from ShareConfig.
				        sendBroadcast(intent);
						
						finish();
					}else{
						Toast.makeText(SetNameActivity.this, "不能为空", Toast.LENGTH_SHORT).show();
					}
				
					break;
				case R.id.button_fanhui://返回键
					finish();
					break;
				default:
					break;
				}
			}

}
