// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http.exception;

/** 请求失败（网络、超时、HTTP 错误码），message 不为 null */
public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}
