package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.PlayBean
import com.selvalor.online.mvp.contract.DealChartPlayContract
import io.reactivex.disposables.Disposable

class DealChartPlayObserver(
    private val presenter: DealChartPlayPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(obj: Any) {
        val bean = obj as BaseResponseBean<*>
        // A failed response is passed on with its code and message. Null data throws on the cast even
        // when ok.
        if (bean.isOk) {
            presenter.mView?.onPlayLoaded(bean.data as PlayBean)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
