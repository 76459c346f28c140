/*
 * Health-assistant screen with two tabs, current assistants and expired ones, each a fragment in a
 * ViewPager. initView builds the fragments in the same order as mTitles and links the tab strip to
 * the pager, and tapping a tab moves the pager to it. The title bar's right text opens
 * ExchangeAideActivity.
 */
package com.valleno.me_module.contract.view.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.HealthAidePresenterImpl;
import com.valleno.me_module.contract.view.fragment.HealthAideFragment;
import com.valleno.me_module.contract.view.fragment.HealthAideOverduedFragment;
import com.valleno.me_module.databinding.ActivityHealthAideBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;

import java.util.ArrayList;

public class HealthAideActivity extends BaseMvpActivity<HealthAidePresenterImpl, MeConfig, ActivityHealthAideBinding> implements OnTabSelectListener {
    /**
     * Tab labels; index i matches index i of mFragments, so both must keep the same order and
     * count.
     */
    private String[] mTitles = {"我的助手","已过期"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_aide;
    }

    @Override
    protected HealthAidePresenterImpl creatPresenter() {
        return new HealthAidePresenterImpl();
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
        setTitle("健康助手");
        base_title.setRightText("兑换助手");
        base_title.setRightTextColor(getResources().getColor(R.color.color_333333));
        base_title.setRightTextSize(15);
        base_title.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentToActivity.skipActivity(HealthAideActivity.this,ExchangeAideActivity.class);
            }
        });

        HealthAideFragment haf = new HealthAideFragment();
        HealthAideOverduedFragment haof = new HealthAideOverduedFragment();
        mFragments.add(haf);
        mFragments.add(haof);
        // Titles and fragments are bound together here: position 0 is HealthAideFragment and
        // position 1 is HealthAideOverduedFragment.
        mBinding.stlTab.setViewPager(mBinding.vpFragment, mTitles, this, mFragments);
        mBinding.stlTab.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the chosen tab; reselecting a tab does nothing.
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
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
}
