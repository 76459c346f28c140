/*
 * Password-recovery screen: the user enters a phone number, passes a YiDunUtil verification dialog
 * to request an SMS code, then submits the code and a new password typed twice. onClick checks
 * each field locally before calling the presenter. The presenter reports back through onMsgResult
 * with a tag: "sendSms" starts the 60-second countdown, and "findPwd" opens LoginActivity and
 * closes this screen. initView builds the countdown, so it must exist before a sendSms result
 * arrives. onDestroy cancels the countdown and destroys the Captcha instance.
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
import com.valleno.me_module.contract.icontract.IFindPwdContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.FindPwdPresenterImpl;
import com.valleno.me_module.databinding.ActivityFindPwdBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

public class FindPwdActivity extends BaseMvpActivity<FindPwdPresenterImpl, MeConfig, ActivityFindPwdBinding> implements View.OnClickListener,IFindPwdContract.View {
    /**
     * Resend countdown for the get-code button; verifyCodeCountDown creates it from initView, and
     * onMsgResult starts it after a "sendSms" result.
     */
    private TimeCount time;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected FindPwdPresenterImpl creatPresenter() {
        return new FindPwdPresenterImpl();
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
        // Must run before any send request can finish, because onMsgResult starts the timer
        // created here.
        verifyCodeCountDown();
        mBinding.tvGetAuthCode.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvGetAuthCode) {
            // A code is requested only when the trimmed phone entry has exactly 11 characters;
            // length is the only check made here.
            if (11 == mBinding.etLoginPhone.getText().toString().trim().length()) {
                // Called with this activity before openVerifDialog; its return value is not used.
                YiDunUtil.getInstance(FindPwdActivity.this);
                YiDunUtil.openVerifDialog(new IYiDunResultListener() {
                    @Override
                    public void sucessValidate(String validate) {
                        LogUtil.e("validate:" + validate);
                        //请求发送短信验证码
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
        } else if (id == R.id.tvConfirm) {
            // Checks run in order and stop at the first failure, each with its own toast: phone of
            // 11 characters, code of 6, password of 8 to 16, password accepted by
            // StringUtils.isValidEditText, then both password fields equal.
            if (11 != mBinding.etLoginPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                ToastUtils.showShort("验证码错误，请重试");
                return;
            }
            // Example: a trimmed password of 7 or 17 characters stops here, while 8 and 16 pass.
            if (mBinding.etLoginPwd.getText().toString().trim().length() < 8 || mBinding.etLoginPwd.getText().toString().trim().length() > 16) {
                ToastUtils.showShort("请输入8-16位的登录密码");
                return;
            }
            if (!StringUtils.isValidEditText(mBinding.etLoginPwd.getText().toString().trim())) {
                ToastUtils.showShort("登录密码不可使用特殊字符");
                return;
            }
            if (!StringUtils.equals(mBinding.etLoginPwd.getText().toString().trim(), mBinding.etLoginPwdAgain.getText().toString().trim())) {
                ToastUtils.showShort("确认登录密码与登录密码填写不一致，请重试");
                return;
            }
            // All four values are trimmed, and both password fields are sent; success comes back
            // through onMsgResult with the "findPwd" tag.
            presenter.findPwd(mBinding.etLoginPhone.getText().toString().trim(),
                    mBinding.etAuthCode.getText().toString().trim(),
                    mBinding.etLoginPwd.getText().toString().trim(),
                    mBinding.etLoginPwdAgain.getText().toString().trim());
        }
    }

    @Override
    public void resetView(Object o) {

    }

    @Override
    public void onLoginResult(LoginDto dto) {

    }

    @Override
    public void onMsgResult(String msg) {
        // Dispatches on the tag the presenter passes in; any other tag is ignored.
        if ("sendSms".equals(msg)) {
            time.start();
        } else if ("findPwd".equals(msg)) {
            ToastUtils.showShort("找回密码成功");
            // After a successful reset the user goes to the login screen, and this activity
            // finishes so Back does not return to the form.
            IntentToActivity.skipActivity(this, LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onMessage(String msg) {
        ToastUtils.showShort(msg);
    }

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
        // 60000 ms in total with a tick every 1000 ms, so the button counts down for one minute.
        time = new TimeCount(60000, 1000);
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBinding.tvGetAuthCode.setText("获取验证码");
            mBinding.tvGetAuthCode.setClickable(true);
            mBinding.tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                mBinding.tvGetAuthCode.setClickable(false);
                // Integer division drops the remainder; for example, 42500 ms left shows as 42.
                mBinding.tvGetAuthCode.setText(millisUntilFinished / 1000 + "秒");
                mBinding.tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_acb2bf));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise update the binding after the activity is
        // gone.
        time.cancel();
        Captcha.getInstance().destroy();
    }
}
