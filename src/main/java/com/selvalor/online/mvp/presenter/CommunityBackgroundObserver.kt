/*
 * Passes a successful background list response to CommunityPresenter's current view as a
 * BackgroundListBean, with null data passed through as null. Failure handling is left to
 * MvpObserver, which receives the constructor's view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityBackgroundObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        val view: CommunityContract.View? = presenter.mView
        view?.onBackgroundListLoaded(baseResponseBean.data as BackgroundListBean?)
    }
}
