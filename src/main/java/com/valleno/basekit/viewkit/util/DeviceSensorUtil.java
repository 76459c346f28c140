package com.valleno.basekit.viewkit.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Sensor checks.
 */
public class DeviceSensorUtil {

    /** Whether the device has a step counter sensor. */
    public static boolean getIsSurrportSport(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }
}
