/** Stand-in for TodayStepCounter (com.today.step.lib, a step-counter sensor service): only the members this app calls. */
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The step counting service; the stand-in reports a count that is 0 unless set with setStepCount. */
public class TodayStepService extends Service {

    private static volatile int sStepCount;

    /** Stand-in only: the count the service reports from now on. */
    public static void setStepCount(int stepCount) {
        sStepCount = stepCount;
    }

    static int getStepCount() {
        return sStepCount;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ISportStepInterface.Stub() {
            @Override
            public int getCurrentTimeSportStep() {
                return sStepCount;
            }
        };
    }
}
