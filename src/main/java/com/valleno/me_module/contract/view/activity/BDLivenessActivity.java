/*
 * Liveness step launched by AuthenticaSecoendActivity. Once the Baidu liveness check succeeds, it
 * re-applies the face config, opens BDDetectActivity with its own extras and closes itself with
 * result 100. On a timeout status it shows a dialog, and the dialog's button or a back-press
 * cancel finishes the screen.
 */
package com.valleno.me_module.contract.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.valleno.basekit.viewkit.util.baiduLive.Config;

import java.util.HashMap;

public class BDLivenessActivity extends FaceLivenessActivity {
    public static final int RESULT_CODE_FINISH = 100;//  人脸采集识别

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animations make the screen appear without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 活体识别完成回调
     *
     * @param status            活体识别状态
     * @param message           活体识别描述信息
     * @param base64ImageMap    活体识别图片数据
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // 活体检测成功
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            startItemActivity();
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {

            // The positive button only cancels the dialog. Closing happens in the cancel listener,
            // which also fires when back press cancels the dialog, so either path finishes the
            // activity.
            new AlertDialog.Builder(BDLivenessActivity.this)
                    .setMessage("面部识别超时，请重新验证")
                    .setPositiveButton("好的",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    })
                    .show()
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
        }
    }

    private void startItemActivity() {
        // The config is set again just before detection so the next screen runs with the same
        // settings from Config.
        FaceSDKManager.getInstance().setFaceConfig(Config.getConfig());
        Bundle bundle = getIntent().getExtras();
        Intent intent = new Intent(this, BDDetectActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The detection screen is started for a result, but this activity finishes at once with
        // result 100, so its caller sees 100 as soon as detection begins; the image travels by
        // EventBus instead.
        startActivityForResult(intent, 4096);
        setResult(RESULT_CODE_FINISH);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes result 100 up and closes when a child screen reports it.
        if (resultCode == RESULT_CODE_FINISH) {
            setResult(RESULT_CODE_FINISH);
            this.finish();
        }
    }
}
