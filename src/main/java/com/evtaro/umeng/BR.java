package com.evtaro.umeng;

/**
 * Binding-variable ids for this module (it has no layouts; same values as every module's BR).
 */
public class BR {
  /**
   * Passed to notifyPropertyChanged, 0 means every property changed.
   */
  public static final int _all = 0;
}
