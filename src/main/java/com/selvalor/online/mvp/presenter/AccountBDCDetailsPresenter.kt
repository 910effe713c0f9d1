/*
 * Loads one page of BDC detail records. The request bean goes to mModel, the caller's loading flag
 * goes to createPresenter, and loadMore is handed to the observer.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.AccountBDCDetailsContract
import com.selvalor.online.utils.helper.CommonHelper

class AccountBDCDetailsPresenter : AccountBDCDetailsContract.Presenter() {

  fun loadBDCDetails(bean: PageRequestBean, loading: Boolean, loadMore: Boolean) {
    mModel?.loadBDCDetailList(bean)?.compose(CommonHelper.createPresenter(mView, loading))?.subscribe(AccountBDCDetailsObserver(this, loadMore))
  }
}
