/*
 * Static helpers that each build one AlertDlg through its builder and show it on the given
 * FragmentActivity. Three helpers show fixed prompts with no title: two about payment-account
 * verification that point to different pages, and one about a missing trade password. The rest
 * take text from the caller. Where a caller listener is accepted, every button given a listener in
 * that dialog forwards to that same listener, so the callback must look at the clicked View to
 * tell buttons apart. A null listener is allowed, and the click then reaches no caller code.
 */
package com.valleno.home_module.contract.view.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltara.mhdsystemkit.systemUI.dialog.AlertDlg;

/**
 * 全部dialog
 */
public class DialogUtil {



    /**
     * 支付账户认证
     */
    public static void showNoTttleDlg(FragmentActivity context) {

        // The title is hidden and the fixed message points to the personal profile page.
        // showAutherDlg below builds the same dialog, except that its message points to the "mine"
        // page.
        new AlertDlg.Builder().hideTitle()
                .setMessage("您未完成支付账户认证，请前往个人资料页面完成设置后重试")
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .create()
                .showDialog(context);
    }

    /**
     * 支付账户认证
     */
    public static void showAutherDlg(FragmentActivity context) {

        new AlertDlg.Builder().hideTitle()
                .setMessage("您未完成支付账户认证，请前往我的页面完成设置后重试")
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .create()
                .showDialog(context);
    }


    /**
     * 未设置密码
     */
    public static void showSetPwdDlg(FragmentActivity context) {

        // Same shape as the two verification prompts, but the message says no trade password has
        // been set and points to the settings page.
        new AlertDlg.Builder().hideTitle()
                .setMessage("您暂未设置交易密码，请前往设置页面完成设置后重试")
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .create()
                .showDialog(context);

    }




    /**
     * @param context
     * @param message             提示信息
     * @param OnClickListener     关闭
     */
    public static void showHintDlg(FragmentActivity context,String message ,
                                   final View.OnClickListener OnClickListener) {

        // The fixed title is centered and the message comes from the caller. The close button and
        // the "do not show again" button both call the one listener, and nothing here records the
        // opt-out.
        new AlertDlg.Builder().setTitle("温馨提示")
                .setTitleCenter()
                .setMessage(message)
                .setPositiveButton( "关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This null check lets callers pass null when they only need the dialog
                        // shown.
                        if (OnClickListener!=null){
                            OnClickListener.onClick(view);
                        }
                    }
                })
                .setNegativeButton( "不再提示", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (OnClickListener!=null){
                            OnClickListener.onClick(view);
                        }
                    }
                })
                .create()
                .showDialog(context);
    }



    /**
     * 弹窗
     * @param context
     * @param title 标题
     * @param message 提示内容
     * @param negativeString 取消
     * @param positiveString 确定
     */
    public static void showTwoButtonDlg(FragmentActivity context,String title,
                                        String message ,String negativeString,
                                        String positiveString,
                                        final View.OnClickListener OnClickListener) {

        // setCancelable(false) asks AlertDlg for a dialog that cannot be dismissed by cancelling,
        // so the user has to press one of the two buttons, and both of them call the same
        // listener.
        new AlertDlg.Builder().setTitle(title).setTitleCenter()
                .setMessage(message).setCancelable(false)
                .setPositiveButton(positiveString, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (OnClickListener!=null){
                            OnClickListener.onClick(view);
                        }
                    }
                })
                .setNegativeButton(negativeString, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (OnClickListener!=null){
                            OnClickListener.onClick(view);
                        }
                    }
                })
                .create()
                .showDialog(context);
    }


    /**
     * @param context
     * @param message      提示信息
     */
    public static void showSignRuleDialog(FragmentActivity context, String message) {


        // This uses the text-only setPositiveButton overload with no listener and hides the
        // negative button, so the rules appear with a single close button and give the caller no
        // callback.
        new AlertDlg.Builder().setTitle("签到规则")
                .setTitleCenter()
                .setMessage(message)
                .setPositiveButton("关闭")
                .hideNegativeButton()
                .create()
                .showDialog(context);

    }





    /**
     * 弹窗
     * @param context
     * @param message 提示内容
     * @param positive 确定
     * @param OnClickListener click默认
     */

    public static void showNologinDialog(FragmentActivity context,String message,String positive,final View.OnClickListener OnClickListener) {
        // A single-button prompt with a fixed, centered title. Because the negative button is
        // hidden, the caller's listener, when it is not null, is the only hook into the user's
        // response.
        new AlertDlg.Builder()
                .setTitle("提示")
                .setTitleCenter()
                .setMessage(message)
                .setPositiveButton(positive, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (OnClickListener!=null){
                            OnClickListener.onClick(view);
                        }
                    }
                })
                .hideNegativeButton()
                .create()
                .showDialog(context);
    }





}
