/*
 * Hands the live history list to CommunityLivePresenter's view when the response is ok. Failed
 * responses and thrown errors are both dropped without notifying the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.CommunityLiveContract
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import io.reactivex.disposables.Disposable

class CommunityLiveObserver2(private val presenter: CommunityLivePresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: CommunityLiveContract.View? = presenter.mView
            if (view != null) {
                // A null body throws on the cast.
                view.onLiveHistoryLoaded(baseResponseBean.data as LiveHistoryListBean)
            }
        }
    }

    /**
     * Left empty, so a network failure produces no view callback and the view keeps whatever it
     * showed before.
     */
    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
