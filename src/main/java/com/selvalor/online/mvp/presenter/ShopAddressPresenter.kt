/*
 * Handles shipping addresses for a gift exchange. loadAllCountries requests the country list,
 * while getProvinceList and getCityList answer from the countries field in memory without a
 * request. Saving goes through loadShopAddress, whose callback also gets the gift id, and
 * exchangeGoods sends an exchange for an address id and goods id.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopAddressRequestBean
import com.selvalor.online.mvp.contract.ShopAddressContract
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.internal.observers.ValueFormatUtils

class ShopAddressPresenter : ShopAddressContract.Presenter() {
    /**
     * Country tree of the last all-country answer; provinces are a country's children and cities a
     * province's children, so no further request is needed for them.
     */
    internal var countries: List<ShopAddressAllCountryBean?>? = null

    fun getProvinceList(country: String?) {
        // The country name must match exactly; if countries is still null or no country matches,
        // the view receives null.
        mView?.showProvinceList(countries?.find { it?.name == country }?.children)
    }

    fun getCityList(country: String?, province: String?) {
        // Finds the country first, then the province among its children; a miss at either level
        // sends null to the view.
        mView?.showCityList(countries?.find { it?.name == country }?.children?.find { it?.name == province }?.children)
    }

    /**
     * Saves the address; on success the gift is exchanged to it (see loadShopAddress).
     */
    fun submitShopAddress(
        name: String?, mobile: String?, area: String?, postCode: String?, country: String?,
        province: String?, city: String?, detail: String?, id: Long?, giftId: Long
    ) {
        // The arguments are reordered into the bean's constructor order, so any change to that
        // constructor must be matched here.
        loadShopAddress(ShopAddressRequestBean(area, city, country, detail, id, mobile, name, postCode, province), giftId)
    }

    //获取所有国家列表
    fun loadAllCountries() {
        mModel?.getShopAddressAllCountry()
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ShopAddressListCallback(this, mView))
    }

    fun exchangeGoods(addressId: Long?, goodsId: Long) {

        // Inside run, this is the model, hence this@ShopAddressPresenter for the observer.
        mModel?.run {
            val bean = ExchangeRequestBean()
            bean.addressId = ValueFormatUtils.toLong(addressId)
            bean.goodsId = goodsId
            mModel?.getExchange(bean)
                ?.compose(CommonHelper.createPresenter(mView, true))
                ?.subscribe(ExchangeObserver(this@ShopAddressPresenter))
        }
    }

    //获取收件人最新信息
    fun loadLatestShopAddress() {
        mModel?.getShopAddressLatest()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ShopAddressLatestCallback2(this, mView))
    }

    /**
     * gift_id is not part of the request; only the callback receives it, together with the view.
     */
    fun loadShopAddress(bean: ShopAddressRequestBean, gift_id: Long) {
        mModel?.getShopAddress(bean)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(
                ShopAddressLatestCallback(
                    this,
                    gift_id,
                    mView
                )
            )
    }
}
