package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver

/**
 * Like/dislike of a comment (setFollowState). The comment list has already changed its own state
 * on the tap, so success needs no view call; a failed response reaches the view's onError through
 * MvpObserver. [liked] tells which of the two the request was.
 */
class CommunityFollowStateObserver(
    private val presenter: CommunityPresenter,
    val liked: Boolean
) : MvpObserver(presenter.mView) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
    }
}
