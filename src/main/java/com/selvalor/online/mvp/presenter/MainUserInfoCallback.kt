/*
 * Refreshes the stored user from the main screen's user-info response: with a view attached, an ok
 * response with data is cast to UserParentBean and written through
 * UserHelper.updateUserFromParent, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.MainContract
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper

class MainUserInfoCallback(private val mainPresenter: MainPresenter, view: MainContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        if (mainPresenter.mView != null) {
            if (bean.isOk && bean.data != null) {
                val userBean = bean.data as UserParentBean
                UserHelper.updateUserFromParent(userBean)
            } else {
                // Of the failed or empty responses, only code 403 reaches the view; the rest,
                // including ok responses with null data, are dropped.
                if (bean.code == 403) {
                    mainPresenter.mView!!.onError(bean.code, bean.message)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        if (mainPresenter.mView != null) mainPresenter.mView!!.onHttpError(e)
    }
}
