/*
 * Handles the user info request for the task center: ok data goes to showUserInfo, failures send
 * the server code and message to onError, and transport errors reach onHttpError; onSubscribe and
 * onComplete do nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.TaskCenterContract
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.disposables.Disposable

class TaskCenterObserver3(
    private val presenter: TaskCenterPresenter,
) : MyObserver<BaseResponseBean<UserParentBean>> {
    override fun onNext(bean: BaseResponseBean<UserParentBean>) {
        if (bean.isOk) {
            presenter.mView?.showUserInfo(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
