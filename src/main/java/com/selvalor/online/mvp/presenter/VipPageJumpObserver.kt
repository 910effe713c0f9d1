/*
 * Routes a page jump response to the view. An OK response passes its PageJumpBean to showPageJump,
 * and any other response sends its code and message to onError. Transport failures go to
 * onHttpError, and each call is skipped while the presenter holds no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.PageJumpBean
import io.reactivex.disposables.Disposable

/** 页面跳转 Observer */
class VipPageJumpObserver(private val presenter: VipPrivilegePresenter) :
    MyObserver<BaseResponseBean<PageJumpBean>> {

    override fun onNext(bean: BaseResponseBean<PageJumpBean>) {
        if (bean.isOk) {
            presenter.mView?.showPageJump(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
