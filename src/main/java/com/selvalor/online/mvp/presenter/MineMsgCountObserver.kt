/*
 * Passes a successful response's data to the mine view's showSystemMsgCount, cast as a nullable
 * SystemMsgCountBean. A failed response makes no view call. Thrown errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SystemMsgCountBean
import io.reactivex.disposables.Disposable

class MineMsgCountObserver(private val presenter: MinePresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        // Returning early when there is no view keeps the !! below from throwing.
        if (presenter.mView == null) {
            return
        }
        presenter.mView!!.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (presenter.mView != null && baseResponseBean.isOk) {
            presenter.mView!!.showSystemMsgCount(baseResponseBean.data as SystemMsgCountBean?)
        }
    }
}
