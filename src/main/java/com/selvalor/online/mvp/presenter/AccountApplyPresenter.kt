/*
 * Routes account-statement requests to the model. Each method takes a stream from mModel, composes
 * it through CommonHelper.createPresenter(mView, false) and subscribes an observer bound to this
 * presenter. If mModel is null, the request is skipped.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.HisOrderApplyRequestBean
import com.selvalor.online.mvp.contract.AccountApplyContract
import com.selvalor.online.utils.helper.CommonHelper

class AccountApplyPresenter : AccountApplyContract.Presenter() {

  fun loadHisOrderApply(bean: HisOrderApplyRequestBean) {
    mModel?.submitHisOrderApply(bean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(AccountApplyObserver2(this))
  }

  /**
   * type is passed to both loadApplyStatus and AccountApplyObserver3, so the observer knows which
   * status the reply answers.
   */
  fun loadHisOrderDetail(type: Int) {
    mModel?.loadApplyStatus(type)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(AccountApplyObserver3(this, type))
  }

  /** Switches receiving statements by email on (status 1). */
  fun replyAccountStatement() = loadHisOrderDetail(1)

  /** Switches receiving statements by email off (status 0). */
  fun cancelReply() = loadHisOrderDetail(0)

  fun checkContainsEmail() {
    mModel?.getContainsEmail()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(AccountApplyObserver(this))
  }
}
