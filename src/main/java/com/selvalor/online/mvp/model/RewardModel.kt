/*
 * Fetches reward history by handing the request bean, null or not, straight to
 * ApiService.getRewardHistory and returning its untyped Observable.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.RewardHistoryRequestBean
import com.selvalor.online.mvp.contract.RewardContract
import io.reactivex.Observable
import ssl.ApiClient

class RewardModel : RewardContract.Model {
  override fun getRewardHistory(bean: RewardHistoryRequestBean?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getRewardHistory(bean)

  }
}
