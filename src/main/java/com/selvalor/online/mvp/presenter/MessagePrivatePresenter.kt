/*
 * Requests private-message data: one method fetches the list contents and the other fetches the
 * groups. Both take the same request bean type and pass true to CommonHelper.createPresenter. Each
 * subscribes its own observer with this presenter, and neither runs while mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.mvp.contract.MessagePrivateContract
import com.selvalor.online.utils.helper.CommonHelper

class MessagePrivatePresenter : MessagePrivateContract.Presenter() {
    // 拉取私信列表
    fun loadArticleGroupList(body: ArticleGroupListRequestBean?) {
        mModel?.getArticleGroupListContents(body)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MessagePrivateObserver(this))
    }

    // 拉取私信分组
    fun getArticleGroupList(body: ArticleGroupListRequestBean?) {
        mModel?.getArticleGroupList(body)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MessageGroupListObserver(this))
    }
}
