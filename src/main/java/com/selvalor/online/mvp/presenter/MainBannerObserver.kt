/*
 * Delivers a banner response to MainPresenter's view. A successful reply is cast to BannerBean for
 * showBanner. A transport error is reported through the view's onError with the fixed code 1001
 * and the exception message.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BannerBean
import com.selvalor.online.mvp.contract.MainContract

import io.reactivex.disposables.Disposable

class MainBannerObserver(private val presenter: MainPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // The mView null check comes first, so with no view the data is never cast.
        if (presenter.mView != null && response.isOk) {
            (presenter.mView as? MainContract.View)?.showBanner(response.data as BannerBean)
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as? MainContract.View)?.onError(1001, e.message)
        }
    }

    override fun onComplete() = Unit
}
