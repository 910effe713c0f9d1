/*
 * Routes the settings screen's privacy, version and log requests to ApiService; only the version
 * check builds its own request map.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.UpdateVersionInfoBean
import com.selvalor.online.bean.request.ReportLogRequestBean
import com.selvalor.online.mvp.contract.SettingContract
import io.reactivex.Observable
import ssl.ApiClient
import java.util.HashMap

class SettingModel : SettingContract.Model {


  override fun getPrivacyPolicy(): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getPrivacyPolicy()
  }

  /**
   * The release number is sent as text through a string template, so 42 becomes "42" and a null
   * argument becomes "null".
   */
  override fun getUpdateVersion(integer: Int?): Observable<BaseResponseBean<UpdateVersionInfoBean>> {
    var map = HashMap<String, String>()
    map.put("releaseNumber", "$integer")
    return ApiClient.instance.create(ApiService::class.java).loadVersionInfo(map)
  }

  /**
   * The log bean is forwarded unchanged.
   */
  override fun getReportLog(bean: ReportLogRequestBean?):Observable<*> {

    return ApiClient.instance.create(ApiService::class.java).getReportLog(bean)


  }
}
