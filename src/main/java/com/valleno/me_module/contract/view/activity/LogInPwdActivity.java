/*
 * Sets a new login password using an SMS verification code. The phone field is prefilled from the
 * MMKV "mobile" entry and made non-editable. Requesting a code first passes a YiDun verification
 * dialog, and on success calls presenter.sendSms with the validate token. The presenter reports
 * back through onMsgResult. "sendSms" starts a 60-second TimeCount that locks the code button, and
 * "modifyPwd" closes the screen. Submitting checks phone, code, password length, characters and
 * confirmation in order before calling presenter.modifyPwd. onDestroy cancels the timer and
 * destroys the Captcha instance.
 */
package com.valleno.me_module.contract.view.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.yidun.IYiDunResultListener;
import com.valleno.basekit.viewkit.util.yidun.YiDunUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.ILoginPwdContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.LoginPwdPresenterImpl;
import com.valleno.me_module.databinding.ActivityLoginPwdBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

public class LogInPwdActivity extends BaseMvpActivity<LoginPwdPresenterImpl, MeConfig, ActivityLoginPwdBinding> implements View.OnClickListener, ILoginPwdContract.View {
    /**
     * Created in initView through verifyCodeCountDown; onMsgResult and onDestroy both use it, so
     * initView must run first.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected LoginPwdPresenterImpl creatPresenter() {
        return new LoginPwdPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    protected void initView() {
        setTitle("设置登录密码");
        mBinding.etLoginPhone.setText(MMKVUtil.getString("mobile",""));
        mBinding.tvAuthCode.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
        // Clearing both focus flags keeps the user from editing the stored phone number.
        mBinding.etLoginPhone.setFocusable(false);
        mBinding.etLoginPhone.setFocusableInTouchMode(false);

        verifyCodeCountDown();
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
    public void onClick(View view) {
        if (view.getId() == R.id.tvAuthCode) {
            //获取验证码
            if (11 != mBinding.etLoginPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // YiDunUtil is initialised with this activity before the dialog is opened.
            YiDunUtil.getInstance(this);
            YiDunUtil.openVerifDialog(new IYiDunResultListener() {

                @Override
                public void sucessValidate(String validate) {
                    //数据提交服务器验证通过
                    LogUtil.e("validate:" + validate);
                    // The phone and the validate token from the verification are sent together to
                    // request the SMS.
                    presenter.sendSms(mBinding.etLoginPhone.getText().toString().trim(), validate);//验证通过
                }

                @Override
                public void failValidate(String errorMessage) {
                    //数据提交服务器验证失败
                    ToastUtils.showShort(errorMessage);
                }
            });
        } else if (view.getId() == R.id.btnOk) {
            //修改登录密码
            if (11 != mBinding.etLoginPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // The code must be exactly 6 characters after trimming.
            if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                ToastUtils.showShort("验证码错误，请重试");
                return;
            }
            // Length is inclusive 8 to 16, e.g. 7 characters is rejected and 16 is accepted.
            if (mBinding.etNewPwd.getText().toString().trim().length() < 8 || mBinding.etNewPwd.getText().toString().trim().length() > 16) {
                ToastUtils.showShort("请输入8-16位的登录密码");
                return;
            }
            // Only the confirmation field is checked for allowed characters. Because the next
            // check requires both fields to be equal, a passing new password meets the same rule.
            if (!StringUtils.isValidEditText(mBinding.etConfirmPwd.getText().toString().trim())) {
                ToastUtils.showShort("登录密码不可使用特殊字符");
                return;
            }
            if (!StringUtils.equals(mBinding.etNewPwd.getText().toString().trim(), mBinding.etConfirmPwd.getText().toString().trim())) {
                ToastUtils.showShort("确认登录密码与登录密码填写不一致，请重试");
                return;
            }
            // Reached only when every check above passes; the first failing check shows its toast
            // and returns.
            presenter.modifyPwd(mBinding.etLoginPhone.getText().toString().trim(),//手机号
                    mBinding.etAuthCode.getText().toString().trim(),//验证码
                    mBinding.etNewPwd.getText().toString().trim(),//新密码
                    mBinding.etConfirmPwd.getText().toString().trim());//确认密码
        }
    }

    /**
     * 验证码倒计时
     */
    private void verifyCodeCountDown() {
        // All three watcher callbacks are empty, so this listener has no effect on the button
        // text.
        mBinding.tvAuthCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // 60000 ms total with a tick every 1000 ms; the timer is only built here and started later
        // by onMsgResult.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void onMsgResult(String data) {
        // Only the exact strings "sendSms" and "modifyPwd" act; any other value is ignored.
        if ("sendSms".equals(data)) {
            time.start();
        } else if ("modifyPwd".equals(data)) {
            finish();
        }
    }


    @Override
    public void onLoginResult(LoginDto msg) {

    }

    @Override
    public void onMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void resetView(Object data) {

    }

    /**
     * Inner, non-static class so its callbacks can reach mBinding and getResources of the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label, clickability and grey colour are restored so
            // another code can be requested.
            mBinding.tvAuthCode.setText("获取验证码");
            mBinding.tvAuthCode.setClickable(true);
            mBinding.tvAuthCode.setTextColor(getResources().getColor(R.color.color_666666));
        }


        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Clickability is turned off on every tick, so the button stays locked for the
                // whole countdown.
                mBinding.tvAuthCode.setClickable(false);
                // Whole seconds are shown by integer division, e.g. 59999 ms displays 59.
                mBinding.tvAuthCode.setText(millisUntilFinished / 1000 + "秒");
                mBinding.tvAuthCode.setTextColor(getResources().getColor(R.color.color_acb2bf));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from updating views after the
        // activity is destroyed.
        time.cancel();
        Captcha.getInstance().destroy();
    }

}
