/*
 * Shows a static guide screen: the base data-binding activity inflates the layout from
 * getLayoutDBId, initImmersionBar makes the status bar white with dark icons, and initDBView sets
 * the title. The config, binding, presenter and reload hooks are left empty, so this screen
 * fetches and refreshes nothing.
 */
package com.valleno.home_module.contract.view.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.view.BaseDBActivity;
import com.valleno.home_module.R;
import com.valleno.home_module.databinding.ActivityHomeGuideBinding;

public class HomeGuideActivity extends BaseDBActivity<ActivityHomeGuideBinding> {
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色,不然导航栏状态栏都会变色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutDBId() {
        return R.layout.activity_home_guide;
    }

    @Override
    protected void initDBView() {
        setTitle("2分钟了解柚健康");
    }

    @Override
    protected void initConfig() {

    }

    @Override
    protected void initDB() {

    }

    @Override
    protected void initMvp(Bundle savedInstanceState) {

    }

    @Override
    protected void replaceDBLoad() {

    }
}
