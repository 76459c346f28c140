package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store. MMKV's native library can't run here, so the values are kept in
 * SharedPreferences; init(Context) must be called once (App.onCreate) before any other call.
 */
public class MMKVUtil {

    private static final String NAME = "mmkv_default";
    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPrefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPrefs.edit().putBoolean(key, value).apply();
    }

    public static void deleteKey(String key) {
        sPrefs.edit().remove(key).apply();
    }
}
