/*
 * Declares the community screens' MVP contract. View receives results as callbacks, Presenter
 * declares the requests a screen can start, and Model exposes each backend call as an RxJava
 * Observable. A request flows from the screen into a Presenter method, which can call Model
 * methods and then report back through View callbacks. Every Model call returns Observable<*>, so
 * the emitted type is not fixed here and the subscriber must know what each call yields. Most View
 * callbacks accept nullable beans, so a screen implementing them has to handle null.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.ArticleListInfoBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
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
import io.reactivex.Observable

/**
 * Only groups the three nested types and adds no members of its own; a screen implements
 * CommunityContract.View and a presenter extends CommunityContract.Presenter.
 */
interface CommunityContract {

    /**
     * All members except getArticleListInfo are abstract. An implementing screen must therefore
     * define every callback, even those it ignores.
     */
    interface View : IBaseMvpView {
        fun onArticleDetailsLoaded(detail: ArticleDetailsBean?)
        fun onDeleteArticleSuccess()
        /**
         * This callback and the three after it all take the same ReportChartBean type. A screen
         * can tell them apart only by which method is invoked, not by what it receives.
         */
        fun showReportChart(bean: ReportChartBean?)
        fun showReportChartSummary(bean: ReportChartBean?)
        fun showReportChartDetail(bean: ReportChartBean?)
        fun showReportChartList(bean: ReportChartBean?)
        fun onFollowSuccess()
        fun onRecommendArticleLoaded(bean: RecommendArticleBean?)

        fun onReportSuccess()
        fun onShieldUserSuccess()
        fun onBlockSuccess()
        fun onUpdateSuccess()
        fun onLikeResult(bean: CommunityLikeBean?)
        fun onBackgroundListLoaded(bean: BackgroundListBean?)
        fun onCommentSuccess()
        fun onReplyListLoaded(bean: LoadReplyBean?)
        /**
         * Unlike the other success callbacks here, which take nothing, this one carries a
         * DeleteCommentBean, which may be null.
         */
        fun onDeleteCommentSuccess(bean: DeleteCommentBean?)
        fun onRefreshComplete()
        /**
         * The page arrives as a star-projected List, so its items are untyped and must be cast by
         * the screen; null is also allowed.
         */
        fun onCommunityListLoaded(page: List<*>?)
        fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?)
        fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?)
        fun onSearchThemeResult(bean: CommunitySearchThemeBean?)
        fun onSearchUserResult(bean: CommunitySearchUserBean?)
        fun onCreateArticleSuccess()
        fun onPublishSuccess()
        fun onNoShowArticleIds(bean: NoShowArticleIdsBean?)
        fun onHotThemeLoaded(bean: HotThemeBean?)
        /**
         * One page of a user's articles; only the community center history asks for it.
         */
        fun getArticleListInfo(response: ArticleListInfoBean?) {}
    }

    /**
     * Fixes the Model and View types for BasePresenter and declares the requests the view makes.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * Every request here is abstract and returns nothing. A concrete presenter decides which
         * Model calls to make, and results reach the screen only through View callbacks.
         */
        abstract fun loadTabs()
        abstract fun loadPinned()
        abstract fun loadBanners()
        /**
         * loadHistory is keyed by a userId string, while the loads after it take a memberNo
         * string.
         */
        abstract fun loadHistory(userId: String)
        abstract fun loadFollowers(memberNo: String)
        abstract fun loadTopicDetail(memberNo: String)
        abstract fun loadTopicPeople(memberNo: String)
        abstract fun loadTopicRanking(memberNo: String)
        abstract fun loadMessages(memberNo: String)
        abstract fun loadUserPosts(memberNo: String)
        abstract fun loadCategory(id: Int)
        abstract fun loadUserCenterInfo(request: UserCenterInfoRequestBean)
        abstract fun requestArticleDetails(bean: ArticleDetailsRequestBean)
        abstract fun loadRecommendArticles(memberNo: String, request: RecommendArticleRequestBean)
        abstract fun loadAllTags()
        abstract fun submitComment(request: CommentRequestBean)
        abstract fun deleteComment(request: DeleteCommentRequestBean)
        abstract fun loadReplies(request: LoadReplyRequestBean)
        abstract fun replyComment(request: ReplyRequestBean)
        /**
         * Takes the request and a CommunityLikeBean separately, and onLikeResult in View receives
         * that same bean type.
         */
        abstract fun likeArticle(request: ArticleLikeRequestBean, bean: CommunityLikeBean)
        /**
         * followUser accepts a null request but unfollowUser does not, although the two Model
         * methods of the same names both accept null.
         */
        abstract fun followUser(request: FollowRequestBean?)
        abstract fun unfollowUser(request: FollowRequestBean)
        abstract fun searchArticles(request: CommunitySearchRequestBean)
        abstract fun searchTopics(request: CommunitySearchRequestBean)
        abstract fun shieldUser(request: ShieldUserRequestBean)
        abstract fun reportUser(request: ComplaintUserRequestBean)
        /**
         * Takes plain values instead of a request bean: two strings and a Boolean result.
         */
        abstract fun setFollowState(bean: String, userId: String, result: Boolean)
        abstract fun createArticle(request: CreateArticleRequestBean)
        abstract fun createComplaint(request: CreateComplaintRequestBean)
    }

    /**
     * Every parameter here is nullable except getCommunityTabList's Int, so null values passed by
     * the presenter reach these calls unchanged.
     */
    interface Model : IBaseModel {
        fun getArticleDetails2(request: ArticleDetailsRequestBean?): Observable<*>
        fun deleteArticle(articleId: String?): Observable<*>
        fun getReportChart(startDate: String?, endDate: String?): Observable<*>
        fun followUser(request: FollowRequestBean?): Observable<*>
        fun getRecommendArticle(userId: String?, request: RecommendArticleRequestBean?): Observable<*>
        fun createComplaint(request: CreateComplaintRequestBean?): Observable<*>
        fun getComplaintUser(userId: ComplaintUserRequestBean?): Observable<*>
        fun getShieldUser(request: ShieldUserRequestBean?): Observable<*>
        fun getCommunityFollowList(request: String?): Observable<*>
        fun getUserCenterInfo2(request: UserCenterInfoRequestBean?): Observable<*>
        fun getCommunityArticleList(request: String?): Observable<*>
        fun likeArticle(request: ArticleLikeRequestBean?): Observable<*>
        fun getBackgroundList(): Observable<*>
        fun sendComment(request: CommentRequestBean?): Observable<*>
        fun replyComment(request: ReplyRequestBean?): Observable<*>
        fun loadReplyList(request: LoadReplyRequestBean?): Observable<*>
        fun deleteComment(request: DeleteCommentRequestBean?): Observable<*>
        fun getCommunityHomeTopics(): Observable<*>
        fun getCommunityTabList(type: Int): Observable<*>
        fun getGrowingUpInfo(): Observable<*>
        fun getCommunityUserInfo(week: String?): Observable<*>
        fun searchCommunityTheme(request: CommunitySearchRequestBean?): Observable<*>
        fun searchCommunityUser(request: CommunitySearchRequestBean?): Observable<*>
        fun unfollowUser(request: FollowRequestBean?): Observable<*>
        fun getTopicDetail(id: String?): Observable<*>
        fun getUserLikeStatus(targetSid: String?): Observable<*>
        fun getCommunityHotTheme(itemId: String?): Observable<*>
        fun createArticle(request: CreateArticleRequestBean?): Observable<*>
        fun getNoShowArticleIds2(request: String?): Observable<*>
        fun getHotThemeList(): Observable<*>
        /**
         * getArticleListInfo takes an area string in addition to its request bean. The View has a
         * callback of the same name, which does nothing unless a screen overrides it.
         */
        fun getArticleListInfo(area: String?, request: ArticleListInfoRequestBean?): Observable<*>
    }

}
