package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.meltelor.library_base.bean.UserParentBean

class UserInfoObserver(private val presenter: AccountSafeCertificationPresenter, view: AccountSafeCertificationContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // The view takes a non-null bean; null data throws on the cast.
        val data = bean.data as UserParentBean
        presenter.mView?.showUserInfo(data)
    }
}
