/*
 * Forwards the data of a success response, as user info, to the presenter's current view. The call
 * is skipped while the presenter holds no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CertificationContract
import com.meltelor.library_base.bean.UserParentBean

class CertificationCallback(private val certificationPresenter: CertificationPresenter, view: CertificationContract.View) : MvpObserver(view) {
    override fun handleSuccess(resultBean: BaseResponseBean<*>) {
        if (certificationPresenter.mView != null) {
            // This is a nullable cast, so null data reaches showUserInfo as null, and data of any
            // other type throws ClassCastException.
            certificationPresenter.mView!!.showUserInfo(resultBean.data as UserParentBean?)
        }
    }
}
