/*
 * Builds HttpNewParams from {key, value} arrays and recurses into nested arrays, so the varargs
 * form and the form with one wrapping array give the same result.
 */
package com.example.muheda.functionkit.netkit.params;

/**
 * 由键值对 {key, value} 组装请求参数。
 */
public class HttpParamsUtil {

    /**
     * 两种写法都可：getCommonRequestParams(arrayOf("k", v), ...)，
     * 或未展开的一个数组 getCommonRequestParams(arrayOf(arrayOf<Any>("k", v), ...))；空数组不加参数，null 值跳过。
     */
    public static HttpNewParams getCommonRequestParams(Object[]... pairs) {
        HttpNewParams params = new HttpNewParams();
        add(params, pairs);
        return params;
    }

    private static void add(HttpNewParams params, Object[] pairs) {
        for (Object item : pairs) {
            // Any element that is not itself an array fails this cast with ClassCastException.
            Object[] pair = (Object[]) item;
            if (pair.length > 0 && pair[0] instanceof Object[]) {
                add(params, pair);
            } else if (pair.length == 2 && pair[1] != null) {
                // Only two-element pairs with a non-null value get here, and the key goes through
                // String.valueOf, so {1, "a"} is stored under "1".
                params.put(String.valueOf(pair[0]), pair[1]);
            }
        }
    }
}
