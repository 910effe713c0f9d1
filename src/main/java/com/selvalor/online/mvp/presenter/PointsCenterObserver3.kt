/*
 * Shows the points list on an ok response, or passes the response code and message to the view.
 * Stream errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SimpleListEntity
import io.reactivex.disposables.Disposable

class PointsCenterObserver3(val presenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>

        if (response.isOk) {
            // The data is cast to a non-null entity, so an ok response must carry data here.
            presenter.mView?.showPointsList((response.data as SimpleListEntity<*>).list)
        } else {
            presenter.mView?.onError(response.code, response.message)
        }
    }
}
