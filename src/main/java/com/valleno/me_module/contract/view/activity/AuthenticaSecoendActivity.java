/*
 * Second step of real-name verification. It keeps the name and ID number it was started with. When
 * the face-recognition button is tapped, it checks that both are non-empty and that camera
 * permission is granted, then initializes the Baidu face SDK and opens BDLivenessActivity. The
 * captured image does not come back through onActivityResult; it arrives as an EventBus event.
 * This activity then uploads that image with the device ID through the presenter, and a later
 * upload-success event closes it.
 */
package com.valleno.me_module.contract.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.content.PermissionChecker;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.DeviceIdUtil;
import com.valleno.basekit.viewkit.util.baiduLive.Config;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IAuthenticationContract;
import com.valleno.me_module.contract.model.MeAlipayGatherDto;
import com.valleno.me_module.contract.model.MeAlipayGatherStatusDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.TrueNameInfo;
import com.valleno.me_module.contract.presenter.AuthenticationPresenterImpl;
import com.valleno.me_module.databinding.ActivityMeAuthSecondBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticaSecoendActivity extends BaseMvpActivity<AuthenticationPresenterImpl, MeConfig, ActivityMeAuthSecondBinding> implements
        View.OnClickListener, IAuthenticationContract.View {
    /**
     * Filled from the "name" and "number" intent extras in initView; both must be non-empty before
     * face capture can start.
     */
    private String mRealName;
    private String mIDNum;
    public static final int RESULT_CODE_COLLECTION_FINISH = 102;// 人脸采集识别
    /**
     * Request code for the liveness screen; BDLivenessActivity uses the same 4096 when it opens
     * BDDetectActivity.
     */
    private final int REQUEST_CODE = 4096;
    /**
     * Result code set on back press; BDLivenessActivity reports the same value, 100.
     */
    private final int RESULT_CODE_FINISH = 100;//  人脸采集识别


    @Override
    protected int getLayoutId() {
        // Registers as an event subscriber when the layout is requested; the guard keeps a
        // repeated call from registering twice, and onDestroy undoes it.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        return R.layout.activity_me_auth_second;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected AuthenticationPresenterImpl creatPresenter() {
        return new AuthenticationPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        base_title.setTitle("实名认证");
        base_title.setBgAlpha(0.0f);
        base_title.setRightText("");
        base_title.setLeftImage(R.mipmap.auth_white_back);
        base_title.setTitleColor(Color.WHITE);
        mBinding.tvFaceRecognition.setOnClickListener(this);
        // A missing extra leaves the field null, which onClick treats the same as an empty string.
        mRealName = getIntent().getStringExtra("name");
        mIDNum = getIntent().getStringExtra("number");

    }

    @Override
    protected void replaceLoad() {

    }



    /**
     * Without camera permission this only shows a toast; it does not request the permission.
     */
    private void initLib(){
        if(selfCameraPermissionGranted()){
            initLibAndStartActivity();
        }else {
            ToastUtils.showShort("请检查相机权限");
        }
    }

    private void initLibAndStartActivity(){
        // The SDK is initialized with the license on every tap, and the face config is applied
        // right after, before the liveness screen opens.
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        // SDK初始化后，可从SDK中获取相关功能参数实施功能控制
        FaceSDKManager.getInstance().setFaceConfig(Config.getConfig());
        Intent intent = new Intent(this, BDLivenessActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * 判断相机权限
     */
    private boolean selfCameraPermissionGranted() {
        // 在API<23的情况下不做判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so there is nothing to check
            // at runtime.
            return true;
        }
        // targetSdkVersion>=23，要给APP运行时获取相机权限
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            //判断相机权限
            return checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            // targetSdkVersion < 23的话，判断是否有相机权限
            return PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PermissionChecker.PERMISSION_GRANTED;
        }
    }

    /**
     * Runs on the main thread. The success event carries the Base64 face image posted by
     * BDDetectActivity, and the upload-success event ends this screen.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> event) {
       if(event.getType() ==  EventBusVariable.ME_AUTH_BAIDU_SUCESS) {
           String imageBase64 = event.getData();
           String deviceId = DeviceIdUtil.getDeviceId(this);
           presenter.uploadImg(imageBase64,deviceId);
       }else if(event.getType()==  EventBusVariable.ME_AUTH_UPLOAD_SUCC){
           this.finish();
       }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tvFaceRecognition) {
            if (StringUtils.isEmpityStr(mRealName) || StringUtils.isEmpityStr(mIDNum)) {
                ToastUtils.showShort("姓名或身份证号为空");
            }else {
                initLib();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; the image reaches this activity through
        // onMessageEvent, not through the result intent.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAuthResult(MeAlipayGatherDto meAlipayGatherDto) {

    }

    @Override
    public void queryAuthResult(MeAlipayGatherStatusDto meAlipayGatherStatusDto) {

    }

    @Override
    public void set_trade_account_SUC() {

    }

    @Override
    public void queryTrueNameInfo(TrueNameInfo data) {
    }

    @Override
    public void onRealNameResult(String code,String message) {

    }

    @Override
    public void onBackPressed() {
        // Back press reports result 100 to the caller before closing.
        setResult(RESULT_CODE_FINISH);
        finish();
    }

    @Override
    public void resetView(Object param) {
    }

    @Override
    public void onAuthMessage(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId so a destroyed activity stops receiving
        // events.
        EventBusManager.unregister(this);
    }
}
