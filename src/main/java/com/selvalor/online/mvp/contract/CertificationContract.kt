/*
 * MVP contract for identity certification covering recharge status, ID type and field
 * configuration, user info, enhanced KYC status, bank card audit, ID card background images and
 * certification errors. Every Model request returns Observable<*>, so the presenter has to cast
 * what it receives. Every View data callback accepts a nullable bean, so each callback must
 * tolerate null.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BankCardBean
import com.selvalor.online.bean.BankcardAuditStatusBean
import com.selvalor.online.bean.CertificationErrorBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.FirstPayConfigBean
import com.selvalor.online.bean.IdCardBgImgBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.RechargeStatusBean
import com.selvalor.online.bean.request.BankCardRequestBean
import com.selvalor.online.bean.request.CertificationRequestBean
import com.selvalor.online.bean.request.IdCardBgImgRequestBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface CertificationContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showRechargeStatus (bean: RechargeStatusBean?)
        fun showIdTypeConfig (bean: IdTypeConfigBean?)
        fun showUserInfo(bean: UserParentBean?)
        fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?)
        fun showBankcardAuditStatus(bean: BankcardAuditStatusBean?)
        fun showBankCard(bean: BankCardBean?)
        fun showFirstPayConfig(bean: FirstPayConfigBean?)
        fun showIdCardBgImg(bean: IdCardBgImgBean?)
        /**
         * This method and onCertificationComplete carry no data, so the view tells submission from
         * completion only by which of them is called.
         */
        fun onCertificationSubmitted()
        fun onCertificationComplete()
        fun showCertificationError(bean: CertificationErrorBean?)
    }

    interface Model : IBaseModel {
        fun getRechargeStatus(): Observable<*>
        /**
         * Shares ImageAuthConfigRequestBean with getRealNameFieldConfig, so one request bean type
         * serves both configuration lookups.
         */
        fun getIdTypeConfig(requestBean: ImageAuthConfigRequestBean?): Observable<*>
        fun getRealNameFieldConfig(requestBean: ImageAuthConfigRequestBean?): Observable<*>
        /**
         * getCertification and getCertificationNew take the same CertificationRequestBean, so a
         * caller switching between them does not need to build a different request.
         */
        fun getCertification(requestBean: CertificationRequestBean?): Observable<*>
        fun getCertificationNew(requestBean: CertificationRequestBean?): Observable<*>
        fun getUser(): Observable<*>
        fun getEnhancedKycStatus(): Observable<*>
        fun getBankList(requestBean: BankCardRequestBean?): Observable<*>
        fun getBankcardAuditStatus(): Observable<*>
        fun getBankcardResultKnown(): Observable<*>
        fun getIdCardBgImg(request: IdCardBgImgRequestBean?): Observable<*>
        fun getCertificationError(): Observable<*>
    }
}
