/*
 * Handles a comment response for the community view: on success the base MvpObserver handling runs
 * first and onCommentSuccess follows, while a failed response only shows a toast.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.utils.CommonUtils

class CommunityCallback(private val communityPresenter: CommunityPresenter, view: CommunityContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        communityPresenter.mView?.onCommentSuccess()
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        // No super call is made, so the base error handling is replaced, and no toast appears when
        // error() yields null.
        CommonUtils.showToastIfNotNull(bean.error())
    }
}
