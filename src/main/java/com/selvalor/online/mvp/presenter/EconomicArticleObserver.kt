/*
 * Delivers a finance article response to EconomicPresenter's view. Success passes the data to
 * onFindArticleLoaded, server failures go to onError with the response code and message, and
 * transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.mvp.contract.EconomicContract

import io.reactivex.disposables.Disposable

/**
 * 财经文章请求回调。
 */
class EconomicArticleObserver(
    private val presenter: EconomicPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) = Unit
    override fun onComplete() = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // The nullable cast lets a successful reply with no data reach the view as null.
        if (response.isOk) {
            (presenter.mView as? EconomicContract.View)?.onFindArticleLoaded(response.data as FindArticleBean?)
        } else {
            presenter.mView?.onError(response.code, response.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
