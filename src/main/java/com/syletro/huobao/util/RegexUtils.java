/*
 * Email check: false for null, otherwise DataUtils.isEmail on the text.
 */
package com.syletro.huobao.util;

public class RegexUtils {

    public static boolean isEmail(CharSequence input) {
        return input != null && DataUtils.isEmail(input.toString());
    }
}
