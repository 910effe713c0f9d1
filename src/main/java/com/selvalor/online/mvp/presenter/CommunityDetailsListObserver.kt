/*
 * Hands a community details gift list to the view together with the account info captured at
 * construction, so the view gets both in one call. Failures branch three ways: transport errors go
 * to onHttpError plus a network-problem toast, code 403 goes to onError, and any other rejection
 * opens a dialog with the error text.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.SimpleListEntity
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.disposables.Disposable

class CommunityDetailsListObserver(val presenter: CommunityDetailsPresenter, val accountInfo: BDCAccountInfoBean) : MyObserver<Any> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.network_problem))
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>?
        if (bean!!.isOk) {
            // The non-null cast means that data which is null or not a SimpleListEntity throws
            // here.
            presenter.mView?.onBdcGiftListLoaded((bean.data as SimpleListEntity<*>).list, accountInfo)
        } else if(bean.code == 403){
            presenter.mView?.onError(bean.code,bean.error())
        } else {
            presenter.mView?.showDialog(bean.error(), false)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
