package com.example.muheda.functionkit.netkit.http;

/**
 * MHDHttp 的回调，均在主线程。
 */
public interface OnNewListener<T> {
    /** 回复带 data：整条回复按接口的 modelClass 解析，不论 code */
    void onSuccess(T t);

    /** 无 data，code 为 "200" */
    void onNull(String code, String message);

    /** 无 data，code 不是 "200" */
    void onOtherState(String code, String message);

    /** 网络、HTTP 或解析失败 */
    void onErrorOrExpection();
}
