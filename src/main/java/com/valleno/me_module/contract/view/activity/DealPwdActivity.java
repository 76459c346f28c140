/*
 * Sets the trade password for the logged-in phone number: initView shows the stored mobile number
 * read-only and prepares a 60-second countdown. Tapping the code button runs the YiDun captcha
 * and, on success, asks the presenter to send the SMS; the presenter's onMsgResult tag "sendSms"
 * then starts the countdown, and "modifyDealPwd" closes the page. The OK button checks the phone,
 * code and both password fields in turn before submitting.
 */
package com.valleno.me_module.contract.view.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.yidun.IYiDunResultListener;
import com.valleno.basekit.viewkit.util.yidun.YiDunUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IDealPwdContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.DealPwdPresenterImpl;
import com.valleno.me_module.databinding.ActivityDealPwdBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

/**
 * 设置交易密码页面：手机号取自登录信息，短信验证码在易盾验证通过后发送
 */
public class DealPwdActivity extends BaseMvpActivity<DealPwdPresenterImpl, MeConfig, ActivityDealPwdBinding> implements View.OnClickListener, IDealPwdContract.View {
    /**
     * Countdown for the code button. It is created in initView and cancelled in onDestroy, so it
     * exists before any onMsgResult arrives.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_pwd;
    }

    @Override
    protected DealPwdPresenterImpl creatPresenter() {
        return new DealPwdPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    protected void initView() {
        setTitle("设置交易密码");
        mBinding.etPhoneNum.setText(MMKVUtil.getString("mobile", ""));
        // Both focus flags are cleared so that the number can be neither edited nor focused by
        // touch.
        mBinding.etPhoneNum.setFocusable(false);
        mBinding.etPhoneNum.setFocusableInTouchMode(false);
        mBinding.tvAuthCode.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
        // Counts 60000 ms in 1000 ms steps: the button counts down about 60 seconds in
        // whole-second steps before onFinish restores it.
        time = new TimeCount(60000, 1000);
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
            // A trimmed number of 11 characters is required before the captcha opens; otherwise
            // only a toast is shown.
            if (11 != mBinding.etPhoneNum.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // The utility is set up with this activity first. The dialog then reports either
            // success with a validate token, which is sent with the phone number, or a failure
            // message, which is shown as a toast.
            YiDunUtil.getInstance(this);
            YiDunUtil.openVerifDialog(new IYiDunResultListener() {
                @Override
                public void sucessValidate(String validate) {
                    LogUtil.e("validate:" + validate);
                    presenter.sendSms(mBinding.etPhoneNum.getText().toString().trim(), validate);
                }

                @Override
                public void failValidate(String errorMessage) {
                    ToastUtils.showShort(errorMessage);
                }
            });
        } else if (view.getId() == R.id.btnOk) {
            String pwd = mBinding.etNewPwd.getText().toString().trim();
            // The checks run in order and stop at the first failure: an 11-character phone, a
            // 6-character code, a password of 6 to 10 characters, allowed characters, then a match
            // with the confirmation. For example, a 5-character password is rejected before the
            // character check.
            if (11 != mBinding.etPhoneNum.getText().toString().trim().length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                ToastUtils.showShort("验证码错误，请重试");
                return;
            }
            // same rules as the trade password entry of deal_module (InputPwdDialog)
            if (pwd.length() < 6 || pwd.length() > 10) {
                ToastUtils.showShort("请输入6-10位的交易密码");
                return;
            }
            if (!StringUtils.isValidEditText(pwd)) {
                ToastUtils.showShort("交易密码不可使用特殊字符");
                return;
            }
            if (!StringUtils.equals(pwd, mBinding.etConfirmPwd.getText().toString().trim())) {
                ToastUtils.showShort("确认交易密码与交易密码填写不一致，请重试");
                return;
            }
            // The confirmation is sent along with the password, both trimmed.
            presenter.modifyDealPwd(mBinding.etPhoneNum.getText().toString().trim(),
                    mBinding.etAuthCode.getText().toString().trim(),
                    pwd,
                    mBinding.etConfirmPwd.getText().toString().trim());
        }
    }

    @Override
    public void onMsgResult(String data) {
        // Other tags are ignored. The countdown starts only once the SMS request has succeeded,
        // not when the button is tapped.
        if ("sendSms".equals(data)) {
            time.start();
        } else if ("modifyDealPwd".equals(data)) {
            finish();
        }
    }

    @Override
    public void onLoginResult(LoginDto dto) {

    }

    @Override
    public void onMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void resetView(Object data) {

    }

    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and grey colour so that a new code can be
            // requested.
            mBinding.tvAuthCode.setText("获取验证码");
            mBinding.tvAuthCode.setClickable(true);
            mBinding.tvAuthCode.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are blocked on every tick, and the label shows whole seconds rounded down:
            // 45300 ms left shows "45秒".
            mBinding.tvAuthCode.setClickable(false);
            mBinding.tvAuthCode.setText(millisUntilFinished / 1000 + "秒");
            mBinding.tvAuthCode.setTextColor(getResources().getColor(R.color.color_acb2bf));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no later tick touches the views, then releases the captcha instance.
        time.cancel();
        Captcha.getInstance().destroy();
    }
}
