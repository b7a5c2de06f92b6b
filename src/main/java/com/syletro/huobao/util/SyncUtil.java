/*
 * Tracks when data was last synced and decides whether another refresh is due. One millisecond
 * timestamp lives in the "HUOBAONET" preferences. saveUpdateTimeInPre writes it,
 * clearpdateTimeInPre zeroes it, and it is read back for display and for the 60-second refresh
 * check. A per-event "updatesincev1" string, read through the application's SharedUtils, drives
 * the last-event-sync display and the 90-second check.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.syletro.huobao.AccupassApplication;
import com.syletro.lib_base.util.TimeUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 同步工具类
 */
public class SyncUtil {
	public static final String TAG = "SyncUtil";
    private static final int INTERVAL = 60 * 1000;
    /**
     * Opened once when the class loads, so AccupassApplication.getContext() must already return a
     * context by the first use of SyncUtil.
     */
    static SharedPreferences prefs = AccupassApplication.getContext().getSharedPreferences("HUOBAONET",
			Context.MODE_PRIVATE);

	public static void saveUpdateTimeInPre(){
		Editor editor = prefs.edit();
		editor.putLong("preferences_update_lasttime", System.currentTimeMillis());
		Trace.e(TAG, "saveUpdateTimeInPre  currentTimeMillis:"+System.currentTimeMillis());
		editor.commit();
	}
    public static void clearpdateTimeInPre(){
        Editor editor = prefs.edit();
        editor.putLong("preferences_update_lasttime", 0);
        Trace.e(TAG, "clearpdateTimeInPre");
        editor.commit();
    }
	public static long getUpdateTimeInPre(){
		return prefs.getLong("preferences_update_lasttime", 0L);
	}

	/**
	 * A never-saved or cleared time of 0 falls in a past year, so it shows with the year; a time
	 * from the current year drops the year.
	 */
	public static String getLastSyncTime_Pre_display() {
		try {
			long lastTime = getUpdateTimeInPre();
			Date date = new Date(lastTime);
			String format="yyyy年  M月 d日 HH:mm";
			Date currentDate=new Date();
			if(date.getYear() == currentDate.getYear()){
				format="M 月 d日 HH:mm";
			}
			return new SimpleDateFormat(format).format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getLastSyncTimeDisplay() {
		try {
			String updateSince = AccupassApplication.sharedUtils.readString(com.syletro.huobao.util.EventUtils.getEventId() + "updatesincev1");
			// Defaults to now, so with nothing stored the display shows the current time.
			long lastTime = new Date().getTime();
			if (!DataUtils.isEmpty(updateSince)) {
				lastTime = TimeUtil.TryParserDateStr(updateSince).getTime();
			}
			Date date = new Date(lastTime);
			String format="yyyy年  M月 d日 HH:mm";
			Date currentDate=new Date();
			if(date.getYear() == currentDate.getYear()){
				format="M 月 d日 HH:mm";
			}
			return new SimpleDateFormat(format).format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * Formats at second precision; isEnoughtTimeToRefresh parses this string back, so milliseconds
     * are dropped before the difference is taken.
     */
    public static String getLastSyncTime_Pre_cmp() {
        try {
            long lastTime = getUpdateTimeInPre();
			Date date = new Date(lastTime);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * <b>获取距离上次刷新时间</b> <br>
	 */
	public static boolean isEnoughtTimeToRefresh() {
		try {
			String lastTimeStr = getLastSyncTime_Pre_cmp();
			if (null == lastTimeStr) {
				return true;
			}
			DateFormat format;
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date pastTime = format.parse(lastTimeStr);
			long currentTime = System.currentTimeMillis() - pastTime.getTime();
			Trace.e(TAG, "时间间隔为：" + currentTime / 1000 + "S");
			// A refresh is due once at least INTERVAL (60 000 ms) has passed. Saved 30 s ago gives
			// 30 000 < 60 000, so false; a stored 0 gives a huge gap, so true. A ParseException
			// also returns false.
			return currentTime < INTERVAL ? false : true;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

    /**
     * 间隔它存活一段时间
     */
    private static final long SYNC_TIME = 90 * 1000;

    /**
     * 活动上下 距离上次数据更新 是否超过一定限度,保证间隔存活一段时间
     *
     * @return 超过就返回 true
     */
    public static boolean isEventUpDownSyncRefresh() {


        String updateSince = AccupassApplication.sharedUtils.readString(com.syletro.huobao.util.EventUtils.getEventId() + "updatesincev1");
        // Stays 0 unless a stored string passes the DataUtils.isEmpty check and is parsed; 0 means
        // a refresh is due at once.
        long lastTime=0;
        if (!DataUtils.isEmpty(updateSince)) {
            lastTime = TimeUtil.TryParserDateStr(updateSince).getTime();
        }
        if (lastTime == 0) {
            return true;
        }

        Date currentDate = new Date();
        long duration = currentDate.getTime() - lastTime;
        // Strictly greater: exactly 90 000 ms since the last update still gives false, while 100 s
        // gives true.
        if (duration > SYNC_TIME) {
            return true;
        } else {
            return false;
        }
    }

}
