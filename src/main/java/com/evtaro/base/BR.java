package com.evtaro.base;

/**
 * Binding-variable ids for this module; each value equals the same name's id in every other module's BR.
 */
public class BR {
  /**
   * Id 0 stands for "all properties" when a change is notified.
   */
  public static final int _all = 0;

  public static final int toolBarVM = 1;

  public static final int viewModel = 2;
}
