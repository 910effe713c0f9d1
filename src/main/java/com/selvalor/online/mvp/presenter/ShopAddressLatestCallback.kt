/*
 * Reads the latest shipping address and then starts the goods exchange for shopId through
 * presenter.exchangeGoods, so the exchange request always follows a successful address response.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ShopAddressLatestBean
import com.selvalor.online.mvp.contract.ShopAddressContract

class ShopAddressLatestCallback(
    private val presenter: ShopAddressPresenter,
    private val shopId: Long,
    view: ShopAddressContract.View
) : MvpObserver(view) {

    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        val shopAddressLatestBean = baseResponseBean.data as ShopAddressLatestBean?
        val addressId = shopAddressLatestBean?.address?.id
        presenter.exchangeGoods(addressId, shopId)
    }

    override fun dispatchError(baseResponseBean: BaseResponseBean<*>) {
        // Only code 403 goes to the base observer's error handling. Other failures show the
        // response's error text in a dialog, and are dropped silently when that text is null or
        // empty.
        when (baseResponseBean.code) {
            403 -> {
                super.dispatchError(baseResponseBean)
            }
            else -> {
                val error = baseResponseBean.error()
                if (!error.isNullOrEmpty()) {
                    presenter.mView?.showDialog(error, false)
                }
            }
        }
    }
}
