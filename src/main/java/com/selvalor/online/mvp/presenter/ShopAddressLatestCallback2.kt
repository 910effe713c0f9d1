/*
 * Success handler for the latest shop address request, run by MvpObserver; it hands the payload,
 * which may be null, to showLatestAddress when a view is attached.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ShopAddressLatestBean
import com.selvalor.online.mvp.contract.ShopAddressContract

class ShopAddressLatestCallback2(
    private val presenter: ShopAddressPresenter,
    view: ShopAddressContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView
            ?.showLatestAddress(bean.data as ShopAddressLatestBean?)
    }
}
