/*
 * Drives the payment-account authentication page as a two-step query chain: queryState asks the
 * presenter for the real-name info, that callback stores the real-name flag and name and then asks
 * for the account state, and the second callback picks one of four state views by key. mQuerying
 * records which step is in flight, so onAuthMessage can treat a failed query as an empty result
 * and keep the chain going. The state views talk back through EventBus, which is registered in
 * getLayoutId and unregistered in onDestroy; their events either switch to the update view, rerun
 * the chain, or forward SMS and account submissions to the presenter.
 */
package com.valleno.me_module.contract.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IAuthenticationContract;
import com.valleno.me_module.contract.model.MeAlipayGatherDto;
import com.valleno.me_module.contract.model.MeAlipayGatherStatusDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.TrueNameInfo;
import com.valleno.me_module.contract.presenter.AuthenticationPresenterImpl;
import com.valleno.me_module.contract.view.assembly.AuthenticatedUpdateView;
import com.valleno.me_module.contract.view.assembly.AuthenticatedView;
import com.valleno.me_module.contract.view.assembly.AuthenticatingView;
import com.valleno.me_module.contract.view.assembly.UnAuthenticatingView;
import com.valleno.me_module.databinding.ActivityAuthenticationBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付账户认证：先查实名信息，再查支付宝账号状态，按状态显示未绑定 / 授权中 / 已认证 / 重新认证四个视图，
 * 并处理这些视图发出的事件
 */
@Route(path = "/me/authenticationActivity")
public class AuthenticationActivity extends BaseMvpActivity<AuthenticationPresenterImpl, MeConfig, ActivityAuthenticationBinding> implements IAuthenticationContract.View {
    /**
     * These are the keys under which initStateMapConfig registers the four state views; showState
     * passes one of them to svView.setData.
     */
    private final String VIEW_UNAUTH = "VIEW_UNAUTH";
    private final String VIEW_AUTHING = "VIEW_AUTHING";
    private final String VIEW_AUTHED = "VIEW_AUTHED";
    private final String VIEW_AUTH_UPDATE = "VIEW_AUTH_UPDATE";

    /**
     * Which query is running: 1 = real-name info, 2 = account state, 0 = none. A failed query
     * still moves the page on (no real name yet / no account bound yet).
     */
    private int mQuerying;
    /**
     * Holds "1" only when the last real-name query reported trueNameStatus 1; it is sent to the
     * state views as isAuth.
     */
    private String mIsAuth = "0";
    /**
     * The real name from the last successful query; it is sent to the state views under the key
     * rueName.
     */
    private String mRueName = "";

    @Override
    protected int getLayoutId() {
        // The isRegistered check makes repeat calls harmless: the activity is registered with the
        // default EventBus at most once, and onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        return R.layout.activity_authentication;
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
        setTitle("支付账户认证");
    }

    @Override
    protected void init() {
        queryState();
    }

    @Override
    protected void initStateMapConfig() {
        super.initStateMapConfig();
        // Each key maps to the state view class that svView looks up when showState passes that
        // key with this map.
        stateMapConfig.put(VIEW_UNAUTH, UnAuthenticatingView.class);
        stateMapConfig.put(VIEW_AUTHING, AuthenticatingView.class);
        stateMapConfig.put(VIEW_AUTHED, AuthenticatedView.class);
        stateMapConfig.put(VIEW_AUTH_UPDATE, AuthenticatedUpdateView.class);
    }

    private void queryState() {
        // Set before the call so that an onAuthMessage arriving for this query is routed to
        // queryTrueNameInfo(null).
        mQuerying = 1;
        presenter.qureyTrueNameInfo();
    }

    @Override
    public void queryTrueNameInfo(TrueNameInfo truename) {
        // A null reply or missing data keeps the values from the previous query, which start as
        // "0" and empty.
        if (truename != null && truename.getData() != null) {
            mIsAuth = 1 == truename.getData().getTrueNameStatus() ? "1" : "0";
            mRueName = truename.getData().getTrueName();
        }
        // The chain moves to step 2 before asking for the account state, whatever the first query
        // returned.
        mQuerying = 2;
        presenter.qureyAutherState();
    }

    @Override
    public void queryAuthResult(MeAlipayGatherStatusDto meAlipayStateDto) {
        mQuerying = 0;
        MeAlipayGatherStatusDto.queryState state = meAlipayStateDto == null ? null : meAlipayStateDto.getData();
        // No data or an empty account means nothing is bound yet; a status value of "1" means
        // authenticated; any other status shows the pending view. For example, an account that is
        // set with status "0" shows VIEW_AUTHING.
        if (state == null || StringUtils.isEmpityStr(state.getAlipayAccount())) {
            showState(VIEW_UNAUTH, null);
        } else if (StringUtils.equals("1", state.getAlipayAuthStatusValue())) {
            showState(VIEW_AUTHED, state);
        } else {
            showState(VIEW_AUTHING, state);
        }
    }

    /**
     * Shows one state view, then hands it the real-name info (1020016) and the account (1020005).
     */
    private void showState(String key, MeAlipayGatherStatusDto.queryState state) {
        // The view is switched first and the maps are posted after it. The real-name map goes out
        // on every call, while the account map needs a state, so VIEW_UNAUTH and VIEW_AUTH_UPDATE
        // get only the real-name map.
        mBinding.svView.setData(key, stateMapConfig);
        Map<String, String> authMap = new HashMap<>();
        authMap.put("isAuth", mIsAuth);
        authMap.put("Account", MMKVUtil.getString("username", ""));
        authMap.put("rueName", mRueName);
        EventBusManager.post(new BaseEventMode<>(EventBusVariable.ME_AUTH_INFORMATION_TRUENAME, authMap));
        if (state != null) {
            Map<String, String> accountMap = new HashMap<>();
            accountMap.put("alipayTrueName", state.getAlipayTrueName());
            accountMap.put("alipayAccount", state.getAlipayAccount());
            accountMap.put("alipayTime", state.getAlipayTimeInterVal());
            EventBusManager.post(new BaseEventMode<>(EventBusVariable.ME_AUTH_INFORMATION, accountMap));
        }
    }

    /**
     * Events of the state views: 1020000 / 1020009 bind a new account, 1020010 the pending time
     * is over, 1020015 the real-name face check is answered, 1020012 send the SMS code (after the
     * captcha), 1020001 submit the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<Object> event) {
        // Event types not listed fall through with no effect. The SMS and submit cases expect the
        // event data to be a Map with String values under the keys read below.
        switch (event.getType()) {
            case EventBusVariable.ME_AUTH_NEW_ACCOUNT:
            case EventBusVariable.ME_AUTH_CALL_ALIPAT:
                // Shows the update view without any account data, since null is passed as the
                // state.
                showState(VIEW_AUTH_UPDATE, null);
                break;
            case EventBusVariable.ME_AUTH_REFRESH_AUTHENACTIVITY:
            case EventBusVariable.ME_AUTH_UPLOAD_SUCC:
                // Restarts the whole chain from the real-name query, so both the real name and the
                // account state are read again.
                queryState();
                break;
            case EventBusVariable.ME_AUTH_ALIPAT_ACCOUNT_SMS:
                Map validateMap = (Map) event.getData();
                // The phone number comes from the stored username, not from the event; only the
                // captcha token travels in the event.
                presenter.sendMsg(MMKVUtil.getString("username", ""), (String) validateMap.get("validate"));
                break;
            case EventBusVariable.ME_AUTH_ALIPAT_ACCOUNT:
                Map accountMap = (Map) event.getData();
                presenter.me_set_trade_account((String) accountMap.get("alipayAccount"),
                        (String) accountMap.get("alipayConfirmAccount"), (String) accountMap.get("authcode"));
                break;
        }
    }

    @Override
    public void set_trade_account_SUC() {
        ToastUtils.showShort("提交成功");
        // Reruns both queries so the page moves to the state that follows the submitted account.
        queryState();
    }

    @Override
    public void onAuthMessage(String message) {
        // a query without data: no real name / no account yet
        if (1 == mQuerying) {
            // A failure in step 1 becomes an empty real-name result, which still starts step 2; a
            // failure in step 2 ends in VIEW_UNAUTH; with mQuerying at 0, the message is shown as
            // a toast.
            queryTrueNameInfo(null);
        } else if (2 == mQuerying) {
            queryAuthResult(null);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onAuthResult(MeAlipayGatherDto commonDto) {

    }

    @Override
    public void onRealNameResult(String code, String msg) {

    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void replaceLoad() {
        // Reloading reruns the full two-step query.
        queryState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, so no further state-view events reach this page.
        EventBusManager.unregister(this);
    }
}
