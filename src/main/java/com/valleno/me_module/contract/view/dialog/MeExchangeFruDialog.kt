package com.valleno.me_module.contract.view.dialog

import android.view.Gravity
import android.view.View
import com.valleno.basekit.R
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.me_module.databinding.DialogMeExchangeBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class MeExchangeFruDialog(mExchangeNum : String,mToolName:String) : BaseDialogFragment<DialogMeExchangeBinding>(), View.OnClickListener {

    var mExchangeNum = mExchangeNum
    /**
     * Read only in initView to build the title, so changes made before the view is built still
     * show.
     */
    var mToolName = mToolName

    init {
        //设置缩放进入退出动画
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        setGravity(Gravity.CENTER)//居中弹出
        setDialogSizeRatio(0.8, 0);
        // Not cancelable: tvCancel or tvTodo is the only way to close it.
        setCancelable(false)
    }

    override fun getLayoutId(): Int {
        return com.valleno.me_module.R.layout.dialog_me_exchange
    }

    override fun init() {

    }

    override fun initView() {
        mBinding.run {
            tvCancel.setOnClickListener(this@MeExchangeFruDialog)
            tvTodo.setOnClickListener(this@MeExchangeFruDialog)
            tvTitle.text = "您确认消耗"+mExchangeNum+"果粒兑换"+mToolName+"?"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.valleno.me_module.R.id.tvCancel -> {
            }
            com.valleno.me_module.R.id.tvTodo -> {
                var data: Map<String, Any> = HashMap<String, Any>()
                // Confirming only posts an event with an empty data map; the dialog sends no
                // request itself.
                EventBusManager.post(BaseEventMode(1020007,data))
            }
        }
        // Runs after either button.
        dismiss()
    }

}
