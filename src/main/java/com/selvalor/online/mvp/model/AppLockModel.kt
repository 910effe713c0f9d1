/*
 * Implements the app-lock check by creating an ApiService and sending the entered password to
 * checkPayPwd as a one-entry map under the key "payPwd", returning a response Observable that
 * carries boolean data.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.SimpleBooleanDataEntity
import com.selvalor.online.mvp.contract.AppLockContract
import io.reactivex.Observable
import ssl.ApiClient

class AppLockModel : AppLockContract.Model {
    override fun checkLockPassword(password: String): Observable<BaseResponseBean<SimpleBooleanDataEntity>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.checkPayPwd(mapOf(Pair("payPwd",password)))
    }
}
