/*
 * Passes the demo account countdown data to onDemoCountdownLoaded when the response is OK;
 * otherwise it sends the response code and message to onError. Transport failures go to
 * onHttpError, and every view call is skipped while the presenter holds no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DemoCountdownBean
import io.reactivex.disposables.Disposable

/**
 * 模拟账户倒计时
 */
class PersonalInformationCountdownObserver(private val presenter: PersonalInformationPresenter) :
    MyObserver<BaseResponseBean<DemoCountdownBean>> {
    override fun onNext(bean: BaseResponseBean<DemoCountdownBean>) {
        if (bean.isOk) {
            presenter.mView?.onDemoCountdownLoaded(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
