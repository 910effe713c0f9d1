package com.selvalor.online.utils.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.RegisterDeviceIdBean
import retrofit2.Call
import retrofit2.http.POST

interface RegisterDeviceIdApiService {
    /** 注册设备，返回设备唯一标识 */
    @POST("/register-device-id")
    fun registerDeviceId(): Call<BaseResponseBean<RegisterDeviceIdBean>>
}
