package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.utils.helper.CommonHelper

class BonusAccountPresenter : BonusAccountContract.Presenter() {

  fun loadBonusDetail() {
    mModel?.bonusDetail?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        object : DbCallback<BonusDetailBean>(mView) {
          override fun success(data: BonusDetailBean?) {
            mView.loadDetail(data)
          }
        })
  }

  fun oldFriendReceiveCash() {
    mModel?.oldFriendRecieveCash?.compose(
            CommonHelper.createPresenter(mView, true))?.subscribe(
            object : DbCallback<BonusDetailBean>(mView) {
              override fun success(data: BonusDetailBean?) {
                mView.receiveCashSuccess(data)

              }
            })
  }


  fun loadCashRecords(bean: PageRequestBean) {
    mModel?.getCashRecords(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        object : DbCallback<BonusCashRecordBean>(mView) {
          override fun success(data: BonusCashRecordBean?) {
            mView.cashRecordsCallback(data)
          }

          override fun fail(code: Int, msg: String?) {
            mView.cashRecordsCallback(null)
          }
        })
  }

  fun loadBonusRecord(bean: PageRequestBean) {
    mModel?.getBonusRecord(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        object : DbCallback<BonusRecordBean>(mView) {
          override fun success(data: BonusRecordBean?) {
            mView.bonusRecordCallback(data)
          }
        })
  }

  fun loadBonusRecordDetail(transactionId: String) {
    mModel?.getBonusRecordDetail(transactionId)?.compose(
        CommonHelper.createPresenter(mView, false))?.subscribe(
        object : DbCallback<BonusRecordListBean>(mView) {
          override fun success(data: BonusRecordListBean?) {
            mView.bonusRecordDetailCallback(data)
          }
        })
  }

  fun loadThawRecords(bean: PageRequestBean) {
    mModel?.getThawRecords(bean)
        ?.compose(CommonHelper.createPresenter(mView, true))
        ?.subscribe(object : DbCallback<BonusVolumeBean>(mView) {
          override fun success(data: BonusVolumeBean?) {
            mView.bonusThawCallback(data)
          }
        })
  }

}
