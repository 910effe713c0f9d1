/*
 * Passes an account response to the account-management view: the MvpObserver handleSuccess
 * override casts the payload to UserParentBean and hands it to showUserInfo while the presenter
 * still holds a view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.AccountManageContract
import com.meltelor.library_base.bean.UserParentBean

class AccountManageCallback(private val accountManagePresenter: AccountManagePresenter, view: AccountManageContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        if (accountManagePresenter.mView != null) {
            // Null data or a payload of another type throws.
            val userBean = bean.data as UserParentBean
            accountManagePresenter.mView!!.showUserInfo(userBean)
        }
    }
}
