/*
 * Implements AccountApplyContract.Model: each call creates an ApiService from ApiClient.instance
 * and returns the service's Observable without transformation, so no state is kept between calls.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.HisOrderApplyRequestBean
import com.selvalor.online.mvp.contract.AccountApplyContract
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.Observable
import ssl.ApiClient

class AccountApplyModel : AccountApplyContract.Model {
    override fun submitHisOrderApply(bean: HisOrderApplyRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        // Sends the area code held by UserHelper together with the possibly null request bean.
        return service.getHisOrderApply(
            UserHelper.getAreaCode(),
            bean
        )
    }

    override fun loadApplyStatus(apiRole: Int): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        // Wraps the status in a one-entry map keyed "status"; for apiRole 2 the map sent is
        // {status=2}.
        return service.getReceiveBills(hashMapOf(Pair("status", apiRole)))
    }

    override fun getContainsEmail(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getContainsEmail()
    }
}
