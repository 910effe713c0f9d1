/*
 * Picks a recharge payment channel from the no-order recharge response, shows it, and starts the
 * proof upload through the presenter. The item comes from the requested code, else the cached
 * last-used name, else the list's first entry.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.mvp.contract.CoinsRechargeContract
import app.data.filter.CollectionUtils

class CoinsRechargeNoOrderCallback(
    private val presenter: CoinsRechargePresenter,
    private val code: String?,
    view: CoinsRechargeContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Null data shows the empty state and returns before the cast; mView!! throws if the view
        // is detached.
        if (bean.data == null) {
            presenter.mView!!.showEmpty()
            return
        }
        val coinNoOrderBean = bean.data as CoinNoOrderBean
        // First item matching the requested code, or the app's current code when none was given
        val matchedItem: ItemCoinNoOrderBean? = coinNoOrderBean.payList?.firstOrNull {
            // An explicit code must match exactly; with none, a cached "usdt" still matches an
            // item coded "USDT".
            if (code != null) {
                it?.code == code
            } else {
                (AppCacheKeys.lastNoOrderCoinRechargeName.get().uppercase()) == (it?.code?.uppercase())
            }
        }
        val firstItem: ItemCoinNoOrderBean? = CollectionUtils.firstOrNullSafe(coinNoOrderBean.payList)
        val rechargeItem: ItemCoinNoOrderBean? = matchedItem ?: firstItem

        presenter.mView?.showRechargeOrderItem(rechargeItem)
        val payId = rechargeItem?.payId
        // Without a payId nothing is uploaded; the view gets showError and onError with code -1.
        if (payId != null) {
            presenter.uploadRechargeProof(payId, rechargeItem?.requestUrl ?: "")
        } else {
            presenter.mView?.showError()
            presenter.mView?.onError(-1, "")
        }
    }
}
