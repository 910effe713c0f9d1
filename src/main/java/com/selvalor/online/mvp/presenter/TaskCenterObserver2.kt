/*
 * Loads the task list for the task center view. An OK response passes its NewTaskListBean,
 * possibly null, to showTaskList. A failed response bypasses the view and shows a short toast, and
 * a transport failure goes to the view's onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.NewTaskListBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class TaskCenterObserver2(private val presenter: TaskCenterPresenter) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                view.showTaskList(baseResponseBean.data as NewTaskListBean?)
            }
        } else {
            val taskListBean = baseResponseBean.data as NewTaskListBean?
            val message = taskListBean?.error() ?: baseResponseBean.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
        }
    }

    override fun onError(e: Throwable) {
        val view = presenter.mView
        if (view != null) {
            view.onHttpError(e)
        }
    }

    override fun onComplete() {}
}
