/*
 * Loads the account information behind the community details screen. An ok BaseResponseBean hands
 * its BDCAccountInfoBean to CommunityDetailsPresenter.loadGiftList together with this observer's
 * presenter. A failed response is routed by its code to either the view's onError or showDialog. A
 * transport failure reaches onHttpError and also raises a network toast. Each view call reads
 * presenter.mView when it runs, so a view that has gone by then is skipped.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.mvp.contract.CommunityDetailsContract
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.disposables.Disposable

/**
 * 社区详情账户观察者
 * Observer for community details account
 */
class CommunityDetailsAccountObserver(private val presenter: CommunityDetailsPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<BDCAccountInfoBean>
        if (baseResponseBean.isOk) {
            val data = baseResponseBean.data
            // No mView check guards this call, so the gift list load starts even when no view is
            // attached.
            CommunityDetailsPresenter.loadGiftList(presenter, data)
        } else {
            // 403 错误使用 onError 处理
            if (baseResponseBean.code == 403) {
                if (presenter.mView != null) {
                    (presenter.mView as CommunityDetailsContract.View)?.onError(baseResponseBean.code, baseResponseBean.error())
                }
            } else {
                // 其他错误显示对话框
                (presenter.mView as CommunityDetailsContract.View?)?.showDialog(baseResponseBean.error(), false)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.let { (it as CommunityDetailsContract.View).onHttpError(e) }
        // The toast is shown whether or not a view is attached, because it does not depend on
        // presenter.mView.
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.network_problem))
    }

    override fun onComplete() {
    }
}
