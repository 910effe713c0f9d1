/*
 * Serves the discovery screen's two requests: a page-jump lookup forwarded from its bean, and a
 * banner list whose request is tied to this device.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.mvp.contract.FindContract
import com.meltelor.library_base.utils.DeviceIdUtils
import io.reactivex.Observable
import ssl.ApiClient

class FindModel: FindContract.Model {
    override fun getPageJump(bean: PageJumpRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getPageJump(bean)
    }

    /**
     * The banner request body has one entry, the value of DeviceIdUtils.deviceId2 under
     * "uniqueId"; no other filter is sent.
     */
    override fun getFindBanner(): Observable<*> {
        val map = java.util.HashMap<String, Any>()
        map["uniqueId"] = DeviceIdUtils.deviceId2
        return ApiClient.getDefault(ApiService::class.java).getNewBannerList(map)
    }
}
