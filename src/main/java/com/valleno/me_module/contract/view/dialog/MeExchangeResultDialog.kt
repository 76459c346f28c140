/*
 * A centered result notice with a scale animation and a 0.7 size ratio. It is not cancelable, so
 * its tvTodo button, which dismisses it, is the way out.
 */
package com.valleno.me_module.contract.view.dialog

import android.view.Gravity
import android.view.View
import com.valleno.basekit.R
import com.valleno.me_module.databinding.DialogMeExchangeResultBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class MeExchangeResultDialog : BaseDialogFragment<DialogMeExchangeResultBinding>(), View.OnClickListener {

    init {
        //设置缩放进入退出动画
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        setGravity(Gravity.CENTER)//居中弹出
        setDialogSizeRatio(0.7, 0);
        setCancelable(false)
    }

    override fun getLayoutId(): Int {
        return com.valleno.me_module.R.layout.dialog_me_exchange_result
    }

    override fun init() {

    }

    override fun initView() {
        mBinding.run {
            tvTodo.setOnClickListener(this@MeExchangeResultDialog)
        }
    }

    /**
     * tvTodo is the only control wired in initView, and its click only closes the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.valleno.me_module.R.id.tvTodo -> {
                dismiss()
            }
        }
    }

}
