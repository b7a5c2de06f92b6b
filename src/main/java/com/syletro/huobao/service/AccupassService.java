/*
 * Runs ticket synchronisation for the current event on the IntentService worker thread.
 * onHandleIntent reacts only to an intent whose COMMAND extra is COMMAND_SYNC_DATA_CHECK, and it
 * starts syncDataFromDashBoard with mode 1. That method chains LoadDataNetUtil network calls and
 * reports the outcome through a SuccessErrorListener.
 */
package com.syletro.huobao.service;

import android.app.IntentService;
import android.content.Intent;

import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.NetSyncMapListener;
import com.syletro.huobao.inter.SuccessErrorListener;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoadDataNetUtil;

import java.util.HashMap;

/**
 * An {@link IntentService} subclass running on a separate handler thread.
 */
public class AccupassService extends IntentService {
	public static final String TAG = "AccupassService";

	public AccupassService() {
		super("Huobaonet");
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent != null && "COMMAND_SYNC_DATA_CHECK".equals(intent.getStringExtra("COMMAND"))) {
			// Both callbacks are empty, so the sync result is not acted on here.
			syncDataFromDashBoard(1, new SuccessErrorListener() {
				@Override
				public void success() {
				}

				@Override
				public void error(int type) {
				}
			});
		}
	}

	/**
	 * 从DashBoard同步数据，验证入场卷是否正确
	 */
	private void syncDataFromDashBoard(int downtype,final SuccessErrorListener listener) {
		// Modes 1 and 2 take the same path. When DbHelper.checkSyncTickes returns true for the
		// current event, validateSyncUp runs first and tickets load only after it succeeds;
		// otherwise tickets load straight away.
		switch (downtype) {
			case 1:// 普通全同步验证所有数据--(分状态同步标准)
			case 2:// 普通全同步验证指定状态的入场卷--(分状态同步标准)
				if (DbHelper.checkSyncTickes(EventUtils.getEventId())) {
					LoadDataNetUtil.getInstance().validateSyncUp(EventUtils.getEventId(),
							new NetSyncMapListener() {
								@Override
								public void success(HashMap<String, String> data) {
									LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {

										@Override
										public void Success(String result) {
											listener.success();
										}

										@Override
										public void Error(String result) {
											listener.error(3);
										}

									});
								}

								@Override
								public void error() {
									// Error code 2 marks a failed validateSyncUp, while code 3
									// marks a failed ticket load.
									listener.error(2);
								}
							});
				} else {
					LoadDataNetUtil.getInstance().loadDataNetTickets(1,
							new NetRequestReturnListener() {

								@Override
								public void Success(String result) {
									listener.success();
								}

								@Override
								public void Error(String result) {
									listener.error(3);
								}
							});
				}
				break;
		}
		// This is a separate switch: mode 3 reaches only this one, modes 1 and 2 reach only the
		// first, and any other value starts no request and calls no listener.
		switch (downtype) {
			case 3:// 普通全同步验证所有数据--(全同步)
				LoadDataNetUtil.getInstance().loadDataNetTickets(1,
						new NetRequestReturnListener() {
							@Override
							public void Success(String result) {
								listener.success();
							}

							@Override
							public void Error(String result) {
								listener.error(3);
							}
						});
				break;
		}
	}
}
