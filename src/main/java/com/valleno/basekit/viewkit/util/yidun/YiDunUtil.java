/*
 * Keeps one static helper that sets up the Captcha singleton for an activity and turns its
 * callback into the listener's success or failure. getInstance must run before openVerifDialog, or
 * instance is still null.
 */
package com.valleno.basekit.viewkit.util.yidun;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.nis.captcha.Captcha;

/**
 * NetEase Yidun captcha: getInstance(activity) prepares the captcha for that screen, then
 * openVerifDialog(listener) runs a check. Screens call Captcha.getInstance().destroy() when closed.
 */
public class YiDunUtil {
    private static final String CAPTCHA_ID = "YOUR_CAPTCHA_ID";

    /**
     * Replaced by every getInstance call; openVerifDialog always uses the latest one.
     */
    private static YiDunUtil instance;

    private IYiDunResultListener resultListener;

    private YiDunUtil(Activity activity) {
        Captcha.getInstance().init(activity, CAPTCHA_ID, new Captcha.CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                // A result that arrives before openVerifDialog has set a listener is dropped.
                if (resultListener == null) {
                    return;
                }
                // A non-empty validate counts as a pass; otherwise msg is reported as the failure.
                if (!TextUtils.isEmpty(validate)) {
                    resultListener.sucessValidate(validate);
                } else {
                    resultListener.failValidate(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (resultListener != null) {
                    resultListener.failValidate(msg);
                }
            }
        });
    }

    public static YiDunUtil getInstance(Activity activity) {
        // Each call initialises Captcha again for the given activity and drops the previous
        // helper.
        instance = new YiDunUtil(activity);
        return instance;
    }

    public static void openVerifDialog(IYiDunResultListener listener) {
        // The listener is set before validate so that the callback reaches it; a later call
        // replaces it.
        instance.resultListener = listener;
        Captcha.getInstance().validate();
    }
}
