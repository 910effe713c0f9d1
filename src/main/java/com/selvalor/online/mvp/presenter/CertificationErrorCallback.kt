/*
 * Certification success handler built on MvpObserver; it reads the payload only while the
 * presenter still has a view attached.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CertificationContract
import com.meltelor.library_base.network.response.ErrorBean

class CertificationErrorCallback(
    private val presenter: CertificationPresenter,
    view: CertificationContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        if (presenter.mView != null) {
            // The cast accepts null data; a payload that is not an ErrorBean throws
            // ClassCastException.
            val data = bean.data as ErrorBean?
        }
    }
}
