/*
 * Final face-capture screen built on the Baidu detection UI. When detection completes
 * successfully, it takes one Base64 image from the result map and posts it on EventBus as the
 * auth-success event that AuthenticaSecoendActivity uploads, then closes. On any of the three
 * timeout statuses, it shows a toast and closes without posting anything.
 */
package com.valleno.me_module.contract.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.contract.view.dialog.DefaultDialog;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BDDetectActivity extends FaceDetectActivity {
    private String mImageBase64;
    private DefaultDialog mDefaultDialog;
    public static final int RESULT_CODE_COLLECTION_FINISH = 102;// 人脸采集识别

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onDetectCompletion(status, message, base64ImageMap);
        // mIsCompletion comes from the base class; an OK status without it matches neither branch,
        // so the screen stays open.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            if (base64ImageMap == null) {
                ToastUtils.showShort("\u2f08\u8138\u9a8c\u8bc1\u5931\u8d25\u8bf7\u91cd\u8bd5");
            } else {
                // Only the first entry is posted before the break; HashMap iteration order is
                // unspecified, so with several images the one sent is not chosen by its key.
                for (Map.Entry<String, String> entry : base64ImageMap.entrySet()) {
                    mImageBase64 = entry.getValue();
                    EventBusManager.post(new BaseEventMode<>(EventBusVariable.ME_AUTH_BAIDU_SUCESS, mImageBase64));
                    break;
                }
            }
            // Finishes whether or not an image was posted; a null map only produces a toast.
            this.finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            ToastUtils.showShort("\u2f08\u8138\u9a8c\u8bc1\u8d85\u65f6");
            this.finish();
        }
    }

    /**
     * The dialog is built only on the first call, so a later call's title and message are ignored;
     * dismissing before showing lets a repeated call re-show the same dialog.
     */
    private void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDefaultDialog.dismiss(); // 关闭当前提示框
                            // Posts the stored image only if one was captured, then closes.
                            if (!StringUtils.isEmpityStr(mImageBase64)) {
                                EventBusManager.post(new BaseEventMode<>(EventBusVariable.ME_AUTH_BAIDU_SUCESS, mImageBase64));
                            }
                            finish(); // 结束当前activity

                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
