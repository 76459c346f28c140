/*
 * A title bar built on ITitleView from the me_right_img_title layout, whose single image opens
 * SettingActivity. initListener wires that image to this class's onClick.
 * setImageBackgroundResource changes the same image's background.
 */
package com.valleno.me_module.contract.view.assembly

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valleno.me_module.R
import com.valleno.me_module.contract.view.activity.SettingActivity
import com.eltara.customtitleview.ITitleView
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity

class ImageRightTitle (context: Context) :  ITitleView(context), View.OnClickListener {

    override fun initView(view: View?) {

    }


    override fun getLayoutId(): Int {
        return R.layout.me_right_img_title
    }

    var listener: View.OnClickListener? = null

    override fun initListener(view: View?) {
        view!!.findViewById<ImageView>(R.id.imgSetting).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            // The view's context is cast to Activity to launch the settings screen, so a title
            // inflated with a non-Activity context makes the cast fail.
            R.id.imgSetting ->{
                //跳转设置界面
                IntentToActivity.skipActivity(view.context as Activity?, SettingActivity::class.java)
            }
        }
    }

    /**
     * Targets the same imgSetting image that initListener wired for clicks.
     */
    fun setImageBackgroundResource(resid: Int) {
        view.findViewById<ImageView>(R.id.imgSetting).setBackgroundResource(resid)
    }
}
