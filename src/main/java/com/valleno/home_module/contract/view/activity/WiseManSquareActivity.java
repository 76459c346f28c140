/*
 * Shows the talent square: today's totals plus one tab per talent grade, where each tab holds a
 * WiseManFragment. initView asks the presenter for the totals and for the grade list, and the
 * answers arrive in onWiseManInfoResult and onWiseManLevelResult. The activity registers with
 * EventBus in init and unregisters in onDestroy. Between those two calls, a list-refresh event or
 * a list result makes it request the totals again.
 */
package com.valleno.home_module.contract.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.CalcUtils;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.home_module.R;
import com.valleno.home_module.contract.icontract.IHomeWiseMainContract;
import com.valleno.home_module.contract.model.HomeConfig;
import com.valleno.home_module.contract.model.WiseManInfoDto;
import com.valleno.home_module.contract.model.WiseManLevelDto;
import com.valleno.home_module.contract.model.WiseManListDataDto;
import com.valleno.home_module.contract.presenter.WiseManPresenterImpl;
import com.valleno.home_module.contract.view.fragment.WiseManFragment;
import com.valleno.home_module.databinding.ActivityWisemanSquareBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WiseManSquareActivity
        extends BaseMvpActivity<WiseManPresenterImpl, HomeConfig, ActivityWisemanSquareBinding>
        implements OnTabSelectListener, IHomeWiseMainContract.View {



    /**
     * The fragments and titles stay index-aligned, because onWiseManLevelResult adds one entry to
     * each list per tabbed grade.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wiseman_square;
    }

    @Override
    protected WiseManPresenterImpl creatPresenter() {
        return new WiseManPresenterImpl();
    }

    @Override
    protected HomeConfig creatConfig() {
        return new HomeConfig();
    }

    @Override
    protected void initView() {
        setTitle("达人广场");
        // The right title text opens the invite screen.
        base_title.setRightText("邀请族人").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.routeSkip("/me/inviteFriendsFirstActivity");
            }
        });
        presenter.getWiseManInfoData();
        presenter.getBonusGradeData();
    }

    @Override
    protected void init() {
        // Checks first because registering an already registered subscriber with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
    }

    /**
     * 收到达人列表刷新事件时重新获取达人信息
     *
     * @param eventMode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseEventMode<String> eventMode) {
        // Runs on the main thread, as the annotation asks, so views can be touched. Only the
        // refresh type is handled, by requesting the totals again; every other event type is
        // ignored.
        switch (eventMode.getType()) {
            case EventBusVariable.HOME_REFRESH_WISEMANDATA://达人列表刷新
                presenter.getWiseManInfoData();
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the tab the user picked, so the two stay in step.
        mBinding.vpFragment.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色,不然导航栏状态栏都会变色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    protected void replaceLoad() {

    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    public void onWiseManInfoResult(WiseManInfoDto data) {
        // Reads the raw strings from the payload. The total is shown as given, while the other
        // five are amounts divided by 100 before formatting.
        String nowTodayFirstStar = data.getData().getNowOneStar();
        String nowTodaySecondStar = data.getData().getNowTwoStar();
        String nowTodayThirdStar = data.getData().getNowThreeStar();
        String nowTodayFourthStar = data.getData().getNowFourStar();
        String nowTodayServiceCharge = data.getData().getNowServiceCharge();
        String nowTodayTotal = data.getData().getNowTotalBonusFruitGrainAmount();

        // Each value falls back to 0 when empty; the five values below are read through
        // CalcUtils.strConvertDouble.
        mBinding.tvTodayTotal.setText(StringUtils.isEmpityStr(nowTodayTotal) ? "0" : nowTodayTotal);
        // Example: "2500" becomes 2500.0 / 100 = 25.0, and the string "25.0" is what formatMoney
        // receives.
        mBinding.tvTodayServiceCharge.setText(StringUtils.formatMoney(String.valueOf(CalcUtils.strConvertDouble(nowTodayServiceCharge) / 100)));
        mBinding.tvOneStar.setText(StringUtils.formatMoney(String.valueOf(CalcUtils.strConvertDouble(nowTodayFirstStar) / 100)));
        mBinding.tvTwoStar.setText(StringUtils.formatMoney(String.valueOf(CalcUtils.strConvertDouble(nowTodaySecondStar) / 100)));
        mBinding.tvThreeStar.setText(StringUtils.formatMoney(String.valueOf(CalcUtils.strConvertDouble(nowTodayThirdStar) / 100)));
        mBinding.tvFourStar.setText(StringUtils.formatMoney(String.valueOf(CalcUtils.strConvertDouble(nowTodayFourthStar) / 100)));

    }

    @Override
    public void onMessage(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void onWiseManLevelResult(WiseManLevelDto data) {
        List<WiseManLevelDto.WiseManLevelData> levelData = data.getData();
        if (levelData.size() > 0) {
            // The loop starts at index 1, so the first grade in the list gets no tab; for example,
            // four grades give three tabs.
            for (int i = 1; i < levelData.size(); i++) {
                WiseManLevelDto.WiseManLevelData levelDatas = levelData.get(i);
                titleList.add(levelDatas.getUserStarTalentGradeName());
                Bundle bundle = new Bundle();
                // Each fragment gets its grade id under the "dustgId" argument key.
                bundle.putString("dustgId", levelDatas.getDustgId());
                Fragment fragment = new WiseManFragment();
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            // Tabs are bound only when at least one title exists, which needs two or more grades.
            // setViewPager gets the titles and fragments in the same order as the two lists.
            if (titleList.size()>0) {
                mBinding.stlTab.setViewPager(mBinding.vpFragment, titleList
                        .toArray(new String[titleList.size()]), this, mFragments);
                mBinding.stlTab.setOnTabSelectListener(this);
            }
        }
    }

    @Override
    public void onWiseManListResult(WiseManListDataDto data) {
        // A list result leads to a new request for the totals.
        presenter.getWiseManInfoData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the registration done in init.
        EventBusManager.unregister(this);
    }
}
