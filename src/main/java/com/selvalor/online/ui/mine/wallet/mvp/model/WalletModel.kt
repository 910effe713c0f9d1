/*
 * Implements the wallet model. Every method creates an ApiService from ApiClient.instance and
 * returns the Observable unsubscribed, for WalletPresenter to compose. Each call shapes its
 * request differently: a one-entry map, a page request bean, or a map plus two extra arguments for
 * the password reset. The remaining calls take no input.
 */
package com.selvalor.online.ui.mine.wallet.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.request.WalletPageRequestBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable
import ssl.ApiClient
import app.util2.AppUtils

class WalletModel : WalletContract.Model {

    /**
     * Wraps accountSign in a one-entry map. The expression body keeps the contract's
     * Observable<*>? return type.
     */
    override fun loadMt5WalletDetail2(accountSign: Int): Observable<*>? =
        HashMap<String, Any>().apply {
            put("accountSign", accountSign)
        }.let {
            ApiClient.instance.create(
                ApiService::class.java
            ).loadMt5WalletDetail(
                it
            )
        }

    override fun loadHedgingAccountData(): Observable<BaseResponseBean<HedgingInfoBean>> {
        return ApiClient.instance.create(ApiService::class.java).loadHedgingAccountData()
    }

    override fun loadOrderList(walletPageRequestBean: WalletPageRequestBean): Observable<BaseResponseBean<AccountDetailsListBean>> =
        ApiClient.instance.create(
            ApiService::class.java
        ).loadOrderList(
            walletPageRequestBean
        )

    /**
     * Every reset request carries isReal set to 1 next to the given key. AppUtils.getPlatformName
     * turns platform into a name, which is passed together with the fixed string "APP".
     */
    override fun resetPassword2(platform: Int, key: String): Observable<*>? {
        return ApiClient.instance.create(
            ApiService::class.java
        ).resetPassword(
            HashMap<String, Any>().apply {
                put("isReal", 1)
                put("key", key)
            },
            AppUtils.getPlatformName(platform),
            "APP"
        )
    }

    override fun getEnhancedKycStatus(): Observable<*>? {
        return ApiClient.instance.create(
            ApiService::class.java
        ).getEnhancedKycStatus()
    }

    /**
     * The return type is inferred from ApiService.getMineBonus, and it must stay compatible with
     * the contract's Observable<*>?.
     */
    override fun getMineBonus() =
        ApiClient.instance.create(
            ApiService::class.java
        ).getMineBonus()

    override fun getUser(): Observable<BaseResponseBean<UserParentBean>> {
        return ApiClient.instance.create(ApiService::class.java).getUser()
    }

}
