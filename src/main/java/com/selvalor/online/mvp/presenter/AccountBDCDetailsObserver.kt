/*
 * Delivers a page of BDC details to AccountBDCDetailsPresenter's view. loadMore records whether
 * the request was a paging load, and both failure paths pass it back through
 * onLoadingStateChanged. On success, only showBDCDetailList is called.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BDCDetailListBean
import com.selvalor.online.mvp.contract.AccountBDCDetailsContract

import io.reactivex.disposables.Disposable

class AccountBDCDetailsObserver(
    private val presenter: AccountBDCDetailsPresenter,
    private val loadMore: Boolean
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // The non-null cast throws if a successful response carries no data or data of another
        // type.
        if (response.isOk) {
            (presenter.mView as? AccountBDCDetailsContract.View)?.showBDCDetailList(response.data as BDCDetailListBean)
        } else {
            presenter.mView?.onError(response.code, response.error())
            (presenter.mView as? AccountBDCDetailsContract.View)?.onLoadingStateChanged(loadMore)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
        (presenter.mView as? AccountBDCDetailsContract.View)?.onLoadingStateChanged(loadMore)
    }

    override fun onComplete() = Unit
}
