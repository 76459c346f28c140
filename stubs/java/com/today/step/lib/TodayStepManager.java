/** Stand-in for TodayStepCounter (com.today.step.lib, a step-counter sensor service): only the members this app calls. */
package com.today.step.lib;

import android.app.Application;
import android.content.Intent;

public class TodayStepManager {

    /** Starts the step service. */
    public static void startTodayStepService(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
