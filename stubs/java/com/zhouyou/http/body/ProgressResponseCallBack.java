// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http.body;

/** 上传进度 */
public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
