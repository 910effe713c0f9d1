/*
 * Passes the external app list from a successful response to the recharge view. Null data ends the
 * call with no view update, and the non-null assertion on mView requires the view to still be
 * attached.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ExternalAppListBean
import com.selvalor.online.mvp.contract.CoinsRechargeContract

class CoinsRechargeExternalAppCallback(
    private val presenter: CoinsRechargePresenter,
    view: CoinsRechargeContract.View
) : MvpObserver(view) {

    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        val externalAppListBean = baseResponseBean.data as ExternalAppListBean?
        externalAppListBean ?: return
        presenter.mView!!.showExternalAppList(externalAppListBean)
    }
}
