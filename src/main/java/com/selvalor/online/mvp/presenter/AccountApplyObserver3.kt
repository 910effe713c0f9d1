/*
 * Delivers an account-apply response to AccountApplyPresenter's view. A successful
 * BaseResponseBean reports the request type back through onApplyStatus, and a transport error goes
 * to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.AccountApplyContract

import io.reactivex.disposables.Disposable

class AccountApplyObserver3(
    private val presenter: AccountApplyPresenter,
    private val type: Int
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        if (response.isOk) {
            (presenter.mView as? AccountApplyContract.View)
                ?.onApplyStatus(type)
        } else {
            // Only type 1 shows the server error in a dialog. For any other type, such as 2, a
            // failed response leaves the view unchanged.
            if (type == 1) {
                (presenter.mView as? AccountApplyContract.View)
                    ?.showDialog(response.error(), false)
            }
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? AccountApplyContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
