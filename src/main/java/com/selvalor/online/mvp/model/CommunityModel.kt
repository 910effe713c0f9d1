/*
 * Backs the community screens with ApiService calls, each of which creates a service proxy from
 * ApiClient.instance and returns its Observable unchanged. Requests take three shapes: user
 * lookups that send targetSid parsed to a Long, bean calls that add the area code read from
 * UserHelper when the method runs, and a few that pass a bean or a caller-given value alone. The
 * class has no fields, so nothing carries over from one call to the next.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ArticleDetailsRequestBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.ArticleListInfoRequestBean
import com.selvalor.online.bean.request.CommentRequestBean
import com.selvalor.online.bean.request.CommunitySearchRequestBean
import com.selvalor.online.bean.request.ComplaintUserRequestBean
import com.selvalor.online.bean.request.CreateArticleRequestBean
import com.selvalor.online.bean.request.CreateComplaintRequestBean
import com.selvalor.online.bean.request.DeleteCommentRequestBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.LoadReplyRequestBean
import com.selvalor.online.bean.request.RecommendArticleRequestBean
import com.selvalor.online.bean.request.ReplyRequestBean
import com.selvalor.online.bean.request.ShieldUserRequestBean
import com.selvalor.online.bean.request.UserCenterInfoRequestBean
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.Observable
import ssl.ApiClient

class CommunityModel : CommunityContract.Model {
    override fun getCommunityUserInfo(targetSid: String?): Observable<*> {
        // targetSid is parsed with toLongOrNull, so "1024" goes out as 1024L, while a null or
        // non-numeric id goes out as a null value under targetSid. The request goes to
        // loadGrowingUpChartData.
        return ApiClient.instance.create(ApiService::class.java).loadGrowingUpChartData(mapOf("targetSid" to targetSid?.toLongOrNull()))
    }
    override fun getCommunityFollowList(targetSid: String?): Observable<*> {
        // Sends the same targetSid-to-Long map as above, this time to openReport.
        return ApiClient.instance.create(ApiService::class.java).openReport(mapOf("targetSid" to targetSid?.toLongOrNull()))
    }

    /**
     * Sends the same parsed targetSid map to loadWeeklyChartData.
     */
    override fun getCommunityHotTheme(targetSid: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadWeeklyChartData(mapOf("targetSid" to targetSid?.toLongOrNull()))
    }

    /**
     * Sends the same parsed targetSid map to loadGrowingUpInfoData.
     */
    override fun getCommunityArticleList(targetSid: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadGrowingUpInfoData(mapOf("targetSid" to targetSid?.toLongOrNull()))
    }
    /**
     * Only the current area code is sent, to getHotTheme.
     */
    override fun getCommunityHomeTopics(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getHotTheme(UserHelper.getAreaCode())
    }
    /**
     * bgId goes out under the snake-case key bg_id to updateUserBackground, unlike the camel-case
     * keys used elsewhere in this class.
     */
    override fun getCommunityTabList(bgId: Int): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).updateUserBackground(mapOf("bg_id" to bgId))
    }
    /**
     * Sends the parsed targetSid map to loadTradingVolumeChartData.
     */
    override fun getUserLikeStatus(targetSid: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadTradingVolumeChartData(mapOf("targetSid" to targetSid?.toLongOrNull()))
    }
    /**
     * Sends the parsed targetSid map to loadBreedPreferenceChartData.
     */
    override fun getTopicDetail(targetSid: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadBreedPreferenceChartData(mapOf("targetSid" to targetSid?.toLongOrNull()))
    }

    /**
     * Passes the bean to getArticleDetails together with the current area code.
     */
    override fun getArticleDetails2(bean: ArticleDetailsRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleDetails(UserHelper.getAreaCode(), bean)
    }
    /**
     * The article id goes out in an ArticleLikeRequestBean; an id that is not a number is sent as
     * null.
     */
    override fun deleteArticle(articleId: String?): Observable<*> {
        // For example, "42" becomes 42 in the bean, while "abc" or a null id becomes null.
        return ApiClient.instance.create(ApiService::class.java).getDeleteArticleInfo(UserHelper.getAreaCode(), ArticleLikeRequestBean(articleId?.toIntOrNull()))
    }
    override fun likeArticle(bean: ArticleLikeRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleLike(UserHelper.getAreaCode(), bean)
    }
    override fun replyComment(bean: ReplyRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getReply(UserHelper.getAreaCode(), bean)
    }
    override fun sendComment(bean: CommentRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getComment(UserHelper.getAreaCode(), bean)
    }
    override fun deleteComment(bean: DeleteCommentRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getDeleteComment(UserHelper.getAreaCode(), bean)
    }
    override fun createArticle(bean: CreateArticleRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getCreateArticle(UserHelper.getAreaCode(), bean)
    }
    override fun followUser(bean: FollowRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getFollowUser(UserHelper.getAreaCode(), bean)
    }
    override fun unfollowUser(bean: FollowRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getUnFollowUser(UserHelper.getAreaCode(), bean)
    }
    override fun getHotThemeList(): Observable<*> {
        // categoryId is fixed at 0 in the map sent to loadHotSymbols, and no area code is added.
        return ApiClient.instance.create(ApiService::class.java).loadHotSymbols(mapOf("categoryId" to 0))
    }
    override fun searchCommunityTheme(bean: CommunitySearchRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getSearchTheme(UserHelper.getAreaCode(), bean)
    }
    override fun searchCommunityUser(bean: CommunitySearchRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getSearchUser(UserHelper.getAreaCode(), bean)
    }
    /**
     * getComplaintUser and getShieldUser take the bean alone, without the area code that most
     * calls in this class send.
     */
    override fun getComplaintUser(bean:ComplaintUserRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getComplaintUser(bean)
    }
    override fun getShieldUser(bean:ShieldUserRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getShieldUser(bean)
    }
    override fun getUserCenterInfo2(bean:UserCenterInfoRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getUserCenterInfo(UserHelper.getAreaCode(),bean)
    }
    /**
     * commentId and replyId are both sent to getCommunityLikeComment, whether or not they are
     * null.
     */
    override fun getReportChart(commentId:String?, replyId:String?):Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getCommunityLikeComment( hashMapOf("commentId" to commentId, "replyId" to replyId))
    }
    override  fun getBackgroundList():Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadUserBackground()
    }
    /**
     * Sends only the current area code, to getNoShowArticleIds.
     */
    override  fun getGrowingUpInfo():Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getNoShowArticleIds(UserHelper.getAreaCode())
    }
    /**
     * Here the caller supplies the area instead of it being read from UserHelper.getAreaCode().
     */
    override fun getArticleListInfo(area: String?, bean: ArticleListInfoRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleListInfo(area, bean)
    }
    /**
     * cancelSid is sent to getCancelShieldUser as a string, without the Long parse used for
     * targetSid.
     */
    override fun getNoShowArticleIds2(cancelSid:String?):Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getCancelShieldUser(hashMapOf("cancelSid" to cancelSid))
    }
    override fun createComplaint(bean: CreateComplaintRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getCreateComplaint(UserHelper.getAreaCode(), bean)
    }
    /**
     * The caller's sid is passed as the first argument, where most calls here pass the area code.
     */
    override fun getRecommendArticle(sid: String?, bean: RecommendArticleRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getRecommendArticle(sid, bean)
    }
    /**
     * Adds only the current area code alongside the caller's bean.
     */
    override  fun loadReplyList(bean: LoadReplyRequestBean?):Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getLoadReply(UserHelper.getAreaCode(), bean)
    }
}
