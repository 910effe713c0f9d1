/*
 * Supplies the shop-address screen with the latest address, the full country list, an address
 * request built from a bean, and the exchange request, each as one ApiService call whose
 * Observable is returned directly.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.bean.ShopAddressLatestBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopAddressRequestBean
import com.selvalor.online.mvp.contract.ShopAddressContract
import io.reactivex.Observable
import ssl.ApiClient

class ShopAddressModel : ShopAddressContract.Model {
  override fun getShopAddressLatest(): Observable<BaseResponseBean<ShopAddressLatestBean>> {
    return ApiClient.instance.create(ApiService::class.java).getShopAddressLatest()
  }

  override fun getShopAddressAllCountry(): Observable<BaseResponseBean<SimpleListEntity<ShopAddressAllCountryBean>>> {
    return ApiClient.instance.create(ApiService::class.java).getShopAddressAllCountry()
  }

  /**
   * The result type matches getShopAddressLatest, so both responses can be handled by the same
   * ShopAddressLatestBean code.
   */
  override fun getShopAddress(bean: ShopAddressRequestBean?): Observable<BaseResponseBean<ShopAddressLatestBean>> {
    return ApiClient.instance.create(ApiService::class.java).getShopAddress(bean)
  }

  /**
   * Calls the same getExchange endpoint as PointsCenterModel but exposes the result as
   * Observable<*>.
   */
  override fun getExchange(bean: ExchangeRequestBean?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getExchange(bean)
  }
}
