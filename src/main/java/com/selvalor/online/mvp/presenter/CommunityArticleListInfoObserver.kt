/*
 * Passes the article page of a successful reply to the community view, and leaves every failure to
 * MvpObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ArticleListInfoBean
import com.selvalor.online.mvp.contract.CommunityContract

/**
 * Hands one page of a user's articles (getArticleListInfo) to the view.
 */
class CommunityArticleListInfoObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // The view is read from the presenter at delivery time, so a detached screen gets nothing,
        // and null data reaches the view as null.
        presenter.mView?.getArticleListInfo(bean.data as ArticleListInfoBean?)
    }
}
