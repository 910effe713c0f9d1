/*
 * Consumes the response of a LivePresenter request without touching the view. A successful reply
 * only runs an empty block, and failed replies, transport errors and completion are all ignored.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.LiveContract

import io.reactivex.disposables.Disposable

class LiveObserver(private val presenter: LivePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        if (response.isOk) {
            (presenter.mView as? LiveContract.View)?.let {
                // 成功后不需要更新视图
            }
        }

    }

    override fun onError(e: Throwable) = Unit
    override fun onComplete() = Unit
}
