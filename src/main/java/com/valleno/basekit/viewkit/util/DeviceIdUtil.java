/*
 * Returns the system ANDROID_ID when there is one, and otherwise a random id made on first use and
 * kept in private SharedPreferences, so repeated calls agree.
 */
package com.valleno.basekit.viewkit.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device id sent with login and face checks: ANDROID_ID, or else a random id kept for this install.
 */
public class DeviceIdUtil {
    private static final String PREFS = "basekit_device";
    private static final String KEY = "device_id";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        // Only the first call without an ANDROID_ID creates an id. Later calls read the stored one
        // back until the app's data is cleared.
        if (id == null) {
            // Dropping the four dashes leaves a 32-character hex string.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
