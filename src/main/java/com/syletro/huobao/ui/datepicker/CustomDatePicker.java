/*
 * Builds the dialog lazily on the first show. It has a bar with cancel and confirm buttons above a
 * platform DatePicker limited to the begin and end times, and a 24-hour TimePicker that is shown
 * only in precise mode. Each show clamps the starting time into range, loads it into both pickers
 * and reapplies cancelability, precise mode and animation, so changes to those settings take
 * effect at the next show. On confirm, a timestamp is rebuilt from the pickers, the dialog is
 * dismissed and the callback receives the value. long2Str and str2Long convert between timestamps
 * and the two text patterns.
 */
package com.syletro.huobao.ui.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A bottom dialog for picking a date (and, with precise time on, an hour and minute) between a
 * begin and an end time. 确定 hands the chosen time, clamped to that range, to the callback.
 */
public class CustomDatePicker {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private final Context mContext;
    private final Callback mCallback;
    /**
     * Epoch milliseconds, fixed at construction and used both as the picker limits and for
     * clamping; if begin exceeds end, the clamps yield begin.
     */
    private final long mBeginTime;
    private final long mEndTime;
    private boolean mCancelable = true;
    private boolean mCanShowPreciseTime = true;
    private boolean mCanShowAnim = true;
    private Dialog mDialog;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBeginTime = beginTimestamp;
        mEndTime = endTimestamp;
    }

    /**
     * A new formatter is made on each call, so no formatter state is shared between calls.
     * Formatting uses the default time zone.
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_TIME_FORMAT : DATE_FORMAT, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * Returns 0 when the text does not match the pattern of the current mode; with precise mode
     * on, a date-only string fails and yields 0. A date-only pattern accepts text with a trailing
     * time and ignores the time.
     */
    private static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_TIME_FORMAT : DATE_FORMAT, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean canLoop) {
        // The platform pickers always wrap their day, month, hour and minute columns.
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * A result of 0 is treated as "no date", and the dialog opens at the begin time.
     */
    public void show(String dateStr) {
        long time = str2Long(dateStr, mCanShowPreciseTime);
        show(time == 0 ? mBeginTime : time);
    }

    /**
     * The timestamp is clamped to the range first; for example, with begin 1000 and end 5000, 9000
     * shows as 5000 and 200 shows as 1000.
     */
    public void show(long timestamp) {
        if (mDialog == null) {
            initDialog();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(mBeginTime, Math.min(mEndTime, timestamp)));
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setMinute(calendar.get(Calendar.MINUTE));
        // Only the time picker is hidden in date-only mode, but its hour and minute are still set
        // above.
        mTimePicker.setVisibility(mCanShowPreciseTime ? android.view.View.VISIBLE : android.view.View.GONE);
        mDialog.setCancelable(mCancelable);
        // 0 turns window animations off for this show.
        mDialog.getWindow().setWindowAnimations(mCanShowAnim ? android.R.style.Animation_InputMethod : 0);
        mDialog.show();
    }

    /**
     * Runs once; the views and listeners made here are reused by every later show.
     */
    private void initDialog() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        TextView cancel = barButton("取消", Color.parseColor("#999999"));
        TextView sure = barButton("确定", Color.parseColor("#19C27D"));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        mDatePicker = new DatePicker(mContext);
        // The limits are set only here, which is enough because the bounds are final.
        mDatePicker.setMinDate(mBeginTime);
        mDatePicker.setMaxDate(mEndTime);
        root.addView(mDatePicker);
        mTimePicker = new TimePicker(mContext);
        mTimePicker.setIs24HourView(true);
        root.addView(mTimePicker);

        cancel.setOnClickListener(v -> mDialog.dismiss());
        sure.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes every field, so seconds and milliseconds are always 0, and in
            // date-only mode the time is midnight.
            calendar.clear();
            calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
            if (mCanShowPreciseTime) {
                calendar.set(Calendar.HOUR_OF_DAY, mTimePicker.getHour());
                calendar.set(Calendar.MINUTE, mTimePicker.getMinute());
            }
            long time = calendar.getTimeInMillis();
            // Only precise mode clamps again. In date-only mode the result is midnight of the
            // chosen day, which can be earlier than begin when begin falls later that same day.
            if (mCanShowPreciseTime) {
                time = Math.max(mBeginTime, Math.min(mEndTime, time));
            }
            // The dialog is closed first, and the callback runs only if one was given.
            mDialog.dismiss();
            if (mCallback != null) {
                mCallback.onTimeSelected(time);
            }
        });
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // Anchors the dialog to the bottom edge at full screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(mContext);
        // Converts 14 dp to pixels by truncating; for example, density 2.5 gives 35 px.
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        // Picks alignment by comparing the text, so the confirm button sits at the end and the
        // cancel button at the start.
        button.setGravity(text.equals("确定") ? Gravity.END : Gravity.START);
        return button;
    }
}
