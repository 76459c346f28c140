/*
 * Shows an update prompt whose message, version, download URL and forced flag are set through
 * chained setters before showDialog. Confirming shows an UpdatingDialog, dismisses this prompt and
 * downloads the APK into the app cache directory, pushing progress to the UpdatingDialog. When the
 * download completes, it launches the system installer on the file. On error it shows a toast and
 * closes the progress dialog. The setters must run before the view is built, because initView
 * reads the fields only once.
 */
package com.valleno.basekit.viewkit.view.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.example.muheda.functionkit.netkit.http.HttpUtil
import com.valleno.basekit.R
import com.valleno.basekit.databinding.DialogUpdateBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.exception.ApiException

import java.io.File

class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    /**
     * These are defaults only; initView later overrides cancelability according to isFocus.
     */
    init {
        //设置动画
        settWindowAnimations(R.style.AnimScaleInScaleOutOverShoot)
        //设置对话框位置
        setGravity(Gravity.CENTER)
        //设置对话的宽高比
        setDialogSizeRatio(0.8, 0)
        //允许取消dialog
        setCancelable(true)
    }

    var callNum: String? = ""
    var message = ""
    var version = ""
    var url: String = ""
    var isFocus: Boolean = false
    override fun init() {

    }

    override fun initView() {
        mBinding.dialogButtonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        mBinding.dialogButtonOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The progress dialog is shown before this prompt is dismissed, and the download
                // target uses this fragment's context, which must be a FragmentActivity.
                updatingDialog.showDialog(context as FragmentActivity?)
                dismiss()
                // The APK is always saved under the same name in cacheDir, so each download
                // targets the same path.
                HttpUtil.downloadFile(
                    url,
                    context!!.cacheDir.absolutePath,
                    "yjk.apk",
                    object : DownloadProgressCallBack<String>() {
                        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                            // The guard skips progress when the length is unknown or zero,
                            // avoiding a division by zero. For example, 512 of 2048 bytes gives
                            // 25.
                            if (contentLength > 0) {
                                updatingDialog.updateProgress((bytesRead.toDouble() / contentLength * 100).toInt())
                            }
                            Log.e(
                                "TTTTTTTTT",
                                "$bytesRead|||$contentLength|||$done"
                            )
                        }

                        override fun onStart() {

                        }


                        override fun onComplete(path: String) {
                            ToastUtils.showShort("更新完成")
                            updatingDialog.dismiss()
                            // EasyHttp's context is used here instead of this fragment's, because
                            // the prompt was dismissed before the download started.
                            installApk(EasyHttp.getContext(), path)
                        }

                        override fun onError(e: ApiException) {
                            ToastUtils.showShort("更新失败")
                            updatingDialog.dismiss()
                        }


                    })
            }
        })
        // In forced mode the cancel button and its divider are hidden and cancelling is blocked,
        // leaving only the confirm button.
        if (isFocus) {
            //强制更新时不允许取消
            mBinding.dialogButtonCancel.visibility = View.GONE
            mBinding.lineVertical.visibility = View.GONE
            setCancelable(false)
        } else
            setCancelable(true)

        mBinding.tvContent.text =message
        // This lets long release notes scroll inside tvContent instead of being cut off.
        mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mBinding.tvVersion.text ="V"+ version
    }

    override fun onClick(v: View) {

    }

    fun setData(callNum: String?, callMesge: String?) {

    }
    /**
     * Each setter returns this so the calls can be chained, as the presenter does before
     * showDialog.
     */
    fun setmIsFocus(isFocus:Boolean):UpdateDialog{
        this.isFocus=isFocus
        return this
    }
    fun setmMessage(message:String):UpdateDialog{
        this.message=message
        return this
    }
    fun setmVersion(version:String):UpdateDialog{
        this.version=version
        return this
    }
    fun setmUrl(url:String):UpdateDialog{
        this.url=url
        return this
    }
    /**
     * This single progress dialog is shared by the confirm handler and every download callback of
     * this prompt.
     */
    var updatingDialog = UpdatingDialog()

    fun installApk(context: Context, filePath: String) {
        try {
            val file = File(filePath)
            var intent =  Intent(Intent.ACTION_VIEW)

            // NEW_TASK is required because the context passed in may be a non-Activity context,
            // such as the one from EasyHttp.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                var uri = FileProvider.getUriForFile(
                        context,
                        "com.valleno.android_digital_city.fileprovider",
                        file
                )
               intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }

            context.startActivity(intent);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
