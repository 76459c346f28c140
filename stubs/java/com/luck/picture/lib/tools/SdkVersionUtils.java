/** Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls; the picking is done by the system picker / camera. */
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    /** Android 10 (Q) or newer */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
