/*
 * A centred, cancellable confirmation dialog with two buttons. Tapping tvTodo posts a
 * DEAL_CANCEL_BUY_FRUIT_DIALOG event with an empty map for subscribers to act on, and tapping
 * tvCancel only closes it. Animation, gravity, size and cancelability are all set in the init
 * block when the dialog is constructed.
 */
package com.valleno.deal_module.contract.view.dialog

import android.view.Gravity
import android.view.View

import com.valleno.basekit.R
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable
import com.valleno.deal_module.databinding.DialogCancelOrderBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class CancelOrderDialog() : BaseDialogFragment<DialogCancelOrderBinding>(),  View.OnClickListener{

    init {
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        setGravity(Gravity.CENTER)
        setDialogSizeRatio(0.7, 0)
        setCancelable(true)
    }

    override fun getLayoutId(): Int {
        return com.valleno.deal_module.R.layout.dialog_cancel_order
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
                EventBusManager.post(BaseEventMode(EventBusVariable.DEAL_CANCEL_BUY_FRUIT_DIALOG, hashMapOf<Any, Any?>()))
            }
        }
        // Every click routed here ends in dismiss, and for tvTodo the event is posted before the
        // dialog closes.
        dismiss()
    }


}
