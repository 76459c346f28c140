package com.valleno.basekit.viewkit.util.yidun;

/**
 * Outcome of a Yidun captcha check.
 */
public interface IYiDunResultListener {
    /** validate: the token the server checks (sent as "wangyiCode"). */
    void sucessValidate(String validate);

    void failValidate(String msg);
}
