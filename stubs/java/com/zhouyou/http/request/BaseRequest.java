// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次请求：参数、超时（毫秒，0 为默认）；在 IO 线程执行，回调在主线程，dispose 时取消连接。
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, List<File>> fileParams = new LinkedHashMap<>();
    private long readTimeOut, writeTimeOut, connectTimeout;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R readTimeOut(long ms) {
        readTimeOut = ms;
        return self();
    }

    public R writeTimeOut(long ms) {
        writeTimeOut = ms;
        return self();
    }

    public R connectTimeout(long ms) {
        connectTimeout = ms;
        return self();
    }

    /** File 值作为文件参数，其余按字符串 */
    public R params(String key, Object value) {
        if (value instanceof File) {
            List<File> files = fileParams.get(key);
            if (files == null) fileParams.put(key, files = new ArrayList<>());
            files.add((File) value);
        } else {
            params.put(key, String.valueOf(value));
        }
        return self();
    }

    public R params(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) params(e.getKey(), e.getValue());
        return self();
    }

    protected abstract Request build(HttpUrl url) throws IOException;

    /** 成功时 onSuccess(回复正文) 再 onCompleted；网络或 HTTP 错误时 onError */
    public Disposable execute(CallBack<String> callBack) {
        callBack.onStart();
        return run(e -> {
            try (Response response = newCall(e).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                e.onNext(response.body().string());
            }
        }, item -> {
            callBack.onSuccess((String) item);
            callBack.onCompleted();
        }, callBack::onError);
    }

    protected Call newCall(ObservableEmitter<Object> e) throws IOException {
        OkHttpClient client = EasyHttp.getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connectTimeout > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connectTimeout > 0) b.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        Call call = client.newCall(build(EasyHttp.resolve(url)));
        e.setCancellable(call::cancel);
        return call;
    }

    protected interface Task {
        void run(ObservableEmitter<Object> e) throws Exception;
    }

    /** 失败也作为一项发出（ApiException），dispose 之后的结果和失败都被丢弃 */
    protected static Disposable run(Task task, Consumer<Object> onItem, Consumer<ApiException> onError) {
        // This stub reports a failed request once, with no retry, while the library by default
        // retries a failed request a few times before it calls onError.
        return Observable.create((ObservableEmitter<Object> e) -> {
            try {
                task.run(e);
            } catch (Exception ex) {
                e.onNext(new ApiException(ex));
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    if (item instanceof ApiException) onError.accept((ApiException) item);
                    else onItem.accept(item);
                });
    }
}
