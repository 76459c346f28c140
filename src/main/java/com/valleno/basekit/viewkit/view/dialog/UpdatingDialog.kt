/*
 * Shows download progress while UpdateDialog fetches an APK. It cannot be cancelled, so it stays
 * up until the download callbacks dismiss it.
 */
package com.valleno.basekit.viewkit.view.dialog

import android.view.Gravity
import android.view.View

import com.valleno.basekit.R
import com.valleno.basekit.databinding.DialogUpdatingBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class UpdatingDialog : BaseDialogFragment<DialogUpdatingBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.dialog_updating
    }

    init {
        //设置动画
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        //设置对话框位置
        setGravity(Gravity.CENTER)
        //设置对话的宽高比
        setDialogSizeRatio(0.8, 0)
        //点击dialog外部不关闭dialog
        setCancelable(false)
    }

    var callNum: String? = ""
    var callMesge: String? = null
    override fun init() {

    }

    override fun initView() {

    }

    override fun onClick(v: View) {

    }

    fun setData(callNum: String?, callMesge: String?) {


    }

    public fun updateProgress(progress: Int) {
        // Posting to the progress bar applies the value on the UI thread, whatever thread the
        // download callback runs on. UpdateDialog passes percentages from 0 to 100.
        mBinding.pbProgress.post { mBinding.pbProgress.progress = progress }
    }
}
