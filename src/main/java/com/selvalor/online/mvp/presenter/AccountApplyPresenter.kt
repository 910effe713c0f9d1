package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.HisOrderApplyRequestBean
import com.selvalor.online.mvp.contract.AccountApplyContract
import com.selvalor.online.utils.helper.CommonHelper

class AccountApplyPresenter : AccountApplyContract.Presenter() {

  fun loadHisOrderApply(bean: HisOrderApplyRequestBean) {
    mModel?.submitHisOrderApply(bean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(object : DbCallback<String>() {
      override fun success(data: String?) {
        mView.hisOrderApplyCallback(data)
      }

      override fun fail(code: Int, msg: String) {
        mView.hisOrderApplyCallback(null)
      }
    })
  }

  fun loadHisOrderDetail(type: Int) {
    mModel?.loadApplyStatus(type)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(object : DbCallback<HisOrderDetailBean>() {
      override fun success(data: HisOrderDetailBean?) {
        if (data != null) {
          mView.hisOrderStatusCallback(data)
        }
      }

      override fun fail(code: Int, msg: String) {
        mView.hisOrderStatusCallback(HisOrderDetailBean(type, 1))
      }
    })
  }

  fun checkContainsEmail() {
    mModel?.containsEmail?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(object : DbCallback<ContainsEmailBean>() {
      override fun success(data: ContainsEmailBean?) {
        mView.containsEmailCallback(data)
      }

      override fun fail(code: Int, msg: String?) {
        mView.containsEmailCallback(null)
      }
    })
  }
}
