/*
 * Declares the MVP contract for community post screens. Model methods each return an untyped
 * RxJava Observable for one query or action. View methods receive results, errors and loading
 * state. Presenter ties a Model and a View together through BasePresenter.
 */
package com.selvalor.online.ui.community.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.request.PageOldRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.bean.CommunityMessagesRequestBean
import com.selvalor.online.ui.community.bean.CommunityPostsBean
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import io.reactivex.Observable

interface CommunityPostsContract {
    /**
     * Every method returns Observable<*>, so callers have to cast emitted items themselves.
     */
    interface Model : IBaseModel {
        fun getCommunityCount(count: Int?): Observable<*>
        fun getCommunityBanners(): Observable<*>
        fun getCommunityStatus(): Observable<*>
        fun getCommunityCenterList(body: CommunityPostsListRequestBean): Observable<*>
        fun getCommunityPostsList(body: CommunityPostsListRequestBean): Observable<*>
        fun getCommunityLikes(body: PageRequestBean): Observable<*>
        fun getCommunityFollows(body: PageRequestBean): Observable<*>
        fun getCommunityFans(body: PageRequestBean): Observable<*>
        fun getCommunityMessages(body: CommunityMessagesRequestBean): Observable<*>
        fun getCommunityShields(body: PageRequestBean): Observable<*>
        fun getUserPosts(userId: String?): Observable<*>
        fun getUserInfo(userId: String?): Observable<*>
        fun followUser(isFollowing: Boolean, accountId: String?, type: Int?): Observable<*>
        /**
         * Takes PageOldRequestBean, unlike getCommunityShields, which pages with PageRequestBean.
         */
        fun getShieldUserList(body: PageOldRequestBean): Observable<*>
    }

    /**
     * Result callbacks take nullable beans, so implementations must handle a null result. Failures
     * arrive as an integer code through showErrorCode.
     */
    interface View : IBaseMvpView {
        fun hideLoading()
        fun showErrorCode(code: Int)
        fun showPosts(result: CommunityPostsBean?)
        fun showFollowResult(followed: Int?, isFollowing: Boolean, type: Int)
        fun showCenterList(data: CommunityPostsListBean?)
        fun showPostList(data: List<*>?)
        fun showPostsPage(posts: CommunityPostsListBean?)
        fun showPostDetail(posts: CommunityPostsBean?)
        fun showFollows(result: CommunityFollowsFansBean?)
        fun showFans(result: CommunityFollowsFansBean?)
        fun showMessages(result: CommunityMessagesBean?)
        fun showBanners(result: NewBannerListBean?)
        fun showShieldUsers(result: ShieldUserListBean?)
        fun onRefreshComplete()
    }

    /**
     * Abstract and empty here. Parameterising BasePresenter with this contract's Model and View
     * gives subclasses both, already typed.
     */
    abstract class Presenter : BasePresenter<CommunityPostsContract.Model, CommunityPostsContract.View>()
}
