/*
 * First step of real-name verification: the user enters a name and an ID number, which are checked
 * locally and then sent through the presenter's attestation call. When onRealNameResult reports
 * errorNo "200", it routes to the second step with both values and closes. It also closes when an
 * upload-success event arrives on the event bus, which it joins in getLayoutId and leaves in
 * onDestroy. A name passed in the intent is pre-filled and locked, and most contract callbacks are
 * left empty.
 */
package com.valleno.me_module.contract.view.activity;

import android.graphics.Color;
import android.view.View;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IAuthenticationContract;
import com.valleno.me_module.contract.model.MeAlipayGatherDto;
import com.valleno.me_module.contract.model.MeAlipayGatherStatusDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.TrueNameInfo;
import com.valleno.me_module.contract.presenter.AuthenticationPresenterImpl;
import com.valleno.me_module.databinding.ActivityMeAuthFirstBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticaFirstActivity extends BaseMvpActivity<AuthenticationPresenterImpl, MeConfig, ActivityMeAuthFirstBinding> implements View.OnClickListener, IAuthenticationContract.View {
    /**
     * name and number hold the last values that passed validation in onClick; onRealNameResult
     * reuses them, so they must be set before a result arrives.
     */
    private String name;
    /**
     * Optional name passed in the intent; when present it is pre-filled and locked in the name
     * field.
     */
    private String rueName;
    private String number;


    @Override
    protected int getLayoutId() {
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        return R.layout.activity_me_auth_first;
    }

    @Override
    protected AuthenticationPresenterImpl creatPresenter() {
        return new AuthenticationPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        base_title.setTitle("实名认证");
        // The title bar is fully transparent, with a white title and a white back icon.
        base_title.setBgAlpha(0);
        base_title.setRightText("");
        base_title.setLeftImage(R.mipmap.auth_white_back);
        base_title.setTitleColor(Color.WHITE);
        mBinding.tvAccountAuthNext.setOnClickListener(this);
        rueName = getIntent().getStringExtra("rueName");
        if (!StringUtils.isEmpityStr(rueName)) {
            mBinding.etAlipayNum.setText(rueName);
            // Turning off focus in both modes makes the pre-filled name read-only.
            mBinding.etAlipayNum.setFocusable(false);//设置输入框不可聚焦，即失去焦点和活动
            mBinding.etAlipayNum.setFocusableInTouchMode(false);
        }
    }

    /**
     * Only ME_AUTH_UPLOAD_SUCC is handled, closing this step on the main thread; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> eventMode) {
        switch (eventMode.getType()) {
            case EventBusVariable.ME_AUTH_UPLOAD_SUCC:
                finish();
                break;
        }
    }


    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    public void queryAuthResult(MeAlipayGatherStatusDto result) {

    }

    @Override
    public void onAuthResult(MeAlipayGatherDto data) {

    }

    @Override
    public void onAuthMessage(String message) {

    }

    @Override
    public void queryTrueNameInfo(TrueNameInfo info) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvAccountAuthNext) {
            // Both inputs are trimmed first, so whitespace-only input counts as empty.
            name = mBinding.etAlipayNum.getText().toString().trim();
            number = mBinding.etAlipayNumConfirm.getText().toString().trim();
            // Checks run in order and stop at the first failure, each with its own toast: empty
            // name, empty number, a length other than 18, then isValidEditText on the number. A
            // 17-character number, for example, stops at the length check and never reaches the
            // format check.
            if (StringUtils.isEmpityStr(name)) {
                ToastUtils.showShort("请填写本\u2f08姓名并保持与\u2f40付宝实名\u2f00致");
            } else if (StringUtils.isEmpityStr(number)) {
                ToastUtils.showShort("请填写本\u2f08身份证号");
            } else if (18 != number.length()) {
                ToastUtils.showShort("身份证号码位数有误");
            } else if (!StringUtils.isValidEditText(number)) {
                ToastUtils.showShort("身份证号码格式有误");
            } else {
                // Arguments go in the order number, then name.
                presenter.attestation(number, name);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration made in getLayoutId.
        EventBusManager.unregister(this);
    }

    /**
     * 实名认证
     */
    @Override
    public void onRealNameResult(String errorNo, String errorMsg) {
        // Any errorNo other than "200" does nothing, leaving the user on this screen.
        if (StringUtils.equals("200", errorNo)) {
            // The validated name and number travel to the second step as extras under those keys.
            RouteUtil.routeSkip("/me/authenticaSecondActivity", new String[][]{{"name", name}, {"number", number}});
            finish();
        }
    }

    @Override
    public void set_trade_account_SUC() {

    }
}
