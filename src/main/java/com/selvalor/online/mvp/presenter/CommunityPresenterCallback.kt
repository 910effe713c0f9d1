/*
 * Binds an MvpObserver to the community view, but its success, error and failure overrides have
 * empty bodies, so a response triggers no view call or toast.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityPresenterCallback(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {

    }

    override fun onError(e: Throwable) {

    }
}
