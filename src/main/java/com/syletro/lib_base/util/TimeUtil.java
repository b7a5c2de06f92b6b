/*
 * Converts date strings and timestamps between server layouts (ISO-like with 'T', with a literal
 * 'Z', or space-separated) and Chinese display text, epoch seconds or epoch milliseconds. Most
 * string inputs go through TryParserDateStr, which tries a fixed list of patterns in order and
 * falls back to the current time, so callers get a Date instead of an exception. Output uses
 * SimpleDateFormat instances held in static fields. The range formatters write into the static
 * Calendars cStart and cEnd before reading weekday and date fields from them.
 * formatTimePost(String) and formatTimeLong read a two-line 月/日 plus 上午/下午 时/分 text by substring
 * offsets, and getLoadTime writes that same layout.
 */
package com.syletro.lib_base.util;

import android.util.Log;

import com.syletro.tools.helper.util.GeneralUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtil {

    public static final  String TAG = "TimeUtil";

    /**
     * Tried in array order by TryParserDateStr, and the first pattern that parses wins.
     * DateFormat.parse may stop before the end of the text, so trailing text is ignored. For
     * example, "2024-03-05 10:20:30.500" matches the second pattern and loses its milliseconds.
     * "2024-03-05T10:20:30" fails the first six patterns (missing 'Z', space, zone or millis) and
     * matches the last. The quoted 'Z' is matched as a plain character, so those fields are read
     * in the default zone.
     */
    private static final String[] formatStrings = {
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm:sszzz",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss",
    };

    /**
     * Formatters built without an explicit Locale or TimeZone use the device defaults at class
     * load.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static final SimpleDateFormat dateYYMM = new SimpleDateFormat("MM-dd");

    public static final SimpleDateFormat dateTimeformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final SimpleDateFormat dateTimeformatHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static final SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz");

    public static final SimpleDateFormat dataPostFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private static final SimpleDateFormat dateHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private static final SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");

    /**
     * md1 supplies the month-day part for getTimeAreaStr case 5, getEventSendNewsTime and
     * getTimeAreaStrHome case 4, e.g. "03月05日".
     */
    private static final SimpleDateFormat md1 = new SimpleDateFormat("MM月dd日");

    /**
     * md2 is used instead of md1 when the start date is not in the current year.
     */
    private static final SimpleDateFormat md2 = new SimpleDateFormat("yyyy年MM月dd日");

    public static final SimpleDateFormat displayFormate = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());

    public  static final  SimpleDateFormat displayFormate1 = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.getDefault());

    public  static final  SimpleDateFormat displayFormate4 = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());

    public static final  SimpleDateFormat dataSyncFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    public static final SimpleDateFormat dataZFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");

    /**
     * Not final. getTimeAreaStr and getEventSendNewsTime declare local variables of the same name
     * that shadow this field.
     */
    public static DateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    public static  SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm");

    public static SimpleDateFormat mdFormat = new SimpleDateFormat("MM/dd");

    /**
     * Output mixes '.' and '/', e.g. "2024.03/05". getTimeAreaStrHome case 6 uses it for starts
     * outside the current year.
     */
    public static SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyy.MM/dd");

    public static SimpleDateFormat mdhmFormat = new SimpleDateFormat("MM/dd HH:mm");

    public static SimpleDateFormat ymdhmFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * cStart and cEnd are shared by getTimeAreaStr, getEventSendNewsTime and getTimeAreaStrHome.
     * Each call overwrites them with setTime before reading them. Several methods declare a local
     * cStart that shadows this field.
     */
    public static Calendar cStart = Calendar.getInstance();

    public static Calendar cEnd = Calendar.getInstance();

    /**显示时间
     * @param date
     * @return
     */
    public static String eventDateTimeFormat2(String date) {

        // Unparseable or null input becomes the current time inside TryParserDateStr, so this
        // returns text such as "2024年03月05日 14:30" and never throws on bad input.
        Date dt =  TryParserDateStr(date);

        return displayFormate.format(dt);
    }

    /**显示时间
     * @param date
     * @return
     */
    public static String eventDateTimeFormat3(String date) {

        Date dt =  TryParserDateStr(date);

        Calendar cStart = Calendar.getInstance();

        cStart.setTime(dt);

        // displayFormate1 puts two spaces between date and time, e.g. "2024/03/05  14:30".
        return displayFormate1.format(dt);
    }

    /**显示时间
     * @param date
     * @return
     */
    public static String eventDateTimMessage(String date){

        Date dt = TryParserDateStr(date);

        Calendar cStart = Calendar.getInstance();

        cStart.setTime(dt);

        // Result such as "03/05 14:30". Like the two methods above, unparseable input shows the
        // current time.
        return displayFormate4.format(dt);
    }

    /**计算活动时间
     * @param date
     * @return
     */
    public static String eventSingTime(String date) {

        Date dt =  TryParserDateStr(date);

        Calendar c = Calendar.getInstance();

        c.setTime(dt);

        // Calendar is lenient by default, so setting the hour one lower from 0 becomes -1, which
        // rolls back to 23 of the previous day. For example, 00:15 gives "23:15". Only HH:mm is
        // returned.
        c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) - 1);

        return hhmm.format(c.getTime());
    }
    /**获取活动发布时间
     * @param date
     * @return
     */
    public static String eventMdTime(Date date) {
        // A new formatter with the same pattern as md1 is built on each call, e.g. "03月05日".
        return new SimpleDateFormat("MM月dd日").format(date);
    }

    /**格式化
     * @param strTime
     * @return
     */

    public static Date TryParserDateStr(String strTime){

        // Each pattern gets a fresh SimpleDateFormat. A ParseException, or a NullPointerException
        // when strTime is null, is caught and the next pattern is tried.
        for (String item: formatStrings) {

            SimpleDateFormat sdf = new SimpleDateFormat(item);

            try {
                return sdf.parse(strTime);
            }
            catch (Exception ex){
                continue;
            }
        }
        // Reached only when no pattern parses. The current time is returned instead of null, so
        // callers cannot tell bad input from "now".
        return new Date();
    }

    /**计算与当前时间的差，返回的是分钟数
     *
     * @param date1
     * @return
     */
    public static int getTimeDiffMins(String date1){
        long diffSeconds = 0;
        try {
            Date dateStart = TryParserDateStr(date1);
            Date dateEnd = new Date();
            // The result is the time elapsed since the parsed moment. A future time gives a
            // negative value.
            diffSeconds = TimeUnit.MILLISECONDS.toSeconds(dateEnd.getTime() - dateStart.getTime());
        } catch (Exception e) {
        }
        // Integer division truncates toward zero: 119 seconds gives 1 and -90 seconds gives -1. If
        // anything throws above, diffSeconds stays 0 and the result is 0.
        return (int)(diffSeconds / 60);
    }

    /**
     * 获取当前日期yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String displayCurrenMillion(){

        try{
            long currDatetime = System.currentTimeMillis();
            Date d1 = new Date(currDatetime);
            // Example result: "2024-03-05 14:30:00".
            return dateTimeformat.format(d1);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 兼容发布时间
     * @param str
     * @return
     */
    public static String formatTimePost(String str)
    {
        try{
            // Expects two lines. The first holds the month before 月 and the day between 月 and 日.
            // The second starts with the two-character 上午 or 下午, then the hour before 时 and the
            // minute before 分. For "3月5日 周二\n下午02时30分", month is "3" and day is "5". substring(2,
            // …) on the second line gives "02", so the hour is 2. The minute is "30".
            String[] strsDate = str.split("\n");
            String endMonth = strsDate[0].substring(0, strsDate[0].indexOf("月"));
            String endDay = strsDate[0].substring(strsDate[0].indexOf("月")+1,strsDate[0].indexOf("日"));
            int endHour = Integer.parseInt(strsDate[1].substring(2,strsDate[1].indexOf("时")));
            String endMin = strsDate[1].substring(strsDate[1].indexOf("时")+1,strsDate[1].indexOf("分"));
            Date endDate = new Date();
            // The day is forced to 1 before the month changes, so a current day such as the 31st
            // cannot roll an earlier month into the next one; the real day is set afterwards. The
            // year stays the current year because endDate starts as new Date().
            endDate.setDate(1);
            endDate.setMonth(Integer.parseInt(endMonth) - 1);
            endDate.setDate(Integer.parseInt(endDay));
            if (strsDate[1].contains("上午")){
                endDate.setHours(endHour);
            }else {//下午
                // Any second line without 上午 is treated as afternoon: the hour 2 from the example
                // becomes 14, giving "2024-03-05T14:30:00".
                endDate.setHours(endHour + 12);
            }
            endDate.setMinutes(Integer.parseInt(endMin));
            endDate.setSeconds(0);
            Log.d("DATE",dataPostFormat.format(endDate));
            return dataPostFormat.format(endDate);
        }catch (Exception ex){
            // A missing marker, bad number or missing second line throws. Any of these returns the
            // current time in the same 'T' layout.
            return dataPostFormat.format(new Date());
        }
    }

    /**
     * 兼容发布时间
     * @param timestamp 秒
     * @return
     */
    public static String formatTimePost(long timestamp)
    {
        try{
            // The input is in seconds and is scaled to milliseconds. Seconds are dropped by the
            // HH:mm format and replaced with ":00", e.g. "2024-03-05 14:30:00".
            Date d = new Date(timestamp * 1000);
            String strdate = dateTimeformatHHmm.format(d);
            return strdate + ":00";
        }catch (Exception ex){
            // This fallback uses dateTimeformat, so it keeps the real seconds, unlike the main
            // path.
            return dateTimeformat.format(new Date());
        }
    }

    /**
     * 兼容发布时间
     * @param timestamp 毫秒
     * @return
     */
    public static String formatTimePostLong(long timestamp)
    {
        try{
            // Same as the seconds overload, but the input is already in milliseconds. The log
            // shows the full time, while the return value is truncated to the minute.
            Date d = new Date(timestamp);
            Log.d("DATE",dateTimeformat.format(d));
            String strdate = dateTimeformatHHmm.format(d);
            return strdate + ":00";
        }catch (Exception ex){
            return dateTimeformat.format(new Date());
        }
    }

    /**
     * 发布时间处理，返回long
     * @param str
     * @return
     */
    public static long formatTimeLong(String str)
    {
        Log.d("SelectTime",str);
        try{
            // Same layout as formatTimePost(String), plus a year before 年 on the first line.
            // "2024年3月5日 周二\n上午09时05分" gives year 2024, month 3, day 5, hour 9 and minute 5.
            String[] strsDate = str.split("\n");
            String[] yymmday = strsDate[0].split("年");
            String endYear = yymmday[0];
            String endMonth = yymmday[1].substring(0, yymmday[1].indexOf("月"));
            String endDay = yymmday[1].substring(yymmday[1].indexOf("月")+1,yymmday[1].indexOf("日"));
            int endHour = Integer.parseInt(strsDate[1].substring(2,strsDate[1].indexOf("时")));
            String endMin = strsDate[1].substring(strsDate[1].indexOf("时")+1,strsDate[1].indexOf("分"));
            Calendar cal = Calendar.getInstance();
            // Both branches below set the full date and time again, so this call is always
            // overwritten.
            cal.set(Integer.parseInt(endYear),Integer.parseInt(endMonth)-1,Integer.parseInt(endDay));
            if (strsDate[1].contains("上午")){
                cal.set(Integer.parseInt(endYear),Integer.parseInt(endMonth)-1,Integer.parseInt(endDay),endHour,Integer.parseInt(endMin),0);
            }else {//下午
                cal.set(Integer.parseInt(endYear),Integer.parseInt(endMonth)-1,Integer.parseInt(endDay),endHour+12,Integer.parseInt(endMin),0);
            }

            // Calendar.set leaves the current millisecond in place, and dividing by 1000 discards
            // it. The result is epoch seconds for the local time, not milliseconds.
            return cal.getTime().getTime() / 1000;
        }catch (Exception ex){
            // Any parse failure returns the current epoch seconds.
            return new Date().getTime() / 1000;
        }
    }

    public static String getLoadTime(String str){
        Calendar c = Calendar.getInstance();
        try {
            // A ParseException leaves c at the current time, so the label shows now. A null str
            // throws, because only ParseException is caught.
            c.setTime(dataPostFormat.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        String a = "上午";
        // Hours 13–23 become 1–11 under 下午. Hours 0–12 stay as they are under 上午, so 12:10 reads
        // "上午12时10分".
        if (hour > 12){
            a = "下午";
            hour -= 12;
        }
        int minute = c.get(Calendar.MINUTE);
        // Produces the layout that formatTimePost(String) reads back: the 上午/下午 prefix is two
        // characters and the hour is padded to two digits. For example, 2024-03-05T14:05:00
        // becomes "3月5日 周二\n下午02时05分".
        String format = String.valueOf(month) + "月" + String.valueOf(day) + "日 "
                + getWeek(c.get(Calendar.DAY_OF_WEEK))
                + "\n" + a + (hour > 9 ? ""  :   "0") + hour
                + "时" + (minute <= 9 ? "0":"") + minute + "分";
        return format;
    }

    public static String getYYMMDDDeleteT(String str){
        // For example, "2024-03-05T14:30:00" becomes "2024-03-05 14:30:00". Unparseable input
        // gives the current time.
        Date d = TryParserDateStr(str);
        return dateTimeformat.format(d);
    }

    public static long getTime(String str){
        // Epoch milliseconds of the parsed value, or of the current time when nothing parses.
        return TryParserDateStr(str).getTime();
    }
    public static String getYYMMDDHM(String str){
        // The same as getYYMMDDDeleteT but cut to minute precision, e.g. "2024-03-05 14:30".
        Date d = TryParserDateStr(str);
        return dateTimeformatHHmm.format(d);
    }
    /**
     * 发布时间处理，返回long
     * @param str
     * @return
     */
    public static long formatTimeLongT(String str)
    {
        try{
            // Returns epoch seconds. TryParserDateStr does not throw on unparseable text, so bad
            // input gives the current time through it rather than through the catch.
            Date d = TryParserDateStr(str);
            return d.getTime() / 1000;
        }catch (Exception ex){
            return new Date().getTime() / 1000;
        }
    }
    public static long formatTimeYYYYMMDDLong(String date){
        try{
            // Same computation as formatTimeLongT: epoch seconds of the parsed value.
            Date d = TryParserDateStr(date);
            return d.getTime() / 1000;
        }catch (Exception ex){
            return new Date().getTime() / 1000;
        }
    }

    public static long formatTimeYYYYMMDD(String date){
        try{
            Date d = TryParserDateStr(date);
            // Millisecond counterpart of formatTimeYYYYMMDDLong.
            return d.getTime();
        }catch (Exception ex){
            return new Date().getTime();
        }
    }

    public static boolean checkTime(String start, String end){
        long now = System.currentTimeMillis()  ;
        Date dateStart = TryParserDateStr(start);
        Date dateEnd = TryParserDateStr(end);
        long startTime = dateStart.getTime();
        long endTime = dateEnd.getTime();
        // Once the end has passed, the result is false regardless of the start.
        if (now > endTime){
            return false;
        }
        // True only while the start is still in the future. An event already in progress, with
        // start ≤ now ≤ end, gives false.
        return startTime > now;
    }


    /**
     * 检查UTC是否是昨天
     * @return
     */
    public static boolean isCheckYesterday(String dateUtc){
        Date d = TimeUtil.TryParserDateStr( dateUtc);
        Date date = new Date();
        // Compares elapsed milliseconds, not calendar days. 24*60*60*1000 = 86,400,000 fits in an
        // int. A time at 23:00 checked at 08:00 the next day is 9 hours old, so the result is
        // false.
        return date.getTime() - d.getTime() > 24 * 60 * 60 * 1000;
    }

    public static String formatLongTimeStr(long longtime){
        Date d = new Date(longtime);
        // Epoch milliseconds to text such as "2024-03-05 14:30:00".
        return dateTimeformat.format(d);
    }

    public static String expireDate(String str){
        // When the helper reports the string as empty, the one-year period starts from now.
        Date d = GeneralUtils.INSTANCE.isNullOrZeroLenght(str) ? new Date() : TryParserDateStr(str);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Calendar.add clamps invalid days, so 2024-02-29 plus one year gives 2025-02-28. Only the
        // date part is returned.
        calendar.add(Calendar.YEAR, 1);

        Date today = calendar.getTime();

        // 到期时间
        return dateFormat.format(today);
    }

    public static String addTime7(String str){
        Date d = TryParserDateStr(str);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Adds two calendar days, and the seconds are forced to ":00". For example,
        // "2024-03-05T10:20:45" becomes "2024-03-07 10:20:00".
        calendar.add(Calendar.DATE, 2);

        Date today = calendar.getTime();
        return dateTimeformatHHmm.format(today) + ":00";
    }

    public static String showMMHH(String str){
        Date d = TryParserDateStr(str);
        // Outputs the full date and time to the minute, e.g. "2024-03-05 14:30".
        return dateTimeformatHHmm.format(d);
    }

    /**
     * 显示时间
     * @param type type 1 月日  3年月日时分 5月日星期时分
     * @param startUTC
     * @param endUTC
     * @return
     */
    public static String getTimeAreaStr(int type,String startUTC,String endUTC)
    {
        try {
            DateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The zone-less text is read as UTC, while the output formatters use the default zone,
            // so times are shifted to local time. On a UTC+8 device, "2024-03-05T06:30:00"
            // displays as 14:30. cStart and cEnd also hold local fields, so the same-day test uses
            // local dates.
            utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date now = new Date();
            Date startDate = utcFormater.parse(startUTC);
            Date endDate = utcFormater.parse(endUTC);
            cStart.setTime(startDate);
            cEnd.setTime(endDate);
            boolean isSameDay = false;
            boolean isSameMonth = false;
            // isSameMonth becomes true whenever the years match. isSameDay is true only when year,
            // month and day all match.
            if (cStart.get(Calendar.YEAR) == cEnd.get(Calendar.YEAR)){
                isSameMonth = true;
                if (cStart.get(Calendar.MONTH) == cEnd.get(Calendar.MONTH)){
                    isSameDay = true;
                    if (cStart.get(Calendar.DAY_OF_MONTH) != cEnd.get(Calendar.DAY_OF_MONTH))
                        isSameDay = false;
                }
            }
            switch (type){
                case 1:
                    // Case 1 example: "03/05", or "03/05~03/07" when the days differ.
                    if (isSameDay)
                        return mdFormat.format(startDate);
                    else
                        return mdFormat.format(startDate) + "~" + mdFormat.format(endDate);
                case 3:
                    if (isSameDay){
                        // Date.getYear counts years since 1900. The year is printed only when the
                        // start is not in the current year, e.g. "03/05 14:30 - 16:00" versus
                        // "2023/03/05 14:30 - 16:00".
                        if (now.getYear() == startDate.getYear())
                            return mdhmFormat.format(startDate) + " - " + hmFormat.format(endDate);
                        return ymdhmFormat.format(startDate) + " - " + hmFormat.format(endDate);
                    }else {
                        //跨天数
                        if (isSameMonth) {
                            if (now.getYear() == startDate.getYear())
                                return mdhmFormat.format(startDate) + " - " + mdhmFormat.format(endDate);
                            return ymdhmFormat.format(startDate) + " - " + ymdhmFormat.format(endDate);
                        } else {
                            return ymdhmFormat.format(startDate) + " - " + ymdhmFormat.format(endDate);
                        }
                    }
                case 5:
                    //10月18日(四)14:30
                    return md1.format(startDate) + "(" + getWeek(cStart.get(Calendar.DAY_OF_WEEK)) + ")" + hhmm.format(startDate);
                default:
                    return "";
            }

        } catch (Exception e) {
        }
        // Reached when parsing fails, including null input, which throws inside the try.
        return "";
    }

    /**
     * 获取活动发布时间
     * @param dateStr
     * @return
     */
    public static String getEventSendNewsTime(String dateStr) {
        try {
            // No UTC zone is set here, so the text is read as local time, unlike getTimeAreaStr.
            // Output uses full-width parentheses, e.g. "03月05日（周二）".
            DateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = utcFormater.parse(dateStr);
            cStart.setTime(date);
            return md1.format(date)+"（" + getWeek(cStart.get(Calendar.DAY_OF_WEEK)) + "）";
        }catch (Exception e){
        }
        return "";
    }

    private static String normalizeTime(String time) {
        if (time == null) return null;
        // Turns "2024-03-05T14:30:00" into "2024-03-05 14:30:00", so the "yyyy-MM-dd HH:mm" parser
        // accepts both forms. Trailing seconds are ignored by parse. Null stays null and then
        // throws in the caller's try, giving "".
        return time.trim().replace('T', ' ');
    }

    public static String getTimeAreaStrHome(int type,String startUTC,String endUTC)
    {
        try {

            // Parsed in the default zone with no UTC shift, unlike getTimeAreaStr.
            DateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date now = new Date();
            Date startDate = utcFormater.parse(normalizeTime(startUTC));
            Date endDate = utcFormater.parse(normalizeTime(endUTC));
            cStart.setTime(startDate);
            cEnd.setTime(endDate);
            boolean isSameDay = false;
            boolean isSameMonth = false;
            if (cStart.get(Calendar.YEAR) == cEnd.get(Calendar.YEAR)){
                isSameMonth = true;
                if (cStart.get(Calendar.MONTH) == cEnd.get(Calendar.MONTH)){
                    isSameDay = true;
                    if (cStart.get(Calendar.DAY_OF_MONTH) != cEnd.get(Calendar.DAY_OF_MONTH))
                        isSameDay = false;
                }
            }
            switch (type){
                case 1:
                    if (isSameDay)
                        return mdFormat.format(startDate);
                    else
                        return mdFormat.format(startDate) + "~" + mdFormat.format(endDate);
                case 3:
                    if (isSameDay){
                        if (now.getYear() == startDate.getYear())
                            return mdhmFormat.format(startDate) + " - " + hmFormat.format(endDate);
                        return ymdhmFormat.format(startDate) + " - " + hmFormat.format(endDate);
                    }else {
                        //跨天数
                        if (isSameMonth) {
                            if (now.getYear() == startDate.getYear())
                                return mdhmFormat.format(startDate) + " - " + mdhmFormat.format(endDate);
                            return ymdhmFormat.format(startDate) + " - " + ymdhmFormat.format(endDate);
                        } else {
                            return ymdhmFormat.format(startDate) + " - " + ymdhmFormat.format(endDate);
                        }
                    }
                // Case 4 shows only the start date and weekday when both ends share a year, e.g.
                // "03月05日 / 周二". Ends in different years fall back to a full "yyyy/MM/dd HH:mm"
                // range.
                case 4:
                    //yyyy月mm日 周w
                    if (isSameDay){
                        if (now.getYear() == startDate.getYear())
                            return md1.format(startDate) + " / " + getWeek(cStart.get(Calendar.DAY_OF_WEEK));
                        return md2.format(startDate) + " / " + getWeek(cStart.get(Calendar.DAY_OF_WEEK));
                    }else {
                        //跨天数
                        if (isSameMonth) {
                            if (now.getYear() == startDate.getYear())
                                return md1.format(startDate) + " / " + getWeek(cStart.get(Calendar.DAY_OF_WEEK));
                            return md2.format(startDate) + " / " + getWeek(cStart.get(Calendar.DAY_OF_WEEK));
                        } else {
                            return ymdhmFormat.format(startDate) + " - " + ymdhmFormat.format(endDate);
                        }
                    }

                // Case 5 shows only times when start and end are on the same day, e.g. "14:30 -
                // 16:00". It adds month and day otherwise, and the year when the years differ.
                case 5:
                    //时间分钟-时间分钟
                    if (isSameDay){
                        if (now.getYear() == startDate.getYear())
                            return hmFormat.format(startDate) + " - " + hmFormat.format(endDate);
                        return hmFormat.format(startDate) + " - " + hmFormat.format(endDate);
                    }else {
                        //跨天数
                        if (isSameMonth) {
                            if (now.getYear() == startDate.getYear())
                                return mdhmFormat.format(startDate) + " - " + mdhmFormat.format(endDate);
                            return mdhmFormat.format(startDate) + " - " + mdhmFormat.format(endDate);
                        } else {
                            return ymdhmFormat.format(startDate) + " - " + ymdhmFormat.format(endDate);
                        }
                    }
                // Case 6 tests Date.getYear directly instead of isSameMonth. For a multi-day range
                // starting this year the result is "03/05 - 03/07 " with a trailing space. A range
                // starting in another year gives "2023.03/05 - 03/07" within one year, or
                // "2023.12/30 - 2024.01/02" across years.
                case 6:
                    //yyyy/mm/dd 周x
                    if (isSameDay){
                        if (now.getYear() == startDate.getYear())
                            return mdFormat.format(startDate) + " " + getWeek(cStart.get(Calendar.DAY_OF_WEEK));
                        return ymdFormat.format(startDate) + " " + getWeek(cStart.get(Calendar.DAY_OF_WEEK));
                    }else {
                        //跨天数
                        if (now.getYear() == startDate.getYear())
                            return mdFormat.format(startDate) + " - " + mdFormat.format(endDate) + " ";
                        else {
                            if (startDate.getYear() == endDate.getYear())
                                return ymdFormat.format(startDate) + " - "  + mdFormat.format(endDate);
                            else
                                return ymdFormat.format(startDate) + " - " + ymdFormat.format(endDate);
                        }
                    }

                default:

                    return "";
            }

        } catch (Exception e) {
        }
        return "";
    }

    public static String getTimeAreaStr(String str) {
        try {
            Calendar cStart = Calendar.getInstance();
            // Expects "yyyy-MM-dd HH:mm" and re-emits it as "yyyy/MM/dd HH:mm", e.g. "2024-03-05
            // 14:30" becomes "2024/03/05 14:30". Any failure, including null, gives "".
            Date startDate = dateHHmm.parse(str);
            cStart.setTime(startDate);
            return ymdhmFormat.format(startDate);

        } catch (Exception e) {
        }
        return "";
    }

    public static Date toStart(String str){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = new Date();
        try {
            // A ParseException leaves d at the current time. A null str throws, because only
            // ParseException is caught.
            d=dateFormat.parse(str);
        } catch (ParseException e) {
        }
        return d;
    }

    public static boolean checkOneM(Date startDate){
        //开始时间距离现在是否已满30天
        long start = startDate.getTime();
        //距离现在的天数
        long num = (System.currentTimeMillis() - start)/1000/60/60/24;

        //按照月份来算
        if (num >= 30){
            return true;
        }else{
            return false;
        }
    }


    /**
     * 把utc时间格式转换成 yyyy-MM-dd HH:mm:ss 字符串
     * @param utcString
     * @return
     */
    public static String formatStrUTCToDateStr(String utcString) {

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The input is read as UTC with Locale.US, and dft writes it in the default zone. On a
        // UTC+8 device, "2024-03-05T06:30:00Z" becomes "2024-03-05 14:30:00".
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dft.format(sdf.parse(utcString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returned after a ParseException. A null utcString throws instead, because only
        // ParseException is caught.
        return "";
    }


    /**
     * 消息时间的格式化
     *
     * @param time 是从数据库里面拿出来的
     * @return
     */
    public static String LongFormatTime(long time) {
        String result = "";
        // 这里是返回年月日 “YYYY-MM-dd hh:mm”
        // 例如 2010-6-16 12：00 表示2010年6月16日12点整
        String label = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            //获取系统消息
            Date d = new Date(time);
            // result first holds the millisecond value as text, which is parsed back for
            // minutesAgo. If anything throws before result = label, this numeric string is what
            // the method returns.
            result = String.valueOf(d.getTime());

            //判断是否是 今年的
            if (TimeUtil.isThisYear(d)) {
                // 如果是今年的 返回显示时间
                SimpleDateFormat dtphm = new SimpleDateFormat("HH:mm");
                // 再判断 是否是今天
                if (TimeUtil.isToday(d)) {
                    // 求出 到现在过了多少分钟了
                    int minute = TimeUtil.minutesAgo(Long.parseLong(result));

                    // 判断 过了 多少分钟
                    if (minute < 60) {
                        //如果是 大于1分钟 就显示 N分钟前
                        // 否则 显示刚刚
                        if (minute > 1) {
                            // Only 2 to 59 minutes give "N分钟前". One minute or less, including
                            // negative values for future times, gives "刚刚". Today's times 60 or
                            // more minutes old show "HH:mm", e.g. "08:30".
                            label = minute + "分钟前";
                        } else {
                            label = "刚刚";
                        }
                    } else {
                        // 如果不是1小时内 显示 时间
                        // ，例如8：30
                        label = dtphm.format(d);
                    }
                } else if (TimeUtil.isYestYesterday(d)) {
                    //是否 是 昨天
                    // 是 显示 “昨天 ”+时间
                    label = "昨天 " + dtphm.format(d);
                } else if (TimeUtil.isThisWeek(d)) {
                    //判断 是否是本周
                    // 是 因为有周几，所以判断哪天
                    if (d.getDay() == 1) {
                        // Date.getDay returns 0 for Sunday through 6 for Saturday, and each check
                        // maps one value to its label before the time is appended, e.g. "周三
                        // 09:15".
                        label = "周一";
                    }
                    if (d.getDay() == 2) {
                        label = "周二";
                    }
                    if (d.getDay() == 3) {
                        label = "周三";
                    }
                    if (d.getDay() == 4) {
                        label = "周四";
                    }
                    if (d.getDay() == 5) {
                        label = "周五";
                    }
                    if (d.getDay() == 6) {
                        label = "周六";
                    }
                    if (d.getDay() == 0) {
                        label = "周日";
                    }
                    label += " " + dtphm.format(d);

                } else {
                    //跟今年 今天 昨天 本周的都不是
                    // 例如 6月12日 显示 6-12 10：00
                    SimpleDateFormat dtphmd = new SimpleDateFormat("MM-dd HH:mm");
                    // Fallback for this year outside today, yesterday and the current week, e.g.
                    // "06-12 10:00".
                    label = dtphmd.format(d);
                }
            } else {
                //不是今年的
                // 显示 2003-12-10 12：50
                label = sdf.format(d);
            }
            result = label;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 过去多少分钟
     *
     * @param time 是 服务器时间
     * @return
     */
    private static int minutesAgo(long time) {
        // Truncates to whole minutes. A time in the future gives a negative value.
        return (int) ((System.currentTimeMillis() - time) / (1000 * 60));

    }


    private static boolean isToday(Date date) {
        Date d1 = new Date();
        // Compares local year, month and day through the Date getters, ignoring the time of day.
        return (date.getYear() == d1.getYear()
                && date.getMonth() == d1.getMonth()
                && date.getDate() == d1.getDate());
    }

    /**
     * 判断消息 是否是 昨天
     * @param date
     * @return
     */
    private static boolean isYestYesterday(Date date) {
        Calendar c = Calendar.getInstance();
        // Calendar.add handles month and year boundaries, so on 2024-03-01 this yields 2024-02-29.
        c.add(Calendar.DATE, -1);
        Date d1 = c.getTime();
        return (date.getYear() == d1.getYear()
                && date.getMonth() == d1.getMonth()
                && date.getDate() == d1.getDate());
    }

    /**
     * 判断是 本周内
     * @param date
     * @return
     */
    private static boolean isThisWeek(Date date) {
        Date d1 = new Date();
        // Requires the same year and month, a day 1–6 days earlier, and a weekday gap smaller than
        // today's getDay value. On Thursday the 7th (getDay 4), Monday the 4th gives 4-1=3<4, so
        // true. Sunday the 3rd gives 4-0=4, so false. Dates in the previous month never match.
        return (date.getYear() == d1.getYear()
                && date.getMonth() == d1.getMonth()
                && (d1.getDay() - date.getDay()            < d1.getDay())
                && (d1.getDate() - date.getDate() > 0)
                && (d1.getDate() - date.getDate() < 7));
    }

    /**
     * 是不是今年
     * @param date
     * @return
     */
    private static boolean isThisYear(Date date) {
        Date d1 = new Date();
        // Compares only the year, in local time.
        return (date.getYear() == d1.getYear());
    }

    /**
     * 获取周的字符串
     *
     * @param day_of_week
     * @return
     */
    public static String getWeek(int day_of_week) {
        // Takes Calendar.DAY_OF_WEEK values (1 is Sunday, 2 Monday … 7 Saturday). 1 and any
        // out-of-range value both return 周日.
        if (day_of_week == 2)
            return "周一";
        else if (day_of_week == 3)
            return "周二";
        else if (day_of_week == 4)
            return "周三";
        else if (day_of_week == 5)
            return "周四";
        else if (day_of_week == 6)
            return "周五";
        else if (day_of_week == 7)
            return "周六";
        else
            return "周日";

    }
}
