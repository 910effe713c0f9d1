/*
 * Drives the certification flow: user info, real-name field and ID-type config, recharge status,
 * bank card list and audit status, ID card background image, enhanced KYC status, errors, and
 * submission. Each method takes one model stream, composes it through createPresenter and
 * subscribes an observer bound to this presenter. If mModel is null, the request is skipped and no
 * callback runs.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.BankCardRequestBean
import com.selvalor.online.bean.request.CertificationRequestBean
import com.selvalor.online.bean.request.IdCardBgImgRequestBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.mvp.contract.CertificationContract
import com.selvalor.online.utils.helper.CommonHelper

class CertificationPresenter : CertificationContract.Presenter() {

  /**
   * Of the reads, only getUserInfo passes true to createPresenter, the same flag as the two submit
   * methods; the rest pass false. Its callback also receives mView.
   */
  fun getUserInfo() {
    mModel?.getUser()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        CertificationCallback(this, mView))
  }

  /**
   * Sends the bean to getRealNameFieldConfig; CertificationFirstPayObserver handles the reply.
   */
  fun getFirstPayConfig(bean: ImageAuthConfigRequestBean) {
    mModel?.getRealNameFieldConfig(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationFirstPayObserver(this))
  }

  fun getRechargeStatus() {
    mModel?.getRechargeStatus()?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationRechargeObserver(this))
  }

  fun loadCertificationError() {
    mModel?.getCertificationError()?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationObserver(this))
  }

  fun loadEnhancedKycStatus() {
    mModel?.getEnhancedKycStatus()?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationKycStatusObserver(this))
  }

  fun loadBankcardResultKnown() {
    mModel?.getBankcardResultKnown()?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationErrorCallback(this, mView))
  }

  fun getIdTypeConfig(bean: ImageAuthConfigRequestBean) {
    mModel?.getIdTypeConfig(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(IdTypeConfigObserver(this))
  }

  fun getBankCardList(bean: BankCardRequestBean) {
    mModel?.getBankList(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationBankCardObserver(this))
  }

  fun loadIdCardBgImg(bean: IdCardBgImgRequestBean) {
    mModel?.getIdCardBgImg(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(IdCardBgImgObserver(this))
  }

  fun loadBankcardAuditStatus() {
    mModel?.getBankcardAuditStatus()?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CertificationStatusObserver(this))
  }

  /**
   * loadCertification and loadCertificationNew take the same CertificationRequestBean but call
   * different model methods, getCertification and getCertificationNew, each with its own observer.
   */
  fun loadCertification(bean: CertificationRequestBean) {
    mModel?.getCertification(bean)?.compose(CommonHelper.createPresenter(mView, true))
        ?.subscribe(CertificationSubmitObserver(this))
  }

  fun loadCertificationNew(bean: CertificationRequestBean) {
    mModel?.getCertificationNew(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CertificationFailureObserver(this))
  }
}
