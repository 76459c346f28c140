/*
 * Asks the user to confirm an exchange. The two strings given to the constructor travel in the
 * fragment arguments, are read back in init(), and fill the title in initView. Confirming posts a
 * BaseEventMode keyed ME_EXCHANGE_TODO_DIALOG through EventBusManager, leaving the exchange to
 * whichever subscriber handles that key. Both buttons dismiss, and setCancelable(false) leaves
 * them as the way to close it.
 */
package com.valleno.me_module.contract.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.valleno.basekit.R
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable
import com.valleno.me_module.databinding.DialogMeExchangeBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class MeExchangeFruDialog() : BaseDialogFragment<DialogMeExchangeBinding>(), View.OnClickListener {

    // The values travel in the arguments, so the system can re-create the dialog (e.g. on rotation).
    constructor(mExchangeNum : String,mToolName:String) : this() {
        // Using arguments rather than fields lets init() read the values back after the system
        // re-creates the dialog through the no-argument constructor.
        arguments = Bundle().apply { putString("mExchangeNum", mExchangeNum); putString("mToolName", mToolName) }
    }

    /**
     * Replaced in init() by requireArguments(), which throws if the dialog was built without
     * arguments, so create it through the two-string constructor.
     */
    var mExchangeNum = ""
    /**
     * Set from the arguments in init() and read only in initView to build the title.
     */
    var mToolName = ""

    init {
        //设置缩放进入退出动画
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        setGravity(Gravity.CENTER)//居中弹出
        setDialogSizeRatio(0.8, 0);
        setCancelable(false)
    }

    override fun getLayoutId(): Int {
        return com.valleno.me_module.R.layout.dialog_me_exchange
    }

    override fun init() {
        mExchangeNum = requireArguments().getString("mExchangeNum", "")
        mToolName = requireArguments().getString("mToolName", "")
    }

    override fun initView() {
        mBinding.run {
            tvCancel.setOnClickListener(this@MeExchangeFruDialog)
            tvTodo.setOnClickListener(this@MeExchangeFruDialog)
            // With mExchangeNum "10" and mToolName "X", the title reads "您确认消耗10果粒兑换X?".
            tvTitle.text = "您确认消耗"+mExchangeNum+"果粒兑换"+mToolName+"?"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.valleno.me_module.R.id.tvCancel -> {
            }
            com.valleno.me_module.R.id.tvTodo -> {
                // The map carries no data, so subscribers react to the event key alone.
                var data: Map<String, Any> = HashMap<String, Any>()
                EventBusManager.post(BaseEventMode(EventBusVariable.ME_EXCHANGE_TODO_DIALOG,data))
            }
        }
        // Runs for both buttons; cancelling only closes, while confirming closes after the event
        // is posted.
        dismiss()
    }

}
