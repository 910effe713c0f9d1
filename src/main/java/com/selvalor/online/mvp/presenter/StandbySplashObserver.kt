/*
 * Shows standby line info on the view and then calls incrementRetryAndCheckNetwork. On failure it
 * instead reports code 666 with the text Standby to onError and does not make that presenter call,
 * so retry counting advances only on success.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.StandbyBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

/**
 * 备用线路信息 Observer，失败时以 666 通知页面
 */
class StandbySplashObserver(private val presenter: SplashPresenter) : MyObserver<StandbyBean> {
    override fun onNext(bean: StandbyBean) {

        presenter.mView?.showStandby(bean)
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onError(666, "Standby")
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {}

}
