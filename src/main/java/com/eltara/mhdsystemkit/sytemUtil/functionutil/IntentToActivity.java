package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * startActivity with extras given as {key, value} pairs. A String value is put as a String extra,
 * any other value (e.g. a Class) as Serializable. Pairs may also arrive wrapped in one array
 * (a Kotlin arrayOf(arrayOf(k, v), ...) passed without spreading).
 */
public class IntentToActivity {

    public static void skipActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void skipActivity(Activity activity, Class<?> cls, Object[]... pairs) {
        Intent intent = new Intent(activity, cls);
        if (pairs != null) {
            for (Object[] pair : pairs) {
                putPair(intent, pair);
            }
        }
        activity.startActivity(intent);
    }

    private static void putPair(Intent intent, Object[] pair) {
        if (pair == null || pair.length == 0) {
            return;
        }
        if (pair[0] instanceof Object[]) {
            for (Object inner : pair) {
                putPair(intent, (Object[]) inner);
            }
            return;
        }
        String key = String.valueOf(pair[0]);
        Object value = pair.length > 1 ? pair[1] : null;
        if (value == null || value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
