// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 全局配置（baseUrl、拦截器）与请求入口；相对 url 按 baseUrl 解析，回调在主线程。
 */
public final class EasyHttp {
    private static Application sContext;
    private static EasyHttp sInstance;

    /**
     * This stub's client keeps OkHttp's own 10-second timeouts, while the library's client starts
     * with longer timeouts of its own.
     */
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private HttpUrl baseUrl;

    /** 每次 init 重新开始：旧的拦截器和 baseUrl 不保留 */
    public static void init(Application app) {
        sContext = app;
        sInstance = new EasyHttp();
    }

    public static Context getContext() {
        return sContext;
    }

    public static synchronized EasyHttp getInstance() {
        if (sInstance == null) sInstance = new EasyHttp();
        return sInstance;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = HttpUrl.get(url);
        return this;
    }

    public static String getBaseUrl() {
        HttpUrl url = getInstance().baseUrl;
        return url == null ? null : url.toString();
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        client = null;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        if (http.client == null) http.client = http.builder.build();
        return http.client;
    }

    /** 绝对地址原样使用，其余相对 baseUrl */
    public static HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        return absolute != null ? absolute : getInstance().baseUrl.resolve(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
