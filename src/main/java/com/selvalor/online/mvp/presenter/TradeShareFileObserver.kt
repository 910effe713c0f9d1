/*
 * Handles the trade share file upload response: an ok response passes its FileStreamBean to
 * showFileUploaded, and transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.mvp.contract.TradeShareContract
import io.reactivex.disposables.Disposable

class TradeShareFileObserver(
    private val presenter: TradeSharePresenter,
) : MyObserver<BaseResponseBean<FileStreamBean>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(bean: BaseResponseBean<FileStreamBean>) {
        // A response that is not ok makes no view call.
        if (bean.isOk) {
            presenter.mView?.showFileUploaded(bean.data)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
