/*
 * Subscribes to a community request for CommunityPresenter; onNext accepts only BaseResponseBean
 * emissions, as the cast throws on any other type, and checks isOk before reading the presenter's
 * view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class CommunityObserver(private val communityPresenter: CommunityPresenter, primary: Boolean) : MyObserver<Any> {

    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            val view = communityPresenter.mView
        }
    }

    /**
     * Network failures produce no view callback here.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {

    }
}
