package com.valleno.home_module;

/**
 * 数据绑定变量的ID
 */
public class BR {
  /**
   * Id 0 stands for all bindable variables at once; other ids start at 1.
   */
  public static final int _all = 0;

  public static final int AuthStatus = 1;
}
