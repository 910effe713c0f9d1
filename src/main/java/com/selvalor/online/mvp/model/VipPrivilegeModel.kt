/*
 * Forwards the VIP privilege screen's three requests, for page jump, sign-in info and privilege
 * data, to ApiService. Each returns an untyped Observable for the presenter to cast.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.mvp.contract.VipPrivilegeContract
import io.reactivex.Observable
import ssl.ApiClient

class VipPrivilegeModel : VipPrivilegeContract.Model {


  /**
   * The page-jump bean is sent unchanged, null included.
   */
  override fun getPageJump(bean: PageJumpRequestBean?): Observable<*> {

    return ApiClient.instance.create(ApiService::class.java).getPageJump(bean)
  }


  override fun getIntegralSignInfo(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getIntegralSignInfo()

  }


  override fun getVipPrivilege(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getVipPrivilege()
  }
}
