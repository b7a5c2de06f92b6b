/*
 * Holds integer ids for bindable property names. DataBinderMapperImpl maps these same numbers back
 * to the names.
 */
package com.syletro.lib_base;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int presenter = 2;
    public static final int toolbarViewModel = 3;
    public static final int vm = 4;

    public BR() {
    }
}
