/*
 * Presenter for the message center, which loads a page of messages, deletes or marks one message
 * read by its rowkey, and marks all messages read. Each request is kept in homeDisposable so
 * onMvpDestory can cancel it. getMsgData is the only call that opens the progress dialog, and each
 * of its four outcomes closes it with a numeric state passed to hideProgressDialog. The other
 * calls show no progress and mostly report only server-side failure messages.
 */
package com.valleno.home_module.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.model.ModelDto
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.home_module.contract.model.MsgCenterDto
import com.valleno.home_module.dispose.HomeDispose
import com.valleno.me_module.contract.icontract.IMsgCenterContract

import io.reactivex.disposables.Disposable

class MsgCenterPresenterImpl : BasePresenter<IMsgCenterContract.View>() ,IMsgCenterContract.Presenter{

    /**
     * cancel this presenter when mvp layer is destroy
     * */
    private val homeDisposable = mutableListOf<Disposable>()
    /**
     * pageNum is sent as "pageNo". On success resetView receives t?.data, which can be null.
     */
    override fun getMsgData(pageNum: Int, pageSize: Int) {
        view.showProgressDialog()
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("pageNo",pageNum),arrayOf("pageSize",pageSize))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_MESSAGE_LIST,methodParams = params,listener = object : OnNewListener<MsgCenterDto>{
            override fun onSuccess(t: MsgCenterDto?) {
                view.hideProgressDialog(1)
                view.resetView(t?.data)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
            }

            // The toast comes before closing the dialog, and message is asserted non-null.
            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message!!)
                view.hideProgressDialog(4)
            }

            override fun onNull(code: String?, message: String?) {
                // An empty page calls onMsgResult and then hides the dialog twice, with state 1
                // then 2.
                view.onMsgResult()
                view.hideProgressDialog(1)
                view.hideProgressDialog(2)
            }
        })
    }

    /**
     * Only onOtherState reaches the view. Success, empty and error outcomes trigger no callback,
     * so this presenter never removes the row from the list.
     */
    override fun deleteMsg(rowkey: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("rowkey",rowkey))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_MESSAGE_LIST_DELETE,methodParams = params,listener = object : OnNewListener<ModelDto>{
            override fun onErrorOrExpection() {

            }

            override fun onNull(code: String?, message: String?) {
            }

            override fun onSuccess(t: ModelDto?) {
            }


            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message!!)
            }

        })
    }

    /**
     * Built like deleteMsg but posts to the read endpoint. Only non-success states are toasted.
     */
    override fun readMsg(rowkey: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("rowkey",rowkey))
        homeDisposable += MHDHttp.post(HomeDispose.HOME_MESSAGE_LIST_READ,methodParams = params,listener = object : OnNewListener<ModelDto>{
            // readMsg opens no progress dialog, so an error leaves the page load's one alone.
            override fun onErrorOrExpection() {
            }

            override fun onNull(code: String?, message: String?) {
            }

            override fun onSuccess(t: ModelDto?) {
            }

            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message!!)
            }

        })
    }

    /**
     * readAllSucc fires only from onNull. onSuccess, errors and other states are ignored.
     */
    override fun readAllMSg() {
        val params = HttpParamsUtil.getCommonRequestParams()
        homeDisposable += MHDHttp.post(HomeDispose.HOME_MESSAGE_LIST_READALL,methodParams = params,listener = object : OnNewListener<ModelDto>{
            override fun onErrorOrExpection() {
            }

            override fun onNull(code: String?, message: String?) {
                view.readAllSucc()
            }

            override fun onSuccess(t: ModelDto?) {
            }

            override fun onOtherState(code: String?, message: String?) {
            }

        })
    }

    /**
     * Runs super first, then cancels each kept request and empties the list, so a second call
     * finds nothing to cancel.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        for (disposable in homeDisposable)
            DisposableUtil.disposableCancel(disposable)
        homeDisposable.clear()
    }



}
