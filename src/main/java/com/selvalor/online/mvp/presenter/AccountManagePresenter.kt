/*
 * Fetches VIP privilege and user data for the account-management screen. Only the privilege
 * request passes true to createPresenter, and only the user callback also receives mView.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.AccountManageContract
import com.selvalor.online.utils.helper.CommonHelper

class AccountManagePresenter : AccountManageContract.Presenter() {

  fun loadVipPrivilege() {
    mModel?.getVipPrivilege()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(AccountManageVipObserver(this))
  }

  fun loadUser() {
    mModel?.getUser()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(AccountManageCallback(this, mView))
  }
}
