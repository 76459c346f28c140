/** Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha, a service; not served): only
 *  the members this app calls. It shows nothing and passes every check with a generated token. */
package com.netease.nis.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {

    /** Result callbacks; validate is non-empty when the check passed. */
    public interface CaptchaListener {
        void onValidate(String result, String validate, String msg);

        void onError(int code, String msg);
    }

    private static final Captcha INSTANCE = new Captcha();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CaptchaListener listener;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(Context context, String captchaId, CaptchaListener listener) {
        this.listener = listener;
        return this;
    }

    /** Runs a check; the listener hears about it on the main thread, as with the SDK. */
    public void validate() {
        final CaptchaListener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onValidate("true", "stub-" + UUID.randomUUID(), "");
            }
        });
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
