/*
 * Screen section for entering a replacement Alipay account. It checks the two account fields and a
 * six-character code, then hands the data to other components by posting EventBus events instead
 * of calling them directly. Requesting a code needs the stored username to be 11 characters long
 * and a YiDun captcha pass. On success it posts the captcha's validate token and starts a
 * 60-second countdown on the get-code button. The view registers on the bus when its layout id is
 * requested and unregisters in onDestroy, so events reach it only between those two calls.
 */
package com.valleno.me_module.contract.view.assembly;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.util.yidun.IYiDunResultListener;
import com.valleno.basekit.viewkit.util.yidun.YiDunUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.databinding.ViewAuthenticatedUpdateBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.netease.nis.captcha.Captcha;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticatedUpdateView extends BaseView<Object, ViewAuthenticatedUpdateBinding> implements View.OnClickListener {

    /**
     * Created in verifyCodeCountDown during initView and started only from the captcha success
     * callback; onDestroy cancels it.
     */
    private TimeCount time;//验证码倒计时

    public AuthenticatedUpdateView(Context context, Object object, ViewGroup parent) {
        super(context, object, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> viewConfigures) {

    }
    @Override
    public int getLayoutId() {
        // Registration happens here because the layout id is requested while the view is built;
        // the isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBusManager.register(this);
        }
        return R.layout.view_authenticated_update;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        time.cancel();
        // Releases the shared Captcha instance along with the timer and the bus registration.
        Captcha.getInstance().destroy();//销毁实名易盾
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseEventMode<Map> evenBusModel) {
        switch (evenBusModel.getType()) {
            case EventBusVariable.ME_AUTH_INFORMATION://显示支付宝账号认证信息
               String alipayTrueName  = (String) evenBusModel.getData().get("alipayTrueName");

                break;
        }
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }

    @Override
    protected void initView(View baseView, boolean isFirstLoad) {
        // Both controls share onClick, which tells them apart by view id.
        mBinding.tvAlipayAccountAuth.setOnClickListener(this);
        mBinding.tvGetAuthCode.setOnClickListener(this);
        // Must run before any click so that time already exists when the captcha success callback
        // starts it.
        verifyCodeCountDown();//验证码倒计时初始化
    }


    @Override
    protected void initListener(View baseView, boolean isFirstLoad) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checks run in order, and the first failure shows a toast and returns; unlike the
        // submit path, this path does not require the two accounts to match.
        if (id == R.id.tvGetAuthCode) {//获取支付宝账号验证码
                if (StringUtils.isEmpityStr(mBinding.etAlipayNum.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝账号");
                    return;
                }
                if (StringUtils.isEmpityStr(mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                    ToastUtils.showShort("请输入确认支付宝账号");
                    return;
                }
                // The username stored in MMKV stands in as the phone number; an empty value or any
                // length other than 11, e.g. a 10-digit string, stops the request.
                String accountPhone = MMKVUtil.getString("username", "");
                if (StringUtils.isEmpityStr(accountPhone) || 11 != accountPhone.length()) {
                    ToastUtils.showShort("手机号错误，请重试");
                    return;
                }
                // Binds the captcha helper to the hosting screen before the dialog opens; the cast
                // assumes the view's context is an Activity.
                YiDunUtil.getInstance((Activity) getView().getContext());
                YiDunUtil.openVerifDialog(new IYiDunResultListener() {
                    @Override
                    public void sucessValidate(String validate) {
                        LogUtil.e("实名易盾-- validate:" + validate);
                        Map<String, String> map = new HashMap<>();
                        map.put("validate", validate);
                        // Only the validate token goes into the event, so whoever subscribes to
                        // ME_AUTH_ALIPAT_ACCOUNT_SMS must send the code itself.
                        EventBusManager.post(new BaseEventMode(EventBusVariable.ME_AUTH_ALIPAT_ACCOUNT_SMS, map));
                        // Starting the timer here rather than on click leaves the button usable
                        // after a failed captcha.
                        time.start();//开始倒计时
                    }

                    @Override
                    public void failValidate(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
        } else if (id == R.id.tvAlipayAccountAuth) {//支付宝账号认证
                if (StringUtils.isEmpityStr(mBinding.etAlipayNum.getText().toString().trim())) {
                    ToastUtils.showShort("支付宝账号未填写");
                    return;
                }
                if (StringUtils.isEmpityStr(mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                    ToastUtils.showShort("确认支付宝账号未填写");
                    return;
                }
                if (!StringUtils.equals(mBinding.etAlipayNum.getText().toString().trim(),mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                    ToastUtils.showShort("两次支付宝账号填写不一致");
                    return;
                }
                // Only the length is checked: "12345" (5) and "1234567" (7) are rejected, while
                // any six characters pass.
                if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                    ToastUtils.showShort("验证码错误，请重试");
                    return;
                }
                // 提交新账号（与UnAuthenticatingView相同的事件，由AuthenticationActivity处理）
                Map<String, String> map = new HashMap<>();
                // Values are trimmed the same way as in the checks above, so the posted map holds
                // exactly what was validated.
                map.put("authcode", mBinding.etAuthCode.getText().toString().trim());
                map.put("alipayAccount", mBinding.etAlipayNum.getText().toString().trim());
                map.put("alipayConfirmAccount", mBinding.etAlipayNumConfirm.getText().toString().trim());
                EventBusManager.post(new BaseEventMode(EventBusVariable.ME_AUTH_ALIPAT_ACCOUNT, map));
        }

    }
        /**
         * Drives the get-code button: each tick disables it and shows the seconds left, and
         * finishing restores its label, colour and clickability.
         */
        class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完成
            mBinding.tvGetAuthCode.setText("获取验证码");
            mBinding.tvGetAuthCode.setClickable(true);//设置点击
            mBinding.tvGetAuthCode.setTextColor(getView().getContext().getResources().getColor(R.color.color_FCAC22));
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            try {
                mBinding.tvGetAuthCode.setClickable(false);//倒计时不可点击
                // Integer division truncates, so 59,400 ms left shows as "59s".
                mBinding.tvGetAuthCode.setText((millisUntilFinished / 1000) + "s");
                mBinding.tvGetAuthCode.setTextColor(getView().getContext().getResources().getColor(R.color.color_cccccc));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //验证码倒计时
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
        // 60,000 ms in total with 1,000 ms ticks gives about sixty label updates before onFinish.
        time = new TimeCount(60000, 1000);//初始化计时器 1分钟
    }
}
