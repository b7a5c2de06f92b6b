/*
 * Checks for a newer app version and installs it. onCreate posts update_checking to UpdateHandler
 * and starts the service with COMMAND_UPDATE_APP. onReceiveResult turns the service's answer into
 * handler messages keyed by R.id codes, carrying the UpdateInfo when an update is available.
 * showUpdateDialog offers the update, and startDownload shows a horizontal progress dialog and
 * starts ApkDownloadThread with it. downloadApk advances that kind of dialog while it copies the
 * file, and installApk opens the result with the package installer and closes this screen.
 */
package com.syletro.huobao.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import com.syletro.huobao.R;
import com.syletro.huobao.model.UpdateInfo;
import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.crittercism.app.Crittercism;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateActivity extends BaseActivity implements ActivityMessageListener {
	
	private ActivityState state;
	
	/**
	 * update ui handle
	 */
	Handler handler = new UpdateHandler(this);	

	/**
	 * Event 4 marks the start of a check and posts update_checking again. A service error shows a
	 * generic message and sends nothing to the handler.
	 */
	@Override
	public final void onReceiveResult(final int eventType, final Bundle messageData) {
		switch (eventType) {	
		case 4: // checking for update
			state.syncing = true;
			final Message startMessage = new Message();
			startMessage.what = R.id.update_checking;
			handler.sendMessage(startMessage);
			break;
		case 2: // service error
			state.syncing = false;
			AppUtils.getApp(this).showMessage(getString(R.string.error_handler_data));
			break;
		case 3: // service finished
			state.syncing = false;
			final String command = messageData.getString("COMMAND");
			if (messageData.containsKey("RESULT")) {
				if (command.equals("COMMAND_UPDATE_APP")) {
					final Bundle result = messageData.getBundle("RESULT");
					// msgid picks the message. update_app forwards the UpdateInfo in obj, while
					// update_no and update_getinfo_error both post update_no, so a failed lookup
					// looks the same as no update. Any other code posts nothing.
					switch (result.getInt("msgid")) {
					case R.id.update_app:
						final Message appMessage = new Message();
						appMessage.what = R.id.update_app;
						appMessage.obj = result.getSerializable("info");
						handler.sendMessage(appMessage);
						break;
					case R.id.update_no:
						final Message noMessage = new Message();
						noMessage.what = R.id.update_no;
						handler.sendMessage(noMessage);
						break;
					case R.id.update_getinfo_error:
						final Message errorMessage1 = new Message();
						errorMessage1.what = R.id.update_no;
						handler.sendMessage(errorMessage1);
						break;
					}
				}
			}
			break;
		}
	}
	
	protected final void showUpdateDialog(final UpdateInfo info) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.update_dialog_title);
		builder.setMessage(info.getDescription());
		// Confirm and cancel go to separate listener classes; both get this activity and confirm
		// also gets the update info.
		builder.setPositiveButton(R.string.button_ok, new UpdateConfirmListener(this, info));
		builder.setNegativeButton(R.string.button_cancel, new UpdateCancelListener(this));
		builder.create().show();
	}
	/**
	 * Download the apk to external storage, reporting progress to the dialog.
	 * @return the downloaded file, or null when external storage is not mounted
	 */
	public static File downloadApk(final String path, final ProgressDialog pd) throws IOException {
		// Returns before opening any connection when external storage is not mounted.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return null;
		}
        final URL url = new URL(path);
        final HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        try {
        // Five-second connect timeout. The progress maximum is the server's Content-Length, which
        // is -1 when the length is unknown.
        conn.setConnectTimeout(5000);  
        pd.setMax(conn.getContentLength());  
        final InputStream inStream = conn.getInputStream();
        final File fileDir = new File(Environment.getExternalStorageDirectory()+"/accupass");
        if (!fileDir.exists()) {
        	fileDir.mkdir();
        }
        // create a update file
        final File file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
        final FileOutputStream fs = new FileOutputStream(file);
        final BufferedInputStream bis = new BufferedInputStream(inStream);
        try {
        final byte []buf = new byte[1024*1];
        int len = 0;
        int total = 0;
        // Progress is the running byte count; after three full 1024-byte reads it is 3072.
        while((len = bis.read(buf)) != -1) {
        	fs.write(buf, 0, len);
        	total += len;
        	pd.setProgress(total);
        }
        } finally {
        fs.close();
        bis.close();
        inStream.close();
        }
    	return file;
        } finally {
        conn.disconnect();
        }
    }
	/**
	 * Install the apk in the device
	 */
	protected final void installApk(final File file) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The package-archive MIME type routes the file to the system installer; this screen
		// finishes right after the intent is sent.
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
		UpdateActivity.this.finish();
	}
	
	protected final void startDownload(final UpdateInfo info) {
		// Each download gets a new dialog, and it is shown before the thread starts.
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage(getString(R.string.update_downloading));
		pd.show();
		new ApkDownloadThread(this, info, pd).start();
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// crittercism
		Crittercism.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		state = (ActivityState) getLastNonConfigurationInstance();
		final boolean restored = state != null;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (restored) {
			state.receiver.setListener(this);
		} else {
			state = new ActivityState();
			state.receiver.setListener(this);
		}
		// send update status
		final Message checkMessage = new Message();
		checkMessage.what = R.id.update_checking;
		// The checking state is posted before the service is started.
		handler.sendMessage(checkMessage);
		// sync service
		final Intent intent = new Intent("android.intent.action.SYNC", null, this, AccupassService.class);
		intent.putExtra("ACCUPASS_SERVCIE_RECEIVER", state.receiver);
		intent.putExtra("COMMAND", "COMMAND_UPDATE_APP");
		startService(intent);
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
