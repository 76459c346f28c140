// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http.request;

import com.zhouyou.http.callback.DownloadProgressCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** GET 下载到 savePath/saveName */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request build(HttpUrl url) {
        return new Request.Builder().url(url).get().build();
    }

    /** update(已读, 总长, 完成) 随写入回调，最后 onComplete(文件路径)；均在主线程 */
    public Disposable execute(DownloadProgressCallBack<?> callBack) {
        callBack.onStart();
        return run(e -> {
            // With saveName unset, new File throws here and this stub's download ends in onError;
            // with savePath unset, the file lands on a relative path. The library instead falls
            // back to a default download folder and a generated name.
            File file = new File(savePath, saveName);
            try (Response response = newCall(e).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                ResponseBody body = response.body();
                long total = body.contentLength(), read = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        e.onNext(new long[]{read, total});
                    }
                }
            }
            e.onNext(file.getAbsolutePath());
        }, item -> {
            if (item instanceof long[]) {
                long[] p = (long[]) item;
                callBack.update(p[0], p[1], p[0] == p[1]);
            } else {
                callBack.onComplete((String) item);
            }
        }, callBack::onError);
    }
}
