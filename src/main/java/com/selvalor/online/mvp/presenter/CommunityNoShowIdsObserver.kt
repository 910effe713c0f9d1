package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.mvp.contract.CommunityContract

/**
 * Hands the ids of the articles the user must not see (from getGrowingUpInfo, the noShowArticleIds
 * call) to the view, which filters the feed with them before the first page is loaded.
 */
class CommunityNoShowIdsObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.onNoShowArticleIds(bean.data as NoShowArticleIdsBean?)
    }
}
