package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.LogoutContract
import com.selvalor.online.utils.helper.CommonHelper

class LogoutPresenter : LogoutContract.Presenter() {
    fun loadBindingRecord() {
        mModel?.getBindingRecord()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LogoutBindingObserver(this))
    }

    /**
     * phone, code and id may each be null. They are passed on to submitLogout without any check.
     */
    fun deleteAccount(phone: String?, code: String?, id: Int?) {
        mModel?.submitLogout(phone, code, id)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LogoutObserver(this))
    }

    fun loadDelAccountEnabled() {
        mModel?.getDelAccountEnabled()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LogoutEnabledObserver(this))
    }

    fun loadDelAccountReason() {
        mModel?.getDelAccountReason()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LogoutReasonObserver(this))
    }

    /**
     * This calls sendLogoutCode with the reason and remark. submitLogout is reached only through
     * deleteAccount.
     */
    fun submitDelAccount(reasonId: Int?, remark: String?) {
        mModel?.sendLogoutCode(reasonId, remark)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LogoutResultObserver(this))
    }

    /**
     * Checks the code sent to the bound phone (type 4) or email (type 3); the check posts only the
     * type and the code, the account fields only pick where the code was sent.
     */
    fun bindingVerifyCode(areaCode: String?, mobile: String?, email: String?, code: String?, type: Int) {
        mModel?.sendLogoutCode(type, code)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LogoutResultObserver(this))
    }
}
