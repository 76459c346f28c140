// Stand-in for RxEasyHttp (com.zhouyou.http, not served): only what this app calls; OkHttp 3 + RxJava 2 do the work.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** POST：表单；有文件时 multipart；upJson 时发 JSON 正文 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");
    private String json;
    private ProgressResponseCallBack progress;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** 多个文件同一字段名；progress 在每个文件写完时回调（IO 线程） */
    public PostRequest addFileParams(String key, List<File> files, ProgressResponseCallBack progress) {
        for (File file : files) params(key, file);
        this.progress = progress;
        return this;
    }

    @Override
    protected Request build(HttpUrl url) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (fileParams.isEmpty()) {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) b.add(e.getKey(), e.getValue());
            body = b.build();
        } else {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) b.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
                for (File file : e.getValue()) b.addFormDataPart(e.getKey(), file.getName(), fileBody(file));
            }
            body = b.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }

    private RequestBody fileBody(File file) {
        RequestBody body = RequestBody.create(STREAM, file);
        if (progress == null) return body;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return STREAM;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            // Progress is reported once per file, only after the whole file has been written, with
            // bytesWritten equal to contentLength and done true. RxEasyHttp's own upload body
            // reports progress repeatedly as bytes are written.
            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(sink);
                progress.onResponseProgress(file.length(), file.length(), true);
            }
        };
    }
}
