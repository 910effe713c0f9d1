package com.selvalor.online.utils.helper

import com.selvalor.online.bean.MaintenanceBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface MaintenanceNoticeApiService {
    /** 维护公告 (a static JSON file, not wrapped in BaseResponseBean) */
    @GET
    fun loadMaintenanceNotice(@Url url: String): Call<MaintenanceBean>
}
