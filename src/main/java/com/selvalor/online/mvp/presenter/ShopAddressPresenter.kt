package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopAddressRequestBean
import com.selvalor.online.mvp.contract.ShopAddressContract
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.internal.observers.g_2

class ShopAddressPresenter : ShopAddressContract.Presenter() {
    //获取所有国家列表
    fun loadAllCountries() {
        mModel?.getShopAddressAllCountry()
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ShopAddressListCallback(this, mView))
    }

    fun exchangeGoods(addressId: Long?, goodsId: Long) {

        // Inside run the receiver is the model, so the observer needs this@ShopAddressPresenter;
        // nothing is sent while mModel is null.
        mModel?.run {
            val bean = ExchangeRequestBean()
            bean.addressId = g_2.z(addressId)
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
     * gift_id is not part of the request; it only travels to ShopAddressLatestCallback along with
     * the response.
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
