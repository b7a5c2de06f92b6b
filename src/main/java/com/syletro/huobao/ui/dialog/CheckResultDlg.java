/*
 * Shows a ticket-check result dialog whose HTML message is rendered in a WebView that cannot be
 * touched, and can print the validated ticket. The constructor stores the message, ticket id and
 * printer, and onCreate builds the views and registers a broadcast receiver on the owning
 * activity. That receiver updates the binding-result label while the dialog is shown. onStop posts
 * RestartScan and unregisters the receiver. Printing reads printer settings from
 * PrintSharePreference, fills listItems and hands them to the shared printer object.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.syletro.huobao.R;
import com.syletro.huobao.model.ValidResultType;
import com.syletro.huobao.model.event.RestartScan;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;

public class CheckResultDlg extends AlertDialog {

	public static final String TAG = CheckResultDlg.class.getSimpleName();
	WebView mWb;
	Button btPrint;
	String mMsg;
	Activity mActivity;
	TextView bandingjieguo;
	Context mContext;
	/**
	 * Stays empty when the two-argument constructor is used.
	 */
	String validatedTicketId="";
	/**
	 * Set only by the four-argument constructor; the print path casts it to TemplatePrint.
	 */
	protected BasePrint myPrint = null;
	/**
	 * Reused across prints and cleared before each refill, so rows from an earlier print are not
	 * sent again.
	 */
	ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();

	public CheckResultDlg(Activity context, String msg) {
		super(context);
		mActivity = context;
		// A window feature must be requested before content is set, and onCreate sets the content
		// after this constructor runs.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.mMsg = msg;
	}

	public CheckResultDlg(Activity context, String msg, String validatedTicketId,BasePrint myPrint) {
		super(context);
		mActivity = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.mMsg = msg;
		Log.e("mMsg",msg);
		this.validatedTicketId = validatedTicketId;
		this.myPrint = myPrint;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valid_result_dialog);

		((TextView) findViewById(R.id.msg_title)).setText("验票结果");

		mWb = (WebView) findViewById(R.id.content_text_view);
		btPrint = (Button) findViewById(R.id.print_prever);
		// The message arrives with HTML entities escaped, so it is unescaped first; for example
		// "&lt;b&gt;" becomes "<b>".
		String html = StringEscapeUtils.unescapeHtml4(mMsg);
		mWb.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		// A transparent WebView lets the dialog's own background show behind the message.
		mWb.setBackgroundColor(0);
		mWb.setFocusableInTouchMode(false);
		mWb.setFocusable(true);
		// Consume all touches so the result page cannot be interacted with
		mWb.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		bandingjieguo = (TextView) findViewById(R.id.bandingjieguo);
		IntentFilter intentFilter = new IntentFilter(
				"com3");
		intentFilter.addAction("Action_6");
		// The receiver is registered on the activity rather than the dialog, so onStop must
		// unregister it.
		mActivity.registerReceiver(broadcastReceiver, intentFilter);

		// The print button is shown only when the message text contains the ticket_use string
		// resource.
		if(mMsg.contains(UIUtils.getString(R.string.ticket_use))){
			btPrint.setVisibility(View.VISIBLE);
		}else {
			btPrint.setVisibility(View.GONE);
		}

		btPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				printPreverTicket(validatedTicketId);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Tells EventBus subscribers that scanning can resume once the dialog stops.
		EventBus.getDefault().post(new RestartScan());
		try {
			// Unregistering a receiver that is not registered throws, and that exception is
			// swallowed here.
			mActivity.unregisterReceiver(broadcastReceiver);
		} catch (Exception e) {
		}
	}



	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter also accepts "com3", but only "Action_6" is handled.
			if (intent.getAction().equals("Action_6")) {
				//回执
				String ticketType = intent.getStringExtra("TicketType");
				// Only the pass and used ticket types mark binding as succeeded, in green; any
				// other type only shows a toast.
				if (Integer.parseInt(ticketType) == ValidResultType.TICKET_PASS
						||Integer.parseInt(ticketType) == ValidResultType.TICKET_USED) {
					bandingjieguo.setTextColor(Color.parseColor("#69d881"));
					bandingjieguo.setText("绑定成功");
				} else {
					Toast.makeText(mActivity, "请使用有效票", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	private void printPreverTicket(String ticketCode) {
		// An empty stored printer IP is taken to mean that no printer is connected.
		if(PrintSharePreference.getPrintIP().equals("")){
			ToastUtils.showShort("打印机没有连接，请先连接打印机");
		}else {
			if (NetworkUtils.isWifiConnect(mActivity)) {
				listItems.clear();
				// Builds print values from the ticket code and the configured field list, then
				// lays them out into listItems according to the stored print mode.
				ArrayList<String> printerData = PrinterUitl.getPrinterData(ticketCode,getPrinterParaNet());
				int printeModule = getPrinteModule();
				PrinterUitl.setAllText(listItems, printerData,printeModule);
				((TemplatePrint)myPrint).setEncoding("CHN");
				((TemplatePrint)myPrint).setPrintData(listItems);
				myPrint.print();
			} else {
				ToastUtils.showShort("wifi未连接，请检查网络");
			}
		}
	}

	public ArrayList<String> getPrinterParaNet(){
		return PrintSharePreference.getPrintFields();
	}
	public int getPrinteModule(){
		// The print mode is stored as text and parsed to an int on each call.
		return Integer.parseInt(PrintSharePreference.getPrintMode());
	}
}
