/*
 * Builds a pop-up date and time picker with four wheels: day, morning or afternoon, hour, and
 * half-hour minute. initView fills the day wheel with every day of the current and the next year,
 * then points each wheel at today and the current time. Each wheel's listener writes its pick into
 * one of the dataMonth, dataAm, dataHours and dataMin fields, and Save joins them into one string
 * for DateChooseInterface. showInitTime moves the wheels to a given time. showInitViewTime
 * replaces the day list with only the days of a start to end range, by rebuilding oneYearList,
 * twoYearList and listYear.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.ui.widget.wheelview.WheelView;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.GeneralUtils;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.widget.popwindow.PopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the wheel selections as display strings rather than numbers, so Save needs no conversion.
 * Both constructors must be given an Activity, because initView casts the context to build the
 * PopWindow.
 */
public class DateChooseWheelViewDialog {
    private Context context;
    private View mPopView;
    private WheelView wlData;
    private TextView tvTitle;
    private TextView tvSave;
    private TextView tvCancel;
    private PopWindow posterPop;
    private List<String> listYear;
    private WheelView wlAm;
    private WheelView wlHour;
    private WheelView wlMinute;
    private String dataMonth, dataAm, dataHours, dataMin;
    private String title;

    private DateChooseInterface dateChooseInterface;
    private String[] ams = {"上午", "下午"};
    private String[] hourAm = {"00时", "01时", "02时", "03时", "04时", "05时", "06时", "07时", "08时", "09时", "10时", "11时", "12时"};
    private String[] hourPm = {"01时", "02时", "03时", "04时", "05时", "06时", "07时", "08时", "09时", "10时", "11时",};
    private String[] mins = {"00分", "30分"};
    private List<String> twoYearList;
    private List<String> oneYearList;
    /**
     * The day-wheel listener and showInitTime use this with oneYearList.size() to tell which year
     * an index falls in.
     */
    private int firstYear;// oneYearList 所在的年份
    private int yearSelectedIndex;//一开始时让 年份index等于0


    /**
     * Receives the combined selection, for example "2024年3月15日 周五\n下午03时30分", where a newline
     * separates the date from the time.
     */
    public interface DateChooseInterface {
        void getDateTime(String time);
    }

    public DateChooseWheelViewDialog(Activity context, String title, DateChooseInterface dateChooseInterface) {
        this.dateChooseInterface = dateChooseInterface;
        this.title = title;
        this.context = context;
        initView((Activity) context);
    }

    /**
     * A non-Activity context passes here but fails the Activity cast inside initView.
     */
    public DateChooseWheelViewDialog(Context context, String title, DateChooseInterface dateChooseInterface) {
        this.dateChooseInterface = dateChooseInterface;
        this.title = title;
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mPopView = layoutInflater.inflate(R.layout.data_popup_window, null);
        tvCancel = mPopView.findViewById(R.id.tv_cancel);
        tvTitle = mPopView.findViewById(R.id.tv_title);
        tvSave = mPopView.findViewById(R.id.tv_save);
        wlData = mPopView.findViewById(R.id.wl_data);
        wlAm = mPopView.findViewById(R.id.wl_am);
        wlHour = mPopView.findViewById(R.id.wl_hour);
        wlMinute = mPopView.findViewById(R.id.wl_minute);

        listYear = new ArrayList<>();

        if (title != null) {
            tvTitle.setText(title);
        }
        Calendar mycalendar = Calendar.getInstance();
        int nowYear = mycalendar.get(Calendar.YEAR);
        firstYear = nowYear;
        // Each list has 365 or 366 entries, and listYear is their concatenation, so index 365 in a
        // common year is January 1 of the next year.
        oneYearList = loadData(nowYear);
        twoYearList = loadData(nowYear + 1);
        listYear.addAll(oneYearList);
        listYear.addAll(twoYearList);

        // Today's label is looked up only in the first list, since today always falls in the
        // current year.
        wlData.setItems(listYear, oneYearList.indexOf(getToday()));
        wlAm.setItems(Arrays.asList(ams), getPm());
        // Hours 0 to 12 use hourAm by direct index. Hours 13 to 23 map to hourPm at hour − 13, so
        // 15 gives index 2, which is "03时".
        if (getPm() == 0) {
            wlHour.setItems(Arrays.asList(hourAm), getTime());
        } else {
            wlHour.setItems(Arrays.asList(hourPm), getTime() - 13);
        }
        wlMinute.setItems(Arrays.asList(mins), getMin());

        dataAm = ams[getPm()];
        if (getPm() == 0) {
            dataHours = hourAm[getTime()];
        } else {
            dataHours = hourPm[getTime() - 13];
        }
        dataMin = mins[getMin()];
        // The get/indexOf pair returns today's label itself, so the result is, for example,
        // "2024年3月15日 周五".
        dataMonth = nowYear + "年" + listYear.get(listYear.indexOf(getToday()));

        wlData.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("onItemSelected", item);
                // Indexes below the size of the first year's list belong to firstYear. Later indexes
                // belong to the year after. Both fields are read at selection time, so the split
                // follows whatever list is current.
                if (selectedIndex < oneYearList.size()) {
                    dataMonth = firstYear + "年" + item;
                } else {
                    dataMonth = (firstYear + 1) + "年" + item;
                }
            }
        });

        // Switching between morning and afternoon swaps the hour list and resets both the wheel
        // and dataHours to the first hour. Without this, dataHours would keep an hour from the
        // other half of the day.
        wlAm.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("onItemSelected", item);
                dataAm = item;
                if (dataAm.equals("上午")) {
                    dataHours = hourAm[0];
                    wlHour.setItems(Arrays.asList(hourAm), 0);
                } else {
                    dataHours = hourPm[0];
                    wlHour.setItems(Arrays.asList(hourPm), 0);
                }
            }
        });

        wlHour.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("onItemSelected", item);
                dataHours = item;
            }
        });

        wlMinute.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("onItemSelected", item);
                dataMin = item;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Sends the current fields without dismissing the pop-up, so closing it after saving is up
        // to the callback.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateChooseInterface != null) {
                    dateChooseInterface.getDateTime(dataMonth + "\n" + dataAm + dataHours + dataMin);
                }
            }
        });

        posterPop = new PopWindow((Activity) context);
        posterPop.setStyle(PopWindow.PopWindowStyle.PopUp);
        posterPop.setView(mPopView);

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mPopView.findViewById(R.id.id_pop_layout).getTop();
                event.getY();
                event.getAction();
                // Returning true marks every touch on the pop-up view as handled.
                return true;
            }
        });
    }

//加载十二个月的数据

    private List<String> loadData(int year) {
        List<String> list = new ArrayList<>();
        boolean isRunNian = isRunNian(year);
        Calendar calendar = Calendar.getInstance();
        int currentmonth = calendar.get(Calendar.MONTH) + 1;
        int currentday = calendar.get(Calendar.DATE);
        Calendar myCalendar;
        int i, j;
        for (j = 1; j <= 12; j++) {
            switch (j) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    for (i = 1; i <= 31; i++) {
                        myCalendar = Calendar.getInstance();
                        // Calendar months are zero-based, hence j − 1.
                        myCalendar.set(year, j - 1, i);
                        list.add(j + "月" + i + "日 " + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    for (i = 1; i <= 30; i++) {
                        myCalendar = Calendar.getInstance();
                        myCalendar.set(year, j - 1, i);
                        list.add(j + "月" + i + "日 " + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                    }
                    break;
                case 2:
                    if (isRunNian) {
                        for (i = 1; i <= 29; i++) {
                            myCalendar = Calendar.getInstance();
                            myCalendar.set(year, j - 1, i);
                            list.add(j + "月" + i + "日 " + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                        }
                    } else {
                        for (i = 1; i <= 28; i++) {

                            myCalendar = Calendar.getInstance();
                            myCalendar.set(year, j - 1, i);
                            list.add(j + "月" + i + "日 " + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                        }
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * 判断润年
     */
    private boolean isRunNian(int year) {
        boolean isRunNian;
        // Gregorian rule: 2024 and 2000 are leap years, but 1900 is not, because it is divisible
        // by 100 and not by 400.
        isRunNian = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        return isRunNian;
    }


    /**
     * pop定位
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Hides the keyboard of the Activity owning the view, then shows the pop-up. All three
        // overloads only differ in where the Activity comes from.
        KeyboardUtils.hideSoftInput((Activity) parent.getContext());
        posterPop.show();
    }

    /**
     * pop定位
     */
    public void showAtLocation(View parent) {
        KeyboardUtils.hideSoftInput((Activity) parent.getContext());
        posterPop.show();
    }

    /**
     * pop定位
     */
    public void showAtLocation(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
        posterPop.show();
    }

    public void dismiss() {
        posterPop.dismiss();
    }

    /**
     * 获取当前日期是周几
     */
    private String getWeek(int dayOfWeek) {
        // Any value other than Monday to Saturday falls to the default, so Sunday is labelled
        // "周日".
        String Week = "";
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                Week += "周一";
                break;
            case Calendar.TUESDAY:
                Week += "周二";
                break;
            case Calendar.WEDNESDAY:
                Week += "周三";
                break;
            case Calendar.THURSDAY:
                Week += "周四";
                break;
            case Calendar.FRIDAY:
                Week += "周五";
                break;
            case Calendar.SATURDAY:
                Week += "周六";
                break;
            default:
                Week += "周日";
                break;
        }
        return Week;
    }

    //获取当前的日期

    public String getToday() {
        // Produces the same "M月D日 周X" format as loadData, which lets indexOf find today in the day
        // list.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int w = calendar.get(Calendar.DAY_OF_WEEK);
        return "" + month + "月" + day + "日 " + getWeek(w);
    }

    //获取当前的小时数

    public int getTime() {
        Calendar calendar = Calendar.getInstance();
        // Returns the 24-hour value from 0 to 23, which initView uses directly as an hour-wheel
        // index.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    //获取当前的分钟数

    public int getMin() {
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.MINUTE);
        Log.d("MINUTE", minute + "");
        // Rounds down to the half hour: minutes 0 to 29 select "00分" and 30 to 59 select "30分".
        if (minute > 29) {
            return 1;
        } else {
            return 0;
        }

    }

    //获取当前的时间是上午还是下午

    public int getPm() {
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        Log.d("H", h + "");
        // Noon counts as morning, because hourAm ends with "12时", and afternoon starts at 13.
        if (h > 12) {
            return 1;
        } else {
            return 0;
        }
    }

    //展示传回来的时间

    public void showInitTime(String time) {
        try {
            KLog.INSTANCE.e(time);
            Date date = TimeUtil.TryParserDateStr(time);

            KLog.INSTANCE.e(String.valueOf(date));

            Calendar calendar = Calendar.getInstance();

            if (GeneralUtils.INSTANCE.isNullOrZeroLenght(time)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                // setTime replaces the whole calendar value, so the parsed date decides what
                // follows.
                calendar.setTime(date);
            }
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            if (hours > 12)
                dataAm = "下午";
            else
                dataAm = "上午";

            dataMin = Arrays.asList(mins).get(getMin(calendar));
            // Built first without a year so it matches a day-list label for the lookups below. It
            // is replaced with the year-prefixed form further down.
            dataMonth = month + "月" + day + "日" + " " + getWeek(calendar.get(Calendar.DAY_OF_WEEK));
            // A year later than firstYear is searched in twoYearList and offset by
            // oneYearList.size(). For a common first year, January 2 of the next year gives 365 +
            // 1 = 366.
            if (calendar.get(Calendar.YEAR) > firstYear) {
                // A later year than the first list's is looked up in the second list, offset by
                // the size of the first list.
                wlData.setItems(listYear, oneYearList.size() + twoYearList.indexOf(dataMonth));
            } else {
                wlData.setItems(listYear, listYear.indexOf(dataMonth));
            }
            wlAm.setItems(Arrays.asList(ams), hours > 12 ? 1 : 0);

            if (hours > 12) {
                dataHours = Arrays.asList(hourPm).get(hours - 13);
                wlHour.setItems(Arrays.asList(hourPm), hours - 13);
            } else {
                dataHours = Arrays.asList(hourAm).get(hours);
                wlHour.setItems(Arrays.asList(hourAm), hours);
            }
            // Rebuilt with the year so that Save reports the same format the listeners produce.
            dataMonth = calendar.get(Calendar.YEAR) + "年" + month + "月" + day + "日" + " " + getWeek(calendar.get(Calendar.DAY_OF_WEEK));
            wlMinute.setItems(Arrays.asList(mins), getMin(calendar));
        } catch (Exception ignored) {
        }
    }

    /**
     * Same half-hour rounding as getMin(), but applied to the passed calendar instead of the
     * current time.
     */
    public int getMin(Calendar calendar) {
        int minute = calendar.get(Calendar.MINUTE);
        if (minute > 29) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Parses with TimeUtil and logs the result; showInitViewTime uses this for both range ends.
     */
    public Date getS(String s) {
        Date date = TimeUtil.TryParserDateStr(s);
        KLog.INSTANCE.e(date);
        return date;
    }

    //活动设置了开始时间段

    public void showInitViewTime(String startTime, String endTime) {
        Date startDate = getS(startTime);
        Date endDate = getS(endTime);
        listYear = new ArrayList<>();
        twoYearList = new ArrayList<>();
        oneYearList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Date.getYear() counts from 1900, so adding 1900 gives the calendar year.
        int nowYear = startDate.getYear() + 1900;
        firstYear = nowYear;
        // Same year: one list is enough. Otherwise days come from the start's year and the next
        // calendar year, each filtered to the range.
        if (endDate.getYear() == startDate.getYear()) {
            oneYearList = loadYearList(startDate, endDate, calendar, nowYear);
            listYear.addAll(oneYearList);
        } else {
            oneYearList = loadYearList(startDate, endDate, calendar, nowYear);
            twoYearList = loadYearList(startDate, endDate, calendar, nowYear + 1);
            listYear.addAll(oneYearList);
            listYear.addAll(twoYearList);
        }
        wlData.setItems(listYear, 0);
    }

    /**
     * Like loadData, walks every day of the year, but keeps only days whose yyyyMMdd value lies
     * between those of startDate and endDate, and labels them with TimeUtil.eventMdTime plus the
     * weekday.
     */
    private List<String> loadYearList(Date startDate, Date endDate, Calendar calendar, int year) {
        List<String> list = new ArrayList<>();
        boolean isRunNian = isRunNian(year);
        int currentmonth = calendar.get(Calendar.MONTH) + 1;
        int currentday = calendar.get(Calendar.DATE);
        Calendar myCalendar;
        int i, j;
        for (j = 1; j <= 12; j++) {
            switch (j) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    for (i = 1; i <= 31; i++) {
                        myCalendar = Calendar.getInstance();
                        myCalendar.set(year, j - 1, i, 0, 0);
                        // Comparing whole days ignores the time: a start of March 30 at 15:00
                        // gives 20240330, so March 30 itself is kept even though its midnight is
                        // earlier.
                        if (getInt(startDate) <= getInt(myCalendar.getTime()) && getInt(myCalendar.getTime()) <= getInt(endDate)) {
                            list.add(TimeUtil.eventMdTime(myCalendar.getTime()) + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                        }
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    for (i = 1; i <= 30; i++) {
                        myCalendar = Calendar.getInstance();
                        myCalendar.set(year, j - 1, i, 0, 0);
                        if (getInt(startDate) <= getInt(myCalendar.getTime()) && getInt(myCalendar.getTime()) <= getInt(endDate)) {
                            list.add(TimeUtil.eventMdTime(myCalendar.getTime()) + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                        }
                    }
                    break;
                case 2:
                    if (isRunNian) {
                        for (i = 1; i <= 29; i++) {
                            myCalendar = Calendar.getInstance();
                            myCalendar.set(year, j - 1, i, 0, 0);
                            if (getInt(startDate) <= getInt(myCalendar.getTime()) && getInt(myCalendar.getTime()) <= getInt(endDate)) {
                                list.add(TimeUtil.eventMdTime(myCalendar.getTime()) + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                            }
                        }
                    } else {
                        for (i = 1; i <= 28; i++) {
                            myCalendar = Calendar.getInstance();
                            myCalendar.set(year, j - 1, i, 0, 0);
                            if (getInt(startDate) <= getInt(myCalendar.getTime()) && getInt(myCalendar.getTime()) <= getInt(endDate)) {
                                list.add(TimeUtil.eventMdTime(myCalendar.getTime()) + getWeek(myCalendar.get(Calendar.DAY_OF_WEEK)));
                            }
                        }
                    }
                    break;
            }
        }
        return list;
    }

    public Integer getInt(Date date) {
        // Turns a date into a yyyyMMdd number, for example 2024-03-05 to 20240305, so integer
        // order matches day order.
        return Integer.valueOf(new SimpleDateFormat("yyyyMMdd").format(date));
    }
}
