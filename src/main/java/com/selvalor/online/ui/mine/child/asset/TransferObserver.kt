/*
 * Routes the transfer reply to the presenter's current view. A successful reply goes to
 * showTransferResult, code 1023 to showUnboundAccount, and code 403 to nothing. Other codes go to
 * showTransferError with the reply's error text. Exceptions go to the view's onHttpError.
 * onSubscribe stores nothing, so this observer keeps no handle to dispose.
 */
package com.selvalor.online.ui.mine.child.asset

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.TransferHedgingBean
import io.reactivex.disposables.Disposable

class TransferObserver(private val presenter: AssetPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        // An item that is not a BaseResponseBean throws ClassCastException here.
        val response = t as BaseResponseBean<*>
        presenter.assetView?.run {
            if (response.isOk) {
                showTransferResult(response.data as TransferHedgingBean?)
            } else if (response.code == 403) {  // 忽略
            } else if (response.code == 1023) {
                showUnboundAccount()
            } else {
                showTransferError(response.error())
            }
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        presenter.assetView?.onHttpError(e)
    }

}
