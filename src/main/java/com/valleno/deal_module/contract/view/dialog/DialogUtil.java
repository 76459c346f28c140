/*
 * Static helpers that each build an AlertDlg with its Builder and show it on the given
 * FragmentActivity. No state is shared between calls. BuyOrderDialog uses showAutherDlg,
 * showSetPwdDlg and showHintNoTitleDlg for its server result codes. Two helpers route to "/me/..."
 * pages through RouteUtil. The two-button helpers hand both buttons to a single caller-supplied
 * listener.
 */
package com.valleno.deal_module.contract.view.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.eltara.mhdsystemkit.systemUI.dialog.AlertDlg;

public class DialogUtil {

    /**
     * 支付账户认证提示，按钮无跳转
     *
     * @param activity
     */
    public static void showNoTttleDlg(FragmentActivity activity) {
        // Unlike showAutherDlg, which shows a similar message, this builder attaches a positive
        // listener that does nothing.
        AlertDlg.Builder builder = new AlertDlg.Builder();
        builder.hideTitle().setMessage("您未完成支付账户认证，请前往个人资料页面完成设置后重试")
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).
                create().showDialog(activity);
    }

    /**
     * 支付账户认证
     *
     * @param activity
     */
    public static void showAutherDlg(FragmentActivity activity) {
        AlertDlg.Builder builder = new AlertDlg.Builder();
        builder.hideTitle().setMessage("您未完成支付账户认证，请前往我的页面完成设置后重试")
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The route is called with an empty parameter array, so the target page
                        // opens with no extras.
                        RouteUtil.routeSkip("/me/authenticationActivity", new String[][]{});
                    }
                }).
                create().showDialog(activity);
    }

    /**
     * 设置交易密码
     *
     * @param activity
     */
    public static void showSetPwdDlg(FragmentActivity activity) {
        AlertDlg.Builder builder = new AlertDlg.Builder();
        builder.hideTitle().setMessage("您暂未设置交易密码，请前往设置页面完成设置后重试").setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as showAutherDlg, but routes to the settings page.
                RouteUtil.routeSkip("/me/settingActivity", new String[][]{});
            }
        }).create().showDialog(activity);
    }

    /**
     * 温馨提示框，两个按钮都回调同一个监听
     *
     * @param activity
     * @param str
     */
    public static void showHintDlg(FragmentActivity activity, String str, View.OnClickListener onClickListener) {
        // Both buttons forward to the same listener with the clicked view, so the caller has to
        // tell "关闭" from "不再提示" by that view. A null listener is checked and skipped.
        AlertDlg.Builder builder = new AlertDlg.Builder();
        builder.setTitle("温馨提示").setTitleCenter().setMessage(str).setPositiveButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        }).setNegativeButton("不再提示", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        }).create().showDialog(activity);
    }

    /**
     * 两个按钮
     *
     * @param activity
     * @param title
     * @param str
     * @param left
     * @param right
     * @param onClickListener
     */
    public static void showTwoButtonDlg(FragmentActivity activity, String title, String str, String left, String right, View.OnClickListener onClickListener) {
        AlertDlg.Builder builder = new AlertDlg.Builder();
        // The left text labels the negative button and the right text the positive one. Both
        // forward to the one listener, and setCancelable(false) is applied through the builder.
        builder.setTitle(title).setTitleCenter().setMessage(str).setCancelable(false).setPositiveButton(right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        }).setNegativeButton(left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        }).create().showDialog(activity);
    }

    /**
     * 无标题框
     *
     * @param activity
     * @param str
     */
    public static void showHintNoTitleDlg(FragmentActivity activity, String str) {
        AlertDlg.Builder builder = new AlertDlg.Builder();
        // A single negative button "我知道了" with no listener passed, the positive button hidden and
        // no title shown.
        builder.hideTitle().setMessage(str).setNegativeButton("我知道了").hidePositiveButton().create().showDialog(activity);
    }
}
