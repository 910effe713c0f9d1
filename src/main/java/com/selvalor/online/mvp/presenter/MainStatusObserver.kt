/*
 * Receives a MainPresenter status response and discards it. onNext casts the emission and matches
 * the view type but takes no action, and errors and completion are ignored too.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.MainContract

import io.reactivex.disposables.Disposable

class MainStatusObserver(private val presenter: MainPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        // This cast still throws ClassCastException for an emission that is not a
        // BaseResponseBean.
        val response = t as BaseResponseBean<*>
        if (presenter.mView != null) {
            when (presenter.mView) {
                // 该结果不需要更新视图
                is MainContract.View -> Unit
            }
        }
    }

    override fun onError(e: Throwable) = Unit
    override fun onComplete() = Unit
}
