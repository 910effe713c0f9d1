/*
 * Delivers live group history to the presenter's view only when the response is ok. Failed
 * responses and stream errors produce no callback.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import io.reactivex.disposables.Disposable

class LiveHistoryObserver2(val presenter: LiveGroupPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {
    }

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // A missing view skips the call, and null data is passed on as null.
        if (response.isOk) presenter.mView?.onGroupHistoryLoaded(response.data as LiveHistoryListBean?)
    }
}
