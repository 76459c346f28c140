/** Stand-in for the Baidu face SDK (com.baidu.idl.face.platform, a camera device + licensed service): only the members this app calls. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/** Face capture screen: the stand-in reports a capture with one image right after it is created. */
public class FaceDetectActivity extends Activity {

    /** true once the capture has finished */
    protected boolean mIsCompletion = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing()) {
                mIsCompletion = true;
                onDetectCompletion(FaceStatusEnum.OK, "采集成功", StandInFaceImage.imageMap());
            }
        });
    }

    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
