package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.BankCardRequestBean
import com.selvalor.online.bean.request.CertificationRequestBean
import com.selvalor.online.bean.request.IdCardBgImgRequestBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.mvp.contract.CertificationContract
import com.selvalor.online.utils.helper.CommonHelper

class CertificationPresenter : CertificationContract.Presenter() {

  fun loadUser() {
    mModel?.user?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        object : DbCallback<AccountBean>(mView) {
          override fun success(data: AccountBean?) {
            mView.loadUserInfo(data)
          }
        })
  }

  fun loadRealNameFieldConfig(bean: ImageAuthConfigRequestBean) {
    mModel?.getRealNameFieldConfig(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<RealNameFieldBean>(null) {
          override fun success(data: RealNameFieldBean?) {
            mView.realNameFieldCallback(data, null)
          }

          override fun fail(code: Int, msg: String) {
            mView.realNameFieldCallback(null, msg)
          }
        })
  }

  fun loadRechargeStatus() {
    mModel?.rechargeStatus?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<RechargeStatusBean>(null) {
          override fun success(data: RechargeStatusBean?) {
            mView.firstRechargeCallback(data, null)
          }

          override fun fail(code: Int, msg: String) {
            mView.firstRechargeCallback(null, msg)
          }
        })
  }

  fun loadCertificationError() {
    mModel?.certificationError?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<CertificationErrorBean>() {
          override fun success(data: CertificationErrorBean?) {
            mView.failureCallback(data)
          }

          override fun fail(code: Int, msg: String?) {}
        })
  }

  fun loadEnhancedKycStatus() {
    mModel?.enhancedKycStatus?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<EnhancedKycStatusBean>() {
          override fun success(data: EnhancedKycStatusBean?) {
            mView.enhancedKycCallback(data)
          }

          override fun fail(code: Int, msg: String?) {}
        })
  }

  fun loadBankcardResultKnown() {
    mModel?.bankcardResultKnown?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<ResultKnownBean>(mView) {
          override fun success(data: ResultKnownBean?) {
            mView.bankcardResultKnownCallback(data)
          }
        })
  }

  fun loadIdTypeConfig(bean: ImageAuthConfigRequestBean) {
    mModel?.getIdTypeConfig(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<IdTypeConfigBean>(null) {
          override fun success(data: IdTypeConfigBean?) {
            mView.idTypeConfigCallback(data)
          }

          override fun fail(code: Int, msg: String) {}
        })
  }

  fun loadBankList(bean: BankCardRequestBean) {
    mModel?.getBankList(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<BankListBean>(null) {
          override fun success(data: BankListBean?) {
            mView.bankListCallback(data)
          }

          override fun fail(code: Int, msg: String) {}
        })
  }

  fun loadIdCardBgImg(bean: IdCardBgImgRequestBean) {
    mModel?.getIdCardBgImg(bean)?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<IdCardBgImgBean>(null) {
          override fun success(data: IdCardBgImgBean?) {
            mView.idCardBgImgCallback(data)
          }

          override fun fail(code: Int, msg: String?) {}
        })
  }

  fun loadBankcardAuditStatus() {
    mModel?.bankcardAuditStatus?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(object : DbCallback<BankcardAuditStatusBean>(null) {
          override fun success(data: BankcardAuditStatusBean?) {
            mView.bankcardAuditStatusCallback(data)
          }

          override fun fail(code: Int, msg: String?) {}
        })
  }

  fun loadCertification(bean: CertificationRequestBean) {
    mModel?.getCertification(bean)?.compose(CommonHelper.createPresenter(mView, true))
        ?.subscribe(object : DbCallback<String>(null) {
          override fun success(data: String?) {
            mView.certificationCallback(data)
          }
        })
  }

  fun loadCertificationNew(bean: CertificationRequestBean) {
    mModel?.getCertificationNew(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(object : DbCallback<String>(null) {
      override fun success(data: String?) {
        mView.certificationCallback(data)
      }
    })
  }
}
