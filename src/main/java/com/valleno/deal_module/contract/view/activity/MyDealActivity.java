/*
 * Trade list screen with six tabs, each a MyDealFragment filtered by an order status code.
 * initView builds one fragment per title and binds them to the ViewPager through the tab layout.
 * It then jumps to the tab named by the optional switchTab extra. Tapping a tab moves the pager.
 */
package com.valleno.deal_module.contract.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DealConfig;
import com.valleno.deal_module.contract.presenter.MyDealPresenterImpl;
import com.valleno.deal_module.contract.view.fragment.MyDealFragment;
import com.valleno.deal_module.databinding.ActivityMyDealBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的交易页面
 */
@Route(path = "/deal/myDealActivity")
public class MyDealActivity extends BaseMvpActivity<MyDealPresenterImpl, DealConfig, ActivityMyDealBinding> implements OnTabSelectListener {

    /**
     * Index-aligned with mListStatus: awaiting match, awaiting payment, awaiting completion,
     * completed, under appeal, revoked.
     */
    private String[] mTitles = {"待匹配", "待付款", "待完成", "已完成", "申诉中", "已撤销"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mListStatus = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_deal;
    }

    @Override
    protected MyDealPresenterImpl creatPresenter() {
        return new MyDealPresenterImpl();
    }

    @Override
    protected DealConfig creatConfig() {
        return new DealConfig();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setTitle("我的交易");

        // Status codes by tab index; the last tab, revoked, uses 0 rather than 6.
        mListStatus.add("1");
        mListStatus.add("2");
        mListStatus.add("3");
        mListStatus.add("4");
        mListStatus.add("5");
        mListStatus.add("0");
        for (int i = 0; i < mTitles.length; i++) {

            Bundle bundle = new Bundle();
            // Each fragment receives its status code as the type argument; for example, index 4
            // gets 5.
            bundle.putString("type", mListStatus.get(i));
            Fragment mFragment = new MyDealFragment();
            mFragment.setArguments(bundle);
            mFragments.add(mFragment);
        }

        mBinding.stlTab.setViewPager(mBinding.vpFragment, mTitles, this, mFragments);
        mBinding.stlTab.setOnTabSelectListener(this);

        String switchTab = getIntent().getStringExtra("switchTab");
        if (!StringUtils.isEmpityStr(switchTab)) {
            // switchTab is a tab index, not a status code, so AppealActivity sends 4 to land on
            // under appeal. A non-numeric value makes Integer.valueOf throw NumberFormatException.
            mBinding.vpFragment.setCurrentItem(Integer.valueOf(switchTab));
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pager in step with the tapped tab; reselecting a tab does nothing.
        mBinding.vpFragment.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}
