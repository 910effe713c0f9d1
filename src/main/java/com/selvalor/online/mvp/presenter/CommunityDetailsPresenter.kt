/*
 * Handles the article detail screen's actions: liking, following and unfollowing, rewards, the BDC
 * account and gift list, sending gifts and recording a read. Each call composes
 * CommonHelper.createPresenter over the view and subscribes an observer built with this presenter.
 * markBrowse is the exception, only moving its request to an IO thread. loadGiftList is static and
 * takes the presenter and an account bean explicitly, and @JvmStatic lets Java call it on the
 * class.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.Article
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.RewardPayRequestBean
import com.selvalor.online.bean.request.SendBDCGiftRequestBean
import com.selvalor.online.mvp.contract.CommunityDetailsContract
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.schedulers.Schedulers

class CommunityDetailsPresenter : CommunityDetailsContract.Presenter() {
    companion object {
        @JvmStatic
        fun loadGiftList(presenter: CommunityDetailsPresenter, bean: BDCAccountInfoBean) {
            // The helper uses presenter.mModel and presenter.mView; if the model is null, nothing
            // is requested.
            presenter.mModel?.getBDCGiftList()?.compose(CommonHelper.createPresenter(presenter.mView, true))
                ?.subscribe(CommunityDetailsListObserver(presenter, bean))
        }
    }

    fun likeArticle(bean: ArticleLikeRequestBean, current: CommunityLikeBean) {
        // CommunityLikeObserver2 receives current together with the reply.
        mModel?.likeArticle(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(CommunityLikeObserver2(this, current))
    }


    fun loadBdcAccountInfo() {
        mModel?.getBDCAccountInfo()?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CommunityDetailsAccountObserver(this))
    }

    fun followUser(bean:FollowRequestBean) {
        mModel?.followUser(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(CommunityDetailsObserver2(this))
    }

    fun payReward(bean: RewardPayRequestBean) {
        mModel?.getRewardPay(bean)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CommunityDetailsObserver3(this))
    }

    fun loadRewardSetting() {
        mModel?.getRewardSetting()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(CommunityDetailsRewardObserver(this))
    }

    fun unfollowUser(bean:FollowRequestBean) {
        mModel?.unfollowUser(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(CommunityDetailsErrorObserver(this))
    }
    fun sendGift(requestBean: SendBDCGiftRequestBean) {
        mModel?.sendBDCGift(requestBean)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CommunityGiftObserver(this, requestBean))
    }

    /**
     * Records that the article was read (the detail shows the count plus this reading). Sent as
     * the screen closes, on its own thread and outside the screen's lifecycle, so the reply is not
     * shown.
     */
    fun markBrowse(article: Article) {
        // With no compose step, no createPresenter wrapper ties this request to mView, and
        // subscribeOn(Schedulers.io()) runs the subscription on an IO thread.
        mModel?.markBrowse(ArticleLikeRequestBean(article.id))?.subscribeOn(Schedulers.io())?.subscribe(CommunityBrowseObserver())
    }
}
