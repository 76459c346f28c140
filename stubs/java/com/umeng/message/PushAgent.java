/** Stand-in for Umeng push (com.umeng.message, a push service): only the members this app calls; does nothing. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** App-start statistic of the push service: nothing to report to here. */
    public void onAppStart() {
    }
}
