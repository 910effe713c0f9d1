/*
 * Passes an ok live list response to LiveGroupPresenter's view via onLiveListLoaded. It uses a
 * nullable cast, so an empty body arrives as null rather than throwing. Failed responses are
 * dropped and onError is empty, so errors reach no view callback.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.LiveGroupContract
import com.selvalor.online.ui.live.bean.LiveListBean
import io.reactivex.disposables.Disposable

class LiveGroupObserver2(private val presenter: LiveGroupPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: LiveGroupContract.View? = presenter.mView
            if (view != null) {
                view.onLiveListLoaded(baseResponseBean.data as LiveListBean?)
            }
        }
    }

    override fun onError(e: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
