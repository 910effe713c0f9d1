/*
 * Implements the account-management model: each call creates an ApiService from ApiClient.instance
 * and returns its Observable, typed for the user call but star-projected for VIP privileges, so
 * subscribers to the latter must cast the emitted value.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.mvp.contract.AccountManageContract
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable
import ssl.ApiClient

class AccountManageModel : AccountManageContract.Model {
    override fun getUser(): Observable<BaseResponseBean<UserParentBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getUser()
    }

    override fun getVipPrivilege(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getVipPrivilege()
    }

}
