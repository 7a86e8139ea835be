/*
 * Binding-variable ids; their values match this module's mapper lookup.
 */
package com.evtaro.user;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;
}
