/*
 * Shows ticket statistics for one event, with buttons leading to check-in and the check list.
 * onCreate fills a retained ActivityState with the event extras. onResume reads the event's ticket
 * stats from AccupassPrefs, totals them by status and writes them into the views. It also
 * registers a network-status receiver that onPause unregisters.
 */
package com.syletro.huobao.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.data.AccupassPrefs;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class MyEventHomeActivity extends Activity implements ActivityMessageListener {

	/**
	 * Retained across configuration changes; holds the event extras, with EVENT_STATUS stored as
	 * an int.
	 */
	ActivityState state;
	int eventStatus;
	private BroadcastReceiver statusReceiver = new StatusReceiver(this);

	/**
	 * Ignores every code; the listener role only lets the retained handler attach to this
	 * activity.
	 */
	@Override
	public final void onReceiveResult(int code,Bundle b) {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.crittercism.app.a_2.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		setContentView(R.layout.myevent_home);

		((TextView) findViewById(R.id.title_text)).setText(getString(R.string.title_event_stat));

		// A non-null value means a recreation after a configuration change, so the stored
		// parameters are kept and only the handler is reattached.
		state = (ActivityState) getLastNonConfigurationInstance();
		boolean isRecreate = (state != null);
		if (isRecreate) {
			state.messageHandler.attach(this);
		} else {
			state = new ActivityState();
			state.messageHandler.attach(this);
			// get param
			state.params.put("EVENT_ID", getIntent().getStringExtra("EVENT_ID"));
			state.params.put("EVENT_TITLE", getIntent().getStringExtra("EVENT_TITLE"));
			state.params.put("EVENT_DATE", getIntent().getStringExtra("EVENT_DATE"));
			state.params.put("EVENT_STATUS", getIntent().getIntExtra("EVENT_STATUS", 0));
		}
		
		// Read from the intent on every onCreate, even when state was retained, with 0 when the
		// extra is missing.
		eventStatus = getIntent().getIntExtra("EVENT_STATUS", 0);
		
	}

	/**
	 * 按下HOME键的处理
	 * 
	 */
	public void onHomeClick(View view) {
	  AppUtils.goHome(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		int nInstance = 0;
		int nValidTickets = 0;
		int nCheckinTickets = 0;
		int nSoldTickets = 0;

		AccupassPrefs prefs = AccupassPrefs.getInstance(this);
		ArrayList<Bundle> tickets = prefs.getTicketStats(state.params.get("EVENT_ID").toString());
		// Status 0 supplies the valid count and sold amount, and status 100 the check-in count.
		// Every status other than 100 adds its total to nInstance, so rows {0: total 5}, {100:
		// total 3}, {200: total 2} give 7, 5 valid and 3 checked in. A repeated status overwrites
		// the earlier value.
		for (Bundle ticket : tickets) {
			int nStatus = ticket.getInt("status");
			if (nStatus == 0) {
				nValidTickets = ticket.getInt("total");
				nSoldTickets = ticket.getInt("amount");
			}
			if (nStatus == 100) {
				nCheckinTickets = ticket.getInt("total");
			}
			if (nStatus != 100)
				nInstance += ticket.getInt("total");
		}

		((TextView) findViewById(R.id.eTitle)).setText((String) state.params.get("EVENT_TITLE"));
		((TextView) findViewById(R.id.eDate)).setText((String) state.params.get("EVENT_DATE"));
		((TextView) findViewById(R.id.eInstance)).setText(String.valueOf(nInstance));
		((TextView) findViewById(R.id.eValidTickets)).setText(String.valueOf(nValidTickets));
		((TextView) findViewById(R.id.eCheckinTickets)).setText(String.valueOf(nCheckinTickets));

		// The sold amount is prefixed with the yuan symbol as rendered for Locale.CHINA.
		Currency currency = Currency.getInstance("CNY");
		String CY = currency.getSymbol(Locale.CHINA);
		((TextView) findViewById(R.id.eSoldAmount)).setText(CY + nSoldTickets);

		((Button) findViewById(R.id.btn_checkin)).setOnClickListener(new MyCheckinClickListener(this));
		((Button) findViewById(R.id.btn_checklist)).setOnClickListener(
		        new MyChecklistClickListener(this,nValidTickets,nCheckinTickets));
		// 注册网络状态广播
		IntentFilter filter = new IntentFilter("action.network.status.change");
		// Registered on resume and unregistered in onPause, so the pair stays balanced; the
		// banner's visibility is also set from the current connectivity.
		registerReceiver(statusReceiver, filter);
		if(AppUtils.isNetworkAvailable(this)){
			findViewById(R.id.layout_network_status).setVisibility(View.INVISIBLE);
		}else{
			findViewById(R.id.layout_network_status).setVisibility(View.VISIBLE);
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		unregisterReceiver(statusReceiver);
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		// The handler is detached from this instance before the state is handed to the next one,
		// which reattaches it in onCreate.
		state.messageHandler.detach();
		return state;
	}

}
