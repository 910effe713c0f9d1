/*
 * Implements the certification model, covering the bank list and bank-card audit status, real-name
 * certification in two variants, certification errors, enhanced KYC status, ID-card background
 * images, ID type and real-name field configuration, recharge status and the current user. Every
 * method creates an ApiService from ApiClient.instance and returns the service's Observable with
 * its argument passed unchanged, so the calls hold no shared state here and can run in any order.
 * Most return star-projected Observables that subscribers must cast; only the bank-card result
 * call and the user call are typed.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.request.BankCardRequestBean
import com.selvalor.online.bean.request.CertificationRequestBean
import com.selvalor.online.bean.request.IdCardBgImgRequestBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.mvp.contract.CertificationContract
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.Observable
import ssl.ApiClient

class CertificationModel : CertificationContract.Model {
    override fun getBankList(bean: BankCardRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getBankList(bean)
    }

    override fun getBankcardAuditStatus(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getBankcardAuditStatus()
    }

    /**
     * Typed with ErrorBean, unlike the star-projected audit-status call above it.
     */
    override fun getBankcardResultKnown(): Observable<BaseResponseBean<ErrorBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getBankcardResultKnown()
    }

    override fun getCertification(bean: CertificationRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getCertification(bean)
    }

    override fun getCertificationError(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getCertificationError()
    }

    /**
     * Takes the same request bean as getCertification but calls getCertificationNew instead.
     */
    override fun getCertificationNew(bean: CertificationRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getCertificationNew(bean)
    }

    override fun getEnhancedKycStatus(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getEnhancedKycStatus()
    }

    override fun getIdCardBgImg(bean: IdCardBgImgRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getIdCardBgImg(bean)
    }

    /**
     * getIdTypeConfig and getRealNameFieldConfig both take ImageAuthConfigRequestBean, so one
     * built request has the right type for either lookup.
     */
    override fun getIdTypeConfig(bean: ImageAuthConfigRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getIdTypeConfig(bean)
    }

    override fun getRealNameFieldConfig(bean: ImageAuthConfigRequestBean?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getRealNameFieldConfig(bean)
    }

    override fun getRechargeStatus(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getRechargeStatus()

    }

    /**
     * The same getUser call as in the account-management and account-safety models, returning the
     * user wrapped in BaseResponseBean.
     */
    override fun getUser(): Observable<BaseResponseBean<UserParentBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getUser()
    }

}
