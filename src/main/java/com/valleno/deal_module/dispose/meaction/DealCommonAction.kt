/*
 * Top-level click and navigation helpers for the deal module. agreementWebViewSkip starts the web
 * view activity with title, url and the control class name as extras. viewClick puts one listener
 * on many views, and viewProxyClick wraps it so each click is gated on a pass tag or a login
 * token.
 */
package com.valleno.deal_module.dispose.meaction

import android.app.Activity
import android.view.View

import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity

var agreementWebViewSkip: (Activity, String, String) -> Unit = { activity, title, url ->
    IntentToActivity.skipActivity(
        activity,
        MHDWebViewActivity::class.java,
        arrayOf("title", title),
        arrayOf("url", url),
        arrayOf(
            "MWEBVIWCONTROL",
            LoadingWebViewControl::class.java.name
        )
    )
}

fun viewClick(onClick: View.OnClickListener, vararg views: View) {
    views.forEach {
        it.setOnClickListener(onClick)
    }
}

fun viewProxyClick(onClick: View.OnClickListener, vararg views: View) {
    views.forEach {
        //代理点击,在点击事件方法里添加逻辑判断
        it.setOnClickListener(ProxyClickToLogin(onClick))
    }
}
