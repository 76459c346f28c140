package com.valleno.basekit;

/**
 * Data binding variable ids of basekit; its layouts declare no variables.
 */
public class BR {
    public static final int _all = 0;
}
