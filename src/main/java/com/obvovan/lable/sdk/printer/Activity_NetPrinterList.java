/*
 * Searches the local network for printers of one model on a background thread, lists them, and
 * when one is tapped saves its IP and returns RESULT_OK, first sending template files to it when
 * needed. SearchThread calls netPrinterList up to ten times, and results are handed to the UI
 * thread, where displayResult shows either the list or the not-found hint. Template sending is a
 * chain: sendTemple transfers one file, and the handler given to CustomTemplateTransfer calls
 * sendTemple again on MSG_PRINT_NEXT until every file is sent. The mNetPrinter and mItems fields
 * are shared by the search, display and click code, and are assigned only on the UI thread.
 */
package com.obvovan.lable.sdk.printer;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.syletro.huobao.R;
import com.syletro.huobao.provider.printertemp.TempleDButil;
import com.syletro.huobao.util.LoginUtil;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.custom.CustomTemplateTransfer;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.dialog.PrintSendDialog;
import com.obvovan.ptouch.sdk.NetPrinter;
import com.obvovan.ptouch.sdk.Printer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_NetPrinterList extends ListActivity {

	/**
	 * 打印机型号
	 */
	public String modelName;

	/**
	 * Printers from the last search that showed results; its indexes must match the rows built
	 * from mItems, because clicks and row labels both index into it.
	 */
	private NetPrinter[] mNetPrinter;
	private ArrayList<String> mItems = null; //存储Item内容

	/**
	 * True only when the last shown search found at least one printer; displayResult uses it to
	 * choose between the list and the not-found hint.
	 */
	private boolean hasFound = false;
	RelativeLayout notFoundHint;

	public static final String TAG = "Activity_NetPrinterList";
	private SearchThread searchPrinter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// With no extras the model defaults to "QL-720NW"; a bundle without "modelName" leaves it
		// null.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			modelName = bundle.getString("modelName");
		} else {
			modelName = "QL-720NW";
		}
		
		
		setContentView(R.layout.activity_netprinterlist);

		// The searching dialog is shown before the thread starts, because the thread closes it
		// when it ends.
		setDialog();
		searchPrinter = new SearchThread();
		searchPrinter.start();
		
		
		this.setTitle(R.string.netPrinterListTitle_label);
		initView();
	}
	

	@Override
	protected void onResume() {

		super.onResume();
		MobclickAgent.onResume(this);


	}


	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	


	private void initView() {

		notFoundHint = (RelativeLayout) this.findViewById(R.id.netprint_notfound);
		

		this.findViewById(R.id.netprint_contract).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "000-00000000");
                intent.setData(data);
                startActivity(intent);
            }
        });
	}

	public void onReturnClick(View v){
		this.finish();
	}

	public void settingsButtonOnClick(View v){
		Intent wifiSettingsIntent = new Intent(
				android.provider.Settings.ACTION_WIFI_SETTINGS);
		startActivityForResult(wifiSettingsIntent, 0x2717);
	}

	
	public void refreshButtonOnClick(View v) {
		
		setDialog();
		
		// A new search starts on each press, and a search that is still running is not stopped, so
		// both may post results.
		searchPrinter = new SearchThread();
		searchPrinter.start();
	}
	
	/**
	 * For non-assistant logins, templates are sent only when PrinterUitl reports that this MAC
	 * needs them; otherwise the activity returns RESULT_OK at once.
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {

		PrintSharePreference.setPrintIp(mNetPrinter[position].ipAddress);
		
		
	
		if (!LoginUtil.isAssisten()) {
			mac=mNetPrinter[position].macAddress;
			boolean sendTmp=PrinterUitl.getTempleNeedSend(mac);
			if (sendTmp) {
				sendTemple();
			}else {
				setResult(Activity.RESULT_OK, new Intent());
				finish();
			}
		}else {
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}
		
		
	}
	private PrintSendDialog msgDialog = new PrintSendDialog(this);
	protected MsgHandle mHandle;

	protected CustomTemplateTransfer myPrint = null;
	List<File> list;// 模板文件集合
	/**
	 * Index of the next file to send; the setup branch in sendTemple runs only while it is 0.
	 */
	private int position = 0;//当前发送的文件位置
	/**
	 * Example: with three files, calls at position 0, 1 and 2 each transfer one file, and position
	 * ends at 3; the fourth call records the template and finishes. An empty file list goes
	 * straight to recording and finishing.
	 */
	private void sendTemple()
	{
		if(position==0)
		{
			
			list = PrinterUitl.getBlfFiles(PrinterUitl.getTempleFileDirtory(this));

			msgDialog = new PrintSendDialog(this);
			mHandle = new MsgHandle(this, msgDialog);
			myPrint = new CustomTemplateTransfer(this, mHandle, msgDialog, handler);
		}
		
		if (position<list.size()) {
			
			File file2 = list.get(position);
			position++;
			myPrint.setFile(file2.getAbsolutePath());
			myPrint.transfer();
		}else {
			updateOrINsertRecode();
			
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}
	}
	private String mac;

	/**
	 * Saves the template file name from preferences against the chosen printer's MAC, inserting or
	 * updating depending on what queryFileNameByMac returns.
	 */
	private void updateOrINsertRecode() {

		String name = PrintSharePreference.getTempleFileName_pref();
		String insertTime = TempleDButil.getInstance().queryFileNameByMac(mac);

		if (insertTime == "2016-07-24 18:30:00") {
			TempleDButil.getInstance().insertMac(mac, name);
		} else {
			TempleDButil.getInstance().UpateFileName(mac, name);
		}
		
	}

	/**
	 * Tries attempts 0 to 9 and stops at the first one that netPrinterList reports as done; the
	 * dialog is closed either way.
	 */
	public class SearchThread extends Thread {
		@Override
		public void run() {

			for (int i = 0; i < 10; i++) {
				if (netPrinterList(i)) {
					msgDialog.close();
					break;
				}
			}
			msgDialog.close();
		}
	}


	/**
	 * Returns true when printers were found, or when the last attempt (iterate 9) finds none or
	 * throws, so an empty result is shown only then; earlier empty or failed attempts return false
	 * without touching the views, and the search retries.
	 */
	private boolean netPrinterList(int iterate) {
		boolean found = false;
		try {
			final ArrayList<String> items = new ArrayList<String>();
          //获取打印机的列表
			Printer myPrinter = new Printer(); // Create Printer object

			final NetPrinter[] printers = myPrinter.getNetPrinters(modelName);
			myPrinter.cancel();
			int printerNum = printers.length;


			if (printerNum > 0) {
				found = true;
				String[] str = new String[printerNum];
				for (int i = 0; i < str.length; i++) {
					str[i] = "打印机ip地址：" + printers[i].ipAddress;
					items.add(str[i]);
					
				}
			} else if (printerNum == 0 && iterate == 9) {
				found = true;
			}
			if (found == true ) {

				// Views and shared fields are changed on the UI thread, so results are posted here
				// instead of being set from the search thread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						mNetPrinter = printers;
						mItems = items;
						hasFound = printers.length > 0;
						displayResult();

					}
				});

			}

		} catch (Exception e) {
			if (iterate == 9) {
				found = true;
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						hasFound = false;
						displayResult();
					}
				});
			}
		}
		return found;
	}
	




	/**
	 * Builds one row for each mItems entry, putting the printer's node name, an icon and the IP
	 * text under the SimpleAdapter keys that are mapped to R.id.name, R.id.header and R.id.desc.
	 */
	private void displayResult() {

		if (hasFound) {
			notFoundHint.setVisibility(View.GONE);
			getListView().setVisibility(View.VISIBLE);
			// Create items for list view
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			Map<String, Object> item = null;
			for (int i = 0; i < mItems.size(); ++i) {
				item = new HashMap<String, Object>();
				item.put("header", R.drawable.print);
				item.put("personName", "打印机:" + mNetPrinter[i].nodeName);
				item.put("desc", mItems.get(i));

				items.add(item);
			}

			// Add SimpleAdapter to the list view
			setListAdapter(new SimpleAdapter(
					this, items, R.layout.netprintlist_item, new String[] {
					"personName", "header", "desc" }, new int[] {
					R.id.name, R.id.header, R.id.desc }));

		} else {
			notFoundHint.setVisibility(View.VISIBLE);

			getListView().setVisibility(View.INVISIBLE);
		}
	}



	



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the dialog so it is not left showing after the activity is destroyed.
		msgDialog.close();
	}
	
	public static final int MSG_PRINT_NEXT = 1;
	
	/**
	 * Built with no looper argument, so it is bound to the looper of the thread that constructs
	 * the activity.
	 */
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			if(msg.what == MSG_PRINT_NEXT)sendNext();
		}
	}; 
	private void sendNext() {
		sendTemple();
		
	}

	public void setDialog() {
		msgDialog.showMsg_withStopButton(
				getString(R.string.netPrinterListTitle_label),
				getString(R.string.search_printer), this);
	
		}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}


}
