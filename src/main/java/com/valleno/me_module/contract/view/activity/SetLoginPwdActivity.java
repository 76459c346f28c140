/*
 * Lets the user set a login password for a phone number given in the "phoneNum" and "smsCode"
 * intent extras, and then logs in with it. The submit row is only clickable while the confirm
 * field has non-blank text. Tapping it validates the passwords and calls presenter.setLoginPwd.
 * The reply arrives in onMessageResult, and a "200" code there starts presenter.login. That login
 * ends in onLoginResult, which stores the session, routes to the main screen and closes the login
 * screens along with this one.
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
import com.valleno.me_module.databinding.ActivitySetLoginPwdBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

/**
 * 设置密码页面
 */
public class SetLoginPwdActivity extends BaseMvpActivity<LoginPresenterImpl, MeConfig, ActivitySetLoginPwdBinding> implements View.OnClickListener, ILoginContract.View {

    /**
     * Read from the "phoneNum" extra in initView. Submit requires its length to be exactly 11.
     */
    private String mPhoneNum;
    /**
     * Read from the "smsCode" extra and passed unchanged to setLoginPwd. No check is made on it
     * here.
     */
    private String mSmsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pwd;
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
        mSmsCode = getIntent().getStringExtra("smsCode");

        base_title.enableBottomLineShow(false);
        mBinding.llMeLoginout.setOnClickListener(this);
        // Starts unclickable. Only the confirm field's watcher changes this, so an empty first
        // field is caught by the length check when submit is tapped.
        mBinding.llMeLoginout.setClickable(false);
        mBinding.etLoginPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed first, so a field holding only spaces counts as empty and keeps
                // the button disabled with the default background.
                if (mBinding.etLoginPwdAgain.getText().toString().trim().equals("")) {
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
        if (id == R.id.tvFindPwd) {
            IntentToActivity.skipActivity(SetLoginPwdActivity.this, FindPwdActivity.class);
        } else if (id == R.id.ll_me_loginout) {
            //设置登录密码
            if (11 != mPhoneNum.length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // Password rules match registration: 8 to 16 trimmed characters, allowed by
            // isValidEditText, and equal in both fields.
            if (mBinding.etLoginPwd.getText().toString().trim().length() < 8 || mBinding.etLoginPwd.getText().toString().trim().length() > 16) {
                ToastUtils.showShort("请输入8-16位的登录密码");
                return;
            }
            if (!StringUtils.isValidEditText(mBinding.etLoginPwd.getText().toString().trim())) {
                ToastUtils.showShort("密码仅可设置为字母或数字");
                return;
            }
            if (!StringUtils.equals(mBinding.etLoginPwd.getText().toString().trim(), mBinding.etLoginPwdAgain.getText().toString().trim())) {
                ToastUtils.showShort("两次密码填写不一致，请重试");
                return;
            }
            // Both passwords are sent, and the presenter reports the outcome through
            // onMessageResult.
            presenter.setLoginPwd(mPhoneNum, mSmsCode, mBinding.etLoginPwd.getText().toString().trim(), mBinding.etLoginPwdAgain.getText().toString().trim());

        }
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void resetView(Object object) {

    }

    @Override
    public void onLoginResult(LoginDto dto) {
        LogUtil.e("login", "登录成功");
        // The session fields are read from dto.getData(). Token and uuid are held in Common for
        // use now and also written to MMKV under keys that SettingActivity's logout deletes.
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
        // After routing to the main screen, the static finishActivity calls close the login
        // activities so that Back does not return to the login flow.
        RouteUtil.routeSkip("/main/MainActivity");
        LoginActivity.finishActivity();
        LoginVerifCodeActivity.finishActivity();
        finish();
    }

    @Override
    public void onMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onCheckPhotoResult(CommonDto dto) {
        ToastUtils.showShort(dto.getMessage());
    }

    @Override
    public void onMsgResult(String action) {

    }

    @Override
    public void onMessageResult(String code, String message) {
        ToastUtils.showShort(message);
        // The message is shown whatever the code is, but login runs only when the code is "200".
        // It uses the confirm field's current text as the password.
        if (StringUtils.equals("200", code)) {
            //登录
            presenter.login(DeviceIdUtil.getDeviceId(SetLoginPwdActivity.this), mPhoneNum, mBinding.etLoginPwdAgain.getText().toString().trim());
        }
    }
}
