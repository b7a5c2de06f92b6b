package com.syletro.huobao.util;

import android.text.Editable;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public class DataUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof Object[]) {
            return ((Object[]) object).length == 0;
        }
        return false;
    }

    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static String formatNumber(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    public static String format2Decimals(String number) {
        try {
            return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * Time in ms of today plus {@code days}, at hour:minute:00.
     */
    public static long getEventTimeLong(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 138****5678 for 13812345678.
     */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Province and city names match with or without their suffix (省, 市, 自治区...).
     */
    public static boolean isCheckCityIsEquals(String name, String item) {
        if (name == null || item == null) {
            return false;
        }
        if (name.equals(item)) {
            return true;
        }
        String a = name.replaceAll("(省|市|自治区|特别行政区|地区|自治州)$", "");
        String b = item.replaceAll("(省|市|自治区|特别行政区|地区|自治州)$", "");
        return a.length() > 0 && (a.equals(b) || a.startsWith(b) || b.startsWith(a));
    }

    /**
     * Keeps a money input to digits with at most two decimals.
     */
    public static void judgeNumber(Editable edt, EditText editText) {
        String temp = edt.toString();
        int posDot = temp.indexOf(".");
        if (posDot == 0) {
            edt.insert(0, "0");
            return;
        }
        if (posDot > 0 && temp.length() - posDot - 1 > 2) {
            edt.delete(posDot + 3, temp.length());
        }
        if (temp.length() > 1 && temp.startsWith("0") && posDot != 1) {
            edt.delete(0, 1);
        }
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }
}
