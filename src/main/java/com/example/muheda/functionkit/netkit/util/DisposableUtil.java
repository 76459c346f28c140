/*
 * Disposes an RxJava Disposable, such as one returned by MHDHttp or Interval, and does nothing on
 * null or on one already disposed.
 */
package com.example.muheda.functionkit.netkit.util;

import io.reactivex.disposables.Disposable;

public class DisposableUtil {

    /** 取消请求；null 或已取消时不做事 */
    public static void disposableCancel(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
