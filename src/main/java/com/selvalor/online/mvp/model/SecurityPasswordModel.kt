/*
 * Wraps the two security-password requests, building each request body as a map from the method's
 * arguments before calling ApiService.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.mvp.contract.SecurityPasswordContract
import io.reactivex.Observable
import ssl.ApiClient

class SecurityPasswordModel : SecurityPasswordContract.Model {
  /**
   * A null code is sent as an empty string, so the map never holds null.
   */
  override fun checkSecurityPassword(code: String?): Observable<BaseResponseBean<EmailCodeCheckEntity>> {
    return ApiClient.instance.create(ApiService::class.java).checkSecurityPasswordEmailCode(
        mapOf("code" to (code ?: ""))
    )
  }

  /**
   * The map mixes String and Int values, so type 1 sends {code=..., payPwd=..., type=1}.
   */
  override fun updateSecurityPassword(type: Int, code: String, password: String): Observable<BaseResponseBean<*>> {
    return ApiClient.instance.create(ApiService::class.java).setOrUpdateSecurityPassword(
        mapOf(
            "code" to code, "payPwd" to password, "type" to type
        )
    )
  }
}
