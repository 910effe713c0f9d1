/*
 * Loads the binding record for the logout screen and passes the BindingRecordBean to
 * onBindingRecordLoaded. A response that is not ok is dropped without any view callback. Transport
 * failures reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.mvp.contract.LogoutContract
import io.reactivex.disposables.Disposable

/**
 * 注销绑定信息观察者
 */
class LogoutBindingObserver(private val presenter: LogoutPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<BindingRecordBean>

        if (baseResponseBean.isOk) {
            // Unlike WithdrawBindingObserver, this observer does not save the record through
            // BindingRecordHelper; it only shows it.
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as LogoutContract.View).onBindingRecordLoaded(data)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as LogoutContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
