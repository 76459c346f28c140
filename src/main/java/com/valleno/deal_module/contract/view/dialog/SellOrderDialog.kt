/*
 * A full-width bottom dialog with a deal password field and two buttons. It is not cancelable, so
 * it closes through its buttons, and both buttons simply dismiss it.
 */
package com.valleno.deal_module.contract.view.dialog

import android.view.Gravity
import android.view.View

import com.valleno.basekit.R
import com.valleno.deal_module.databinding.DialogSellOrderBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class SellOrderDialog() : BaseDialogFragment<DialogSellOrderBinding>(),  View.OnClickListener{

    init {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot)
        setGravity(Gravity.BOTTOM)
        setDialogSizeRatio(1.0, 0)
        setCancelable(false)
    }

    override fun getLayoutId(): Int {
        return com.valleno.deal_module.R.layout.dialog_sell_order
    }

    override fun init() {

    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvTodo.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            com.valleno.deal_module.R.id.tvCancel->{


            }
            com.valleno.deal_module.R.id.tvTodo->{
                //读取交易密码,暂未使用
                mBinding.etDealPwd.text

            }
        }
        // Both branches fall through to dismiss, so the confirm and cancel buttons close the
        // dialog the same way.
        dismiss()
    }

}
