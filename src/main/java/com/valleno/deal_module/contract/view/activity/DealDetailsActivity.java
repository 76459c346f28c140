/*
 * Order result screen that shows either a success or a failure view in svView, chosen from the
 * buyResultStatus extra, and closes itself on EventBus events. initStateMapConfig maps the two
 * keys to DealSubmitSucessView and DealSubmitFailView, and initView passes one key along with that
 * map. The screen is registered on EventBus while open, and onDestroy unregisters it.
 */
package com.valleno.deal_module.contract.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DealConfig;
import com.valleno.deal_module.contract.presenter.DealPresenterImpl;
import com.valleno.deal_module.contract.view.assembly.DealSubmitFailView;
import com.valleno.deal_module.contract.view.assembly.DealSubmitSucessView;
import com.valleno.deal_module.databinding.ActivityDealDetailsResultBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/deal/dealResultActivity")
public class DealDetailsActivity extends BaseMvpActivity<DealPresenterImpl, DealConfig, ActivityDealDetailsResultBinding> {
    /**
     * These keys are shared by the extra check and stateMapConfig; the extra must match
     * VIEW_SUCESS exactly to get the success view.
     */
    private final String VIEW_SUCESS = "VIEW_SUCESS";
    private final String VIEW_FAIL = "VIEW_FAIL";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_details_result;
    }

    @Override
    protected DealPresenterImpl creatPresenter() {
        return new DealPresenterImpl();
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
        setTitle("订单详情");
        //订阅EventBus
        if(!EventBus.getDefault().isRegistered(this)){
            EventBusManager.register(this);
        }
        String intent = getIntent().getStringExtra("buyResultStatus");
        // Any other value, including a missing extra, falls through to the failure view.
        if (StringUtils.equals(VIEW_SUCESS, intent)) {
            mBinding.svView.setData(VIEW_SUCESS,stateMapConfig);
        }else{
            mBinding.svView.setData(VIEW_FAIL,stateMapConfig);
        }

    }

    @Override
    protected void initStateMapConfig() {
        // The base entries are added first, then the two result views are put under their keys.
        super.initStateMapConfig();
        stateMapConfig.put(VIEW_SUCESS,DealSubmitSucessView.class);
        stateMapConfig.put(VIEW_FAIL,DealSubmitFailView.class);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    protected void replaceLoad() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> stringBaseEventMode) {
        // A DEAL_BACK_RECORD event also opens MyDealActivity before closing; every other event
        // delivered here only closes the screen.
        if(stringBaseEventMode.getType()==EventBusVariable.DEAL_BACK_RECORD){
            IntentToActivity.skipActivity(DealDetailsActivity.this,
                    MyDealActivity.class);
        }
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }
}
