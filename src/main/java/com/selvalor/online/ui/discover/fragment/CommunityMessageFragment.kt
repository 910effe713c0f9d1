/*
 * Lists the logged-in user's community notifications in pages of 20 and routes taps on them.
 * loadMessages builds a request from pageNumber and lastIds, and the presenter answers through
 * showMessages. showMessages replaces or extends the adapter, records the last id seen for each
 * message type as the cursor for the next page, and advances pageNumber. Pull-to-refresh resets
 * both the page and the cursors, while load-more keeps them. onMessageClick opens a profile, the
 * login screen or the post details depending on the message type.
 */
package com.selvalor.online.ui.discover.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.events.EventBusHelper
import app.data.filter.CollectionUtils
import app.analytics.NamedValue
import app.ui.LoadingLoadMoreView
import app.util.view.ViewExtensions as BooleanHelper
import app.util.view.RecyclerViewUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.databinding.FragmentCommunityMessageBinding
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.bean.CommunityMessagesRequestBean
import com.selvalor.online.ui.community.bean.CommunityPostsBean
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.bean.MessagesBean
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.model.CommunityPostsModel
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.selvalor.online.ui.discover.adapter.CommunityMessageAdapter
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.internal.observers.ValueFormatUtils

class CommunityMessageFragment :
    BaseMvpVBFragment<CommunityPostsPresenter, CommunityPostsModel, FragmentCommunityMessageBinding>(),
    CommunityPostsContract.View {

    companion object {
        /**
         * 根据消息类型跳转
         */
        fun onMessageClick(
            bean: MessagesBean,
            fragment: CommunityMessageFragment,
            index: Int
        ) {
            // Only type 1 opens a profile; every other code, including unknown ones, opens the
            // post identified by articleId.
            when (bean.type) {
                MessageType.FOLLOWED_YOU.value -> {
                    val activity = fragment._mActivity
                    val sid = bean.sid
                    // A logged-out user is sent to the login screen instead of the follower's
                    // profile.
                    if (UserHelper.isLoggedIn()) {
                        // 当前用户自己的主页无需传 sid
                        if (BooleanHelper.isTrue(UserHelper.getSid()?.equals(sid))) {
                            InternalJumpHelper.startActivity(activity, CommunityCenterActivity::class.java, null)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("sid", sid)
                            InternalJumpHelper.startActivity(activity, CommunityCenterActivity::class.java, bundle)
                        }
                    } else {
                        InternalJumpHelper.startActivity(activity, LoginHomeActivity::class.java, null)
                    }
                }

                else -> {
                    // index is the adapter position of the tapped row. It is passed on with the
                    // message's sid, the current user's avatar (empty when there is none) and the
                    // display name.
                    InternalJumpHelper.openCommunityDetails(
                        fragment._mActivity,
                        false,
                        bean.articleId,
                        index,
                        bean.sid,
                        UserHelper.getCurrentUser()?.getAvatar().orEmpty(),
                        UserHelper.getDisplayName()
                    )
                }
            }

            // Posted after every tap, whichever branch ran, always with false as the value.
            EventBusHelper.post(NamedValue("event_refresh_discover_tab_message_tab_community", false))
        }

        /**
         * 构建无数据的view
         */
        internal fun createEmptyView(fragment: CommunityMessageFragment): View? {
            // Returns null when _mActivity is null, leaving the list without an empty view.
            val layoutInflater = (fragment._mActivity as BaseActivity?)?.layoutInflater ?: return null
            val layoutId = com.selvalor.online.R.layout.view_recycler_empty_white
            // Inflating against the list's parent without attaching gives the view that parent's
            // layout params. mViewBind must already be bound when this first runs.
            return layoutInflater.inflate(layoutId, fragment.mViewBind.messageList.parent as ViewGroup, false)
        }
    }

    private val adapterLazy: Lazy<CommunityMessageAdapter> = lazy { CommunityMessageAdapter() }


    /**
     * Built once on first use, which happens in initViewToViewCreated, and reused for every empty
     * first page.
     */
    private val emptyViewLazy: Lazy<View?> = lazy { createEmptyView(this) }

    /**
     * Next page to request; showMessages treats 1 as a replacing page and anything higher as an
     * append.
     */
    private var pageNumber = 1

    override fun setLayoutId(): Int = R.layout.fragment_community_message
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {
        loadMessages(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        // Reading the lazy value here inflates the empty view early and sets its no_data text
        // before any page arrives.
        emptyViewLazy.value?.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)
        RecyclerViewUtils.setVerticalAdapter(mViewBind.messageList, getMessageAdapter())
        getMessageAdapter().apply {
            // Load-more stays off until a first non-empty page arrives; showMessages then turns it
            // on.
            setEnableLoadMore(false)
            setOnLoadMoreListener(
                CommunityMessageListListener(this@CommunityMessageFragment),
                mViewBind.messageList
            )
            setLoadMoreView(LoadingLoadMoreView(1))
            onItemClickListener = CommunityMessageListListener(this@CommunityMessageFragment)
        }
        mViewBind.refreshLayout.setOnRefreshListener(CommunityMessageListListener(this))
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    private fun getMessageAdapter(): CommunityMessageAdapter {
        return adapterLazy.value
    }

    /**
     * 1.关注了你
     * 2.点赞了你帖子
     * 3.点赞了你的评论
     * 4.评论了你帖子
     * 5.回复了你评论
     * 6.打赏了你
     */
    private enum class MessageType(val value: Int) {
        FOLLOWED_YOU(1),            // 关注了你
        LIKED_YOUR_POST(2),         // 点赞了你帖子
        LIKED_YOUR_COMMENT(3),      // 点赞了你的评论
        COMMENTED_ON_YOUR_POST(4),  // 评论了你帖子
        REPLIED_TO_YOUR_COMMENT(5), // 回复了你评论
        REWARDED_YOU(6)             // 打赏了你
    }

    /**
     * Per-type cursors for the next request, keyed by the names of CommunityMessagesRequestBean's
     * last-id fields; a missing key is sent as null.
     */
    private val lastIds: HashMap<String, Int?> = hashMapOf()

    private fun loadMessages(fresh: Boolean) {
        // Logged-out users send no request at all.
        if (UserHelper.isLoggedIn().not()) return
        if (fresh) {
            pageNumber = 1
            lastIds.clear()
        }
        // Page size 20 must match the size check in showMessages. fresh is passed to the presenter
        // along with the request.
        mPresenter?.loadCommunityMessages(
            CommunityMessagesRequestBean(
                pageNumber = pageNumber,
                pageSize = 20,
                lastCommentId = lastIds["lastCommentId"],
                lastFollowId = lastIds["lastFollowId"],
                lastLikeArticleId = lastIds["lastLikeArticleId"],
                lastLikeCommentId = lastIds["lastLikeCommentId"],
                lastReplyId = lastIds["lastReplyId"],
                lastRewardId = lastIds["lastRewardId"],
            ), fresh
        )
    }


    override fun showMessages(bean: CommunityMessagesBean?) {
        // A null bean or null records list counts as an empty page.
        val list = bean?.records.orEmpty()
        // An empty first page sets the empty view and keeps lastIds. An empty later page marks
        // load-more as ended.
        if (list.isEmpty()) {
            if (pageNumber > 1) {
                getMessageAdapter().loadMoreEnd()
                return
            }
            getMessageAdapter().setEmptyView(emptyViewLazy.value)
            pageNumber = 1
            return
        }
        if (pageNumber == 1) {
            getMessageAdapter().setNewData(list)
            getMessageAdapter().setEnableLoadMore(true)
            // 最新消息晚于记录的时间时通知刷新并更新记录
            if (ValueFormatUtils.parseLongOrDefault(CollectionUtils.firstOrNullSafe(list)?.createTime, 0L) > AppCacheKeys.communityMessageReadTime.number.toLong()) {
                // Only the first record's time is compared. For example, a stored read time of
                // 1000 and a first record created at 1500 posts true and stores 1500; a later
                // refresh whose first record is still 1500 posts nothing.
                EventBusHelper.post(NamedValue("event_refresh_discover_tab_message_tab_community", true))
                AppCacheKeys.communityMessageReadTime.number =
                    ValueFormatUtils.parseLongOrDefault(CollectionUtils.firstOrNullSafe(list)?.createTime, 0L)
            }
        } else {
            getMessageAdapter().addData(list)
            getMessageAdapter().loadMoreComplete()
        }
        // A short page ends load-more; for example, 13 records close it, while a full 20 keeps it
        // open.
        if (list.size < 20) {
            getMessageAdapter().loadMoreEnd()
        }
        // Cursors are rebuilt from this page alone: the last record of each type in list order
        // wins, and types absent from this page are sent as null next time. For example, records
        // (type 1, id 50), (type 2, id 40), (type 1, id 30) give lastFollowId 30 and
        // lastLikeArticleId 40.
        lastIds.clear()
        list.forEach {
            // A null entry or an unknown type sets no cursor.
            when (it?.type) {
                MessageType.FOLLOWED_YOU.value -> lastIds["lastFollowId"] = it.id
                MessageType.LIKED_YOUR_POST.value -> lastIds["lastLikeArticleId"] = it.id
                MessageType.LIKED_YOUR_COMMENT.value -> lastIds["lastLikeCommentId"] = it.id
                MessageType.COMMENTED_ON_YOUR_POST.value -> lastIds["lastCommentId"] = it.id
                MessageType.REPLIED_TO_YOUR_COMMENT.value -> lastIds["lastReplyId"] = it.id
                MessageType.REWARDED_YOU.value -> lastIds["lastRewardId"] = it.id
            }
        }
        // Not reached for empty pages, so a repeated empty load-more asks for the same page again.
        pageNumber++
    }

    /**
     * This screen has no work for the remaining contract callbacks, so they are left empty.
     */
    override fun showPostList(list: List<*>?) {

    }

    override fun showErrorCode(errorCode: Int) {

    }

    override fun showBanners(bean: NewBannerListBean?) {

    }

    override fun showPosts(bean: CommunityPostsBean?) {

    }

    override fun showCenterList(bean: CommunityPostsListBean?) {

    }

    override fun showPostsPage(bean: CommunityPostsListBean?) {

    }

    override fun showPostDetail(bean: CommunityPostsBean?) {

    }

    override fun showFollows(bean: CommunityFollowsFansBean?) {

    }

    override fun showFans(bean: CommunityFollowsFansBean?) {

    }

    override fun showFollowResult(uid: Int?, status: Boolean, position: Int) {

    }

    override fun showShieldUsers(bean: ShieldUserListBean?) {

    }

    override fun onRefreshComplete() {

    }

    override fun hideLoading() {

    }

    private class CommunityMessageListListener(private val fragment: CommunityMessageFragment) :
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            // Rows whose item is not a MessagesBean are ignored. The position becomes the index
            // passed to the details screen.
            onMessageClick(
                fragment.getMessageAdapter().getItem(position) as? MessagesBean ?: return,
                fragment,
                position,
            )
        }

        override fun onLoadMoreRequested() {
            // Keeps pageNumber and lastIds, so the request continues after the last page shown.
            fragment.loadMessages(false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Restarts from page 1 with cleared cursors.
            fragment.loadMessages(true)
        }
    }

}
