/*
 * Shows the current Alipay account and the real-name verification state, both filled in from
 * EventBus messages posted elsewhere, and offers two actions. ME_AUTH_INFORMATION fills the
 * account field. ME_AUTH_INFORMATION_TRUENAME stores isAuth and rueName and switches the badge and
 * buttons between the verified and unverified layouts. Clicks read that stored state: re-binding a
 * new account posts ME_AUTH_NEW_ACCOUNT only when isAuth is "1", and the go-verify image routes to
 * the first verification screen carrying rueName.
 */
package com.valleno.me_module.contract.view.assembly;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.R;
import com.valleno.me_module.databinding.ViewAuthenticatedBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticatedView extends BaseView<Object, ViewAuthenticatedBinding> implements View.OnClickListener {

    /**
     * Stays null until a TRUENAME event arrives, and onClick treats null as not verified.
     */
    private  String isAuth;//是否实名认证 1：已认证
    /**
     * Sent as the rueName route extra, so it is null if no TRUENAME event has arrived yet.
     */
    private String rueName;//获取个人认证的真实名字；

    public AuthenticatedView(Context context, Object object, ViewGroup parent) {
        super(context, object, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> viewConfigures) {

    }

    @Override
    public int getLayoutId() {
        // The check keeps a repeated layout request from registering twice; registration lasts
        // until onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBusManager.register(this);
        }
        return R.layout.view_authenticated;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseEventMode<Map> evenBusModel) {
        switch (evenBusModel.getType()) {
            case EventBusVariable.ME_AUTH_INFORMATION://显示支付宝账号认证信息
                Map<String, String> map = (Map<String, String>) evenBusModel.getData();
                String alipayTrueName = map.get("alipayTrueName");
                String alipayAccount = map.get("alipayAccount");
                mBinding.etAlipayNum.setText(alipayAccount);
                break;
            case EventBusVariable.ME_AUTH_INFORMATION_TRUENAME://显示个人认证信息
                Map<String, String> authMap = (Map<String, String>) evenBusModel.getData();
                isAuth = authMap.get("isAuth");
                String account = authMap.get("Account");
                rueName = authMap.get("rueName");
                // The leading space separates the text from the badge drawable set below; a null
                // or empty name leaves only the space.
                mBinding.tvAuthDes.setText(" " + (StringUtils.isEmpityStr(rueName) ? "" : rueName));
                // Any value other than "1", including null, takes the unverified branch.
                if ("1".equals(isAuth)) {
                    Drawable drawable = getView().getContext().getResources().getDrawable(R.mipmap.auth_already_tag);
                    mBinding.tvAuthDes.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    mBinding.ivGoAuth.setVisibility(View.VISIBLE);
                    // In the verified state ivGoAuth is used as text showing the account, and
                    // ivGoAuth2 is hidden.
                    mBinding.ivGoAuth.setText(account);
                    mBinding.ivGoAuth2.setVisibility(View.GONE);
                } else {
                    Drawable drawable = getView().getContext().getResources().getDrawable(R.mipmap.auth_alipay_no);
                    mBinding.tvAuthDes.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    mBinding.ivGoAuth.setVisibility(View.GONE);
                    mBinding.ivGoAuth2.setVisibility(View.VISIBLE);
                    mBinding.ivGoAuth2.setImageResource(R.mipmap.go_authentication);
                }
                break;
        }
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }

    @Override
    protected void initView(View baseView, boolean isFirstLoad) {
        mBinding.tvAuthenNewAccount.setOnClickListener(this);
        mBinding.ivGoAuth2.setOnClickListener(this);
    }

    @Override
    protected void initListener(View baseView, boolean isFirstLoad) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAuthenNewAccount) {//重新认证账号
                // Relies on isAuth from the TRUENAME event; until that event arrives, this toast
                // is shown instead.
                if (!"1".equals(isAuth)) {
                    ToastUtils.showShort("请先完成实名认证");
                    return;
                }
                EventBusManager.post(new BaseEventMode(EventBusVariable.ME_AUTH_NEW_ACCOUNT));
        } else if (id == R.id.ivGoAuth2) {//去实名认证
                // Route extras are passed as name/value pairs; rueName is passed even when it is
                // null or empty.
                RouteUtil.routeSkip("/me/authenticaFirstActivity",new String[][]{{"rueName",rueName}});
        }
    }


}
