/*
 * Runs a barcode-scanning screen that checks tickets in for one event. The camera preview feeds a
 * CaptureActivityHandler, and each decoded code is beeped, optionally marked up on its bitmap, and
 * handed to a CheckInTask together with the event id. The task reports back through
 * onReceiveResult, which dismisses progress, shows the outcome and schedules a preview restart
 * after a preference-defined delay. The camera is opened only once the preview surface exists, and
 * the handler is torn down in onPause, so scanning restarts on each resume. Event parameters and
 * the message handler live in a retained ActivityState that survives configuration changes.
 */
package com.syletro.huobao.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.CaptureActivityHandler;
import com.google.zxing.client.android.DecodeFormatManager;
import com.google.zxing.client.android.Intents;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.client.android.result.ResultHandlerFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Vector;

/**
 * Implements the SurfaceHolder callbacks itself so the camera can be opened as soon as the preview
 * surface exists. It implements ActivityMessageListener so the check-in task's progress codes
 * arrive in onReceiveResult.
 */
public class MyEventCheckActivity extends CaptureActivity implements
		SurfaceHolder.Callback, ActivityMessageListener {
	
 /**
  * Draws a straight segment between two decoded points in the bitmap's own pixel coordinates; used
  * when a result carries two or four points.
  */
 private static void drawResultLine(Canvas canvas, Paint paint, ResultPoint a, ResultPoint b) {
   canvas.drawLine(a.getX(), a.getY(), b.getX(), b.getY(), paint);
 }
  
 private CameraManager cameraManager;
 private CaptureActivityHandler captureHandler;
 private ViewfinderView viewfinderView;
 private TextView statusView;
 private ImageButton flashButton;
 private View resultView;
 private Result lastResult;
 private Dialog validResultDialog;
 /**
  * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether to open
  * the camera at once or wait for the callback.
  */
 private boolean surfaceReady;
 private Vector<BarcodeFormat> decodeFormats;
 private String characterSet;
 private InactivityTimer idleTimer;
 private BeepManager beepManager;
 /**
  * Set in onResume from the launching intent's action; NATIVE_APP_INTENT makes Back cancel the
  * activity with RESULT_CANCELED.
  */
 private ScanSource scanSource;
 private boolean copyToClipboard;
 /**
  * Holds the event parameters, the message handler and the asyncRunning flag, and is handed over
  * through onRetainNonConfigurationInstance so a recreated instance reuses it.
  */
 ActivityState state;
 private CheckInTask checkInTask;

 @Override
 public final ViewfinderView getViewfinderView() {
   return viewfinderView;
 }

 @Override
 public final Handler getHandler() {
   return captureHandler;
 }

 @Override
 public final CameraManager getCameraManager() {
   return cameraManager;
 }

 @Override
 public final void drawViewfinder() {
   viewfinderView.drawViewfinder();
 }

 @Override
 public final void resetStatusView() {
   resetScanState();
 }
  
 @Override
 protected void onCreate(Bundle icicle) {
   super.onCreate(icicle);
   com.crittercism.app.a_2.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
   Window window = getWindow();
   window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
   setContentView(R.layout.event_check);

   surfaceReady = false;
   idleTimer = new InactivityTimer(this);
   beepManager = new BeepManager(this);
   
   validResultDialog = new Dialog(this);
   validResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   validResultDialog.setContentView(R.layout.valid_result_dialog);
   
   // A non-null value means the activity was recreated after a configuration change; the retained
   // handler is reattached to this instance and the stored parameters are kept instead of reread
   // from the intent.
   state =(ActivityState)getLastNonConfigurationInstance();
   boolean isRecreate = (state != null);
   if(isRecreate){
	   state.messageHandler.attach(this);
   }else{
	   state = new ActivityState();
	   state.messageHandler.attach(this);
	   // get param
	   state.params.put("EVENT_ID", getIntent().getStringExtra("EVENT_ID"));
       state.params.put("EVENT_TITLE", getIntent().getStringExtra("EVENT_TITLE"));
   }
   ((TextView) findViewById(R.id.title_text)).setText(getString(R.string.title_event_check));
   // String.valueOf turns a missing EVENT_TITLE into the text "null" instead of throwing.
   String title = String.valueOf(state.params.get("EVENT_TITLE"));
   ((TextView) findViewById(R.id.event_title_view)).setText(title);
   resultView = findViewById(R.id.result_view);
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
    
   // A new CameraManager is built on every resume because onPause closes the driver of the
   // previous one.
   cameraManager = new CameraManager(getApplication());

   viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
   viewfinderView.setCameraManager(cameraManager);

   statusView = (TextView) findViewById(R.id.status_view);
   statusView.setText(R.string.msg_default_status);
   flashButton = (ImageButton) findViewById(R.id.btn_flash);
   
   SharedPreferences prefs = getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE);
   boolean isFrontLight = prefs.getBoolean("preferences_front_light", false);
   // The icon shows the action a tap will take: flash_off while the light preference is on,
   // flash_on while it is off.
   if(isFrontLight)flashButton.setImageResource(R.drawable.flash_off);
   else flashButton.setImageResource(R.drawable.flash_on); 

   // Clearing the handler here makes initCamera create a fresh CaptureActivityHandler, which
   // starts the preview.
   captureHandler = null;
   lastResult = null;
   resetScanState();
   
   SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
   SurfaceHolder surfaceHolder = surfaceView.getHolder();
   if (surfaceReady) {
     // The activity was paused but not stopped, so the surface still exists. Therefore
     // surfaceCreated() won't be called, so init the camera here.
     initCamera(surfaceHolder);
   } else {
     // Install the callback and wait for surfaceCreated() to init the camera.
     surfaceHolder.addCallback(this);
     surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
   }
    
   Intent intent = getIntent();
   String action = intent == null ? null : intent.getAction();
   String dataString = intent == null ? null : intent.getDataString();
   // Only the scan intent action selects decode formats and an optional framing size, and a
   // non-positive width or height leaves framing automatic. Any other action, or none, decodes
   // with the default formats; the character set is read for any action.
   if (intent != null && action != null) {
     if (action.equals(Intents.Scan.ACTION)) {
       // Scan the formats the intent requested.
       scanSource = ScanSource.NATIVE_APP_INTENT;
       decodeFormats = DecodeFormatManager.parseDecodeFormats(intent);
       if (intent.hasExtra(Intents.Scan.WIDTH) && intent.hasExtra(Intents.Scan.HEIGHT)) {
         int width = intent.getIntExtra(Intents.Scan.WIDTH, 0);
         int height = intent.getIntExtra(Intents.Scan.HEIGHT, 0);
         if (width > 0 && height > 0) {
           cameraManager.setManualFramingRect(width, height);
         }
       }
     } else {
       scanSource = ScanSource.NONE;
       decodeFormats = null;
     }
     characterSet = intent.getStringExtra(Intents.Scan.CHARACTER_SET);
   } else {
     scanSource = ScanSource.NONE;
     decodeFormats = null;
     characterSet = null;
   }
    
   // Copying is on only when the preference (default true) and the intent's SAVE_HISTORY extra
   // (default true) both allow it; with no intent, only the preference counts.
   copyToClipboard = prefs.getBoolean("preferences_copy_to_clipboard", true) &&
       (intent == null || intent.getBooleanExtra(Intents.Scan.SAVE_HISTORY, true));

   beepManager.updatePrefs();
   idleTimer.onResume();
 }

 @Override
 protected void onPause() {
   super.onPause();
   MobclickAgent.onPause(this);
   
   // quitSynchronously stops decoding before closeDriver releases the camera below; nulling the
   // field lets initCamera build a new handler on the next resume.
   if (captureHandler != null) {
     captureHandler.quitSynchronously();
     captureHandler = null;
   }    
   idleTimer.onPause();
   cameraManager.closeDriver();
 }

 @Override
 protected void onDestroy() {
   idleTimer.shutdown();
   super.onDestroy();
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
   // Back either cancels a scan started by intent, or clears a shown result and restarts the
   // preview; in any other case it falls through to super.onKeyDown.
   if (keyCode == KeyEvent.KEYCODE_BACK) {
     if (scanSource == ScanSource.NATIVE_APP_INTENT) {
       setResult(RESULT_CANCELED);
       finish();
       return true;
     } else if ((scanSource == ScanSource.NONE) && lastResult != null) {
       resetScanState();
       if(captureHandler != null)captureHandler.sendEmptyMessage(R.id.restart_preview);
       return true;
     }
   } else if (keyCode == KeyEvent.KEYCODE_FOCUS || keyCode == KeyEvent.KEYCODE_CAMERA) {
     // Handle these events so they don't launch the Camera app
     return true;
   }
   return super.onKeyDown(keyCode, event);
 }
  
 @Override
 public void onBackPressed() {
	  // While the result view is visible, Back restarts the preview instead of leaving the screen;
	  // with a null handler it does nothing.
	  if(resultView.isShown()){
		  if(captureHandler != null)captureHandler.sendEmptyMessage(R.id.restart_preview);
	  }else{
       finish();
      }
 }
  
 @Override
 public Object onRetainNonConfigurationInstance() {
	  // The handler is detached from this instance before the state is passed on; the next
	  // instance reattaches it in onCreate.
	  state.messageHandler.detach();
	  return state;
 }

 public void onSearchClick(View view) {
	  Bundle extras = new Bundle();
	  extras.putString("SEARCH_TYPE", "SEARCH_TICKET");
	  extras.putString("EVENT_ID", state.params.get("EVENT_ID").toString());
	  AppUtils.openSearch(this, extras);
 }

 @Override
 public boolean onSearchRequested() {
	  Bundle appData = new Bundle();
	  // Returning true marks the search request as handled; the event id travels in the app-data
	  // bundle.
	  appData.putString("EVENT_ID", String.valueOf(state.params.get("EVENT_ID")));
	  startSearch(null, false, appData, false);
	  return true;
 }
  
 /**
  * 返回按钮的响应方法
  */
 @Override
 public void onReturnClick(View v) {
	  finish();
 }
  
 public void onLightClick(View v){
	  SharedPreferences prefs = getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE);
	  boolean isFrontLight = prefs.getBoolean("preferences_front_light", false);
	  // Both the icon and the flash are switched to the opposite of the stored preference value
	  // read just above.
	  if(isFrontLight)flashButton.setImageResource(R.drawable.flash_on);
	  else flashButton.setImageResource(R.drawable.flash_off);
	  cameraManager.flashLight(!isFrontLight);
 }
  
 /**
  * A valid barcode has been found, so give an indication of success and show the results.
  *
  * @param rawResult The contents of the barcode.
  * @param barcode   A greyscale bitmap of the camera data which was decoded.
  */
@Override
public final void onResultDecoded(Result rawResult, Bitmap barcode) {
	   idleTimer.onActivity();
	   // A ticket code ending in a newline loses exactly one trailing newline, so "AB12\n" becomes
	   // "AB12"; the local currentTicket still holds the old text.
	   String currentTicket = rawResult.getText();
       // remove trailing \n char from ticket code
       if(currentTicket.endsWith("\n")){
    	   rawResult.setText(currentTicket.substring(0, currentTicket.length() - 1));
       }

	  lastResult = rawResult;
	  ResultHandlerFactory.makeResultHandler(this, rawResult);
	  beepManager.playBeepSoundAndVibrate();
	
	  // Without a bitmap the check-in starts at once. With a bitmap, the points are drawn first,
	  // and the scan source and bulk-mode preference then decide between check-in and a quick
	  // rescan.
	  if (barcode == null) {
		  startCheckIn(rawResult);
	  } else {
		  // Overlay points and bounding rect on the scanned barcode.
		  ResultPoint[] points = rawResult.getResultPoints();
		  if (points != null && points.length > 0) {
			  Canvas canvas = new Canvas(barcode);
			  Paint paint = new Paint();
			  paint.setColor(getResources().getColor(R.color.result_image_border));
			  paint.setStrokeWidth(3.0f);
			  paint.setStyle(Paint.Style.STROKE);
			  // The border is inset 2 pixels from each edge so the centred 3-pixel stroke stays
			  // inside the bitmap.
			  Rect border = new Rect(2, 2, barcode.getWidth() - 2, barcode.getHeight() - 2);
			  canvas.drawRect(border, paint);
			  paint.setColor(getResources().getColor(R.color.result_points));
			  // Two points are joined by one line, and the four points of UPC-A or EAN-13 by two
			  // lines (0–1 and 2–3). Any other set is drawn as 10-pixel dots.
			  if (points.length == 2) {
				  paint.setStrokeWidth(4.0f);
				  drawResultLine(canvas, paint, points[0], points[1]);
			  } else if (points.length == 4 &&
			            (rawResult.getBarcodeFormat().equals(BarcodeFormat.UPC_A) ||
			            rawResult.getBarcodeFormat().equals(BarcodeFormat.EAN_13))) {
				  // Hacky special case -- draw two lines, for the barcode and metadata
				  drawResultLine(canvas, paint, points[0], points[1]);
				  drawResultLine(canvas, paint, points[2], points[3]);
			  } else {
				  paint.setStrokeWidth(10.0f);
			      for (ResultPoint point : points) {
					  canvas.drawPoint(point.getX(), point.getY(), paint);
                  }
			  }
		  }

		  switch (scanSource) {
		  case NATIVE_APP_INTENT:
		  case NONE:
			  // Bulk mode shows a toast, restarts the preview after 1000 ms and clears the result
			  // state without checking the ticket in; otherwise the decoded result goes to
			  // check-in.
			  if (getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).getBoolean("preferences_bulk_mode", false)) {
				  Toast.makeText(this, R.string.msg_bulk_mode_scanned, Toast.LENGTH_SHORT).show();
				  if(captureHandler != null)captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 1000);
				  resetScanState();
			  }else{
				  // direct call
				  startCheckIn(rawResult);
			  }
			  break;
		  default:
			  break;
		  }
	  }
}

private void startCheckIn(Result rawResult) {
	  viewfinderView.setVisibility(View.GONE); // hide viewfinder on result
	  // A new task is created for each scan, with the event id and the Result's toString text as
	  // its two arguments. The field keeps only the latest task, whose progress dialog
	  // onReceiveResult dismisses.
	  checkInTask = new CheckInTask(this);
      checkInTask.execute(new String[]{(String) state.params.get("EVENT_ID"),rawResult.toString()});
}
  
 @Override
 public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

 @Override
 public void surfaceCreated(SurfaceHolder holder) {
   // The guard keeps a repeated surfaceCreated from opening the camera a second time while the
   // surface is already marked ready.
   if (!surfaceReady) {
     surfaceReady = true;
     initCamera(holder);
   }
 }

 @Override
 public void surfaceDestroyed(SurfaceHolder holder) {
   surfaceReady = false;
 }

 /**
  * Failures opening the driver or starting the preview are only logged and leave captureHandler
  * null, so later restart requests are skipped by their null checks.
  */
 private void initCamera(SurfaceHolder surfaceHolder) {
   try {
     cameraManager.openDriver(surfaceHolder);
     // Creating the handler starts the preview, which can also throw a RuntimeException.
     if (captureHandler == null) {
       captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
     }
   } catch (IOException ioe) {
       Log.w("Huobaonet", ioe);
   } catch (RuntimeException e) {
       Log.w("Huobaonet", "Unexpected error initializating camera", e);
   }
 }
  
  private void scheduleRestart(){
	   SharedPreferences prefs = getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE);
       // The delay is the preferences_valid_result_interval setting in seconds, default 1; a value
       // of 3 restarts the preview after 3000 ms, and the long multiply keeps large values from
       // overflowing int.
       int interval = prefs.getInt("preferences_valid_result_interval", 1);
       if (captureHandler != null)
        captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, interval*1000L);
  }
  
  /**
   * Returns the screen to scanning: viewfinder shown, result view hidden, no last result, and the
   * result dialog dismissed. Called from onResume, resetStatusView, Back handling and bulk scans.
   */
  private void resetScanState(){
	  viewfinderView.setVisibility(View.VISIBLE);
	  resultView.setVisibility(View.GONE);
	  lastResult = null;
	  if(validResultDialog != null)validResultDialog.dismiss();
  }
  
  @Override
  public final void onReceiveResult(int code,Bundle b) {
	  // Codes come from the check-in task through the message handler: 1 marks work as running, 2
	  // reports a network error and 3 carries the finished check-in; other codes are ignored.
	  switch (code){
		case 1: // async work started
			 state.asyncRunning = true;
			 break;
		case 2: { // network error
			 state.asyncRunning = false;
			 if(checkInTask != null){
				 checkInTask.progressDialog.dismiss();
			 }
			 // The error text arrives under Intent.EXTRA_TEXT and is shown through the application
			 // object before the restart is scheduled.
			 String msg = b.getString(Intent.EXTRA_TEXT);
			 ((AccupassApplication) getApplication()).showMessage(msg);
			 scheduleRestart();
			 break;
		}
		case 3: // check-in finished
			// Any exception while reading the bundle is reported as a generic data error;
			// asyncRunning is cleared and a restart scheduled either way.
			try{
				String cmd = b.getString("COMMAND");
				if(b.containsKey("RESULT")){
					// Only COMMAND_VALID_TICKET_LOCAL shows a dialog with the result string; other
					// commands go straight to the restart with nothing displayed.
					if(cmd.equals("COMMAND_VALID_TICKET_LOCAL")){
		        		   // 检票完成，取消progress
		        		   if(checkInTask != null)checkInTask.progressDialog.dismiss();
		        		   // 取出数据，并初始化
		        		   Bundle result = b.getBundle("RESULT");
		        		   String msg = result.getString("result");
		        		   ValidResultDialog validResult = new ValidResultDialog(this,msg);
		        		   validResult.show();
		        	}
				}
			}catch(Exception e){
				((AccupassApplication) getApplication()).showMessage(getString(R.string.error_handler_data));
			}
			state.asyncRunning = false;
			scheduleRestart();
		    break;
		default:
			break;
	}
  } 
  
}
