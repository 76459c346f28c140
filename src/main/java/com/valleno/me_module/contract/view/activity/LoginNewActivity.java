/*
 * Password login screen: the phone number comes from the launching intent, and the user types only
 * the password. A text watcher enables and restyles the login button only while the password field
 * holds non-blank text. A click checks the phone and password lengths before asking the presenter
 * to log in. The presenter answers through the contract's View callbacks. On success,
 * onLoginResult stores the session values, routes to the main screen and closes both this screen
 * and LoginActivity; the other result callbacks are empty here.
 */
package com.valleno.me_module.contract.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.basekit.viewkit.util.DeviceIdUtil;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.ILoginContract;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import com.valleno.me_module.databinding.ActivityLoginNewBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

/**
 * 密码登录页面
 */
public class LoginNewActivity extends BaseMvpActivity<LoginPresenterImpl, MeConfig, ActivityLoginNewBinding> implements View.OnClickListener, ILoginContract.View {

    /**
     * Read once in initView from the "phoneNum" intent extra; the login click checks its length
     * but never changes it.
     */
    private String mPhoneNum;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected LoginPresenterImpl creatPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void init() {

    }


    @Override
    protected void initView() {
        setTitle("");
        mPhoneNum = getIntent().getStringExtra("phoneNum");
        base_title.enableBottomLineShow(false);
        mBinding.tvFindPwd.setOnClickListener(this);
        mBinding.llMeLoginout.setOnClickListener(this);
        // Must come after setOnClickListener, because registering a listener makes an Android view
        // clickable again; the button starts disabled until the watcher sees text.
        mBinding.llMeLoginout.setClickable(false);
        mBinding.etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only trimmed emptiness decides, so a field of spaces counts as empty and keeps
                // the button disabled with its default background.
                if (mBinding.etLoginCode.getText().toString().trim().equals("")) {
                    mBinding.llMeLoginout.setClickable(false);
                    mBinding.llMeLoginout.setBackgroundResource(R.drawable.shape_setting_bg_logout_default);
                } else {
                    mBinding.llMeLoginout.setClickable(true);
                    mBinding.llMeLoginout.setBackgroundResource(R.drawable.shape_setting_bg_logout);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //点击忘记密码
        if (id == R.id.tvFindPwd) {
            IntentToActivity.skipActivity(this, FindPwdActivity.class);
        //登录
        } else if (id == R.id.ll_me_loginout) {
            closeSoftKeyboard();
            // Any 11-character value passes; there is no digit check, and it fails fast with a
            // toast without calling the presenter.
            if (11 != mPhoneNum.length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // The trimmed length must be 8 to 16 inclusive: for example, "abcdefg" (7) is rejected
            // and "abcdefgh" (8) passes. The same trimmed text is what gets sent.
            if (mBinding.etLoginCode.getText().toString().trim().length() < 8 || mBinding.etLoginCode.getText().toString().trim().length() > 16) {
                ToastUtils.showShort("请输入8-16位的登录密码");
                return;
            }
            // The device id goes with the phone number and password. The answer arrives in
            // onLoginResult on success, or as text through onMessage.
            presenter.login(DeviceIdUtil.getDeviceId(this), mPhoneNum, mBinding.etLoginCode.getText().toString().trim());
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void replaceLoad() {
    }

    @Override
    public void onLoginResult(LoginDto dto) {
        ToastUtils.showShort(dto.getMessage());
        LogUtil.e("login", "登录成功");
        // The returned token, username, uuid and first-login flag are set on Common and persisted
        // under the MMKV keys "token", "username", "uuid" and "isFirstLogin".
        String token = dto.getData().getToken();
        String username = dto.getData().getUsername();
        String userUuid = dto.getData().getUserUuid();
        String isFirstLogin = dto.getData().getIsFirstLogin();
        Common.setToken(token);
        Common.setUuid(userUuid);
        MMKVUtil.putString("isFirstLogin", isFirstLogin);
        MMKVUtil.putString("username", username);
        MMKVUtil.putString("token", token);
        MMKVUtil.putString("uuid", userUuid);

        // Route first, then close the earlier LoginActivity through its static finisher and finish
        // this screen, so Back does not lead back into the login flow.
        RouteUtil.routeSkip("/main/MainActivity");
        LoginActivity.finishActivity();
        finish();

    }


    @Override
    public void onCheckPhotoResult(CommonDto dto) {

    }


    @Override
    public void onMsgResult(String action) {

    }

    @Override
    public void onMessageResult(String code, String msg) {

    }

    @Override
    public void onMessage(String message) {
        // Presenter messages, such as failure text, are shown only as a short toast.
        ToastUtils.showShort(message);
    }


}
