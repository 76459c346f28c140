/*
 * Holds two constant binding IDs, _all as 0 and AuthStatus as 1.
 */
package com.valleno.me_module;

/**
 * 数据绑定变量的ID
 */
public class BR {
    public static final int _all = 0;
    public static final int AuthStatus = 1;
}
