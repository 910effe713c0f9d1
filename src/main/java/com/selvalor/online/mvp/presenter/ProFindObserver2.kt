/*
 * Handles a refresh request for ProFindPresenter. Success calls onRefreshComplete on the view, and
 * a server failure shows its text as a short toast without involving the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.ProFindContract
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils

import io.reactivex.disposables.Disposable

class ProFindObserver2(private val presenter: ProFindPresenter) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {
        t as BaseResponseBean<*>
        if (t.isOk) {
            (presenter.mView as? ProFindContract.View)?.onRefreshComplete()
        } else {
            // The text comes from the ErrorBean in data when there is one, and otherwise from the
            // response message. If both are null, no toast appears.
            val message = (t.data as ErrorBean?)?.error() ?: t.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
        }
    }

    override fun onError(e: Throwable) {
        // Transport errors go to the view, as in ProFindObserver and ProFindVipRoomObserver.
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
