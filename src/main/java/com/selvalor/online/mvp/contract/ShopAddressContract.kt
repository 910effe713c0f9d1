/*
 * Declares the shop-address MVP contract: the Model sends an address request, fetches all
 * countries and the latest address, and submits an exchange; the View is told when an address is
 * saved and receives a country list, the latest address, and province and city lists.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.bean.ShopAddressLatestBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopAddressRequestBean
import io.reactivex.Observable

interface ShopAddressContract {
    interface Model : IBaseModel {
        fun getShopAddress(bean: ShopAddressRequestBean?): Observable<*>
        fun getShopAddressAllCountry(): Observable<*>
        fun getShopAddressLatest(): Observable<*>
        fun getExchange(bean: ExchangeRequestBean?): Observable<*>

    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun onAddressSaved()
        fun showAllCountryList(data: SimpleListEntity<*>?)
        fun showLatestAddress(data: ShopAddressLatestBean?)
        /**
         * Province and city lists reuse ShopAddressAllCountryBean and allow null entries as well
         * as a null list, so consumers must skip nulls.
         */
        fun showProvinceList(list: List<ShopAddressAllCountryBean?>?)
        fun showCityList(list: List<ShopAddressAllCountryBean?>?)

    }
}
