/*
 * Declares the contract for an article detail screen. Model exposes reward settings and payment,
 * the gift list and account balance, follow and unfollow, likes, gift sending and browse marking,
 * each as Observable<*>. View receives the results.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.RewardSettingBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.RewardPayRequestBean
import com.selvalor.online.bean.request.SendBDCGiftRequestBean
import io.reactivex.Observable

interface CommunityDetailsContract {

    interface View : IBaseMvpView {
        fun onLikeResult(bean: CommunityLikeBean)
        fun onUpdateSuccess()
        fun onRewardSettingLoaded(bean: RewardSettingBean)
        /**
         * Takes the gift list and the account balance in one call, so a presenter needs both
         * results before invoking it; the list is untyped and may be null.
         */
        fun onBdcGiftListLoaded(giftList: List<*>?, balance: BDCAccountInfoBean)
        /**
         * Reports the outcome as a Boolean and also passes the send request back, which may be
         * null.
         */
        fun onSendGiftResult(isSuccess: Boolean, bean: SendBDCGiftRequestBean?)
        fun onFollowSuccess()
        fun onUnblockSuccess()
    }

    /**
     * Declares no request methods, so screens call a concrete subclass directly.
     */
    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getRewardSetting(): Observable<*>
        fun getRewardPay(request: RewardPayRequestBean?): Observable<*>
        fun getBDCGiftList(): Observable<*>
        fun getBDCAccountInfo(): Observable<*>
        fun followUser(request: FollowRequestBean?): Observable<*>
        fun likeArticle(request: ArticleLikeRequestBean?): Observable<*>
        /**
         * sendBDCGift is the only Model call in this contract that requires a non-null argument.
         */
        fun sendBDCGift(request: SendBDCGiftRequestBean): Observable<*>
        fun unfollowUser(request: FollowRequestBean?): Observable<*>
        fun markBrowse(request: ArticleLikeRequestBean?): Observable<*>
    }

}
