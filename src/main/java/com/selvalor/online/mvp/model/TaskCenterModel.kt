/*
 * Gathers the task-center requests for user, sign-in, daily benefit, task list, task claim,
 * account and points info. Each request is forwarded to one ApiService method, and its Observable
 * is returned as is. No state is kept between the calls.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.mvp.contract.TaskCenterContract
import io.reactivex.Observable
import ssl.ApiClient

class TaskCenterModel : TaskCenterContract.Model {
  override fun getUser(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getUser()
  }

  override fun getIntegralSign(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getIntegralSign()
  }

  override fun getDailyBenefit(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getDailyBenefit()
  }

  override fun getTaskList(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getTaskList()
  }

  /**
   * The claim bean is passed through even when null.
   */
  override fun getTaskReceive(bean: TaskReceiveRequestBean?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getTaskReceive(bean)
  }


  /**
   * This is the same request as PointsCenterModel.getBDCAccountInfo, and it is the only typed
   * result in this class.
   */
  override fun getBDCAccountInfo(): Observable<BaseResponseBean<BDCAccountInfoBean>> {
    return ApiClient.instance.create(ApiService::class.java).getBDCAccountInfo()
  }

  override fun getIntegralMy(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getIntegralMy()
  }

}
