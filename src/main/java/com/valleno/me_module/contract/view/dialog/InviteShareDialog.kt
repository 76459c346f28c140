/*
 * A centered, cancelable rule dialog with a scale animation and a 0.85 size ratio. Its one wired
 * control, tvCancel, closes it.
 */
package com.valleno.me_module.contract.view.dialog

import android.view.Gravity
import android.view.View
import com.valleno.basekit.R
import com.valleno.me_module.databinding.DialogShareRuleBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class InviteShareDialog : BaseDialogFragment<DialogShareRuleBinding>(), View.OnClickListener {

    init {
        //设置缩放进入退出动画
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        setGravity(Gravity.CENTER)//居中弹出
        setDialogSizeRatio(0.85, 0);
        setCancelable(true)
    }

    override fun getLayoutId(): Int {
        return com.valleno.me_module.R.layout.dialog_share_rule
    }

    override fun init() {

    }

    override fun initView() {
        mBinding.run {
            tvCancel.setOnClickListener(this@InviteShareDialog)
        }
    }

    /**
     * initView wires only tvCancel, so this when needs a single branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.valleno.me_module.R.id.tvCancel -> {
                dismiss()
            }
        }
    }

}
