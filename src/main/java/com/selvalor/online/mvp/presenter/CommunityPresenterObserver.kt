/*
 * Tells the community view that an article was created, but only after MvpObserver has run its own
 * success handling. Every other callback is left to MvpObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CommunityContract

/**
 * 社区创建文章观察者
 * Community observer for creating article
 */
class CommunityPresenterObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View
) : MvpObserver(view) {

    override fun handleSuccess(baseBean: BaseResponseBean<*>) {
        // Calling super first means the base success handling has finished before
        // onCreateArticleSuccess fires.
        super.handleSuccess(baseBean)
        // This checks presenter.mView, not the view passed to the constructor.
        if (presenter.mView != null) {
            (presenter.mView as CommunityContract.View)?.onCreateArticleSuccess()
        }
    }
}
