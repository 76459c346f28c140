/*
 * Sets up the Find tab on the base MVP fragment: it supplies the layout id, a new presenter and a
 * new config, and asks the presenter for the page data both in init and in replaceLoad. The result
 * callbacks have empty bodies except onResultMsg, which shows the message as a short toast.
 */
package com.valleno.find_module.contract.view.fragment;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.find_module.R;
import com.valleno.find_module.contract.icontract.IFindHomeContract;
import com.valleno.find_module.contract.model.CommonDto;
import com.valleno.find_module.contract.model.FindConfig;
import com.valleno.find_module.contract.presenter.FindHomePresenterImpl;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

/**
 * 发现 tab (/find/homeFragment). The presenter has nothing to load yet, so the page is static; its
 * layout is a plain one with no binding class.
 */
public class FindFragment extends BaseMvpFragment<FindHomePresenterImpl, FindConfig, ViewDataBinding>
        implements IFindHomeContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.find_home_fragment;
    }

    @Override
    protected FindHomePresenterImpl creatPresenter() {
        return new FindHomePresenterImpl();
    }

    @Override
    protected FindConfig creatConfig() {
        return new FindConfig();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void init() {
        // replaceLoad issues the same request, so a reload repeats exactly what happens on first
        // init.
        presenter.getFindHomeInfo();
    }

    @Override
    protected void replaceLoad() {
        presenter.getFindHomeInfo();
    }

    @Override
    public void initImmersionBar() {
        // fitsSystemWindows(false) lets the layout draw under the status bar, and the dark font
        // keeps the status icons visible on a light background.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
    }

    @Override
    public void resetView(Object o) {
    }

    @Override
    public void onResultMsg(String msg, String code, String tag) {
        // code and tag are ignored, so every message is shown the same way whatever call produced
        // it.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFindHomeResult(CommonDto findHomeDto) {
    }
}
