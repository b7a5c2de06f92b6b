/*
 * Lets the user pick a template file and send it to a printer through a TemplateTransfer object. A
 * file path arrives either in the launching intent's "fileName" extra or in the file list's result
 * under request code 10012. In both cases setPdzFile hands the path to the transfer object, and
 * enables the transfer button, only if PrinterCommon.isTemplateFile accepts it. Pressing transfer
 * starts the transfer when a printer IP is saved. Otherwise it opens the printer list under
 * request code 10014, whose result stores the IP for the next press. myPrint is built in onCreate
 * before any of these paths can use it.
 */
package com.obvovan.lable.sdk.printer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.util.ToastUtils;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.common.PrinterCommon;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplateTransfer;

public class Activity_TransferPdz extends Activity {
	protected MsgDialog mDialog;
	protected MsgHandle mHandle;
	protected BasePrint myPrint = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_pdz);

		mDialog = new MsgDialog(this);
		mHandle = new MsgHandle(this, mDialog);
		myPrint = new TemplateTransfer(this, mHandle, mDialog);

		initView();


		final Button button_transfer = (Button) findViewById(R.id.btnTransfer);
		// The button stays disabled until setPdzFile accepts a file, so a transfer cannot start
		// without one.
		button_transfer.setEnabled(false);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String filePath = bundle.getString("fileName");
			setPdzFile(filePath);
		}

	}


	private void initView() {

		initHeader();
		((TextView)findViewById(R.id.tranfer_hint)).setText("   提示：从后台加载的blf文件放在:\n   "+ PrinterUitl.getTempleFileDirtory(this));

		setOnclick();

	}

	private void setOnclick() {

		findViewById(R.id.ll_select_templefile).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectFileButtonOnClick();
			}
		});


	}


	private void initHeader(){
		((TextView) findViewById(R.id.title_text)).setText("模版传递");

		findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10012 is the request code used in selectFileButtonOnClick, so this branch handles the
		// file chosen in Activity_FileList.
		if (resultCode == Activity.RESULT_OK&&requestCode==10012) {
			String filePath = data.getStringExtra("fileName");
			setPdzFile(filePath);


		}else if(10014==requestCode && resultCode == Activity.RESULT_OK){
			String StrIP = data.getStringExtra("ipAddress");
			String strModel=data.getStringExtra("macAddress");
			String StrPrinter = data.getStringExtra("printer");
			// Only the IP is saved, and only when the result carries one. The transfer does not
			// start here, so the user must press transfer again.
			if (StrIP != null) {
				PrintSharePreference.setPrintIp(StrIP);
			}
			ToastUtils.showShort("现在可以开始传递模版了");
		}
	}

	void setPdzFile(String filePath) {
		// A rejected path is ignored without any message, and the button keeps its state, so an
		// earlier accepted file stays set.
		if( PrinterCommon.isTemplateFile(filePath)) {

			((TemplateTransfer)myPrint).setFile(filePath);
			final Button button_transfer = (Button) findViewById(R.id.btnTransfer);
			button_transfer.setEnabled(true);
		}
	}

	public void selectFileButtonOnClick() {

		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(this);
		// The default is "", so with no saved "pdzPath" the file list receives an empty "fileName"
		// extra.
		String filePath = pre.getString("pdzPath", "");

		Intent intent = new Intent(this, Activity_FileList.class);
		intent.putExtra("typeFlag", 10012);

		intent.putExtra("fileName", filePath);
		startActivityForResult(intent, 10012);
	}


	public void transferButtonOnClick(View v) {


		// An empty saved IP means no printer is chosen yet; the list's result is handled by the
		// 10014 branch of onActivityResult.
		if(PrintSharePreference.getPrintIP().equals("")){
			Intent intent = new Intent(this, Activity_NetPrinterList.class);
			startActivityForResult(intent, 10014);
		}else{
			((TemplateTransfer)myPrint).transfer();
		}

	}

}
