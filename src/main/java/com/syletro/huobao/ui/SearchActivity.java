/*
 * Shows the tickets of one event that match a search query. onNewIntent reads the query and the
 * event id, builds a fresh adapter and starts the service with a local ticket-search command,
 * passing it the receiver held in the retained ActivityState. The service reports back through
 * onReceiveResult, which fills the list and switches between the empty view and a result count.
 * The ActivityState survives configuration changes: its receiver's listener is cleared before the
 * old instance goes away and set again in onCreate, so results reach the live activity. The event
 * id kept in state.params is reused when a new search starts from this screen.
 */
package com.syletro.huobao.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.model.SearchResult;
import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.ui.adapter.TicketAdapter;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.syletro.huobao.widget.QuickActionBar;
import com.syletro.huobao.widget.QuickActionWidget;
import com.crittercism.app.Crittercism;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SearchActivity extends Activity implements ActivityMessageListener {
	
	/**
	 * Kept across configuration changes; holds the syncing flag, the service receiver and params
	 * such as EVENT_ID.
	 */
	ActivityState state;
	QuickActionWidget actionBar;
	TicketAdapter adapter;
	
	private Dialog validDialog;
	private String query;
	DialogHolder dialogHolder;
	
	/**
	 * The syncing flag is cleared on both the error and the finished event, so it is true only
	 * between a running event and the next of those.
	 */
	@Override
	public final void onReceiveResult(final int eventType, final Bundle messageData) {
		switch (eventType) {
		case 1: // service running
			state.syncing = true;
			break;
		case 2: // service error
			state.syncing = false;
			if (dialogHolder != null) {
				dialogHolder.dialog.dismiss();
			}
			final String errorMessage = messageData.getString(Intent.EXTRA_TEXT);
			((AccupassApplication)getApplication()).showMessage(errorMessage);
			break;
		case 3: // service finished
			try {
				final String command = messageData.getString("COMMAND");
				if (messageData.containsKey("RESULT")) {
					if (command.equals("COMMAND_VALID_TICKET_LOCAL")) {
						dialogHolder.dialog.dismiss();
						String result = messageData.getBundle("RESULT").getString("result");
						new ValidResultDialog(this, result).show();						
					} else if (command.equals("COMMAND_SEARCH_MYEVENT_TICKETS_LOCAL")) {
						SearchResult searchResult = (SearchResult)messageData.getSerializable("RESULT");
						// Only entries whose status is 0 reach the list; items with statuses 0, 1,
						// 0 add two rows.
						ArrayList<Bundle> items = (ArrayList<Bundle>) searchResult.getItems();	
						for (Bundle item : items) {
							if (item.getInt("status") == 0) {
								adapter.add(item);
							}
						}
						adapter.notifyDataSetChanged();
						//set views
						View empty = findViewById(R.id.empty);
						// An empty adapter shows the empty view and keeps the query title;
						// otherwise the title becomes the count followed by the result_counts
						// string, so two tickets give "2" and then that text.
						if (adapter.isEmpty()) {
							empty.setVisibility(View.VISIBLE);
						} else {
							empty.setVisibility(View.GONE);
							TextView title = (TextView)findViewById(R.id.title_text);
							title.setText(adapter.getCount() + getString(R.string.result_counts));
						}
					}
				}
				// The loading indicator is hidden whenever the steps above finish without
				// throwing, including for other commands or a missing RESULT.
				findViewById(R.id.loading).setVisibility(View.INVISIBLE);				
			} catch (Exception ex) {
				Log.e("Huobaonet", "parser event stat error", ex);
				((AccupassApplication)getApplication()).showMessage(getString(R.string.error_handler_data));
			}
			state.syncing = false;
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// crittercism
		Crittercism.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		setContentView(R.layout.search);
		// state
		state = (ActivityState) getLastNonConfigurationInstance();
		final boolean restored = state != null;
		if (restored) {
			state.receiver.setListener(this);
		} else {
			state = new ActivityState();
			state.receiver.setListener(this);
		}
		// action bar
		actionBar = new QuickActionBar(this);
		// create dialog
		validDialog = new Dialog(this);
		validDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		validDialog.setContentView(R.layout.valid_result_dialog);
		// config view
		onNewIntent(getIntent());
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
	
	@Override
	public void onNewIntent(final Intent intent) {
		query = intent.getStringExtra("query");
		// title
		String title = getString(R.string.title_search_query, query);
		setTitle(title);
		TextView titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText(title);	
		// init list view
		ListView resultListView = (ListView)findViewById(R.id.resultList);
		// Each intent gets a new, empty adapter, which drops the rows of any earlier query before
		// the new results arrive.
		adapter = new TicketAdapter(this, new ArrayList<Bundle>());
		resultListView.setAdapter(adapter);
		resultListView.setOnItemClickListener(new SearchResultClickListener(this));
		Bundle appData = intent.getBundleExtra("app_data");
		// The intent must carry an app_data bundle; its EVENT_ID is stored for onSearchClick and
		// also sent with this search.
		state.params.put("EVENT_ID", appData.getString("EVENT_ID"));
		// sync data		
		final Intent serviceIntent = new Intent("android.intent.action.SYNC", null, this, AccupassService.class);
		serviceIntent.putExtra("ACCUPASS_SERVCIE_RECEIVER", state.receiver);
		serviceIntent.putExtra("COMMAND", "COMMAND_SEARCH_MYEVENT_TICKETS_LOCAL");
		serviceIntent.putExtra("EVENT_ID", appData.getString("EVENT_ID"));
		serviceIntent.putExtra("QUERY", query);
		startService(serviceIntent);
	}
	
    @Override
	public Object onRetainNonConfigurationInstance() {
		// Clearing the listener keeps the service from calling into the instance being replaced;
		// the next instance sets it again in onCreate.
		state.receiver.clearListener();
    	return state;
    }
    // back button
    public void onReturnClick(final View target) {
    	finish();
    }
	
	public void onSearchClick(final View target) {
		final Bundle appData = new Bundle();
		appData.putString("SEARCH_TYPE", "SEARCH_TICKET");
		// The new search is scoped to the event id stored when the current intent was handled.
		appData.putString("EVENT_ID", state.params.get("EVENT_ID").toString());
		AppUtils.startSearch(this, appData);
	}
}
