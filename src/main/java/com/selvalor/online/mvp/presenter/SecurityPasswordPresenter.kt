/*
 * Sends security-code checks and security-password resets to the model. Each stream goes through
 * CommonHelper.createPresenter with the view and true, then to its own observer holding this
 * presenter.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.SecurityPasswordContract
import com.selvalor.online.utils.helper.CommonHelper

/**
 * 密保验证
 */
class SecurityPasswordPresenter : SecurityPasswordContract.Presenter() {
    //密保验证
    fun verifySecurityCode(code: String) {
        mModel?.checkSecurityPassword(code)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(SecurityPasswordResponseObserver(this))
    }

    /**
     * 重置密保
     */
    fun updateSecurityPassword(type: Int, code: String, password: String) {
        // type, code and password are forwarded unchanged; nothing here checks them first.
        mModel?.updateSecurityPassword(type, code, password)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(SecurityPasswordResultObserver(this))
    }
}
