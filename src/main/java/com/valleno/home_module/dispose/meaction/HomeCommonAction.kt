/*
 * Opens the web page screen and wires click listeners onto views; viewClick sets the given
 * listener directly on each view, while viewProxyClick sends every click through a login check
 * first.
 */
package com.valleno.home_module.dispose.meaction

import android.app.Activity
import android.view.View
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity

/**
 * The control class is passed by name, as a string, next to the title and url.
 */
var agreementWebViewSkip = { activity: Activity, title: String, url: String ->
    IntentToActivity.skipActivity(
        activity, MHDWebViewActivity::class.java, arrayOf(
            arrayOf("title", title),
            arrayOf("url", url),
            arrayOf("MWEBVIWCONTROL", LoadingWebViewControl::class.java.name)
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
        // Each view gets its own ProxyClickToLogin, but all of them share the same inner listener.
        it.setOnClickListener(ProxyClickToLogin(onClick))
    }
}
