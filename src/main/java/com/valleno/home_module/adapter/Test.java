/*
 * Declares an empty public class with no fields or methods.
 */
package com.valleno.home_module.adapter;

public class Test {
}
