/*
 * Retrofit endpoint: getUser builds a Call that POSTs to /user and parses a
 * BaseResponseBean<UserParentBean>.
 */
package com.selvalor.online.socket

import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.base.bean.BaseResponseBean
import retrofit2.Call
import retrofit2.http.POST

interface UpdateUserApiService {
    /** 用户信息 */
    @POST("/user")
    fun getUser(): Call<BaseResponseBean<UserParentBean>>
}
