/*
 * Shows the fourth tab's profile summary: nickname, level, three balance values, alipay
 * verification state and avatar. The data comes from the presenter's getUserAssetsInfo, requested
 * on every onResume, whenever the fragment is shown again, and on replaceLoad. The reply lands in
 * onUsetAssetsResult, which fills the views and uses defaults for missing values. onMessage
 * instead resets the views to a signed-out look when the code is "406" or no token is stored, and
 * clicks check the stored token first, sending a signed-out user to the login route.
 */
package com.valleno.me_module.contract.view.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IMeContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.UserAssetsDto;
import com.valleno.me_module.contract.presenter.MePresenterImpl;
import com.valleno.me_module.contract.view.activity.UserInfoActivity;
import com.valleno.me_module.contract.view.assembly.ImageRightTitle;
import com.valleno.me_module.databinding.MeFragmentBinding;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

/**
 * 我的（第四个tab）：头像、昵称、等级、资产，标题右侧进入设置，点击用户信息进入个人信息
 */
@Route(path = "/me/MainFragment")
public class MeFragment extends BaseMvpFragment<MePresenterImpl, MeConfig, MeFragmentBinding> implements IMeContract.View, View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment;
    }

    @Override
    protected MePresenterImpl creatPresenter() {
        return new MePresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void initView() {
        setTitle("我的");
        // The back arrow is hidden and ImageRightTitle fills the right side of the title.
        base_title.enableLeftShow(false);
        base_title.enableBottomLineShow(false);
        base_title.setTitleRightLayout(new ImageRightTitle(getActivity()));
        mBinding.llUserInfo.setOnClickListener(this);
        mBinding.llAuth.setOnClickListener(this);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // also after returning from the user info, settings or login pages
        presenter.getUserAssetsInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers showing the fragment again after hide(), which does not trigger onResume.
        if (!hidden) {
            presenter.getUserAssetsInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // Any click with no stored token goes to the login route, so the user info and
        // verification pages only open when signed in.
        if (StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {
            RouteUtil.routeSkip("/me/loginActivity");
            return;
        }
        int id = view.getId();
        if (id == R.id.llUserInfo) {
            IntentToActivity.skipActivity(getActivity(), UserInfoActivity.class);
        } else if (id == R.id.llAuth) {
            RouteUtil.routeSkip("/me/authenticationActivity");
        }
    }

    @Override
    public void onUsetAssetsResult(UserAssetsDto userAssetsDto) {
        // A reply without data leaves the current values on screen.
        UserAssetsDto.UserAssets data = userAssetsDto.getData();
        if (data == null) {
            return;
        }
        String nickName = StringUtils.isEmpityStr(data.getNickName()) ? "" : data.getNickName();
        mBinding.tvNickName.setText(nickName);
        mBinding.tvLevel.setText(data.getViplvlCn());
        // Each balance is shown as the server string, or "0.00" when empty; no number formatting
        // is applied.
        mBinding.tvFortuneValue.setText(StringUtils.isEmpityStr(data.getAvailableFortuneValue()) ? "0.00" : data.getAvailableFortuneValue());
        mBinding.tvFruitGrainNumber.setText(StringUtils.isEmpityStr(data.getAvailableFruitGrainNumber()) ? "0.00" : data.getAvailableFruitGrainNumber());
        mBinding.tvHappinessValue.setText(StringUtils.isEmpityStr(data.getPersonalHappinessValue()) ? "0.00" : data.getPersonalHappinessValue());
        // alipayAuthStatus: "" 未认证, "0" 认证失败, "1" 认证成功
        if (StringUtils.equals("1", data.getAlipayAuthStatus())) {
            mBinding.tvAuthStatus.setText("已认证");
        } else if (StringUtils.equals("0", data.getAlipayAuthStatus())) {
            mBinding.tvAuthStatus.setText("认证失败");
        } else {
            mBinding.tvAuthStatus.setText("未认证");
        }
        if (!StringUtils.isEmpityStr(data.getHeadPhoto())) {
            mBinding.imgHead.setVisibility(View.VISIBLE);
            mBinding.tvHead.setVisibility(View.GONE);
            ImageLoader.loadCircleImage(getActivity(), data.getHeadPhoto(), mBinding.imgHead);
        } else {
            mBinding.imgHead.setVisibility(View.INVISIBLE);
            mBinding.tvHead.setVisibility(View.VISIBLE);
            // Same last-character rule as the profile page: "李四" shows "四"; a shorter nickname
            // clears the placeholder text.
            mBinding.tvHead.setText(1 < nickName.length() && StringUtils.isValidEditText(nickName)
                    ? nickName.substring(nickName.length() - 1) : "");
        }
    }

    /**
     * 未登录（406）时显示登录入口，其他情况提示信息
     */
    @Override
    public void onMessage(String code, String msg) {
        // The empty-token test catches a signed-out state even when the server reply carries
        // another code.
        if (StringUtils.equals("406", code) || StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {
            mBinding.tvNickName.setText("点击登录");
            mBinding.tvLevel.setText("");
            mBinding.tvFortuneValue.setText("0.00");
            mBinding.tvFruitGrainNumber.setText("0.00");
            mBinding.tvHappinessValue.setText("0.00");
            mBinding.tvAuthStatus.setText("");
            // Both avatar views are hidden, so no placeholder character remains from an earlier
            // user.
            mBinding.imgHead.setVisibility(View.INVISIBLE);
            mBinding.tvHead.setVisibility(View.GONE);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void replaceLoad() {
        // Requests the same data as onResume.
        presenter.getUserAssetsInfo();
    }
}
