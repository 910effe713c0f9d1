/*
 * Connects the community screens to the model. Each public method asks mModel for an Observable,
 * applies CommonHelper.createPresenter(mView, flag), and subscribes a dedicated observer that
 * receives this presenter. List loads pass the caller's isRefresh as the flag, while single
 * actions pass a fixed value. mModel comes from CommunityPostsContract.Presenter, and while it is
 * null the safe calls skip the request and create no observer. Nothing here cancels or orders
 * earlier requests.
 */
package com.selvalor.online.ui.community.mvp.presenter

import com.selvalor.online.bean.request.PageOldRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.ui.community.bean.CommunityMessagesRequestBean
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.utils.helper.CommonHelper
import app.community.posts.ActionDoneObserver
import app.community.posts.BannerObserver
import app.community.posts.CommunityPostsObserver
import app.community.posts.FansOnlyObserver
import app.community.posts.FollowsFansObserver
import app.community.posts.MessagesObserver
import app.community.posts.PostActionObserver
import app.community.posts.PostBeanObserver
import app.community.posts.PostDetailObserver
import app.community.posts.PostStateObserver
import app.community.posts.PostsListObserver
import app.community.posts.PostsRefreshObserver
import app.community.posts.ShieldUserListObserver
import app.community.posts.SimpleListObserver

class CommunityPostsPresenter : CommunityPostsContract.Presenter() {

    // 取消屏蔽
    fun cancelShield(articleID: Int, cancelSid: String?) {
        // Goes through the model's getUserInfo, which sends cancelSid to getCancelShieldUser.
        // articleID is not sent to the server; it is only handed to PostActionObserver.
        mModel?.getUserInfo(cancelSid)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(PostActionObserver(this, articleID))
    }

    // 加载社区中心列表数据
    fun loadCommunityCenterList(bean: CommunityPostsListRequestBean, isRefresh: Boolean) {
        mModel?.getCommunityCenterList(bean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(PostsListObserver(this))
    }

    // 加载粉丝数据
    fun loadCommunityFans(bean: PageRequestBean, isRefresh: Boolean) {
        mModel?.getCommunityFans(bean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(FollowsFansObserver(this))
    }

    // 关注
    fun followUser(canCancel: Boolean, fuSid: String?, fuUid: Int?, position: Int) {
        // Unlike the other single actions, this passes true as the second createPresenter
        // argument. canCancel, which picks one of the two model endpoints, goes to
        // ActionDoneObserver together with position.
        mModel?.followUser(canCancel, fuSid, fuUid)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ActionDoneObserver(this, canCancel, position))
    }

    // 加载关注数据
    fun loadCommunityFollows(bean: PageRequestBean, isRefresh: Boolean) {
        // getCommunityFollows is paired with FansOnlyObserver, while loadCommunityFans uses
        // FollowsFansObserver. Keep these pairings in mind when changing either observer.
        mModel?.getCommunityFollows(bean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(FansOnlyObserver(this))
    }

    // 点赞
    fun likeArticle(articleID: Int?, isLike: Boolean, position: Int) {
        // Only articleID reaches the model. isLike and position stay local and are handed to
        // PostStateObserver along with the id.
        mModel?.getCommunityCount(articleID)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(PostStateObserver(this, articleID, isLike, position))
    }

    // 加载点赞数据
    fun loadCommunityLikes(bean: PageRequestBean, isRefresh: Boolean) {
        mModel?.getCommunityLikes(bean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(PostDetailObserver(this))
    }

    // 加载消息数据
    fun loadCommunityMessages(
        params: CommunityMessagesRequestBean,
        isRefresh: Boolean
    ) {
        mModel?.getCommunityMessages(params)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(MessagesObserver(this))
    }

    // 加载社区列表数据
    fun loadCommunityPostsList(
        requestBean: CommunityPostsListRequestBean,
        isRefresh: Boolean
    ) {
        mModel?.getCommunityPostsList(requestBean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(PostsRefreshObserver(this))
    }

    // 加载屏蔽数据
    fun loadCommunityShields(bean: PageRequestBean, isRefresh: Boolean) {
        mModel?.getCommunityShields(bean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(PostBeanObserver(this))
    }

    // 加载屏蔽列表
    fun loadShieldUserList(bean: PageOldRequestBean, isRefresh: Boolean) {
        mModel?.getShieldUserList(bean)
            ?.compose(CommonHelper.createPresenter(mView, isRefresh))
            ?.subscribe(ShieldUserListObserver(this))
    }

    // 设置心情
    fun setMood(mood: String?) {
        // Goes through the model's getUserPosts, which sends the value under the key mood to
        // setMood.
        mModel?.getUserPosts(mood)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(CommunityPostsObserver(this))
    }

    // 获取社区banner
    fun loadBanners() {
        // The model's getCommunityStatus calls getNewBannerList with the device id, so the banner
        // data comes from that call.
        mModel?.getCommunityStatus()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(BannerObserver(this))
    }

    // 获取社区排行
    fun loadPositionRanking() {
        // The model's getCommunityBanners calls loadPositionRankingList, so the ranking data comes
        // from that call.
        mModel?.getCommunityBanners()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(SimpleListObserver(this))
    }

}
