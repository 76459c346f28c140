/*
 * Requests the latest release info for the installed app and acts on the reply. If the server
 * marks the build as newest, it shows a toast. Otherwise it opens an UpdateDialog built from the
 * response. The request's Disposable is kept so onMvpDestory can cancel it when the MVP lifecycle
 * ends. The error, null and other-state callbacks are empty, so those outcomes leave the UI
 * unchanged.
 */
package com.valleno.android_digital_city.contract.presenter

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.android_digital_city.contract.incontract.IAppCheckVersionContract
import com.valleno.android_digital_city.contract.model.AppCheckVersionDto
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.view.dialog.UpdateDialog
import com.valleno.me_module.dispose.MeDispose
import com.eltara.mhdsystemkit.sytemUtil.functionutil.PackageUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

import io.reactivex.disposables.Disposable

class AppCheckVersionPresenterImpl : BasePresenter<IAppCheckVersionContract.View>(), IAppCheckVersionContract.Presenter{


    private var appDisposable: Disposable? = null
    override fun checkVersion(context: Context) {
        // serialNumber carries the installed version from PackageUtil so the server can compare it
        // with its newest release. type and packageType are fixed values.
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(
            arrayOf("serialNumber", PackageUtil.getVersion(context)),
            arrayOf("type", "Android"),
            arrayOf("packageType", 1)
        )
        appDisposable = MHDHttp.get(MeDispose.ME_VERSION_UPDATE, commonRequestParams, object : OnNewListener<AppCheckVersionDto> {

            override fun onSuccess(t: AppCheckVersionDto) {
                // A response whose data is null produces no toast and no dialog.
                t.data?.let {
                    if (it.newest) {//最新的一个
                        ToastUtils.showShort("当前已是最新版本！")
                    } else {//不是最新版本
                        // isForce equal to 1 turns on forced mode, which hides the cancel button.
                        // The context must be a FragmentActivity, or the cast throws inside the
                        // success callback.
                        UpdateDialog().setmIsFocus(it.isForce == 1)
                            .setmMessage("发现新版本 v" + it.version + "," + it.versionDescribe)
                            .setmVersion(it.version).setmUrl(it.downloadPath)
                            .showDialog(context as FragmentActivity)
                    }
                }
            }

            override fun onErrorOrExpection() {

            }

            override fun onNull(code: String?, message: String?) {

            }

            override fun onOtherState(code: String?, message: String?) {

            }
        })
    }
    override fun onMvpDestory() {
        super.onMvpDestory()
        // Cancels an in-flight request so its callback cannot show UI after the presenter is
        // destroyed.
        DisposableUtil.disposableCancel(appDisposable)
    }
}
