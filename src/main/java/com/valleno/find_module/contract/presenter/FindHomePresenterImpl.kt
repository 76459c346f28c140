/*
 * Presenter for the find home screen, tied to IFindHomeContract.View through BasePresenter;
 * getFindHomeInfo has an empty body, so no request or view callback happens.
 */
package com.valleno.find_module.contract.presenter

import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.find_module.contract.icontract.IFindHomeContract
import io.reactivex.disposables.Disposable

class FindHomePresenterImpl : BasePresenter<IFindHomeContract.View>(), IFindHomeContract.Presenter {
    private var findDisposable: Disposable? = null

    override fun getFindHomeInfo() {
    }
}
