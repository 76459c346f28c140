/*
 * Collects and submits an account for binding after a real-name check. The view registers on the
 * event bus when its layout id is requested. An ME_AUTH_INFORMATION_TRUENAME event stores the name
 * and the isAuth flag, and both buttons check that flag. The code button validates the two account
 * fields and the stored phone number, then opens a captcha dialog. A passed captcha posts an SMS
 * request and starts a 60-second lockout of that button. The submit button posts the account map,
 * and the go-auth button routes with the name. The timer is created in initView and must exist
 * before a click or onDestroy uses it.
 */
package com.valleno.me_module.contract.view.assembly;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.util.yidun.IYiDunResultListener;
import com.valleno.basekit.viewkit.util.yidun.YiDunUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.databinding.ViewAuthenticationBinding;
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

public class UnAuthenticatingView extends BaseView<Object, ViewAuthenticationBinding> implements View.OnClickListener {
    /**
     * Both stay null until a TRUENAME event arrives; while null, "1".equals fails, so both buttons
     * stop at the first check.
     */
    private String mRueName, mIsAuth;
    /**
     * Created once by verifyCodeCountDown, started after a passed captcha, cancelled in onDestroy.
     */
    private TimeCount time;

    public UnAuthenticatingView(Context context, Object data, ViewGroup viewGroup) {
        super(context, data, viewGroup);

    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> behaviors) {
    }

    @Override
    public int getLayoutId() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBusManager.register(this);
        return R.layout.view_authentication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise write to a destroyed binding.
        time.cancel();
        // Releases the library's shared Captcha instance used by the verification dialog.
        Captcha.getInstance().destroy();
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<Object> baseEventMode) {
        if (baseEventMode.getType() == EventBusVariable.ME_AUTH_INFORMATION) {
            if (!(baseEventMode.getData() instanceof HashMap) && baseEventMode.getData() instanceof String) {
                String aliAccount = (String) baseEventMode.getData();
            }

        } else if (baseEventMode.getType() == EventBusVariable.ME_AUTH_INFORMATION_TRUENAME) {
            // For this event type the payload must be a Map, or the cast throws.
            Map baseEventDataMap = (Map) baseEventMode.getData();
            mRueName = (String) baseEventDataMap.get("rueName");
            String account = (String) baseEventDataMap.get("Account");
            mBinding.tvGoAuth.setText(account);
            mIsAuth = (String) baseEventDataMap.get("isAuth");
            // With "1", the go-auth entry is hidden and the name gets the already-tag icon.
            // Otherwise the name and the other icon are set only when the name is non-empty, and
            // an empty name leaves the previous text alone.
            if ("1".equals(mIsAuth)) {
                mBinding.tvAuthDes.setText(" " + mRueName);
                mBinding.ivGoAuth.setVisibility(View.GONE);
                Drawable drawable = getView().getContext().getResources().getDrawable(R.mipmap.auth_already_tag);
                mBinding.tvAuthDes.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                if (!StringUtils.isEmpityStr(mRueName)) {
                    mBinding.tvAuthDes.setText(" " + mRueName);
                    Drawable drawable = getView().getContext().getResources().getDrawable(R.mipmap.auth_alipay_no);
                    mBinding.tvAuthDes.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        }
    }

    @Override
    protected void initView(View view, boolean isInflateView) {
        mBinding.tvAlipayAccountAuth.setOnClickListener(this);
        mBinding.tvGetAuthCode.setOnClickListener(this);
        mBinding.ivGoAuth.setOnClickListener(this);
        // Builds the timer; the text watcher it adds has empty callbacks.
        verifyCodeCountDown();
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }

    @Override
    protected void initListener(View view, boolean isInflateView) {

    }

    @Override
    public void onClick(View v) {
        // The checks run in order and each stops at the first failure with a toast: the isAuth
        // flag, the first account field, the confirm field, then equality after trimming.
        if (v.getId() == R.id.tvGetAuthCode) {
            if (!"1".equals(mIsAuth)) {
                ToastUtils.showShort("\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1");
                return;
            }
            if (StringUtils.isEmpityStr(mBinding.etAlipayNum.getText().toString().trim())) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u652f\u4ed8\u5b9d\u8d26\u53f7");
                return;
            }
            if (StringUtils.isEmpityStr(mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u786e\u8ba4\u652f\u4ed8\u5b9d\u8d26\u53f7");
                return;
            }
            if (!StringUtils.equals(mBinding.etAlipayNum.getText().toString().trim(),
                    mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                ToastUtils.showShort("\u4e24\u6b21\u652f\u4ed8\u5b9d\u8d26\u53f7\u586b\u5199\u4e0d\u4e00\u81f4");
                return;
            }
            String mobile = MMKVUtil.getString("username", "");
            // Only the length is checked, so any 11-character stored username passes, digits or
            // not.
            if (!StringUtils.isEmpityStr(mobile) && 11 == mobile.length()) {
                // The view's context is cast to Activity, so this view must live inside an
                // Activity.
                YiDunUtil.getInstance((Activity) getView().getContext());
                YiDunUtil.openVerifDialog(new IYiDunResultListener() {
                    @Override
                    public void sucessValidate(String validate) {
                        LogUtil.e("\u5b9e\u540d\u6613\u76fe-- validate:" + validate);
                        Map<String, Object> map = new HashMap<>();
                        map.put("validate", validate);
                        EventBusManager.post(new BaseEventMode<>(EventBusVariable.ME_AUTH_ALIPAT_ACCOUNT_SMS, map));
                        // The lockout starts only after a passed captcha and after the request is
                        // posted. A failure shows the reason and leaves the button clickable.
                        time.start();
                    }

                    @Override
                    public void failValidate(String failReason) {
                        ToastUtils.showShort(failReason);
                    }
                });
            } else {
                ToastUtils.showShort("\u624b\u673a\u53f7\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
            }
        } else if (v.getId() == R.id.tvAlipayAccountAuth) {
            if (!"1".equals(mIsAuth)) {
                ToastUtils.showShort("\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1");
                return;
            }
            if (StringUtils.isEmpityStr(mBinding.etAlipayNum.getText().toString().trim())) {
                ToastUtils.showShort("\u652f\u4ed8\u5b9d\u8d26\u53f7\u672a\u586b\u5199");
                return;
            }
            if (StringUtils.isEmpityStr(mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                ToastUtils.showShort("\u786e\u8ba4\u652f\u4ed8\u5b9d\u8d26\u53f7\u672a\u586b\u5199");
                return;
            }
            if (!StringUtils.equals(mBinding.etAlipayNum.getText().toString().trim(),
                    mBinding.etAlipayNumConfirm.getText().toString().trim())) {
                ToastUtils.showShort("\u4e24\u6b21\u652f\u4ed8\u5b9d\u8d26\u53f7\u586b\u5199\u4e0d\u4e00\u81f4");
                return;
            }
            // After trimming, the code must be exactly 6 characters: "12345 " trims to 5 and is
            // rejected.
            if (6 != mBinding.etAuthCode.getText().toString().trim().length()) {
                ToastUtils.showShort("\u9a8c\u8bc1\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The name is the last one received and may be null if that event carried none.
            map.put("alipayTrueName", mRueName);
            map.put("authcode", mBinding.etAuthCode.getText().toString().trim());
            map.put("alipayAccount", mBinding.etAlipayNum.getText().toString().trim());
            map.put("alipayConfirmAccount", mBinding.etAlipayNumConfirm.getText().toString().trim());

            EventBusManager.post(new BaseEventMode<>(EventBusVariable.ME_AUTH_ALIPAT_ACCOUNT, map));
        } else if (v.getId() == R.id.ivGoAuth) {
            // Passes one key/value pair, rueName, to the route; a null name is passed as it
            // stands.
            RouteUtil.routeSkip("/me/authenticaFirstActivity", new String[][]{{"rueName", mRueName}});
        }
    }

    /**
     * An inner class, so its callbacks can reach mBinding and getView of this view.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mBinding.tvGetAuthCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            mBinding.tvGetAuthCode.setClickable(true);
            mBinding.tvGetAuthCode.setTextColor(getView().getContext().getResources().getColor(R.color.color_FCAC22));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            try {
                mBinding.tvGetAuthCode.setClickable(false);
                // Integer division shows whole seconds left: 59500 ms shows "59s".
                mBinding.tvGetAuthCode.setText(millisUntilFinished / 1000 + "s");
                mBinding.tvGetAuthCode.setTextColor(getView().getContext().getResources().getColor(R.color.color_cccccc));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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
        // One timer serves every request; start() on a CountDownTimer runs again from the full 60
        // seconds.
        time = new TimeCount(60000, 1000);//总时长60秒,每1秒触发一次onTick
    }
}
