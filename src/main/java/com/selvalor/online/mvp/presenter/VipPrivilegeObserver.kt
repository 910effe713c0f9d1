/*
 * Delivers VIP privilege description data to showVipPrivilege on an OK response; otherwise it
 * reports the response code and message to onError. Transport failures reach onHttpError only
 * while a view is attached. Both onComplete and onSubscribe do nothing, so the Disposable is not
 * kept.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.VipPrivilegeBean
import io.reactivex.disposables.Disposable

/** 获取 VIP 说明信息 Observer */
class VipPrivilegeObserver(private val presenter: VipPrivilegePresenter) :
    MyObserver<BaseResponseBean<VipPrivilegeBean>> {

    override fun onNext(bean: BaseResponseBean<VipPrivilegeBean>) {
        if (bean.isOk) {
            presenter.mView?.showVipPrivilege(bean.data)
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
