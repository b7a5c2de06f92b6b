/*
 * Holds a preference key name and an int constant.
 */
package com.syletro.huobao.util;

/**
 * xml的key
 */
public interface PrefConstants {

    public static final String SAVE_USER_INFO = "SAVE_USER_INFO";

    public static final int SAVE_USER_INT = 0;
}
