/*
 * Tells the view that a watch click succeeded. A response whose isOk is false, completion and
 * stream errors produce no view callback.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class CommunityLiveObserver(val presenter: CommunityLivePresenter) : MyObserver<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onWatchClickSuccess()
        }
    }

    override fun onError(e: Throwable) {
    }
}
