/*
 * Wraps another click listener behind two replaceable decision lambdas. checkTag chooses between
 * the inner listener and the token check, and checkToken chooses between the inner listener and
 * the login route. Both fields are var, so replacing either one changes how every later click is
 * decided.
 */
package com.valleno.home_module.dispose.meaction

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.util.route.RouteUtil

class ProxyClickToLogin(viewClick: View.OnClickListener) : View.OnClickListener {
    var viewClick: View.OnClickListener? = viewClick

    var checkTag: (isPass: Boolean, passFun: () -> Unit, checkFun: () -> Unit) -> Unit =
        { isPass, passFun, checkFun ->
            if (isPass) {
                passFun()
            } else if (!isPass) {
                checkFun()
            }
        }

    var checkToken: (isLogin: Boolean, toDestination: () -> Unit, toLogin: () -> Unit) -> Unit =
        { isLogin, toDestination, toLogin ->
            if (isLogin) {
                toDestination()
            } else if (!isLogin) {
                toLogin.invoke()
            }
        }

    override fun onClick(v: View?) {
        // Views tagged "pass" skip the login check; others need a token or go to the login page
        checkTag(v?.tag == "pass", {
            this.viewClick?.onClick(v)
        }, {
            // A null or empty token counts as logged out.
            checkToken(!TextUtils.isEmpty(Common.getToken()), {
                this.viewClick?.onClick(v)
            }, {
                // On this path the inner listener is never called, so the click is not replayed
                // after the login page opens.
                RouteUtil.routeSkip(
                    "/me/loginActivity",
                    arrayOf(),
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            })
        })

    }
}
