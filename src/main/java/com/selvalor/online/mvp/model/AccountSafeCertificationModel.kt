/*
 * Implements the account-safety certification model with three independent calls for the user, the
 * MT5 wallet list and enhanced KYC status. Each builds an ApiService from ApiClient.instance and
 * returns its Observable directly; the first two are typed as BaseResponseBean, while the KYC call
 * is star-projected and needs a cast by its subscriber.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable
import ssl.ApiClient

class AccountSafeCertificationModel : AccountSafeCertificationContract.Model {
    override fun getUser(): Observable<BaseResponseBean<UserParentBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getUser()
    }

    override fun loadMt5WalletList(): Observable<BaseResponseBean<WalletMt5ListBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.loadMt5WalletList()
    }

    override fun getEnhancedKycStatus(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getEnhancedKycStatus()
    }
}
