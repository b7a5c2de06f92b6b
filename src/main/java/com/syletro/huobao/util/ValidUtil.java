package com.syletro.huobao.util;

public class ValidUtil {

    /**
     * Digits only, optionally with a leading "+" and spaces or dashes between them.
     */
    public static boolean isNumericValid(String text) {
        return text != null && text.matches("\\+?[0-9][0-9 \\-]*");
    }
}
