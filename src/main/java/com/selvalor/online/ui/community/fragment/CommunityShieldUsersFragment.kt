/*
 * Shows a paged list of shielded users and lets the user open a profile or unshield someone
 * through a confirm popup. The presenter loads pages through loadData, and the results come back
 * in showShieldUsers. That method fills or appends to the adapter and advances the shared page
 * request, while most other view-contract callbacks are empty. Refresh, load-more and clicks reach
 * the fragment through CommunityShieldUsersFragmentListener, and a removed row or an
 * event_cancel_shield_user event reloads from page one. The adapter, listeners and empty view are
 * set up in initViewToViewCreated, once the bound views exist.
 */
package com.selvalor.online.ui.community.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.MultiActionFunction
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.request.PageOldRequestBean
import com.selvalor.online.databinding.FragmentCommunityShieldUsersBinding
import com.selvalor.online.ui.community.adapter.CommunityShieldUsersAdapter
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.selvalor.online.ui.community.bean.CommunityPostsBean
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.model.CommunityPostsModel
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UniversalPopupHelper
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import me.yokeyword.fragmentation.SupportActivity
import app.ui.LoadingLoadMoreView

/**
 * Feature: Community Shield Users Fragment
 * 功能：论坛屏蔽用户
 */
class CommunityShieldUsersFragment :
    BaseMvpVBFragment<CommunityPostsPresenter, CommunityPostsModel, FragmentCommunityShieldUsersBinding>(),
    CommunityPostsContract.View {

    /**
     * Created on first access with an empty list; usersAdapter() is the accessor used everywhere
     * else.
     */
    @JvmField
    val adapter: Lazy<CommunityShieldUsersAdapter> = lazy { CommunityShieldUsersAdapter(arrayListOf()) }

    /**
     * A single paging state shared by every load: clear() resets it for a fresh load, and next()
     * advances it after each non-empty page.
     */
    @JvmField
    val pageRequest: Lazy<PageOldRequestBean> = lazy { PageOldRequestBean() }

    /**
     * Built on first use by createEmptyView, which reads mViewBind, so it must not be touched
     * before the binding exists. It is null when no activity or inflater is available.
     */
    @JvmField
    val emptyView: Lazy<View?> = lazy { createEmptyView(this) }

    override fun setLayoutId(): Int = R.layout.fragment_community_shield_users

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        // The empty view is first created here, after the binding exists, and its text is set
        // before it can be shown.
        emptyView.value?.findViewById<TextView>(R.id.no_data)?.text =
            AppRes.getStringById(R.string.no_data)
        RecyclerViewUtils.setVerticalAdapter(mViewBind.shieldUsersList, usersAdapter())
        // Load-more starts disabled and is switched on only once the first page arrives in
        // showShieldUsers.
        usersAdapter().setEnableLoadMore(false)
        // Each listener is a separate instance, but all of them forward to this fragment.
        usersAdapter().setOnLoadMoreListener(CommunityShieldUsersFragmentListener(this), mViewBind.shieldUsersList)
        usersAdapter().setLoadMoreView(LoadingLoadMoreView(1))
        ViewExtensions.disableItemAnimation(mViewBind.shieldUsersList)
        usersAdapter().setOnItemClickListener(CommunityShieldUsersFragmentListener(this))
        usersAdapter().setOnItemChildClickListener(CommunityShieldUsersFragmentListener(this))
        mViewBind.refreshLayout.setOnRefreshListener(CommunityShieldUsersFragmentListener(this))
    }

    fun usersAdapter(): CommunityShieldUsersAdapter {
        return adapter.value
    }

    /**
     * The first page loads when the fragment is first lazily shown, not in initData.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadData(true)
    }

    fun loadData(init: Boolean) {
        // A full reload resets paging first, so the request asks for the first page; with a null
        // presenter nothing is requested.
        if (init) pageRequest.value.clear()
        mPresenter?.loadShieldUserList(pageRequest.value, init)
    }

    override fun showPostList(list: List<*>?) {
    }

    /**
     * Drops the row at pos. When that leaves the list empty, the list is reloaded from page one,
     * which can bring up the empty view.
     */
    override fun showErrorCode(pos: Int) {
        usersAdapter().remove(pos)
        if (usersAdapter().data.size <= 0) {
            loadData(true)
        }
    }

    /**
     * On a later page, a non-empty result is appended; on the first page it replaces the list and
     * enables load-more. Fewer than 20 records ends load-more, so 12 records are shown and paging
     * stops. A null pageNum counts as a later page here, but as the first page in the empty case
     * below.
     */
    override fun showShieldUsers(result: ShieldUserListBean?) {
        val list = result?.records
        if (list != null && !list.isEmpty()) {
            val pageNum = pageRequest.value.pageNum
            if (pageNum == null || pageNum != 1) {
                usersAdapter().addData(list)
                usersAdapter().loadMoreComplete()
            } else {
                usersAdapter().setNewData(list)
                usersAdapter().setEnableLoadMore(true)
            }
            if (list.size < 20) {
                usersAdapter().loadMoreEnd()
            }
            // The page advances after every non-empty result, including a short final one.
            pageRequest.value.next()
            return
        }
        // A null or empty later page only ends load-more; on the first page the whole list is
        // replaced by the empty view and paging returns to the first page.
        val currentPage = pageRequest.value.pageNum
        if (currentPage != null && currentPage != 1) {
            usersAdapter().loadMoreEnd()
            return
        }
        usersAdapter().setEmptyView(emptyView.value)
        usersAdapter().setNewData(list)
        pageRequest.value.clear()
    }

    /**
     * These contract callbacks have empty bodies, so the results they deliver are ignored on this
     * screen.
     */
    override fun showCenterList(result: CommunityPostsListBean?) {
    }

    override fun showPostsPage(result: CommunityPostsListBean?) {
    }

    override fun showPostDetail(result: CommunityPostsBean?) {
    }

    override fun showPosts(result: CommunityPostsBean?) {
    }

    override fun showFollows(result: CommunityFollowsFansBean?) {
    }

    override fun showFans(result: CommunityFollowsFansBean?) {
    }

    override fun showFollowResult(uid: Int?, status: Boolean, pos: Int) {
    }

    override fun showMessages(result: CommunityMessagesBean?) {
    }

    override fun showBanners(result: NewBannerListBean?) {
    }

    override fun onRefreshComplete() {
    }

    override fun hideLoading() {
    }

    /**
     * An event_cancel_shield_user event reloads the whole list from page one; other event names
     * are ignored.
     */
    override fun receiveEvent(event: NamedValue) {
        when (event?.name) {
            "event_cancel_shield_user" -> {
                loadData(true)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initPresenter() {
        // Links the presenter to the model and this view; with a null presenter nothing is linked.
        mPresenter?.setMV(mModel, this)
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    companion object {

        /**
         * Inflates the empty layout with the list's parent for layout params but does not attach
         * it; the adapter receives it later through setEmptyView. It returns null when the
         * activity or its inflater is missing.
         */
        @JvmStatic
        fun createEmptyView(fragment: CommunityShieldUsersFragment): View? {
            val activity: Activity? = fragment.mActivity as BaseActivity?
            if (activity != null) {
                val layoutInflater: LayoutInflater? = activity.layoutInflater
                if (layoutInflater != null) {
                    return layoutInflater.inflate(
                        R.layout.view_recycler_empty_white,
                        fragment.mViewBind.shieldUsersList.parent as ViewGroup, false
                    )
                }
            }
            return null
        }

        /**
         * Only the stvFollow child reacts. It shows a confirm popup whose text names the user,
         * using an empty string for a null name. It passes the fragment, sid and position with
         * code 3 to MultiActionFunction as the popup callback.
         */
        @JvmStatic
        fun onFollowClick(itemView: View, fragment: CommunityShieldUsersFragment, bean: CommunityUsersBean, position: Int) {
            when (itemView.id) {
                R.id.stvFollow -> {
                    val sid = bean.sid
                    val name = bean.name
                    val activity: SupportActivity = fragment._mActivity
                    UniversalPopupHelper.showUniversalPopup(
                        activity,
                        AppRes.getFormattedString(R.string.community_shield_posts_popup_content, name ?: ""),
                        AppRes.getStringById(R.string.confirm),
                        AppRes.getStringById(R.string.cancel),
                        MultiActionFunction(fragment, sid, position, 3))
                }

                else -> {}
            }
        }

        /**
         * Logged-out users go to the login screen. Logged-in users go to the community center,
         * with the bean's sid as the sid argument unless it equals the current user's.
         */
        @JvmStatic
        fun openUserCenter(fragment: CommunityShieldUsersFragment, bean: CommunityUsersBean) {
            val activity: SupportActivity = fragment._mActivity
            val sid = bean.sid
            when {
                UserHelper.isLoggedIn() -> {
                    // The own profile opens without a sid argument
                    val currentSid = UserHelper.getSid()
                    if (ViewExtensions.isTrue(currentSid?.equals(sid)))
                        InternalJumpHelper.launchActivity(activity, CommunityCenterActivity::class.java, null) else {
                        val bundle = Bundle()
                        bundle.putString("sid", sid)
                        InternalJumpHelper.launchActivity(
                            activity,
                            CommunityCenterActivity::class.java,
                            bundle
                        )
                    }
                }

                else -> {
                    InternalJumpHelper.launchActivity(activity, LoginHomeActivity::class.java, null)
                }
            }
        }
    }
}
