/*
 * Sends the points sign-in info to showIntegralSignInfo on an OK response; otherwise it sends the
 * response code and message to onError. Transport failures go to onHttpError, and only while a
 * view is attached. All callbacks act only through presenter.mView.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.IntegralSignInfoBean
import io.reactivex.disposables.Disposable

/** 积分签到信息 Observer */
class VipIntegralSignInfoObserver(private val presenter: VipPrivilegePresenter) :
    MyObserver<BaseResponseBean<IntegralSignInfoBean>> {

    override fun onNext(bean: BaseResponseBean<IntegralSignInfoBean>) {
        if (bean.isOk) {
            presenter.mView?.showIntegralSignInfo(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            presenter.mView?.onHttpError(e)
        }
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
