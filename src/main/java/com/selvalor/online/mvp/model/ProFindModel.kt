/*
 * Serves the ProFind contract by forwarding each call to one ApiService request and returning its
 * untyped Observable, so callers cast the results themselves.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.ProFindContract
import io.reactivex.Observable
import ssl.ApiClient

class ProFindModel : ProFindContract.Model {


  /**
   * The argument s goes to getRoomQuit under the key roomId, and a null s is put into the map as a
   * null value.
   */
  override fun getArticleDetail(s: String?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getRoomQuit(hashMapOf("roomId" to s))
  }

  override fun getArticleGroupList(bean: ArticleGroupListRequestBean?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getArticleGroupList(bean)
  }

  override fun getVipRoomList(bean:PageRequestBean?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getVipRoomList(bean)


  }


}
