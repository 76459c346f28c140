/*
 * Application subclass that sets up shared services at startup and keeps a list of activities that
 * it can finish together. onCreate stores the instance for getApplication, initializes MMKV before
 * the reads of the saved token, and installs a request interceptor on EasyHttp. addActivity and
 * exitApp share the activity list.
 */
package com.valleno.android_digital_city

import android.app.Activity
import android.app.Application
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.util.route.RouteUtil
import com.valleno.basekit.viewkit.util.wholeCommon.UrlConstant
import com.zhouyou.http.EasyHttp
import okhttp3.HttpUrl

/**
 *<pre>
 *    @desc    : 应用入口：初始化各工具包，管理Activity栈
 *</pre>
 */
class App : Application() {

    private val activities = ArrayList<Activity>()

    override fun onCreate() {
        super.onCreate()
        application = this
        // MMKV has to be ready before the interceptor and the Common.setToken and setUuid lines
        // read saved values from it.
        MMKVUtil.init(this)
        ToastUtils.init(this)
        RouteUtil.init(this)
        EasyHttp.init(this)
        EasyHttp.getInstance().setBaseUrl(UrlConstant.HTTP_URL)
        // Every request carries the session token; the system property app.server points all of them at another server.
        EasyHttp.getInstance().addInterceptor { chain ->
            val builder = chain.request().newBuilder().header("token", MMKVUtil.getString("token", ""))
            // The property is read on every request, so setting it later affects the requests that
            // follow without a restart.
            val server = System.getProperty("app.server")
            if (!server.isNullOrEmpty()) {
                val target = HttpUrl.get(server)
                // Only the scheme, host and port are replaced; the path and query of the original
                // URL stay as they were.
                builder.url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
            }
            chain.proceed(builder.build())
        }
        //恢复登录状态
        Common.setToken(MMKVUtil.getString("token", ""))
        Common.setUuid(MMKVUtil.getString("uuid", ""))
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 退出应用：关闭所有Activity
     */
    fun exitApp(activity: Activity) {
        for (item in activities) {
            item.finish()
        }
        activities.clear()
        activity.finish()
    }

    companion object {
        /**
         * getApplication throws UninitializedPropertyAccessException if it is called before
         * onCreate has run.
         */
        private lateinit var application: App

        @JvmStatic
        fun getApplication(): App = application
    }
}
