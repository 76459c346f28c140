// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/** 下载回调：onStart 在调用线程；其余在主线程 */
public abstract class DownloadProgressCallBack<T> {
    public abstract void onStart();

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
