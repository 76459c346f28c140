/*
 * Drives the first login screen: the user types a phone number, and either the main button
 * (SMS-code path) or the password link sends it to the presenter for a check. Results arrive
 * through onCheckPhotoResult or onMessageResult, and on code "200" both call goOnLogin. goOnLogin
 * reads the mIsPwdLogin flag set by the click and either opens the password page, or runs the
 * YiDun verification dialog and then opens the code page with the phone and the validate string. A
 * static weak reference to the current instance lets a later login page close this one through
 * finishActivity without keeping it alive.
 */
package com.valleno.me_module.contract.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.yidun.IYiDunResultListener;
import com.valleno.basekit.viewkit.util.yidun.YiDunUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.ILoginContract;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import com.valleno.me_module.databinding.ActivityLoginBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

import java.lang.ref.WeakReference;

/**
 * 登录入口：校验手机号后进入验证码登录或密码登录，未注册可去注册
 */
@Route(path = "/me/loginActivity")
public class LoginActivity extends BaseMvpActivity<LoginPresenterImpl, MeConfig, ActivityLoginBinding> implements View.OnClickListener, ILoginContract.View {

    /**
     * Holds the most recently created instance, set in initView; being weak, it does not stop a
     * finished activity from being collected.
     */
    private static WeakReference<LoginActivity> sActivityRefrence;
    /**
     * true: the phone check leads to the password login; false: to the SMS code login.
     */
    private boolean mIsPwdLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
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

    /**
     * Closes the login entry once a later login page has signed in.
     */
    public static void finishActivity() {
        // Both checks are needed: the reference is null until an instance has run initView, and
        // get() returns null once the activity has been collected.
        if (null != sActivityRefrence && sActivityRefrence.get() != null) {
            sActivityRefrence.get().finish();
        }
    }

    @Override
    protected void initView() {
        // Replaces any earlier reference, so finishActivity only closes the newest login screen.
        sActivityRefrence = new WeakReference<>(this);
        setTitle("");
        base_title.enableBottomLineShow(false);
        mBinding.llMeLoginout.setOnClickListener(this);
        mBinding.tvPwdLogin.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        // Must follow setOnClickListener, which makes a view clickable again; the button stays
        // inert until the watcher sees a non-blank phone.
        mBinding.llMeLoginout.setClickable(false);
        mBinding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only blankness is tested here; the 11-character rule is enforced on click.
                // Example: "   " disables the button, "1" enables it.
                if (mBinding.etLoginPhone.getText().toString().trim().equals("")) {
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
        // The password link is never disabled by the watcher, so both entries rely on the length
        // check below.
        if (id == R.id.ll_me_loginout || id == R.id.tvPwdLogin) {
            closeSoftKeyboard();
            // Length is counted after trimming only leading and trailing spaces, so "13800000000"
            // passes while "138 0000 0000" (13 characters) shows the error toast.
            if (11 != mBinding.etLoginPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // Stored before the asynchronous check because goOnLogin, run from the result
            // callback, reads this flag to choose the path.
            mIsPwdLogin = id == R.id.tvPwdLogin;
            presenter.checkPhone(mBinding.etLoginPhone.getText().toString().trim());
        } else if (id == R.id.tvRegister) {
            IntentToActivity.skipActivity(this, RegisterActivity.class);
        }
    }

    /**
     * 手机号校验通过：密码登录，或先过易盾验证再发验证码
     */
    private void goOnLogin() {
        // The field is read again at result time, so the number passed on is whatever the field
        // holds when the check returns.
        final String phoneNum = mBinding.etLoginPhone.getText().toString().trim();
        if (mIsPwdLogin) {
            IntentToActivity.skipActivity(this, LoginNewActivity.class, new Object[][]{{"phoneNum", phoneNum}});
            return;
        }
        // The returned object is not kept; the call with this activity is made just before
        // openVerifDialog, which receives no context itself.
        YiDunUtil.getInstance(this);
        YiDunUtil.openVerifDialog(new IYiDunResultListener() {
            @Override
            public void sucessValidate(String validate) {
                LogUtil.e("validate:" + validate);
                // Both the phone and the captcha validate string go to the code page as extras
                // named "phoneNum" and "validate".
                IntentToActivity.skipActivity(LoginActivity.this, LoginVerifCodeActivity.class,
                        new Object[][]{{"phoneNum", phoneNum}, {"validate", validate}});
            }

            @Override
            public void failValidate(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onCheckPhotoResult(CommonDto dto) {
        // The code is compared as the string "200"; any other value, including null, shows the
        // server message instead.
        if (StringUtils.equals("200", dto.getCode())) {
            goOnLogin();
        } else {
            ToastUtils.showShort(dto.getMessage());
        }
    }

    @Override
    public void onMessageResult(String code, String msg) {
        if (StringUtils.equals("200", code)) {
            goOnLogin();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onMsgResult(String action) {

    }

    @Override
    public void onMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoginResult(LoginDto dto) {

    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void replaceLoad() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the shared Captcha instance when this screen goes away, after the base class
        // cleanup.
        Captcha.getInstance().destroy();
    }
}
