/*
 * Starts a file download through EasyHttp and returns its Disposable, which the caller can pass to
 * DisposableUtil.disposableCancel to stop it.
 */
package com.example.muheda.functionkit.netkit.http;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;

import io.reactivex.disposables.Disposable;

public class HttpUtil {

    /** 下载到 saveDir/fileName，回调在主线程，完成时给出文件路径 */
    public static Disposable downloadFile(String url, String saveDir, String fileName,
                                          DownloadProgressCallBack<String> callBack) {
        return EasyHttp.downLoad(url).savePath(saveDir).saveName(fileName).execute(callBack);
    }
}
