package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.AccountManageContract
import com.selvalor.online.utils.helper.CommonHelper

class AccountManagePresenter : AccountManageContract.Presenter() {

  fun loadVipPrivilege() {
    mModel?.vipPrivilege?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(object : DbCallback<VipPrivilegeBean>() {
      override fun success(data: VipPrivilegeBean?) {
        mView.vipPrivilegeCallback(data)
      }

      override fun fail(code: Int, msg: String) {
        mView.failCallback(code, msg)
      }
    })
  }

  fun loadUser() {
    mModel?.user?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(object : DbCallback<AccountBean>(mView) {
      override fun success(data: AccountBean?) {
        mView.loadUserInfo(data)
      }
    })
  }
}
