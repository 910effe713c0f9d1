/*
 * Implements the asset Model. Each call creates an ApiService from the shared ApiClient and
 * returns that service's Observable without changing it. Subscribing, threading and reply handling
 * are left to AssetPresenter.
 */
package com.selvalor.online.ui.mine.child.asset

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.TransferParamBean
import io.reactivex.Observable
import ssl.ApiClient

class AssetModel : AssetContract.Model {

    override fun transfer(
        amount: String,
        originParam: TransferParamBean,
        targetParam: TransferParamBean,
        payPwd: String?
    ): Observable<*>? {
        // The two TransferParamBean objects are flattened into one map. login, mtType and type
        // each get an "origin" or "target" prefix. payPwd is put in even when null.
        val params = hashMapOf<String, Any?>()
        params["amount"] = amount
        params["originLogin"] = originParam.login
        params["originMtType"] = originParam.mtType
        params["originType"] = originParam.type
        params["targetLogin"] = targetParam.login
        params["targetMtType"] = targetParam.mtType
        params["targetType"] = targetParam.type
        params["payPwd"] = payPwd
        return ApiClient.instance.create(ApiService::class.java).transferV2(params)
    }

    override fun loadHedgingAccountData() =
        ApiClient.instance.create(ApiService::class.java).loadHedgingAccountData()

    override fun getUser() = ApiClient.instance.create(ApiService::class.java).getUser()

    override fun getAccountActivation() = ApiClient.instance.create(ApiService::class.java).getAccountActivation()

    override fun loadMt5WalletList() =
        ApiClient.instance.create(ApiService::class.java).loadMt5WalletList()

}
