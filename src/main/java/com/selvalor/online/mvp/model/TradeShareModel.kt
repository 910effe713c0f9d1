/*
 * Uploads a multipart file part through ApiService.getFileStream and returns the untyped
 * Observable; a null part is forwarded unchanged.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.TradeShareContract
import io.reactivex.Observable
import okhttp3.MultipartBody
import ssl.ApiClient

class TradeShareModel : TradeShareContract.Model {
  override fun getFileStream(part: MultipartBody.Part?): Observable<*> {
    return ApiClient.instance.create(ApiService::class.java).getFileStream(part)
  }


}
