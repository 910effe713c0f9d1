/*
 * Passes the page-jump data to the find page. onNext casts the item to BaseResponseBean and sends
 * ok data, as PageJumpBean, to onPageJumpLoaded. Other responses send code and message to onError,
 * and thrown errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.mvp.contract.FindContract
import io.reactivex.disposables.Disposable

internal class FindPageJumpObserver(
    private val presenter: FindPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // A null or non-PageJumpBean payload throws on the cast. A missing or mismatched view
        // makes both branches no-ops.
        if (response.isOk()) {
            (presenter.mView as? FindContract.View)?.onPageJumpLoaded(response.data as PageJumpBean)
        } else {
            (presenter.mView as? FindContract.View)?.onError(
                (response as BaseResponseBean<*>).code,
                response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? FindContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
