/*
 * Settings screen whose rows open the login-password and trade-password pages and the two
 * agreement pages, trigger a version check, and log the user out. The installed version name is
 * shown when it can be read. Logout clears the token and uuid in Common, deletes the stored user
 * keys and prompt flags, posts an EXIT event and finishes. The presenter is only used for
 * checkVersion, and every ILoginContract callback here is left empty.
 */
package com.valleno.me_module.contract.view.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl;
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.ILoginContract;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import com.valleno.me_module.databinding.ActivitySettingBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseMvpActivity<LoginPresenterImpl, MeConfig, ActivitySettingBinding> implements View.OnClickListener, ILoginContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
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

    @Override
    protected void initView() {
        setTitle("设置");
        mBinding.llLoginPwd.setOnClickListener(this);
        mBinding.llDealPwd.setOnClickListener(this);
        mBinding.llService.setOnClickListener(this);
        mBinding.llPrivacy.setOnClickListener(this);
        mBinding.llVersion.setOnClickListener(this);
        mBinding.tvLogOut.setOnClickListener(this);

        // If the version name is empty, the label keeps whatever the layout provides. The lookup
        // runs twice, once for the check and once for the text.
        if (!StringUtils.isEmpityStr(getAppVersionName(SettingActivity.this))) {
            mBinding.tvVersionCode.setText(getAppVersionName(SettingActivity.this));
        }

    }

    /**
     * 获取应用版本名
     */
    public static String getAppVersionName(Context context) {
        // Starts as an empty string, so a failed lookup returns "" instead of throwing.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Flag 0 asks PackageManager for basic package info only, which is enough to read
            // versionName.
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // When NameNotFoundException is caught, the result is still the empty string set above.
        return versionName;
    }

    @Override
    public void onMsgResult(String action) {

    }

    @Override
    public void onMessageResult(String actionCode, String data) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onCheckPhotoResult(CommonDto dto) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llLoginPwd) {
            //跳转修改登录密码页面
            IntentToActivity.skipActivity(SettingActivity.this, LogInPwdActivity.class);
        } else if (id == R.id.llDealPwd) {
            //跳转修改交易密码页面
            IntentToActivity.skipActivity(SettingActivity.this, DealPwdActivity.class);
        } else if (id == R.id.llService) {
            //跳转服务协议
            IntentToActivity.skipActivity(SettingActivity.this, MHDWebViewActivity.class, new Object[][]{{"title", "服务协议"}, {"url", "https://h5.app.example/#/serviceAgreement"},
                    {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
        } else if (id == R.id.llPrivacy) {
            //跳转隐私条款
            IntentToActivity.skipActivity(SettingActivity.this, MHDWebViewActivity.class, new Object[][]{{"title", "隐私条款"}, {"url", "https://h5.app.example/#/privacyAgreement"},
                    {"MWEBVIWCONTROL", LoadingWebViewControl.class}});
        } else if (id == R.id.llVersion) {
            //检查版本更新
            presenter.checkVersion(SettingActivity.this, 1);
        } else if (id == R.id.tvLogOut) {
            //退出登录，TOKEN、UUID置为空，清除本地保存的用户信息，发送退出登录事件
            Common.setToken("");
            // The in-memory token and uuid are cleared first, and then the stored keys are
            // deleted. These include token, uuid, username and isFirstLogin, which
            // SetLoginPwdActivity writes on login, plus profile fields and prompt flags, so all of
            // them start unset on the next login.
            Common.setUuid("");
            MMKVUtil.deleteKey("username");
            MMKVUtil.deleteKey("token");
            MMKVUtil.deleteKey("uuid");
            MMKVUtil.deleteKey("mobile");
            MMKVUtil.deleteKey("headPhoto");
            MMKVUtil.deleteKey("nickName");
            MMKVUtil.deleteKey("inviteCode");
            MMKVUtil.deleteKey("isClickAlreadyPayNoTips");
            MMKVUtil.deleteKey("isClickAppealNoTips");
            MMKVUtil.deleteKey("isClickSendGrainNoTips");
            MMKVUtil.deleteKey("isClickNoTips");
            MMKVUtil.deleteKey("isClickSellNoTips");
            MMKVUtil.deleteKey("isFirstLogin");
            MMKVUtil.deleteKey("isClickRegiserReward");
            MMKVUtil.deleteKey("hasShowUpdate");
            // The EXIT event is posted only after everything is cleared, so any receiver sees the
            // logged-out state, and this screen then closes.
            EventBusManager.post(new BaseEventMode<>(EventBusVariable.EXIT));
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void resetView(Object object) {

    }

    @Override
    public void onLoginResult(LoginDto dto) {

    }
}
