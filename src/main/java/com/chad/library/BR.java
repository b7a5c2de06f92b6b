/*
 * Maps data binding variable names to fixed integer ids, numbered consecutively from zero.
 */
package com.chad.library;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Id zero stands for all variables together, not one named variable.
   */
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presenter = 2;

  public static final int toolbarViewModel = 3;

  public static final int vm = 4;
}
