package com.eltara.mhdsystemkit.sytemUtil.uiutil;

import android.content.res.Resources;

/** Unit conversion on the screen density. */
public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
