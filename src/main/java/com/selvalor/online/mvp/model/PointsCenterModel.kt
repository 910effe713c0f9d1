/*
 * Backs the points-center screen's contract by turning each call into one ApiService request and
 * handing back its Observable unchanged, with no caching, state or ordering between methods. Most
 * methods declare a typed BaseResponseBean result, but getGiftList and getIntegralMy return
 * Observable<*>, so callers must cast those payloads themselves.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.ExchangeBDCBean
import com.selvalor.online.bean.ItemIntegralRecordBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopRecordRequestBean
import com.selvalor.online.mvp.contract.PointsCenterContract
import com.meltelor.library_base.utils.DeviceIdUtils
import io.reactivex.Observable
import ssl.ApiClient

class PointsCenterModel : PointsCenterContract.Model {
  /**
   * Despite the name, this sends the amount to exchangeBDC in a one-entry map keyed
   * integralAmount, so 500 becomes {integralAmount=500}.
   */
  override fun getPointsDetail(integralAmount: Int): Observable<BaseResponseBean<ExchangeBDCBean>> {
    return ApiClient.instance.create(ApiService::class.java).exchangeBDC(mapOf("integralAmount" to integralAmount))
  }
  /**
   * Requests the banner list, identifying the device by DeviceIdUtils.deviceId2 under the key
   * uniqueId.
   */
  override fun getPointsRule(): Observable<BaseResponseBean<NewBannerListBean>> {
    return ApiClient.instance.create(ApiService::class.java).getNewBannerList(hashMapOf("uniqueId" to DeviceIdUtils.deviceId2))
  }

  override fun getBDCAccountInfo(): Observable<BaseResponseBean<BDCAccountInfoBean>> {
    return ApiClient.instance.create(ApiService::class.java).getBDCAccountInfo()
  }

  /**
   * The bean, null included, is passed straight to getExchange.
   */
  override fun getExchange(bean: ExchangeRequestBean?): Observable<BaseResponseBean<*>> {
    return ApiClient.instance.create(ApiService::class.java).getExchange(bean)
  }
  override fun getGiftList(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getGiftList()
  }

  override fun getIntegralMy(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getIntegralMy()
  }

  override fun getIntegralRecord(bean: ShopRecordRequestBean): Observable<BaseResponseBean<SimpleListEntity<ItemIntegralRecordBean>>> {
    return ApiClient.instance.create(ApiService::class.java).getIntegralRecord(bean)
  }


}
