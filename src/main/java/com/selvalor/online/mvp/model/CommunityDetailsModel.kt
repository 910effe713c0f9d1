/*
 * Collects the network calls for an article's detail view: liking, marking as browsed, following
 * or unfollowing the author, and the gift and reward calls. The article and follow calls read
 * UserHelper.getAreaCode() when they run, so each request carries the area code current at that
 * moment. The account, gift and reward calls send no area code. Every method returns the
 * ApiService Observable unchanged.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.RewardPayRequestBean
import com.selvalor.online.bean.request.SendBDCGiftRequestBean
import com.selvalor.online.mvp.contract.CommunityDetailsContract
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.Observable
import ssl.ApiClient

class CommunityDetailsModel : CommunityDetailsContract.Model {
    /**
     * Sends the same ArticleLikeRequestBean shape as markBrowse with the current area code; a null
     * bean is passed on as null.
     */
    override fun likeArticle(bean: ArticleLikeRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleLike(UserHelper.getAreaCode(), bean)
    }
    override fun followUser(bean: FollowRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getFollowUser(UserHelper.getAreaCode(), bean)
    }
    override fun unfollowUser(bean: FollowRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getUnFollowUser(UserHelper.getAreaCode(), bean)
    }
    /**
     * getBDCAccountInfo and getBDCGiftList take no arguments and send no area code.
     */
    override fun getBDCAccountInfo(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getBDCAccountInfo()
    }
    override fun getBDCGiftList(): Observable<*> {
        return  ApiClient.instance.create(ApiService::class.java).getBDCGiftList()
    }
    /**
     * getRewardPay and getRewardSetting go out without the area code, unlike the article and
     * follow calls in this class.
     */
    override fun getRewardPay(bean: RewardPayRequestBean?): Observable<*> {
        return  ApiClient.instance.create(ApiService::class.java).getRewardPay(bean)
    }
    override fun getRewardSetting(): Observable<*> {
        return  ApiClient.instance.create(ApiService::class.java).getRewardSetting()
    }

    /**
     * This is the only non-nullable bean in the class, so callers must build a
     * SendBDCGiftRequestBean before calling.
     */
    override fun sendBDCGift(bean: SendBDCGiftRequestBean): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).sendBDCGift(bean)
    }
    override fun markBrowse(bean: ArticleLikeRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleBrowse(UserHelper.getAreaCode(), bean)
    }
}
