/*
 * Stores the country list from the response on presenter.countries and passes the same response
 * data to the view's showAllCountryList.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.mvp.contract.ShopAddressContract

class ShopAddressListCallback(
    private val presenter: ShopAddressPresenter,
    view: ShopAddressContract.View
) : MvpObserver(view) {

    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        val view = presenter.mView
        // The list is saved on the presenter before the view call, so it is set even when mView is
        // null.
        presenter.countries = (baseResponseBean.data as SimpleListEntity<ShopAddressAllCountryBean?>?)?.list
        view?.showAllCountryList(baseResponseBean.data as SimpleListEntity<String>?)
    }
}
