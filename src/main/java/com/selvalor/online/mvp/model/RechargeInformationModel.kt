/*
 * Passes the recharge screen's calls through to ApiService one-to-one and returns each untyped
 * Observable; nothing is transformed or stored here.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.FirstPayConfigRequestBean
import com.selvalor.online.mvp.contract.RechargeInformationContract
import io.reactivex.Observable
import ssl.ApiClient
import java.util.HashMap

class RechargeInformationModel : RechargeInformationContract.Model {

  override fun getBindingRecord(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getBindingRecord()

  }


  /**
   * The caller's map, possibly null, is forwarded as-is, so its keys and values form the submitted
   * payload.
   */
  override  fun getFirstPayInfoSubmit(map :HashMap<String, Any>?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getFirstPayInfoSubmit(map)
  }

  override fun getFirstPayConfig(bean: FirstPayConfigRequestBean?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getFirstPayConfig(bean)

  }
}
