/*
 * Reports the result of a logout request on the settings screen. onNext casts the item to
 * BaseResponseBean. An ok response calls showLogoutSuccess, and any other sends its code and
 * message to onError. Exceptions reach onHttpError, and the disposable is not stored.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.mvp.contract.SettingContract
import io.reactivex.disposables.Disposable

internal class SettingActionObserver(
    private val presenter: SettingPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // The response data is never read. Only isOk, code and message decide what the view sees.
        if (response.isOk()) {
            (presenter.mView as? SettingContract.View)?.showLogoutSuccess()
        } else {
            (presenter.mView as? SettingContract.View)?.onError(
                (response as BaseResponseBean<*>).code,
                response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? SettingContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
