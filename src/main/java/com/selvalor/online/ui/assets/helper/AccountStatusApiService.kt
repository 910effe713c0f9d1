/*
 * Retrofit endpoint: getBindingRecord POSTs with no body to /new-binding-record and parses a
 * BaseResponseBean<BindingRecordBean>.
 */
package com.selvalor.online.ui.assets.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import retrofit2.Call
import retrofit2.http.POST

interface AccountStatusApiService {
    /** 绑定记录 */
    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseResponseBean<BindingRecordBean>>
}
