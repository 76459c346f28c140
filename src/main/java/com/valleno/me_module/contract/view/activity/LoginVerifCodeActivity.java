/*
 * SMS-code step of the login flow: on start it reads the phone number and a validate token from
 * the intent, builds a 60-second timer and immediately asks the presenter to send an SMS. When the
 * presenter reports the "sendSms" action, the timer starts and keeps the resend link disabled
 * while showing the seconds left. The entered code must be 6 characters before
 * presenter.verifySmsCode is called. A "200" result then routes to the set-login-password screen,
 * carrying the phone number and code. A static weak reference lets other screens close this one
 * through finishActivity.
 */
package com.valleno.me_module.contract.view.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.ILoginContract;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import com.valleno.me_module.databinding.ActivityLoginVerifCodeBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

import java.lang.ref.WeakReference;

/**
 * 短信验证码页面
 */
public class LoginVerifCodeActivity extends BaseMvpActivity<LoginPresenterImpl, MeConfig, ActivityLoginVerifCodeBinding> implements View.OnClickListener, ILoginContract.View {

    /**
     * Weak so the static field does not keep a destroyed screen alive; initView overwrites it, so
     * only the latest instance can be finished.
     */
    private static WeakReference<LoginVerifCodeActivity> sActivityRefrence;
    /**
     * Created in verifyCodeCountDown during initView; onMsgResult starts it, and onDestroy cancels
     * it.
     */
    private TimeCount time;
    private String mPhoneNum, mValidate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_verif_code;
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
     * Does nothing if no instance has run initView yet, or if the referenced activity has been
     * garbage collected.
     */
    public static void finishActivity() {
        if (null != sActivityRefrence && sActivityRefrence.get() != null) {
            sActivityRefrence.get().finish();
        }
    }

    @Override
    protected void initView() {
        sActivityRefrence = new WeakReference<>(this);
        setTitle("");
        mPhoneNum = getIntent().getStringExtra("phoneNum");
        mValidate = getIntent().getStringExtra("validate");
        base_title.enableBottomLineShow(false);
        mBinding.tvGetAuthCode.setOnClickListener(this);
        mBinding.llMeLoginout.setOnClickListener(this);
        // Comes after setOnClickListener, which would otherwise leave the button clickable; the
        // code watcher enables it once text appears.
        mBinding.llMeLoginout.setClickable(false);
        // The timer has to exist before sendSms, because the presenter's "sendSms" result calls
        // time.start().
        verifyCodeCountDown();
        presenter.sendSms(mPhoneNum, mValidate);

        mBinding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mBinding.etAuthCode.getText().toString().trim().equals("")) {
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
        //获取验证码
        if (id == R.id.tvGetAuthCode) {
            // A resend needs a non-empty 11-character phone number; a null or empty validate token
            // is sent as "". While the countdown runs, onTick keeps this link unclickable.
            if (!StringUtils.isEmpityStr(mPhoneNum) && 11 == mPhoneNum.length()) {
                //发送短信
                presenter.sendSms(mPhoneNum, StringUtils.isEmpityStr(mValidate) ? "" : mValidate);
            } else {
                ToastUtils.showShort("手机号错误，请重试");
            }
        //登录
        } else if (id == R.id.ll_me_loginout) {
            if (11 != mPhoneNum.length()) {
                ToastUtils.showShort("手机号错误，请重试");
                return;
            }
            // Exactly 6 trimmed characters are accepted: "12345" fails with a toast, and "123456"
            // goes on to the presenter.
            if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                ToastUtils.showShort("验证码错误，请重试");
                return;
            }
            presenter.verifySmsCode(mPhoneNum, mBinding.etAuthCode.getText().toString().trim());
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
    public void onMsgResult(String action) {
        // Only the "sendSms" action starts the countdown; any other action string is ignored.
        if ("sendSms".equals(action)) {
            //发送验证码，倒计时
            time.start();
        }
    }

    @Override
    public void onMessageResult(String code, String msg) {
        // Only the string code "200" acts. The code is re-read and trimmed from the field at this
        // moment, so edits made after the click are what get passed on.
        if (StringUtils.equals("200", code)) {
            RouteUtil.routeSkip("/me/setloginPwdActivity", new String[]{"phoneNum", mPhoneNum}, new String[]{"smsCode", mBinding.etAuthCode.getText().toString().trim()});
        }
    }

    @Override
    public void onCheckPhotoResult(CommonDto dto) {

    }

    @Override
    public void onMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoginResult(LoginDto dto) {

    }

    /**
     * 倒计时
     */
    private void verifyCodeCountDown() {
        mBinding.tvGetAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 60,000 ms total with a tick every 1,000 ms, so the resend link stays locked for about a
        // minute before onFinish releases it.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel after super so no later tick touches views of a destroyed activity; the captcha
        // singleton is released as well.
        time.cancel();
        Captcha.getInstance().destroy();
    }


    /**
     * Inner (non-static) class so it can reach mBinding and getResources of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the link's original text, makes it clickable again and resets its grey
            // color.
            mBinding.tvGetAuthCode.setText("获取验证码");
            mBinding.tvGetAuthCode.setClickable(true);
            mBinding.tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Any exception while updating the label is printed and swallowed, so the ticks
            // continue.
            try {
                mBinding.tvGetAuthCode.setClickable(false);
                // Integer division truncates: 42,700 ms left shows "42s后重新获取".
                mBinding.tvGetAuthCode.setText((millisUntilFinished / 1000) + "s后重新获取");
                mBinding.tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_acb2bf));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
