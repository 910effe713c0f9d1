/*
 * Relays the first-pay configuration response to the certification view, showing the data as a
 * FirstPayConfigBean on success.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.FirstPayConfigBean
import io.reactivex.disposables.Disposable

class CertificationFirstPayObserver(val presenter: CertificationPresenter) : MyObserver<Any> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        // The throwable is not passed on; the view gets the same code 2077 used for server
        // rejections, with an empty message.
        presenter.mView?.onError(2077,"")
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if(bean.isOk){
            presenter.mView?.showFirstPayConfig(bean.data as FirstPayConfigBean?)
        }else{
            presenter.mView?.onError(2077,bean.message)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
