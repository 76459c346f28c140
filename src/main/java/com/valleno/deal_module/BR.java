/*
 * Holds integer ids for bindable properties: _all is 0 and AuthStatus is 1.
 */
package com.valleno.deal_module;

public class BR {
  public static final int _all = 0;

  public static final int AuthStatus = 1;
}
