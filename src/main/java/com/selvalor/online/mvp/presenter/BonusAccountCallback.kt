/*
 * Turns the bonus-account response into UI action: success notifies the presenter's view, and an
 * error shows a toast.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils

class BonusAccountCallback(
    private val presenter: BonusAccountPresenter,
    view: BonusAccountContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Skipped when the presenter holds no view, and the payload is not forwarded.
        if (presenter.mView != null) {
            val data = bean.data as ErrorBean?
            presenter.mView?.getOldFriendRecieveCash()
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        val errorBean = bean.data as ErrorBean?
        val errorString = errorBean?.error() ?: bean.message
        if (errorString != null) {
            CommonUtils.showShortToast(errorString)
        }
    }
}
