/*
 * Displays one ticket from the intent extras. The number, price, status, creation date and last
 * validation date go into an inflated row in the ticket table. After that come the name, phone and
 * email of the assigned user or, when user_name is blank, of the owner. onReceiveResult tracks the
 * service's syncing flag in the retained ActivityState and mirrors it through refreshViews.
 * refreshViews swaps the refresh button for a progress indicator and shows or cancels a blocking
 * progress dialog.
 */
package com.syletro.huobao.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.syletro.huobao.util.ToastUtils;
import com.crittercism.app.Crittercism;
import com.umeng.analytics.MobclickAgent;

import java.util.Currency;
import java.util.Locale;

public class TicketActivity extends Activity implements ActivityMessageListener {
	
	private ProgressDialog progressDialog;
	private ActivityState state;
	
	/**
	 * Needs progressDialog to have been created in onCreate. When syncing is true it hides the
	 * refresh button and shows the spinner and the dialog; when false it does the reverse for all
	 * three.
	 */
	private void refreshViews() {
		findViewById(R.id.btn_title_refresh).setVisibility(state.syncing ? View.GONE : View.VISIBLE);
		findViewById(R.id.title_refresh_progress).setVisibility(state.syncing ? View.VISIBLE : View.GONE);		
		if (state.syncing) {
			progressDialog.setMessage(getString(R.string.process_loading));
			progressDialog.show();
		} else {
			progressDialog.cancel();
		}
	}
	
	/**
	 * The error and finished events both clear syncing and refresh the views; only an error also
	 * toasts the message carried in EXTRA_TEXT.
	 */
	@Override
	public final void onReceiveResult(final int eventType, final Bundle messageData) {
		switch (eventType) {
		case 1: // service running
			state.syncing = true;
			refreshViews();
			break;
		case 2: // service error
			state.syncing = false;
			refreshViews();
			final String errorMessage = messageData.getString(Intent.EXTRA_TEXT);
			ToastUtils.showShort(errorMessage);
			break;
		case 3: // service finished
			state.syncing = false;
			refreshViews();
			break;
		}
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// crittercism
		Crittercism.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		setContentView(R.layout.ticket);
		// title
		TextView title = (TextView)findViewById(R.id.title_text);
		title.setText(getString(R.string.title_ticket));
		// create progress dialog
		progressDialog = new ProgressDialog(this);
		// The dialog cannot be cancelled by the user; only refreshViews cancels it when syncing
		// ends.
		progressDialog.setCancelable(false);
		// state
		state = (ActivityState) getLastNonConfigurationInstance();
		if (state == null) {
			state = new ActivityState();
		}
		Bundle ticket = getIntent().getExtras();
		String[] ticketStatus = getResources().getStringArray(R.array.user_ticket_status);
		TableLayout tiLayout=(TableLayout) findViewById(R.id.ticket_info);
		// Clears the table so only the freshly inflated row is shown.
		tiLayout.removeAllViews(); 
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View ticketView2 = inflater.inflate(R.layout.ticket_info_items, null);
		// set ticket info
		try {
			TextView e;
			e = (TextView) ticketView2.findViewById(R.id.ti_no);
			e.setText(ticket.getString("id"));
			e = (TextView) ticketView2.findViewById(R.id.ti_price);
			float fprice = ticket.getFloat("price");
			// A price above zero is shown as the currency symbol for the China locale followed by
			// the float, so 50 gives the symbol then "50.0"; zero or less shows the fixed label
			// instead.
			if (fprice > 0) {
				Currency currency = Currency.getInstance("CNY");
				e.setText(currency.getSymbol(Locale.CHINA) + fprice);
			} else {
				e.setText("免费票");
			}
			int status = ticket.getInt("status");
			e = (TextView) ticketView2.findViewById(R.id.ti_status);
			// status indexes the user_ticket_status array directly. An out-of-range value, or any
			// other failure in this block, is logged and toasted, and the fields after the failing
			// one stay unset.
			e.setText(ticketStatus[status]);
		} catch (Exception ex) {
			Log.e("TicketActivity", "Failed to show ticket info", ex);
			ToastUtils.showShort(ex.toString());
		}
		
		String createDate = ticket.getString("create_date");
		String lastValidate = ticket.getString("last_validate");
		// A null or empty creation date is skipped and that field is left unset.
		if (null != createDate && !createDate.equalsIgnoreCase("")) {
			TextView e = (TextView) ticketView2.findViewById(R.id.ti_create_date);
			e.setText(AppUtils.formatDate(createDate));
		}
		
		// A null or empty last-validate value hides the validation row and its border instead of
		// leaving them blank.
		if (null != lastValidate && !lastValidate.equalsIgnoreCase("")) {
			TextView e = (TextView) ticketView2.findViewById(R.id.ti_validtime);
			e.setText(AppUtils.formatDate(lastValidate));	
		} else {
			ticketView2.findViewById(R.id.validtime_info).setVisibility(View.GONE);
			ticketView2.findViewById(R.id.validtime_boarder).setVisibility(View.GONE);			
		}
		
		tiLayout.addView(ticketView2);
		tiLayout.setVisibility(View.VISIBLE);
		
		String ownerName = ticket.getString("owner_name");
		String userName  = ticket.getString("user_name");
		// With a null or empty user_name, the owner's name, phone and email fill the contact
		// fields, and the owner's name also becomes the header.
		if (null == userName || userName.equalsIgnoreCase("")) {
			TextView e = (TextView) findViewById(R.id.ti_name);
			e.setText(ownerName);
			e = (TextView) findViewById(R.id.ti_phone);
			e.setText(ticket.getString("owner_phone"));
			e = (TextView) findViewById(R.id.ti_email);
			e.setText(ticket.getString("owner_email"));
			
			e = (TextView) findViewById(R.id.tTitle);
			e.setText(ownerName);
		} else {
			TextView e = (TextView) findViewById(R.id.ti_name);
			e.setText(userName);
			e = (TextView) findViewById(R.id.ti_phone);
			e.setText(ticket.getString("user_phone"));
			e = (TextView) findViewById(R.id.ti_email);
			e.setText(ticket.getString("user_email"));
			
			e = (TextView) findViewById(R.id.tTitle);
			e.setText(userName);
		}
		
	}
	@Override
	public Object onRetainNonConfigurationInstance() {
		// Detaches the receiver before the state is handed to the next instance.
		state.receiver.detach();
		return state;
	}
	public void onGoEventHomeClick(View v) {

	}
	public void onPayClick(View v) {

	}
	
	public void onRefreshClick(View v) {

	}
	
	public void onCancelTicketClick(View v) {

	}
	
    public void onReturnClick(final View target) {
    	finish();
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

}
