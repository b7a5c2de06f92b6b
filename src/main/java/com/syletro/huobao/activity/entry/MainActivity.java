/*
 * Hosts the main tabbed screen for the current event. Bottom radio buttons swap four lazily
 * created fragments with show/hide transactions, and the scan buttons open the QR check screen
 * after camera permission checks. It also drives a Bluetooth NFC reader through a bound
 * BleNfcDeviceService: EventBus ChangeType events bind the service and start, stop or disconnect
 * the device, the scanner callback keeps the strongest matching device, searchNearestBleDevice
 * connects to it, and card-found callbacks run a per-card-type read/write routine on a worker
 * thread. Worker threads reach the UI only through the shared handler and EventBus posts, and the
 * same handler drives an APK download-and-install flow.
 */
package com.syletro.huobao.activity.entry;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.bledevice.BleManager.Scanner;
import com.syletro.huobao.bledevice.BleManager.ScannerCallback;
import com.syletro.huobao.bledevice.BleNfcDeviceService;
import com.syletro.huobao.bledevice.DeviceManager.BleNfcDevice;
import com.syletro.huobao.bledevice.DeviceManager.DeviceManager;
import com.syletro.huobao.bledevice.DeviceManager.DeviceManagerCallback;
import com.syletro.huobao.bledevice.Exception.CardNoResponseException;
import com.syletro.huobao.bledevice.Exception.DeviceNoResponseException;
import com.syletro.huobao.bledevice.Tool.StringTool;
import com.syletro.huobao.bledevice.card.CpuCard;
import com.syletro.huobao.bledevice.card.FeliCa;
import com.syletro.huobao.bledevice.card.Iso14443bCard;
import com.syletro.huobao.bledevice.card.Iso15693Card;
import com.syletro.huobao.bledevice.card.Mifare;
import com.syletro.huobao.bledevice.card.Ntag21x;
import com.syletro.huobao.bledevice.changname.FinancialCard;
import com.syletro.huobao.bledevice.changname.SZTCard;
import com.syletro.huobao.config.Constants;
import com.syletro.huobao.fragment.BulkNotificationFragment;
import com.syletro.huobao.fragment.EventPromotionFragment;
import com.syletro.huobao.fragment.HdxDashBoardFragment;
import com.syletro.huobao.fragment.HdxTickListFragment;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.UpdateInfo;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.provider.update.UpdateDBUtil;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ShareConfig;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Trace;
import com.syletro.huobao.util.UpdateUitl;
import com.syletro.huobao.util.XPermissionUtils;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.helper.permissions.RxPermissions;
import com.google.zxing.client.android.QRCheckActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that owns the tab fragments, the NFC reader session and the update dialogs. It
 * implements OnClickListener so one onClick handles every bottom-bar button.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener{

	private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
	/**
	 * Fragment references start null and are created only on the first selection of their tab.
	 * After that they are hidden and shown, never re-created, so each keeps its state across tab
	 * switches.
	 */
	private FragmentManager fragmentManager;
	private HdxDashBoardFragment dashBoardFragment;
	private HdxTickListFragment tickListFragment;
	private EventPromotionFragment eventPromotionFragment;
	private BulkNotificationFragment bulkNotificationFragment;
	private RadioButton rbData,rbArticipant,rbEventMarketing,rb_message,rbScan,rbScan1;


	/**
	 * Starts at -1 so that the first selection call, whatever its tab, never matches the "already
	 * on this tab" early return.
	 */
	private int tabIndex = -1;
	private ProgressDialog readWriteDialog = null;
	/**
	 * The candidate device chosen by the scan callback; searchNearestBleDevice resets it to null
	 * before each scan and connects to whatever it holds when the scan ends. Writes are wrapped in
	 * mNearestBleLock, while reads in the polling loop are not.
	 */
	private BluetoothDevice mNearestBle = null;
	private Lock mNearestBleLock = new ReentrantLock();
	private Scanner mScanner;
	private BleNfcDevice bleNfcDevice;
	private StringBuffer msgBuffer;
	/**
	 * RSSI of the current candidate, used to compare later scan results. It is reset to -100 at
	 * the start of each search, so the first accepted device always becomes the candidate.
	 */
	private int lastRssi = -100;
	/**
	 * Records whether bindService was called, so the service is bound at most once per activity
	 * and unbindService in onDestroy runs only after a bind.
	 */
	private boolean isBand = false;
	private boolean isCheck = false;
	private int page = 0;
	/**
	 * Set in onServiceConnected and cleared on disconnect. onResume re-installs callbacks only
	 * while this is non-null.
	 */
	BleNfcDeviceService mBleNfcDeviceService;
	/**
	 * When the service connects, this copies its device and scanner into fields, points both of
	 * its callbacks at this activity and starts a device search. Until this runs, bleNfcDevice and
	 * mScanner are null.
	 */
	private final ServiceConnection mServiceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			BleNfcDeviceService bleNfcDeviceService = ((BleNfcDeviceService.LocalBinder) service)
					.getService();
			bleNfcDevice = bleNfcDeviceService.bleNfcDevice;
			mBleNfcDeviceService = bleNfcDeviceService;
			mScanner = bleNfcDeviceService.scanner;
			bleNfcDeviceService
					.setDeviceManagerCallback(deviceManagerCallback);
			bleNfcDeviceService.setScannerCallback(scannerCallback);
			// Must come after the field assignments above, because searchNearestBleDevice reads
			// mScanner and bleNfcDevice directly.
			searchNearestBleDevice();
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			mBleNfcDeviceService = null;
		}
	};
	/**
	 * Receives device events from the service. Those that matter to other screens are re-posted as
	 * ChangeType events, and UI effects go through the handler because these callbacks are not
	 * assumed to run on the main thread.
	 */
	private DeviceManagerCallback deviceManagerCallback = new DeviceManagerCallback() {

		@Override
		public void onReceiveDisConnectDevice(boolean isDisConnect) {
			super.onReceiveDisConnectDevice(isDisConnect);
			System.out.println("Activity设备断开链接");
			EventBus.getDefault().post(new ChangeType("ble_nfc_Disconnect"));
			// sendEmptyMessage leaves arg1 at 0, so this only sets the download progress dialog's
			// max to 0 when that dialog exists.
			handler.sendEmptyMessage(MSG_MAXPROGREE);
		}

		@Override
		public void onReceiveConnectionStatus(boolean connectionStatus) {
			super.onReceiveConnectionStatus(connectionStatus);
			System.out.println("Activity设备链接状态回调");
		}

		@Override
		public void onReceiveInitCiphy(boolean isSuccess) {
			super.onReceiveInitCiphy(isSuccess);

		}

		@Override
		public void onReceiveConnectBtDevice(boolean blnIsConnection) {
			super.onReceiveConnectBtDevice(blnIsConnection);
			// On a successful connection this rebuilds msgBuffer with a status summary, shows a
			// toast, then waits 500 ms on the callback thread before dismissing the progress
			// dialog and posting BLE_NFC_SET_SUCCESS to subscribers.
			if (blnIsConnection) {
				System.out.println("Activity设备连接成功");
				msgBuffer.delete(0, msgBuffer.length());
				msgBuffer.append("设备连接成功!\r\n");
				if (mNearestBle != null) {
					msgBuffer.append("设备名称：").append(bleNfcDevice.getDeviceName())
							.append("\r\n");
				}
				msgBuffer.append("信号强度：").append(lastRssi).append("dB\r\n");
				msgBuffer.append("SDK版本：").append("v2.1.0 20170531").append("\r\n");

				ToastUtils.showShort(bleNfcDevice.getDeviceName()+"设备连接成功");
				try {
					Thread.sleep(500L);
					handler.sendEmptyMessage(MSG_DISMISSROGREE);
					EventBus.getDefault().post(new ChangeType("BLE_NFC_SET_SUCCESS"));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onReceiveDeviceAuth(byte[] authData) {
			super.onReceiveDeviceAuth(authData);

		}

		@Override
		public void onReceiveRfnSearchCard(boolean isSuccess, int cardType,
										   byte[] cardSn, byte[] cardUUID) {
			super.onReceiveRfnSearchCard(isSuccess, cardType, cardSn, cardUUID);
			// Only a successful search that reports a nonzero card type is processed; every other
			// result is ignored.
			if (isSuccess && cardType != 0) {
				System.out.println("Activity接收到激活卡片回调：UID->"
						+ StringTool.byteHexToSting(cardSn) + " ATS->"
						+ StringTool.byteHexToSting(cardUUID));
				// Subscribers receive the card serial as a hex string as soon as a card is seen,
				// before any card read starts.
				EventBus.getDefault().post(new ChangeType("BLE_NFC_UID", StringTool.byteHexToSting(cardSn)));
				final int cardTypeTemp = cardType;
				// The card routine blocks on card round trips, so it runs on its own thread. With
				// auto search on, auto search is stopped before reading; without it, the RF field
				// is closed after reading. The beep pattern then tells the user which way it went:
				// openBeep(50, 50, 3) after success, openBeep(100, 100, 2) after failure.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							boolean blnIsSuccess;
							if (bleNfcDevice.isAutoSearchCard()) {
								bleNfcDevice.stoptAutoSearchCard();
								blnIsSuccess = readWriteCardDemo(cardTypeTemp);
							} else {
								blnIsSuccess = readWriteCardDemo(cardTypeTemp);
								bleNfcDevice.closeRf();
							}
							if (blnIsSuccess) {
								bleNfcDevice.openBeep(50, 50, 3);
							} else {
								bleNfcDevice.openBeep(100, 100, 2);
							}
						} catch (DeviceNoResponseException e) {
							e.printStackTrace();
						}
					}
				}).start();
			}
		}

		@Override
		public void onReceiveRfmSentApduCmd(byte[] cardApduCmd) {
			super.onReceiveRfmSentApduCmd(cardApduCmd);
			System.out.println("Activity接收到APDU回调："
					+ StringTool.byteHexToSting(cardApduCmd));

		}

		@Override
		public void onReceiveRfmClose(boolean isSuccess) {
			super.onReceiveRfmClose(isSuccess);

		}

		@Override
		public void onReceiveButtonEnter(byte keyNum) {
			// Key code 0x01 is logged as a short press and 0x02 as a long press; any other key
			// code is ignored.
			if (keyNum == 0x01) {
				System.out.println("Activity接收到按键短按回调");
				msgBuffer.append("按键短按\r\n");
				handler.sendEmptyMessage(MSG_MAXPROGREE);
			} else if (keyNum == 0x02) {
				System.out.println("Activity接收到按键长按回调");
				msgBuffer.append("按键长按\r\n");
				handler.sendEmptyMessage(MSG_MAXPROGREE);
			}
		}

	};
	/**
	 * Each scan result is handled on a fresh thread. A device is kept only if its name equals the
	 * name saved under "shouhuanname", its scan record's hex string contains "017f5450", and its
	 * RSSI is at least -55. If no name is saved, nothing ever matches.
	 */
	private ScannerCallback scannerCallback = new ScannerCallback() {
		@Override
		public void onReceiveScanDevice(final BluetoothDevice device, final int rssi,
				final byte[] scanRecord) {
			super.onReceiveScanDevice(device, rssi, scanRecord);
			new Thread() {
				public void run() {
					System.out.println("Activity搜到设备：" + device.getName()
							+ " 信号强度：" + rssi + " scanRecord"
							+ "："
							+ StringTool.byteHexToSting(scanRecord));
					String savedName =	ShareConfig.getInstance().getPreferencesVal("shouhuanname",null);
					if (savedName != null && savedName.equals(device.getName()) && scanRecord != null
							&& StringTool.byteHexToSting(scanRecord).contains(
							"017f5450")) {
						// Weak signals are dropped. For example, -60 returns here, while -50
						// passes on to the candidate check.
						if (rssi < -55) {
							return;
						}
						msgBuffer.append("搜到设备：").append(device.getName())
								.append(" 信号强度：").append(rssi).append("\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						// Among matching devices, the one with the highest RSSI wins. For example,
						// a first hit at -50 is stored; -45 then replaces it and raises lastRssi,
						// while a later -52 leaves it unchanged.
						if (mNearestBle != null) {
							if (rssi > lastRssi) {
								mNearestBleLock.lock();
								try {
									mNearestBle = device;
								} finally {
									mNearestBleLock.unlock();
								}
								lastRssi = rssi;
							}
						} else {
							mNearestBleLock.lock();
							try {
								mNearestBle = device;
							} finally {
								mNearestBleLock.unlock();
							}
							lastRssi = rssi;
						}
					}
				};
			}.start();
		}

		@Override
		public void onScanDeviceStopped() {
			super.onScanDeviceStopped();

		}
	};

	/**
	 * Order matters here. EventBus is registered before the possible early redirect, so
	 * onDestroy's unregister is always balanced. Without an event id, the activity forwards its
	 * extras to EventManagementActivity and finishes before msgBuffer, the views or the fragments
	 * are set up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Trace.e("MainActivityNew","****************MainActivityNew start**************");
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_main);
		LoadDataNetUtil.getInstance().regDevice();
		if (DataUtils.isEmpty(EventUtils.getEventId())) {
			Intent intent = new Intent(MainActivity.this, EventManagementActivity.class);
			if (getIntent() != null && getIntent().getExtras() != null)
				intent.putExtras(getIntent().getExtras());
			startActivity(intent);
			finish();
			return;
		}
		// TYPE=true opens the QR check straight away. Otherwise, DATA_INT equal to 3 opens the
		// marketing tab; any other page value keeps the tab chosen in initData.
		isCheck = getIntent().getBooleanExtra("TYPE", false);
		page = getIntent().getIntExtra("DATA_INT", 0);
		MobclickAgent.onEvent(mContext, "click_event");
		msgBuffer = new StringBuffer();

		//辅助验票者不能左滑退出
		if (LoginUtil.isAssisten()) {
			setSwipeBackEnable(false);
		}
		ActivityUtil.setMainActivity(MainActivity.this);
		fragmentManager = getSupportFragmentManager();
		initView();
		initData();
		if (isCheck){
			// Reuses the base activity's click debounce, so a launch within FAST_CLICK_DELAY_TIME
			// of the last one does nothing.
			if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
				return;
			}
			lastClickTime = System.currentTimeMillis();
			if (ContextCompat.checkSelfPermission(MainActivity.this,
					Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				//请求权限
				showGetPermissions();
			} else {
				//有权限，打开相机
				if (cameraIsCanUse()){
					Intent intent = new Intent(MainActivity.this,QRCheckActivity.class);
					startActivity(intent);
				}else {
					ToastUtils.showShort("请手动打开相机权限");
					Intent intent = new Intent();
					intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
					intent.setData(Uri.fromParts("package", getPackageName(), null));
					startActivity(intent);
				}
			}
		}else{
			if (page != 0) {
				if (page == 3) {
					rbEventMarketing.setChecked(true);
					selection(3);
				}
			}
		}

	}
	/***
	 *
	 * 获取权限 即有回调结果
	 */
	private void showGetPermissions() {
		//请求 相机   权限 返回 结果
		new RxPermissions(this)
				.request(Manifest.permission.CAMERA)
				.subscribe(aBoolean -> {
					// On grant, the QR check screen opens; on denial, only a toast is shown. The
					// empty error consumer drops any failure from the permission request.
					if (aBoolean) {//有
						Intent intent = new Intent(MainActivity.this,QRCheckActivity.class);
						startActivity(intent);
					} else {
						ToastUtils.showShort("请手动打开相机权限");
					}

				},   e -> {
				});
	}

	private void initData() {
		// The tab comes from the "tabIndex" extra and defaults to 0, the dashboard. The scan tab
		// is hidden when the stored event has acttype 2.
		selection(getIntent().getIntExtra("tabIndex",0));
		clearPrinter();

		ActivityContentBean activityContentBean = DbHelper.loadEventById(EventUtils.getEventId());
		if (GeneralUtils.isNotNull(activityContentBean)) {
			if (activityContentBean.getActtype() == 2) {
				rbScan.setVisibility(View.GONE);
			}
		}
		// 辅助验票者
		if (LoginUtil.isAssisten()) {
			rb_message.setVisibility(View.GONE);
			rbEventMarketing.setVisibility(View.GONE);
			rbScan.setVisibility(View.GONE);
			rbScan1.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static main-activity reference and unregisters from EventBus. The service is
		// unbound only if this activity bound it.
		ActivityUtil.setMainActivity(null);
		EventBus.getDefault().unregister(this);
		clearPrinter();
		if (isBand) {
			unbindService(mServiceConnection);
			isBand = false;
		}
	}

	/**
	 * Dispatches app-wide ChangeType events on the main thread by name; empty names and unknown
	 * names do nothing. Device work that can block is pushed onto new threads. Any call on
	 * bleNfcDevice made before the service connects is answered with BLE_NFC_NO_COON.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(final ChangeType changeType) {
		if (DataUtils.isEmpty(changeType.getName()))return;
		switch (changeType.getName()) {
			case "2000060":
				selection(3);
				break;
			case "BLE_NFC_CLOSE_AUTO":// 关闭自动寻卡
				// The device calls proceed only when isConnection() returns 2; no device or any
				// other state posts BLE_NFC_NO_COON.
				if (!DataUtils.isEmpty(bleNfcDevice) && bleNfcDevice.isConnection() == 2) {
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								// Turns auto card search off through
								// requestRfmAutoSearchCard(false, ...). The listener rewrites
								// msgBuffer with the resulting on/off state.
								bleNfcDevice.requestRfmAutoSearchCard(false, (byte) 20, (byte) 0x02,
										new DeviceManager.onReceiveAutoSearchCardListener() {
											@Override
											public void onReceiveAutoSearchCard(boolean isOpenAutoSearchCard) {
												if (isOpenAutoSearchCard) {
													msgBuffer.delete(0, msgBuffer.length());
													msgBuffer.append("自动寻卡已打开！\r\n");
													handler.sendEmptyMessage(MSG_MAXPROGREE);
												} else {
													msgBuffer.delete(0, msgBuffer.length());
													msgBuffer.append("自动寻卡已关闭！\r\n");
													handler.sendEmptyMessage(MSG_MAXPROGREE);
												}
											}
										});
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}).start();
				} else {
					EventBus.getDefault().post(new ChangeType("BLE_NFC_NO_COON"));
				}
				break;
			// Despite the init-like name, this event disconnects the device if isConnection() is
			// 2, and reports BLE_NFC_NO_COON for any other state.
			case "ble_nfc服务初始化END":// 断开蓝牙
				if (DataUtils.isEmpty(bleNfcDevice)) {
				} else {
					if (bleNfcDevice.isConnection() == 2) {
						bleNfcDevice.requestDisConnectDevice();
					} else {
						EventBus.getDefault().post(new ChangeType("BLE_NFC_NO_COON"));
					}
				}
				break;
			case "BLE_NFC_OPEN_AUTO":// 开启自动寻卡
				if (DataUtils.isEmpty(bleNfcDevice) || bleNfcDevice.isConnection() != 2) {
					EventBus.getDefault().post(new ChangeType("BLE_NFC_NO_COON"));
				} else {
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								// Turns auto search on with the same two byte arguments used for
								// turning it off. Subscribers get BLE_NFC_IS_OPEN on success, and
								// BLE_NFC_IS_CLOSE on a false result or on any exception.
								if (bleNfcDevice.startAutoSearchCard((byte) 20, (byte) 0x02)) {
									handler.sendEmptyMessage(MSG_MAXPROGREE);
									EventBus.getDefault().post(new ChangeType("BLE_NFC_IS_OPEN"));
								} else {
									handler.sendEmptyMessage(MSG_MAXPROGREE);
									EventBus.getDefault().post(new ChangeType("BLE_NFC_IS_CLOSE"));
								}
							} catch (Exception e) {
								e.printStackTrace();
								EventBus.getDefault().post(new ChangeType("BLE_NFC_IS_CLOSE"));
							}
						}
					}).start();
				}
				break;
			// Binds the service once. On the first call bleNfcDevice is still null, so the search
			// starts later from onServiceConnected. On later calls the device exists: after a 1 s
			// pause, a device in state 2 is disconnected and any other state starts a new search.
			case "ble_nfc服务初始化":
				if (!isBand) {
					Intent gattServiceIntent = new Intent(this, BleNfcDeviceService.class);
					bindService(gattServiceIntent, mServiceConnection,
							BIND_AUTO_CREATE);
					isBand = true;
				}
				if (GeneralUtils.isNull(bleNfcDevice)) {
				} else {
					new Thread() {
						public void run() {
							try {
								Thread.sleep(1000);
								if (bleNfcDevice.isConnection() == 2) {
									bleNfcDevice.requestDisConnectDevice();
								} else {
									searchNearestBleDevice();
								}
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						};
					}.start();
				}
				break;
		}
	}
	private void searchNearestBleDevice() {
		// The status text and progress message are written before the guard, so they update even
		// when no search starts. The guard returns when a scan is already running or when
		// isConnection() is not 0.
		msgBuffer.delete(0, msgBuffer.length());
		msgBuffer.append("正在搜索设备...");
		handler.sendEmptyMessage(MSG_MAXPROGREE);
		if (mScanner.isScanning() || bleNfcDevice.isConnection() != 0) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The polling loop sleeps 1 ms per pass for at most 10000 passes, so it gives up
				// after roughly 10 s or more. It stops early once the scan callback sets a
				// candidate, the scan stops, or the connection state leaves 0.
				synchronized (this) {
					mScanner.startScan(0);
					mNearestBleLock.lock();
					try {
						mNearestBle = null;
					} finally {
						mNearestBleLock.unlock();
					}
					lastRssi = -100;
					int i = 0;
					while (mNearestBle == null && i < 10000 && mScanner.isScanning() && bleNfcDevice.isConnection() == 0) {
						i++;
						try {
							Thread.sleep(1);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// If the scan was stopped elsewhere or a connection began during the wait, the
					// scan is stopped and the search ends without connecting or posting anything.
					if (!mScanner.isScanning() || bleNfcDevice.isConnection() != 0) {
						mScanner.stopScan();
						return;
					}
					try {
						// After the first hit, scanning continues for 500 ms so that a stronger
						// matching device can still replace the candidate.
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					mScanner.stopScan();
					// The candidate is read under the lock so the scan callback cannot swap it
					// mid-connect. With no candidate, BLE_NFC_SET_NO_FIND tells subscribers that
					// nothing matched.
					mNearestBleLock.lock();
					try {
						if (mNearestBle != null) {
							mScanner.stopScan();
							msgBuffer.delete(0, msgBuffer.length());
							msgBuffer.append("正在连接设备...");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
							bleNfcDevice.requestConnectBleDevice(mNearestBle.getAddress());
						} else {
							EventBus.getDefault().post(new ChangeType("BLE_NFC_SET_NO_FIND"));
							handler.sendEmptyMessage(MSG_MAXPROGREE);
						}
					} finally {
						mNearestBleLock.unlock();
					}
				}
			}
		}).start();
	}

	/**
	 * Runs the read/write sequence for card types 1 to 6, taking the card from
	 * bleNfcDevice.getCard(). It returns false on a card that does not respond or on a failed
	 * check, and true otherwise, including for an unknown type or a null card. Progress is written
	 * to msgBuffer, each step followed by a handler message.
	 */
	private boolean readWriteCardDemo(int cardType) {
		switch (cardType) {
			case 1:
				CpuCard cpuCard = (CpuCard) bleNfcDevice.getCard();
				if (cpuCard != null) {
					msgBuffer.delete(0, msgBuffer.length());
					msgBuffer.append("寻到CPU卡->UID:").append(cpuCard.uidToString()).append("\r\n");
					handler.sendEmptyMessage(MSG_MAXPROGREE);
					try {

						byte[] rspApdu = cpuCard.transceive(SZTCard.getSelectMainFileCmdByte());
						// A reply of two bytes or fewer carries only a status and no file data.
						// The card is then tried in order as a deposit card and as a debit card,
						// and it counts as unknown only when all three selects fail.
						if (rspApdu.length <= 2) {
							System.out.println("不是深圳通卡，当成银行卡处理！");
							rspApdu = cpuCard.transceive(FinancialCard .getSelectDepositCardPayFileCmdBytes());
							if (rspApdu.length <= 2) {
								System.out.println("不是储蓄卡，当成借记卡处理！");
								rspApdu = cpuCard
										.transceive(FinancialCard .getSelectDebitCardPayFileCmdBytes());
								if (rspApdu.length <= 2) {
									msgBuffer.append("未知CPU卡！");
									handler.sendEmptyMessage(MSG_MAXPROGREE);
									return false;
								}
							}

							System.out.println("发送APDU指令-读10条交易记录");
							// The do-while sends record indexes 1 through 10, so exactly ten
							// record commands go out once a payment file is selected.
							int index = 1;
							do {
								rspApdu = cpuCard.transceive(FinancialCard .getTradingRecordCmdBytes((byte) index));
								msgBuffer.append(FinancialCard .extractTradingRecordFromeRturnBytes(rspApdu));
								handler.sendEmptyMessage(MSG_MAXPROGREE);
								index++;
							} while (index <= 10);
						} else {
							byte[] balanceByte = cpuCard.transceive(SZTCard
									.getBalanceCmdByte());
							// A null balance marks the card as unknown and ends the routine with
							// false before any trade records are requested.
							if (SZTCard.getBalance(balanceByte) == null) {
								msgBuffer.append("未知CPU卡！");
								handler.sendEmptyMessage(MSG_MAXPROGREE);
								System.out.println("未知CPU卡！");
								return false;
							} else {
								msgBuffer.append("深圳通余额：").append(SZTCard .getBalance(balanceByte));
								handler.sendEmptyMessage(MSG_MAXPROGREE);
								System.out.println("余额："
										+ SZTCard.getBalance(balanceByte));
							}
							System.out.println("发送APDU指令-读10条交易记录");
							int index = 1;
							do {
								balanceByte = cpuCard.transceive(SZTCard
										.getTradeCmdByte((byte) index));
								msgBuffer.append("\r\n").append(SZTCard.getTrade(balanceByte));
								handler.sendEmptyMessage(MSG_MAXPROGREE);
								index++;
							} while (index <= 10);
						}
					} catch (CardNoResponseException e) {
						e.printStackTrace();
						return false;
					}
				}
				break;
			case 2:
				Iso14443bCard iso14443bCard = (Iso14443bCard) bleNfcDevice.getCard();
				if (iso14443bCard != null) {
					msgBuffer.delete(0, msgBuffer.length());
					msgBuffer.append("寻到ISO14443-B卡->UID:(身份证发送0036000008指令获取UID)" + "\r\n");
					handler.sendEmptyMessage(MSG_MAXPROGREE);
					// The two fixed commands are sent in array order, and each command and its
					// reply are logged as hex. Any non-response ends the routine with false.
					byte[][] customerData = {
							{ 0x00, (byte) 0x84, 0x00, 0x00, 0x08 },
							{ 0x00, 0x36, 0x00, 0x00, 0x08 } };
					byte[] customerRcvData = new byte[0];
					System.out.println("发送指令流");
					for (int i = 0; i < customerData.length; i++) {
						try {
							msgBuffer.append("发送：").append(StringTool.byteHexToSting(customerData[i])).append("\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
							customerRcvData = iso14443bCard.transceive(customerData[i]);
							msgBuffer.append("返回：").append(StringTool.byteHexToSting(customerRcvData)) .append("\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
						} catch (CardNoResponseException e) {
							e.printStackTrace();
							return false;
						}
					}
				}
				break;
			case 3:
				FeliCa feliCa = (FeliCa) bleNfcDevice.getCard();
				if (feliCa != null) {
					msgBuffer.delete(0, msgBuffer.length());
					msgBuffer.append("读取服务008b中数据块0000的数据：\r\n");
					handler.sendEmptyMessage(MSG_MAXPROGREE);
					byte[] services = new byte[] { (byte) 0x8b, 0x00 };
					try {
						// A single FeliCa read using the service list above and a three-byte block
						// element. The returned bytes are logged as hex.
						byte[] datas = feliCa.read((byte) 0x01, services,
								(byte) 0x01, new byte[] { 0x00, 0x00, 0x00 });
						msgBuffer.append(StringTool.byteHexToSting(datas)).append("\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
					} catch (CardNoResponseException e) {
						e.printStackTrace();
						return false;
					}
				}
				break;
			case 4:
				Mifare mifare = (Mifare) bleNfcDevice.getCard();
				if (mifare != null) {
					msgBuffer.delete(0, msgBuffer.length());
					msgBuffer.append("寻到Mifare卡->UID:").append(mifare.uidToString()).append("\r\n");
					msgBuffer.append("开始验证第3块密码" + "\r\n");
					handler.sendEmptyMessage(MSG_MAXPROGREE);
					try {
						// Authentication, the 16-byte write to block 1 and a read-back of block 1
						// run in that order. A failed authentication or a failed write returns
						// false before the later steps.
						if (mifare.authenticate((byte) 0x01, (byte) 0x0a,
								new byte[] { (byte) 0xff, (byte) 0xff,
										(byte) 0xff, (byte) 0xff, (byte) 0xff,
										(byte) 0xff })) {
							msgBuffer.append("验证密码成功" + "\r\n");
							msgBuffer.append("写FFFFFFFFFFFF7F078869FFFFFFFFFFFF到块1"+ "\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
							if (mifare.write(
									(byte) 0x01,
									new byte[] { (byte) 0xff, (byte) 0xff,
											(byte) 0xff, (byte) 0xff,
											(byte) 0xff, (byte) 0xff,
											(byte) 0xff, (byte) 0x07,
											(byte) 0x80, (byte) 0x69,
											(byte) 0xff, (byte) 0xff,
											(byte) 0xff, (byte) 0xff,
											(byte) 0xff, (byte) 0xff })) {
								msgBuffer.append("写成功！" + "\r\n");
								msgBuffer.append("读块3数据" + "\r\n");
								handler.sendEmptyMessage(MSG_MAXPROGREE);
								byte[] datas = mifare.read((byte) 0x01);
								msgBuffer.append("块1数据:").append( StringTool.byteHexToSting(datas)).append("\r\n");
								handler.sendEmptyMessage(MSG_MAXPROGREE);
							} else {
								msgBuffer.append("写失败！" + "\r\n");
								handler.sendEmptyMessage(MSG_MAXPROGREE);
								return false;
							}
						} else {
							msgBuffer.append("验证密码失败" + "\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
							return false;
						}
					} catch (CardNoResponseException e) {
						e.printStackTrace();
						return false;
					}
				}
				break;
			case 5:
				Iso15693Card iso15693Card = (Iso15693Card) bleNfcDevice.getCard();
				if (iso15693Card != null) {
					msgBuffer.delete(0, msgBuffer.length());
					msgBuffer.append("寻到15693卡->UID:").append(iso15693Card.uidToString()).append("\r\n");
					msgBuffer.append("读块0数据" + "\r\n");
					handler.sendEmptyMessage(MSG_MAXPROGREE);
					try {
						// Builds an 11-byte raw command: bytes 0 and 1 are fixed, bytes 2 to 9 are
						// the card's 8-byte UID copied from offset 0, and byte 10 is fixed. This
						// assumes uid holds at least 8 bytes, or arraycopy throws.
						byte[] requestCmd = new byte[11];
						requestCmd[0] = 0x22;
						requestCmd[1] = 0x20;
						System.arraycopy(iso15693Card.uid, 0, requestCmd, 2, 8);
						requestCmd[10] = 0x01;
						msgBuffer.append("指令透传发送：" + StringTool.byteHexToSting(requestCmd) + "\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);

						byte[] requestData = iso15693Card.transceive(requestCmd);
						msgBuffer.append("返回：" + StringTool.byteHexToSting(requestData)).append("\r\n");
						msgBuffer.append("写数据01020304到块4" + "\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						requestData = new byte[] { 0x01, 0x02, 0x03, 0x04 };
						// A failed write here is only logged. Unlike the other card types, the
						// routine goes on reading and still returns true; only a non-response
						// returns false.
						if (iso15693Card.write((byte) 0x04, requestData)) {
							msgBuffer.append("写数据成功！" + "\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
						} else {
							msgBuffer.append("写数据失败！" + "\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
						}
						msgBuffer.append("读块4数据" + "\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						requestData = iso15693Card.read((byte) 0x04);
						msgBuffer.append("块4数据：").append(StringTool.byteHexToSting(requestData)).append("\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);

						msgBuffer.append("写数据0102030405060708到块5、6" + "\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						requestData = new byte[] { 0x01, 0x02, 0x03, 0x04,0x05, 0x06, 0x07, 0x08 };
						// Writes two blocks starting at block 5 from an 8-byte buffer, that is 4
						// bytes per block, then reads the same two blocks back.
						if (iso15693Card.writeMultiple((byte) 0x05, (byte) 0x02, requestData)) {
							msgBuffer.append("写数据成功！" + "\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
						} else {
							msgBuffer.append("写数据失败！" + "\r\n");
							handler.sendEmptyMessage(MSG_MAXPROGREE);
						}
						msgBuffer.append("读块5、6数据" + "\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						requestData = iso15693Card.ReadMultiple((byte) 0x05, (byte) 0x02);
						msgBuffer.append("块5、6数据：").append(StringTool.byteHexToSting(requestData)).append("\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
					} catch (CardNoResponseException e) {
						e.printStackTrace();
						return false;
					}
				}
				break;
			case 6:
				long startTime = System.currentTimeMillis();
				Ntag21x ntag21x = (Ntag21x) bleNfcDevice.getCard();
				if (ntag21x != null) {
					msgBuffer.delete(0, msgBuffer.length());
					msgBuffer.append("寻到Ultralight卡 ->UID:").append(ntag21x.uidToString()).append("\r\n");
					handler.sendEmptyMessage(MSG_MAXPROGREE);
					try {
						msgBuffer.append("开始读取块0数据：\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						byte[] bytes = ntag21x.read((byte) 0x00);
						msgBuffer.append("返回：").append(StringTool.byteHexToSting(bytes)).append("\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);

						msgBuffer.append("开始读100个字节数据").append("\r\n");
						handler.sendEmptyMessage(MSG_MAXPROGREE);
						// Reads from page 4 to page 25, reporting each progress value through
						// showReadWriteDialog. The handler shows the dialog while the value is
						// between 1 and 99.
						byte[] responseLongReadData = ntag21x.longReadWithScheduleCallback((byte) 4, (byte) 25,new Ntag21x.onReceiveScheduleListener() {
									@Override
									public void onReceiveSchedule(int schedule) {
										showReadWriteDialog("正在读取数据",schedule);
									}
								});
						msgBuffer.append("读取成功：" + "\r\n").append(StringTool.byteHexToSting(responseLongReadData)).append("\r\n");
						// Sending 100 makes the handler dismiss the read dialog once the long read
						// finishes.
						showReadWriteDialog("正在读取数据",100);
					} catch (CardNoResponseException e) {
						e.printStackTrace();
						msgBuffer.append(e.getMessage()).append("\r\n");
						// A schedule of 0 also dismisses the dialog, so a failed read does not
						// leave it on screen.
						showReadWriteDialog("正在写入数据",0);
						return false;
					}
				}
				break;
		}
		return true;
	}

	/**
	 * The "what" codes understood by the handler below. Code 4, for the read/write dialog, is used
	 * only as a literal.
	 */
	public final static int MSG_MAXPROGREE = 0x00;
	public final static int MSG_CHANGEPROGREE = 0x01;
	public final static int MSG_DISMISSROGREE = 0x02;
	public final static int MSG_INSTALLAPK = 0x03;
	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, so
	 * every dialog change below runs on the main thread no matter which worker thread sent the
	 * message. Cases 0 to 2 act only on the update dialog, progressDialog, and do nothing while it
	 * is null.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// The max comes from arg1. sendEmptyMessage leaves arg1 at 0, while the download
				// sends the HTTP content length.
				case MSG_MAXPROGREE: {
					if (progressDialog != null) {
						progressDialog.setMax(msg.arg1);
					}
				}
				break;
				case MSG_CHANGEPROGREE: {
					if (progressDialog != null) {
						progressDialog.setProgress(msg.arg1);
					}
				}
				break;
				case MSG_DISMISSROGREE: {
					if (progressDialog != null)
						progressDialog.dismiss();
				}
				break;
				case MSG_INSTALLAPK:
					File apkFile = new File(UpdateUitl.getUpdateFilePath());
					if (apkFile.exists()) {
						installApk(apkFile);
					}
					break;
				// Creates the read/write dialog on first use with a fixed max of 100. The dialog
				// is shown for progress 1 to 99 and dismissed at 0 or below or at 100 or above.
				// For example, 40 shows the dialog and 100 closes it.
				case 4:
					if (readWriteDialog == null) {
						readWriteDialog = new ProgressDialog(MainActivity.this);
						readWriteDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						readWriteDialog.setMax(100);
					}
					readWriteDialog.setMessage((String) msg.obj);
					readWriteDialog.setProgress(msg.arg1);
					if (msg.arg1 <= 0 || msg.arg1 >= 100) {
						readWriteDialog.dismiss();
					} else if (!readWriteDialog.isShowing()) {
						readWriteDialog.show();
					}
					break;
			}
		}
	};
	/**
	 * Safe entry point for worker threads: it packs the text and progress value into a code-4
	 * message for the main-thread handler.
	 */
	private void showReadWriteDialog(String message,int schedule){
		Message msg = new Message();
		msg.what = 4;
		msg.arg1 = schedule;
		msg.obj = message;
		handler.sendMessage(msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Re-installs both callbacks on each return to the foreground, so the service reports to
		// this activity's handlers again.
		if (mBleNfcDeviceService != null) {
			mBleNfcDeviceService.setScannerCallback(scannerCallback);
			mBleNfcDeviceService.setDeviceManagerCallback(deviceManagerCallback);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	//初始化
	public void initView() {
		// Looks up the bottom-bar buttons and routes all six to onClick. initData and the page
		// handling in onCreate rely on these fields, so this has to run first.
		ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);


		rbData = (RadioButton) findViewById(R.id.rb_data);
		rbArticipant = (RadioButton) findViewById(R.id.rb_articipant);
		rbEventMarketing = (RadioButton) findViewById(R.id.rb_event_marketing);
		rbScan = (RadioButton) findViewById(R.id.rb_scan);
		rbScan1 = (RadioButton) findViewById(R.id.rb_scan1);
		rb_message = (RadioButton) findViewById(R.id.rb_message);

		rbScan.setOnClickListener(this);
		rbEventMarketing.setOnClickListener(this);
		rbArticipant.setOnClickListener(this);
		rb_message.setOnClickListener(this);
		rbData.setOnClickListener(this);
		rbScan1.setOnClickListener(this);

	}

	//关闭Fragment
	private void hideFragments(FragmentTransaction transaction) {
		// Hides every fragment created so far, leaving the newly added or shown one as the only
		// visible fragment when the transaction commits.
		if (dashBoardFragment != null)
			transaction.hide(dashBoardFragment);
		if (tickListFragment != null)
			transaction.hide(tickListFragment);
		if (eventPromotionFragment != null)
			transaction.hide(eventPromotionFragment);
		if (bulkNotificationFragment != null)
			transaction.hide(bulkNotificationFragment);

	}

	LinearLayout ll_bottom;

	//切换Fragment
	public void selection(int i) {
		// Tabs 1 and 2 use a status bar that fits system windows. The others reset the bar to its
		// defaults, keeping white bars with dark icons.
		if (i == 1 || i == 2) {
			ImmersionBar.with(this)
					.fitsSystemWindows(true)
					.keyboardEnable(false)
					.statusBarDarkFont(true, 0.2f)
					.barColor(R.color.white)
					.navigationBarColor(R.color.white)
					.init();
		} else {
			ImmersionBar.with(this)
					.reset()
					.statusBarDarkFont(true, 0.2f)
					.barColor(R.color.white)
					.navigationBarColor(R.color.white)
					.init();
		}
		// Every tab is hidden first. Re-selecting the current tab returns before commit, so the
		// hides are thrown away and nothing changes on screen. Indexes outside 0 to 3 commit with
		// every tab hidden.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		hideFragments(fragmentTransaction);
		switch (i) {
			case 0: //dashBoardFragment
				if (tabIndex == 0) {
					return;
				} else {
					tabIndex = 0;
				}
				if (dashBoardFragment == null) {
					dashBoardFragment = new HdxDashBoardFragment();
					fragmentTransaction.add(R.id.content, dashBoardFragment,
							"dashBoardFragment");
				} else {
					fragmentTransaction.show(dashBoardFragment);
					if (tickListFragment != null)
						fragmentTransaction.hide(tickListFragment);
					if (eventPromotionFragment != null)
						fragmentTransaction.hide(eventPromotionFragment);
				}
				break;
			case 1://tickListFragment
				if (tabIndex == 1) {
					return;
				} else {
					tabIndex = 1;
				}
				if (tickListFragment == null) {
					tickListFragment = new HdxTickListFragment();
					fragmentTransaction.add(R.id.content, tickListFragment,
							"tickListFragment");
				} else {
					fragmentTransaction.show(tickListFragment);
					// An already created tick list reloads its data each time it is shown again,
					// but only while it is attached.
					if (tickListFragment.isAdded()) {
						tickListFragment.initData();
					}
					if (dashBoardFragment != null)
						fragmentTransaction.hide(dashBoardFragment);
					if (eventPromotionFragment != null)
						fragmentTransaction.hide(eventPromotionFragment);
				}
				break;
			case 2://bulkNotificationFragment
				if (tabIndex == 2) {
					return;
				} else {
					tabIndex = 2;
				}
				if (bulkNotificationFragment == null) {
					bulkNotificationFragment = new BulkNotificationFragment();
					fragmentTransaction.add(R.id.content, bulkNotificationFragment,
							"bulkNotificationFragment");
				} else {
					fragmentTransaction.show(bulkNotificationFragment);
				}
				break;
			case 3://eventPromotionFragment
				if (tabIndex == 3) {
					return;
				} else {
					tabIndex = 3;
				}
				if (eventPromotionFragment == null) {
					eventPromotionFragment = new EventPromotionFragment();
					fragmentTransaction.add(R.id.content, eventPromotionFragment,
							"mineFragment");
				} else {
					fragmentTransaction.show(eventPromotionFragment);
					if (dashBoardFragment != null)
						fragmentTransaction.hide(dashBoardFragment);
					if (tickListFragment != null)
						fragmentTransaction.hide(tickListFragment);
				}
				// Keeps the marketing button checked when tab 3 is opened from code, such as from
				// an event or the DATA_INT page, rather than from a tap.
				rbEventMarketing.setChecked(true);

				break;
		}
		// 允许状态丢失
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public void onClick(View v) {
		// Every bottom-bar click sets the tick list fragment's si flag, including clicks that end
		// up changing nothing.
		if (!DataUtils.isEmpty(tickListFragment)) {
			tickListFragment.si = true;
		}
		switch (v.getId()) {
			case R.id.rb_articipant://验票
				selection(1);
				break;
			case R.id.rb_data://仪表盘
				selection(0);
				break;
			case R.id.rb_scan://扫码
			case R.id.rb_scan1:
				//检查相机权限
				if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
					return;
				}
				// When camera or image permissions are missing, an explanation dialog comes first.
				// Only "确定" goes on to the system request; "稍后再说" closes the dialog and does
				// nothing else.
				if (XPermissionUtils.lacksPermissions(mContext, AppUtil.INSTANCE.getPermissionImageCamera()) ) {
					new AlertDialog.Builder(mContext).setTitle("温馨提示")
							.setMessage("为了更好体验验票功能，我们将获取您的相机权限，及本地相册权限")
							.setCancelable(false)
							.setPositiveButton("确定", (dialog, which) -> {
								toShowCamera();
							})
							.setNegativeButton("稍后再说", null)
							.create()
							.show();
				} else {
					toShowCamera();
				}
				break;
			case R.id.rb_event_marketing://推广
				// Assistant checkers cannot open marketing or messages, even if those buttons are
				// visible; they get a toast and stay on their current tab.
				if (!LoginUtil.isAssisten()) {
					selection(3);
				} else {
					ToastUtils.showShort("协助验票者不能使用该功能");
					return;
				}
				break;
			case R.id.rb_message: //消息
				if (!LoginUtil.isAssisten()) {
					selection(2);
				} else {
					ToastUtils.showShort("协助验票者不能使用该功能");
					return;
				}

				break;
		}
	}

	private void  toShowCamera() {
		// The debounce timestamp is set here, not in onClick. A tap that only opens the
		// explanation dialog therefore does not block the next tap.
		lastClickTime = System.currentTimeMillis();
		XPermissionUtils.requestPermissionsResult(this, 1, AppUtil.INSTANCE.getPermissionImageCamera(), new XPermissionUtils.OnPermissionListener() {
			@Override
			public void onPermissionGranted() {
				Intent intent = new Intent(MainActivity.this, QRCheckActivity.class);
				startActivity(intent);
			}

			@Override
			public void onPermissionDenied() {
				XPermissionUtils.showTipsDialog(MainActivity.this);
			}
		});
	}
	/**
	 * Checks usability by opening the default camera and writing its own parameters back to it.
	 * Any exception, such as the camera being blocked or busy, yields false. The camera is
	 * released in either case, so the QR screen can open it afterwards.
	 */
	public boolean cameraIsCanUse() {
		boolean isCanUse = true;
		Camera mCamera = null;
		try {
			mCamera = Camera.open();
			Camera.Parameters mParameters;
			mParameters = mCamera.getParameters();
			mCamera.setParameters(mParameters);
		} catch (Exception e) {
			isCanUse = false;
		}

		if (mCamera != null) {
			try {
				mCamera.release();
			} catch (Exception e) {
				e.printStackTrace();
				return isCanUse;
			}
		}
		return isCanUse;
	}

	private long exitTime = 0;
	@Override
	public void onBackPressed() {
		try {
			// Non-assistant users get the default back behaviour. Assistant checkers must press
			// back twice within 2 s: a press at 0 ms arms exit, a second press at 1500 ms
			// finishes, and one at 2500 ms only re-arms.
			if (!LoginUtil.isAssisten()) {
				super.onBackPressed();
			} else {
				long currentTime = System.currentTimeMillis(); // 获取系统时间
				if (currentTime - exitTime >= 2000) { // 判断是否在两秒之内
					// 如果时间间隔大于2秒, 不处理返回事件, 且记录当前时间
					ToastUtils.showShort("再按一次返回键退出示例票务");
					exitTime = currentTime;
				} else {
					// 如果在两秒内连续按下返回键 , 结束当前Activity
					clearPrinter();
					finish();
				}

			}
		} catch (Exception e) {
			// Any exception during back handling finishes the activity rather than leaving it
			// open.
			finish();
		}
    }

    /**
     * 非强制安装弹出框
     */
    public void showInstallDialog_optional(UpdateInfo info) {
        // Optional-update dialog. Each toggle of the ignore box is stored at once against the
        // version code, whether or not the user later updates. "立即更新" starts the download; "以后再说"
        // just closes the dialog.
        LinearLayout dialogView = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_optional_update, null);
        final UpdateInfo updateInfo = info;
        TextView findNewVersionTv = (TextView) dialogView.findViewById(R.id.findNewVersion);
        findNewVersionTv.setText("发现新版本(" + info.getVersion() + ")");
        CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.ignore_update);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UpdateDBUtil.getInstance().updateOrInsert(updateInfo.getVersionCode(), isChecked);
            }
        });
        new AlertDialog.Builder(MainActivity.this, R.style.LodingDialog)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downLoadApk(updateInfo);
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();

    }

    /**
     * 安装弹出框
     */
    protected void showInstallDialog() {
        // Forced-update dialog that cannot be cancelled. OK installs the file at the update path
        // when it exists; when it does not, the dialog closes with nothing further.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        TextView titleTv = new TextView(this);
        titleTv.setText(R.string.update_dialog_title);
        titleTv.setPadding(10, 10, 10, 10);// 设置偏移
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(20);
        builder.setCustomTitle(titleTv);
        builder.setCancelable(false);
        builder.setMessage("抱歉，为了提供更优质的服务，示例票务要升级了才能继续使用");
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                File apkfile = new File(UpdateUitl.getUpdateFilePath());
                if (apkfile.exists()) {
                    installApk(apkfile);
                }
            }
        });
        builder.create().show();
    }

    /**
     * 下载apk
     */
    protected void downLoadApk(final UpdateInfo updateInfo) {
        // The dialog goes into the shared progressDialog field so that the handler's progress
        // cases can update it. The worker thread downloads the file, waits 2 s, then queues
        // dismiss and install in that order. On any exception the dialog is dismissed and no
        // install is tried.
        progressDialog = new ProgressDialog(MainActivity.this);    // 进度条，在下载的时候实时更新进度
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本(" + updateInfo.getVersion() + ")");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread() {
            public void run() {
                try {
                    @SuppressWarnings("unused")
                    File file = getFileFromServer(updateInfo.getDownloadAddress(), handler);
                    sleep(2000);
                    handler.sendEmptyMessage(MSG_DISMISSROGREE);
                    handler.sendEmptyMessage(MSG_INSTALLAPK);
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = R.id.update_download_error;
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_DISMISSROGREE);
                }
            }
        }.start();
    }

    /**
     * Blocking download, intended for a worker thread. It posts the content length as the dialog
     * max, which is -1 when the server sends no length. It then replaces any old file and copies
     * in 1024-byte reads, posting the running total after each one. For example, a 3000-byte body
     * in full reads posts 1024, 2048 and 3000.
     */
    public static File getFileFromServer(String path, Handler handler) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        Message msgMx = handler.obtainMessage();
        msgMx.what = MSG_MAXPROGREE;
        msgMx.arg1 = conn.getContentLength();
        handler.sendMessage(msgMx);

        File file = new File(UpdateUitl.getUpdateFilePath());
        if (file.exists()) {
            file.delete();
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = conn.getInputStream();
            fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // 设置进度
                Message msg = handler.obtainMessage();
                msg.what = MSG_CHANGEPROGREE;
                msg.arg1 = total;
                handler.sendMessage(msg);
            }
        } finally {
            // The nested finally blocks close the output stream, then the input stream, then
            // disconnect, so each step still runs if an earlier close throws.
            try {
                if (fos != null) fos.close();
            } finally {
                try {
                    if (is != null) is.close();
                } finally {
                    conn.disconnect();
                }
            }
        }
        return file;
    }

    /**
     * Hands the APK to the system package installer with a file URI. The request code lets
     * onActivityResult tell this result apart from others.
     */
    protected void installApk(File f) { // 运行安装程序
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
        startActivityForResult(intent,
                requestForAPKUpdateInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestForAPKUpdateInfo) {// 用于判断Intent的哪种操作
            // -1 is Activity.RESULT_OK. On any other result a forced update shows the install
            // dialog again, so the user cannot continue on the old version.
            if (resultCode == -1) {// 用于判断返回结果，系统定义
                Trace.e("APKUpdate", "安装成功");
                if (data != null) {
                    Trace.e("APKUpdate",  data.toString());
                }
            } else {
                Trace.e("APKUpdate", "安装失败");
				if (UpdateUitl.isForeceUpdate()) {
					showInstallDialog();
				}
                if (data != null) {
                    Trace.e("APKUpdate",  data.toString());
                }
            }
        }
		// Checked for every request code: a child screen returning RESULT_EXIT makes this activity
		// pass the same result up and finish.
		if (resultCode == Constants.RESULT_EXIT){
			super.setResult(Constants.RESULT_EXIT);
			finish();
		}
    }

    protected final static int requestForAPKUpdateInfo = 0x01;
    /**
     * Null until downLoadApk creates it. The handler's update cases check for null before touching
     * it.
     */
    ProgressDialog progressDialog;

	private void clearPrinter() {
	}

}
