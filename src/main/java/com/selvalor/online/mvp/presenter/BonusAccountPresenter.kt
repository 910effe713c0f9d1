/*
 * Serves the bonus-account screens: bonus detail, cash receiving, cash, bonus and thaw records,
 * and one bonus record by transaction id. Each method composes a model stream through
 * createPresenter and subscribes an observer that gets both this presenter and mView. If mModel is
 * null, the call is skipped.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.utils.helper.CommonHelper

class BonusAccountPresenter : BonusAccountContract.Presenter() {

  fun loadBonusDetail() {
    mModel?.getBonusDetail()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        BonusAccountObserver(this, mView))
  }

  fun cashReceive() {
    mModel?.getOldFriendRecieveCash()?.compose(
            CommonHelper.createPresenter(mView, true))?.subscribe(
            BonusAccountCallback(this, mView))
  }


  /**
   * The paged requests take a PageRequestBean built by the caller, which this presenter passes
   * straight to the model.
   */
  fun loadCashRecords(bean: PageRequestBean) {
    mModel?.getCashRecords(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        BonusAccountRecordsCallback(this, mView))
  }

  fun loadBonusRecord(bean: PageRequestBean) {
    mModel?.getBonusRecord(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        BonusRecordObserver(this, mView))
  }

  fun loadBonusRecordDetail(transactionId: String) {
    // Unlike the other requests here, the single-record lookup passes false to createPresenter.
    mModel?.getBonusRecordDetail(transactionId)?.compose(
        CommonHelper.createPresenter(mView, false))?.subscribe(
        BonusRecordListObserver(this, mView))
  }

  fun loadThawRecords(bean: PageRequestBean) {
    mModel?.getThawRecords(bean)
        ?.compose(CommonHelper.createPresenter(mView, true))
        ?.subscribe(BonusAccountCallback2(this, mView))
  }

}
