/*
 * Connects the community screens to the model. Each method asks mModel for one Observable, passes
 * it through CommonHelper.createPresenter(mView, flag), and subscribes a new observer. That
 * observer gets this presenter and, for some calls, mView or extra data from the caller. Nothing
 * is returned, so results reach the screen only through those observers. The only state used is
 * the inherited mModel and mView, and no method here needs another to have run first.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.CommunityLikeBean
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
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.schedulers.Schedulers

/**
 * mModel and mView come from CommunityContract.Presenter and are read when each method runs.
 * Because every chain starts with mModel?., a null mModel skips the whole call: no request is made
 * and no observer is created.
 */
class CommunityPresenter : CommunityContract.Presenter() {

    override fun loadTabs() {
        // CommunityHotThemeObserver gets only the presenter, not mView. loadTopicRanking,
        // loadUserCenterInfo and the comment, like and search observers work the same way.
        mModel?.getCommunityHomeTopics()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityHotThemeObserver(this))
    }
    override fun loadPinned() {
        // getBackgroundList feeds CommunityBackgroundObserver, which gets both this presenter and
        // mView.
        mModel?.getBackgroundList()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityBackgroundObserver(this, mView))
    }
    override fun loadBanners() {
        // Takes no argument and feeds getGrowingUpInfo's result to CommunityNoShowIdsObserver.
        mModel?.getGrowingUpInfo()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityNoShowIdsObserver(this, mView))
    }
    override fun loadHistory(userId: String) {
        // userId goes unchanged to getNoShowArticleIds2, whose result feeds
        // CommunityRankingObserver.
        mModel?.getNoShowArticleIds2(userId)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityRankingObserver(this, mView))
    }
    override fun loadFollowers(memberNo: String) {
        mModel?.getCommunityFollowList(memberNo)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityListObserver(this, mView))
    }
    override fun loadTopicDetail(memberNo: String) {
        // Unlike most methods here, subscribeOn and observeOn with Schedulers.io() come after the
        // transformer. The trailing observeOn decides which thread the observer's callbacks run
        // on. loadTopicPeople, loadMessages and loadUserPosts use the same pair, so keep all four
        // in step.
        mModel?.getCommunityHotTheme(memberNo)?.compose(CommonHelper.createPresenter(mView, false))?.subscribeOn(Schedulers.io())?.observeOn(
        Schedulers.io())?.subscribe(CommunityReportChartObserver(this, mView))
    }
    /**
     * Because observeOn(Schedulers.io()) comes last, CommunityGrowingUpCallback runs its callbacks
     * on an io thread, whatever thread earlier operators in the chain chose. So view work inside
     * it has to move to the main thread itself.
     */
    override fun loadTopicPeople(memberNo: String) {
        mModel?.getCommunityArticleList(memberNo)?.compose(CommonHelper.createPresenter(mView, false))?.subscribeOn(Schedulers.io())?.observeOn(
        Schedulers.io())?.subscribe(CommunityGrowingUpCallback(this, mView))
    }
    override fun loadTopicRanking(memberNo: String) {
        // Unlike the io-scheduled topic calls around it, this uses only the transformer, and
        // CommunityRankingCallback gets no mView.
        mModel?.getTopicDetail(memberNo)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityRankingCallback(this))
    }
    override fun loadMessages(memberNo: String) {
        // Same io pair as loadTopicDetail, so CommunityChartObserver is also called back on an io
        // thread.
        mModel?.getUserLikeStatus(memberNo)?.compose(CommonHelper.createPresenter(mView, false))?.subscribeOn(Schedulers.io())?.observeOn(
        Schedulers.io())?.subscribe(CommunityChartObserver(this, mView))
    }
    override fun loadUserPosts(memberNo: String) {
        // CommunityReportChartCallback gets getCommunityUserInfo's result on an io thread, like
        // the other three io-scheduled loads.
        mModel?.getCommunityUserInfo(memberNo)?.compose(CommonHelper.createPresenter(mView, false))?.subscribeOn(Schedulers.io())?.observeOn(
        Schedulers.io())
        ?.subscribe(CommunityReportChartCallback(this, mView))
    }
    override fun loadCategory(id: Int) {
        // Unlike the String-keyed loads above, this one takes an Int id and passes it straight to
        // getCommunityTabList.
        mModel?.getCommunityTabList(id)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityPresenterCallback(this, mView))
    }



    override fun loadUserCenterInfo(request: UserCenterInfoRequestBean) {
        mModel?.getUserCenterInfo2(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityUserInfoObserver(this))
    }

    override fun requestArticleDetails(bean: ArticleDetailsRequestBean) {
        mModel?.getArticleDetails2(bean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityDetailsObserver(this))
    }
    override fun loadRecommendArticles(memberNo: String, request: RecommendArticleRequestBean) {
        // The transformer gets true here. loadAllTags, searchArticles, reportUser, createArticle
        // and createComplaint also pass true; every other method in this class passes false.
        mModel?.getRecommendArticle(memberNo, request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CommunityRecommendObserver(this))
    }
    override fun loadAllTags() {
        mModel?.getHotThemeList()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CommunityHotSymbolObserver(this, mView))
    }

    override fun submitComment(request: CommentRequestBean) {
        // Results go to CommunityActionObserver. The request is sent as given, with no checks
        // here.
        mModel?.sendComment(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityActionObserver(this))
    }
    override fun deleteComment(request: DeleteCommentRequestBean) {
        mModel?.deleteComment(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityDeleteCommentObserver(this))
    }
    override fun loadReplies(request: LoadReplyRequestBean) {
        // The reply list comes back through CommunityLoadReplyObserver, separate from
        // replyComment's observer.
        mModel?.loadReplyList(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(
        CommunityLoadReplyObserver(this))
    }
    override fun replyComment(request: ReplyRequestBean) {
        mModel?.replyComment(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityReplyObserver(this))
    }
    override fun likeArticle(request: ArticleLikeRequestBean, bean: CommunityLikeBean) {
        // Only request is sent to the model. bean is not sent and goes, with the presenter, to
        // CommunityLikeObserver, which receives the response.
        mModel?.likeArticle(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityLikeObserver(this, bean))
    }

    override fun followUser(request: FollowRequestBean?) {
        // request is nullable here and is forwarded unchanged, even when null. unfollowUser
        // requires a non-null request.
        mModel?.followUser(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityOperationObserver(this))
    }
    override fun unfollowUser(request: FollowRequestBean) {
        mModel?.unfollowUser(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityUnfollowObserver(this))
    }

    override fun searchArticles(request: CommunitySearchRequestBean) {
        // Both searches take the same request type but call different model methods. This one uses
        // getCommunityTheme-style search with flag true, while searchTopics uses
        // searchCommunityUser with false.
        mModel?.searchCommunityTheme(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CommunitySearchObserver(this))
    }
    override fun searchTopics(request: CommunitySearchRequestBean) {
        mModel?.searchCommunityUser(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunitySearchUserObserver(this))
    }

    override fun shieldUser(request: ShieldUserRequestBean) {
        // CommunityPresenterObserver gets both this presenter and mView.
        mModel?.getShieldUser(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityPresenterObserver(this, mView))
    }
    override fun reportUser(request: ComplaintUserRequestBean) {
        // The report uses flag true, unlike shieldUser, and its result goes to CommunityCallback
        // with mView.
        mModel?.getComplaintUser(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CommunityCallback(this, mView))
    }
    /**
     * Only bean and userId reach getReportChart (the comment-like call). result is never sent and is handed to
     * CommunityFollowStateObserver exactly as the caller gave it.
     */
    override fun setFollowState(bean: String, userId: String, result: Boolean) {
        mModel?.getReportChart(bean, userId)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityFollowStateObserver(this, result))
    }

    override fun createArticle(request: CreateArticleRequestBean) {
        mModel?.createArticle(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CreateArticleObserver(this))
    }
    override fun createComplaint(request: CreateComplaintRequestBean) {
        mModel?.createComplaint(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CreateComplaintObserver(this))
    }

    /**
     * One page of the articles of request.sid, for the community center history.
     */
    fun getArticleListInfo(area: String?, request: ArticleListInfoRequestBean) {
        // area may be null and is passed to the model unchanged. The method is not an override, so
        // callers need a CommunityPresenter reference, not the contract type.
        mModel?.getArticleListInfo(area, request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityArticleListInfoObserver(this, mView))
    }
    fun deleteArticle(articleId: String) {
        // Also outside the contract. Only articleId is sent, and CommunityDeleteArticleObserver
        // gets just the presenter.
        mModel?.deleteArticle(articleId)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityDeleteArticleObserver(this))
    }

}
