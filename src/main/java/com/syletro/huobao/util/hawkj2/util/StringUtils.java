/*
 * Converts between strings and bytes, passing null through as null. Also formats doubles as short
 * decimal strings with no grouping separators and no trailing zeros.
 */
package com.syletro.huobao.util.hawkj2.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.NumberFormat;

public class StringUtils {
    /**
     * Null in gives null out, and the public UTF-8 wrapper relies on that.
     */
    private static byte[] getBytes(final String string, final Charset charset) {
        if (string == null) {
            return null;
        }
        return string.getBytes(charset);
    }
    public static byte[] getBytesUtf8(final String string) {
        return getBytes(string, Charsets.UTF_8);
    }
    /**
     * Wraps the checked encoding exception in an unchecked one, so callers of newString need no
     * throws clause.
     */
    private static IllegalStateException newIllegalStateException(final String charsetName,
                                                                  final UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }
    /**
     * Looks up the charset by name at call time. An unknown name surfaces as an
     * IllegalStateException that carries the name.
     */
    public static String newString(final byte[] bytes, final String charsetName) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charsetName);
        } catch (final UnsupportedEncodingException e) {
            throw newIllegalStateException(charsetName, e);
        }
    }
    private static String newString(final byte[] bytes, final Charset charset) {
        return bytes == null ? null : new String(bytes, charset);
    }
    public static String newStringUtf8(final byte[] bytes) {
        return newString(bytes, Charsets.UTF_8);
    }

    /**
     * Formats with at most num fraction digits, using the default locale's number format, and then
     * drops trailing zeros. For example, (3.14159, 2) gives 3.14 and (2.0, 3) gives 2.
     */
    public static String double2String(double input,int num){
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(num);//设置小数位
        nf.setGroupingUsed(false);//true时的格式：1,234,567.45
        String result = nf.format(input);
        if(result.contains(".")) {
            String before = result.split("\\.")[0];
            String after = result.split("\\.")[1];
            // Scans the fraction from its end and keeps digits up to the last non-zero one. If
            // every digit is zero, only the integer part is returned.
            for(int i=after.length();i>0;i--) {
                if(!after.substring(i-1,i).equals("0")) {
                    return before+"."+after.substring(0,i);
                }
            }
            return before;
        }else {
            return result;
        }
    }

    /**
     * A null value yields defaultValue unchanged. Otherwise bit is passed on as the maximum number
     * of fraction digits.
     */
    public static String double2String(Double value,int bit,String defaultValue) {
        if(value==null) {
            return defaultValue;
        }else {
            return double2String(value.doubleValue(), bit);
        }
    }
}
