/*
 * Delivers the live group's history list to LiveGroupPresenter's view as LiveHistoryListBean, but
 * only for an ok reply.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import io.reactivex.disposables.Disposable

/**
 * Live-history handler for LiveGroupPresenter. Non-ok responses and transport errors give no callback.
 */
class LiveGroupHistoryListObserver(private val presenter: LiveGroupPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        // A non-ok reply is dropped, so the view gets no call at all.
        if (baseResponseBean.isOk) {
            presenter.mView?.onGroupHistoryLoaded(baseResponseBean.data as LiveHistoryListBean?)
        }
    }

    /**
     * Transport errors are swallowed as well, so the view receives no error callback from this
     * observer.
     */
    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
