/*
 * Shows the new-task list on MainPresenter's view only when a view is attached, the response is ok
 * and it carries data; in every other case, failures included, nothing happens.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.mvp.contract.MainContract

class MainTaskCallback(
    private val presenter: MainPresenter,
    view: MainContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        if (presenter.mView != null && bean.isOk) {
            if (bean.data != null) {
                presenter.mView?.showNewTaskList(bean.data as NewTaskListBean)
            }
        }
    }

    override fun onError(e: Throwable) {
    }
}
