package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own package facts. */
public class PackageUtil {

    /** versionCode of the app (the server compares it as serialNumber); 0 if unknown. */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
