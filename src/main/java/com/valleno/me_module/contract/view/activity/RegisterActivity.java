/*
 * Registration screen that gathers a phone number, SMS code, password entered twice, nickname and
 * invitation code, and sends them to RegisterPresenterImpl. An SMS code is only requested after
 * the captcha dialog succeeds, and its validate token goes to presenter.sendSms together with the
 * phone number. The presenter answers through onMsgResult with an action string. "sendSms" starts
 * the 60-second TimeCount, which locks the get-code button and shows the seconds left. "register"
 * shows a toast and opens LoginActivity. initView must create the timer before any such reply can
 * arrive, and onDestroy cancels it.
 */
package com.valleno.me_module.contract.view.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.yidun.IYiDunResultListener;
import com.valleno.basekit.viewkit.util.yidun.YiDunUtil;
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl;
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IRegisterContract;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.RegisterPresenterImpl;
import com.valleno.me_module.databinding.ActivityRegisterBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenterImpl, MeConfig, ActivityRegisterBinding> implements View.OnClickListener, IRegisterContract.View {
    /**
     * Built in initView by verifyCodeCountDown, started in onMsgResult("sendSms") and cancelled in
     * onDestroy, so both of those rely on initView having run first.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenterImpl creatPresenter() {
        return new RegisterPresenterImpl();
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
        base_title.enableBottomLineShow(false);
        //验证码倒计时
        verifyCodeCountDown();

        mBinding.tvGetAuthCode.setOnClickListener(this);
        mBinding.tvGoRegister.setOnClickListener(this);
        mBinding.tvServiceAgreement.setOnClickListener(this);
        mBinding.tvPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onMsgResult(String action) {
        // The action names come from the presenter. Only these two are handled, and any other
        // action is ignored.
        if ("sendSms".equals(action)) {
            time.start();
        } else if ("register".equals(action)) {
            ToastUtils.showShort("注册成功");
            // Opens the login screen without calling finish, so this activity stays on the back
            // stack.
            IntentToActivity.skipActivity(RegisterActivity.this, LoginActivity.class);
        }
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvGetAuthCode) {
            //手机号验证，网易易盾
            if (11 == mBinding.etLoginPhone.getText().toString().trim().length()) {
                YiDunUtil.getInstance(this);
                YiDunUtil.openVerifDialog(new IYiDunResultListener() {
                    @Override
                    public void sucessValidate(String validate) {
                        LogUtil.e("validate:" + validate);
                        // The phone number is read again when the captcha succeeds, so an edit
                        // made while the dialog was open is the value that gets sent.
                        presenter.sendSms(mBinding.etLoginPhone.getText().toString().trim(), validate);
                    }

                    @Override
                    public void failValidate(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            } else {
                ToastUtils.showShort("手机号错误，请重试");
            }
        } else if (id == R.id.tvGoRegister) {
            //注册
            if (11 != mBinding.etLoginPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                ToastUtils.showShort("验证码错误，请重试");
                return;
            }
            // Trimmed length must be between 8 and 16 inclusive. For example, 7 characters is
            // rejected and 16 is accepted.
            if (mBinding.etLoginPwd.getText().toString().trim().length() < 8 || mBinding.etLoginPwd.getText().toString().trim().length() > 16) {
                ToastUtils.showShort("请输入8-16位的登录密码");
                return;
            }
            // StringUtils.isValidEditText decides which characters are allowed. The toast tells
            // the user letters or digits only.
            if (!StringUtils.isValidEditText(mBinding.etLoginPwd.getText().toString().trim())) {
                ToastUtils.showShort("密码仅可设置为字母或数字");
                return;
            }
            if (!StringUtils.equals(mBinding.etLoginPwd.getText().toString().trim(), mBinding.etLoginPwdAgain.getText().toString().trim())) {
                ToastUtils.showShort("两次密码填写不一致，请重试");
                return;
            }
            // Nickname must be 2 to 5 trimmed characters and must also pass the same
            // isValidEditText check.
            if (mBinding.etName.getText().toString().trim().length() < 2 || mBinding.etName.getText().toString().trim().length() > 5
                    || !StringUtils.isValidEditText(mBinding.etName.getText().toString().trim())) {
                ToastUtils.showShort("请输入昵称，2-5个中文字符、数字、字母或组合");
                return;
            }
            // The confirm field is sent as the password, which is safe to do only because the
            // check above made it equal to etLoginPwd. The invitation code is never checked and
            // may be empty.
            presenter.register(mBinding.etLoginPhone.getText().toString().trim(), mBinding.etAuthCode.getText().toString().trim(),
                    mBinding.etLoginPwdAgain.getText().toString().trim(), mBinding.etName.getText().toString().trim(), mBinding.etInvitationCode.getText().toString().trim());
        } else if (id == R.id.tvServiceAgreement) {
            // The extras are passed as key/value pairs: the page title, the URL to load, and the
            // web-view control class under "MWEBVIWCONTROL".
            IntentToActivity.skipActivity(RegisterActivity.this, MHDWebViewActivity.class, new Object[][]{{"title", "服务协议"}, {"url", "https://h5.app.example/#/serviceAgreement"},
                    {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
        } else if (id == R.id.tvPrivacyPolicy) {
            IntentToActivity.skipActivity(RegisterActivity.this, MHDWebViewActivity.class, new Object[][]{{"title", "隐私条款"}, {"url", "https://h5.app.example/#/privacyAgreement"},
                    {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
        }

    }

    @Override
    public void resetView(Object object) {

    }

    @Override
    public void onMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onRegisterResult(CommonDto dto) {

    }

    // 计时器
    private void verifyCodeCountDown() {
        mBinding.tvGetAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs for 60000 ms with a tick every 1000 ms. Each tick shows the whole seconds left; for
        // example, 42500 ms left shows "42秒".
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep touching mBinding after destruction, and the
        // captcha instance is released as well.
        time.cancel();
        Captcha.getInstance().destroy();
    }

    /**
     * An inner class, not static, so it can reach mBinding and getResources of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label, clickability and grey colour are restored so a
            // new code can be requested.
            mBinding.tvGetAuthCode.setText("获取验证码");
            mBinding.tvGetAuthCode.setClickable(true);
            mBinding.tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Clickability is turned off again on every tick. Any exception from these view
                // updates is caught and printed so it does not escape the timer callback.
                mBinding.tvGetAuthCode.setClickable(false);
                mBinding.tvGetAuthCode.setText(millisUntilFinished / 1000 + "秒");
                mBinding.tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_acb2bf));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
