/*
 * Declares the Retrofit POST calls that fetch a customer-service JWT and update the
 * customer-service name, served through one shared instance.
 */
package com.selvalor.online.utils

import androidx.annotation.Keep
import com.selvalor.online.base.bean.BaseResponseBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ssl.ApiClient

@Keep
internal interface ZendeskApiService {

    companion object{
        /**
         * Created once from the app's shared Retrofit.
         */
        val instance = ApiClient.instance.getService(ZendeskApiService::class.java)
    }

    @POST("customer-service-token")
    fun getZendeskJwt(@Body body: HashMap<String, Any>): Call<BaseResponseBean<ZendeskJwtBean>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than from the
     * base URL's path, unlike the call above.
     */
    @POST("/customer-service-updateName")
    fun updateZendeskName(): Call<BaseResponseBean<Any>>

}
