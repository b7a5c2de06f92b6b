/*
 * Integer ids that data-binding code uses for bindable variables, with 0 meaning all.
 */
package com.syletro.huobao;

public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int presenter = 2;
  public static final int toolbarViewModel = 3;
  public static final int vm = 4;
}
