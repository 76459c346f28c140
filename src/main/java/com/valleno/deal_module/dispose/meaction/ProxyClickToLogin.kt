/*
 * Wraps a click listener and decides on each click whether to run it or send the user to login.
 * onClick goes through checkTag first and then through checkToken, both held as var lambdas, so
 * either decision step can be replaced by assigning a new lambda.
 */
package com.valleno.deal_module.dispose.meaction

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.util.route.RouteUtil

/**
 * 代理点击事件,为了判断是转到目的地还是去登录:tag为pass时直接执行,否则有token才执行,没有token则跳到登录界面
 */
class ProxyClickToLogin(viewClick: View.OnClickListener) : View.OnClickListener {

    /**
     * This is nullable, so setting it to null turns each allowed click into a no-op while the
     * login redirect still happens.
     */
    var viewClick: View.OnClickListener? = viewClick

    var checkTag: (isHavingTag: Boolean, passFun: () -> Unit, checkFun: () -> Unit) -> Unit = { isHavingTag, passFun, checkFun ->
        if (isHavingTag){
            passFun()
        }else if (!isHavingTag){
            checkFun()
        }
    }

    var checkToken: (isHavingToken: Boolean, toDestination: () -> Unit, toLogin: () -> Unit) -> Unit = { isHavingToken, toDestination, toLogin ->
        if (isHavingToken){
            toDestination()
        }else if (!isHavingToken){
            toLogin()
        }
    }

    override fun onClick(v: View?) {
        // The tag must equal the String "pass"; a null view or a view with any other tag goes on
        // to the token check.
        checkTag(
            v?.tag == "pass",
            {
                viewClick?.onClick(v)
            },
            {
                checkToken(
                    !TextUtils.isEmpty(Common.getToken()),
                    {
                        viewClick?.onClick(v)
                    },
                    {
                        // The login route gets no arguments, and this wrapper does not run the
                        // original click afterwards.
                        RouteUtil.routeSkip("/me/loginActivity", arrayOf(), Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
        )
    }
}
