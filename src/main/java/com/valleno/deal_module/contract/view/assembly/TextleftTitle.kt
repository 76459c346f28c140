/*
 * A title bar view that inflates the deal_left_text_title layout and listens for taps on its
 * tvLeft text. A tap opens the trading-rules web page through the router, but only when the value
 * stored under "token" is non-empty; with no token the tap does nothing.
 */
package com.valleno.deal_module.contract.view.assembly

import android.content.Context
import android.view.View
import android.widget.TextView

import com.valleno.basekit.viewkit.util.route.RouteUtil
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl
import com.valleno.deal_module.R
import com.eltara.customtitleview.ITitleView
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils

class TextleftTitle(context: Context):ITitleView(context), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.deal_left_text_title
    }

    override fun initView(view: View?) {


    }

    override fun initListener(view: View?) {
        // The view passed in must not be null, because the !! throws before any listener is set.
        view!!.findViewById<TextView>(R.id.tvLeft).setOnClickListener(this)
    }

    fun setImageBackgroundResource(resid:Int){

    }


    var listener:View.OnClickListener?=null

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tvLeft->{
                //已登录才跳转到交易规则页面
                if (!StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {
                    // The route arguments are key/value pairs, and here the web view control is
                    // passed as a Class object, while agreementWebViewSkip passes the class name
                    // as a String.
                    RouteUtil.routeSkip(
                        "/base/MHDWebViewActivity",
                        arrayOf<Array<Any>>(
                            arrayOf("title", "交易规则"),
                            arrayOf("url", "https://app.example/#/healthTradingRules"),
                            arrayOf("MWEBVIWCONTROL", LoadingWebViewControl::class.java)
                        )
                    )
                }

            }
        }
    }

}
