/*
 * Hands one request's result to the personal information view. A successful BaseResponseBean
 * passes its data, cast to DemoConfigBean or null, to onDemoConfigLoaded. A failed one passes its
 * code and message to onError, and a thrown error goes to onHttpError. Each path first checks the
 * presenter's mView, so results that arrive after the view is gone are dropped.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.mvp.contract.PersonalInformationContract

import io.reactivex.disposables.Disposable

class PersonalInfoObserver(viewImpl: PersonalInformationPresenter) : MyObserver<Any> {
    val presenter: PersonalInformationPresenter

    init {
        presenter = viewImpl
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the request.
     */
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(o: Any) {
        val baseResponseBean: BaseResponseBean<*> = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            if (presenter.mView != null) {
                (presenter.mView!! as PersonalInformationContract.View).onDemoConfigLoaded(
                    baseResponseBean.data as DemoConfigBean?
                )
            }
        } else {
            if (presenter.mView != null) {
                (presenter.mView!! as PersonalInformationContract.View).onError(
                    baseResponseBean.code,
                    baseResponseBean.message
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView!! as PersonalInformationContract.View).onHttpError(e)
        }
    }

    override fun onComplete() {}
}
