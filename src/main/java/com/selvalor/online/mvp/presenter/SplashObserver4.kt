package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.SplashContract
import com.meltelor.library_base.bean.CommonBean

/**
 * The common data of loadConfig: an ok response goes to showCommonData; a failed one is reported
 * as code 666 "CommonData", which moves the splash screen to the next API domain. Both count
 * toward the network check.
 */
class SplashObserver4(
    private val presenter: SplashPresenter,
    view: SplashContract.View?
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (view as SplashContract.View).showCommonData(bean.data as CommonBean?)
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        view?.onError(666, "CommonData")
        presenter.incrementRetryAndCheckNetwork()
    }
}
