/*
 * Shows the activity_deal_pwd layout as a dialog and puts fixed text into its auth code field when
 * the view is set up; init does nothing.
 */
package com.valleno.me_module.contract.view.dialog;

import com.valleno.me_module.R;
import com.valleno.me_module.databinding.ActivityDealPwdBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;

public class TestDialog extends BaseDialogFragment<ActivityDealPwdBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_pwd;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        mBinding.etAuthCode.setText("测试数据");
    }

}
