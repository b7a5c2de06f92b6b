package com.syletro.tools;

/**
 * Binding variable ids; 0 (_all) stands for every variable at once.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int presenter = 2;

    public BR() {
    }
}
