package com.valleno.basekit.viewkit.util;

/**
 * In-memory session of the signed-in user (the token is also kept in MMKV "token").
 */
public class Common {
    /** The signed-in user's data; cleared on logout. */
    public static Object user;

    private static String token;
    private static String uuid;

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        Common.token = token;
    }

    public static void setUuid(String uuid) {
        Common.uuid = uuid;
    }
}
