/*
 * Runs a check of the stored local IP every 30 seconds on a Handler, publishing the result as a
 * ChangeType event and a saved status string. startTimer arms the loop only when LAN_CHECK is set,
 * and a failed check cancels it.
 */
package com.syletro.huobao.util;

import android.os.Handler;
import android.util.Log;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.event.ChangeType;

import org.greenrobot.eventbus.EventBus;

public class LocalNetTimer {

    private static volatile LocalNetTimer instance;
    /**
     * Bound to the looper of the thread that first calls getInstance, and the check runnable runs
     * there.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                String localIP = AccupassApplication.sharedUtils.readString("LOCAL_IP");
                Log.e("checkLocalIp","checkLocalIp");
                // Rescheduled before the check starts, so the loop continues even if the call
                // throws. stopTimer in error removes this pending run.
                handler.postDelayed(this, 30 * 1000);
                LoadDataNetUtil.getInstance().checkLocalIp(localIP, new SuccessErrorStringListener() {
                    @Override
                    public void success(String string) {
                        EventBus.getDefault().post(new ChangeType("本地验票正常"));
                        AccupassApplication.sharedUtils.writeString("本地验票","本地验票正常");
                    }

                    @Override
                    public void error(String error) {
                        EventBus.getDefault().post(new ChangeType("本地验票异常"));
                        AccupassApplication.sharedUtils.writeString("本地验票","本地验票异常");
                        ToastUtils.showShort("本地验票网络异常, 请检查网络状态\n***************************");
                        stopTimer();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    public static LocalNetTimer getInstance() {

        if (instance == null) {
            synchronized (LocalNetTimer.class) {
                if (instance == null) {
                    instance = new LocalNetTimer();
                }
            }
        }

        return instance;
    }

    private LocalNetTimer() {

    }

    public void startTimer() {
        if(AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            // Removing first keeps at most one pending run, so repeated starts do not stack loops.
            // The first check comes 30 s later.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 30 * 1000);
        }else {
            handler.removeCallbacks(runnable);
        }
    }

    public void stopTimer() {
        handler.removeCallbacks(runnable);
    }

}
