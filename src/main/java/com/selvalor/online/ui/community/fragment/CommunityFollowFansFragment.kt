/*
 * Shows a paged list of community users, either the follows list (when the "type" argument is 0)
 * or the fans list, through the shared community posts presenter. The first load runs on lazy
 * init. Pull-to-refresh, load-more and event-bus reloads all go through loadData. The presenter
 * answers with showFollows or showFans, and both hand the records to showRecords, which fills the
 * adapter, sets the hint text and advances the shared pageRequest. One listener class routes row
 * taps to a user center screen and follow-button taps to the presenter, adding a confirm popup
 * before an unfollow.
 */
package com.selvalor.online.ui.community.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentCommunityFollowFansBinding
import com.selvalor.online.ui.community.adapter.CommunityFollowFansAdapter
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import app.ui.LoadingLoadMoreView

class CommunityFollowFansFragment : BaseMvpVBFragment<CommunityPostsPresenter, CommunityPostsModel, FragmentCommunityFollowFansBinding>(), CommunityPostsContract.View {

    /**
     * Bundle.getInt returns 0 for a missing key, so arguments without "type" count as follows
     * mode, while null arguments give false and select fans.
     */
    private val isRecommend by lazy { arguments?.getInt("type") == 0 }

    private val adapter by lazy { CommunityFollowFansAdapter(R.layout.item_community_follow_fans) }
    /**
     * The page size of 20 matches the literal 20 that showRecords uses to detect the last page, so
     * the two must change together.
     */
    private val pageRequest by lazy { PageRequestBean(pageSize = 20) }
    /**
     * Lazy, so the view is inflated on first use, which is in initViewToViewCreated after the
     * binding exists; createEmptyView reads mViewBind and would fail earlier.
     */
    private val emptyView by lazy { createEmptyView() }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun initPresenter() {
        // loadData and the click handlers reach the presenter only through safe calls, so nothing
        // is requested while mPresenter is null.
        mPresenter?.setMV(mModel, this)
    }

    override fun initViewToViewCreated() {
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)
        RecyclerViewUtils.setVerticalAdapter(mViewBind.followFansList, adapter)
        // Load-more stays off until a first page with records arrives; showRecords turns it on
        // then.
        adapter.setEnableLoadMore(false)
        // Each registration builds a new listener, but the listener holds only the fragment
        // reference, so all of them behave the same.
        adapter.setOnLoadMoreListener(CommunityFollowFansListener(this), mViewBind.followFansList)
        adapter.setLoadMoreView(LoadingLoadMoreView(1))
        ViewExtensions.disableItemAnimation(mViewBind.followFansList)
        adapter.setOnItemClickListener(CommunityFollowFansListener(this))
        adapter.setOnItemChildClickListener(CommunityFollowFansListener(this))
        mViewBind.refreshLayout.setOnRefreshListener(CommunityFollowFansListener(this))
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first page is requested here rather than in initData.
        loadData(true)
    }

    /**
     * A reset clears pageRequest before the request; otherwise the page that showRecords last
     * advanced to is requested. The reset flag is also passed on to the presenter.
     */
    internal fun loadData(reset: Boolean) {
        if (reset) {
            pageRequest.clear()
        }
        if (isRecommend) {
            mPresenter?.loadCommunityFollows(pageRequest, reset)
        } else {
            mPresenter?.loadCommunityFans(pageRequest, reset)
        }
    }

    private fun showRecords(records: List<CommunityUsersBean>?) {
        // A null or empty result hides the hint and shows the empty view. On the first page it
        // clears the list and resets paging; on a later page it ends load-more.
        if (records.isNullOrEmpty()) {
            ViewExtensions.setGone(mViewBind.followFansText)
            adapter.setEmptyView(emptyView)
            val emptyPageNumber = pageRequest.pageNumber
            // A null page number falls into the load-more-end branch, which keeps the rows already
            // shown.
            if (emptyPageNumber != null && emptyPageNumber == 1) {
                adapter.setNewData(null)
                pageRequest.clear()
            } else {
                adapter.loadMoreEnd()
            }
            return
        }
        var listSource = records
        // In follows mode, if no record has isFollow 1, every record is shown under a
        // recommendation hint; otherwise only the followed ones are kept. Example: isFollow values
        // [1, 0, null] keep only the first row with the hint hidden, while [0, null] show both
        // rows with the hint shown.
        if (isRecommend) {
            // 判断是否存在已关注的数据
            val hasFollow = records.any {
                it?.isFollow?.let { isFollow -> isFollow == 1 } ?: false
            }
            if (!hasFollow) {
                ViewExtensions.show(mViewBind.followFansText)
                mViewBind.followFansText.text = AppRes.getStringById(R.string.community_follow_fans_recommend)
            } else {
                ViewExtensions.setGone(mViewBind.followFansText)
                listSource = records.filter {
                    it?.isFollow?.let { isFollow -> isFollow == 1 } ?: false
                }
            }
        } else {
            ViewExtensions.setGone(mViewBind.followFansText)
        }
        val pageNumber = pageRequest.pageNumber
        // The first page replaces the list and turns load-more on; later pages append and close
        // the current load-more cycle.
        if (pageNumber != null && pageNumber == 1) {
            adapter.setNewData(listSource)
            adapter.setEnableLoadMore(true)
        } else {
            adapter.addData(listSource)
            adapter.loadMoreComplete()
        }
        // Uses the unfiltered record count, so 20 records with only 5 followed add 5 rows and keep
        // load-more open, while 12 records end paging.
        if (records.size < 20) {
            adapter.loadMoreEnd()
        }
        // The page advances only after a non-empty response, so the next loadData(false) asks for
        // the following page, and an empty page is never skipped past.
        pageRequest.next()
    }

    /**
     * Fans and follows share one rendering path; which callback arrives depends on the presenter
     * method that loadData chose.
     */
    override fun showFans(bean: CommunityFollowsFansBean?) {
        showRecords(bean?.records)
    }

    override fun showFollows(bean: CommunityFollowsFansBean?) {
        showRecords(bean?.records)
    }

    override fun onRefreshComplete() {
        // Posts the same event name that receiveEvent handles with loadData(true), so this and any
        // other registered instance reload from the first page.
        com.google.common.base.SharedHelpers.postEvent("event_community_refresh_follow")
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_community_follow_fans
    }

    /**
     * Opting in makes the base class deliver bus events to receiveEvent.
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        // Events with any other name are ignored.
        when(event?.name) {
            "event_community_refresh_follow" -> {
                loadData(true)
            }
        }
    }

    override fun startRefresh() {
        // On SmartRefreshLayout this plays the refresh animation and fires onRefresh, which leads
        // to loadData(true).
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    /**
     * The contract's post, banner, message, error and follow-result callbacks do nothing on this
     * screen, so rows are not changed here after a follow request.
     */
    override fun showPosts(bean: CommunityPostsBean?) {
    }

    override fun showPostDetail(bean: CommunityPostsBean?) {
    }

    override fun showCenterList(bean: CommunityPostsListBean?) {
    }

    override fun showErrorCode(code: Int) {
    }

    override fun showPostList(bean: List<*>?) {
    }

    override fun showPostsPage(bean: CommunityPostsListBean?) {
    }

    override fun showBanners(bean: NewBannerListBean?) {
    }

    override fun showMessages(bean: CommunityMessagesBean?) {
    }

    override fun showShieldUsers(bean: ShieldUserListBean?) {
    }

    override fun showFollowResult(type: Int?, follow: Boolean, adapterPosition: Int) {
    }

    override fun hideLoading() {
    }

    /**
     * Bridges SmartRefreshLayout and BaseQuickAdapter callbacks to the fragment: refresh reloads
     * the first page and load-more fetches the next one.
     */
    class CommunityFollowFansListener(val fragment: CommunityFollowFansFragment) : OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            fragment.loadData(true)
        }

        override fun onLoadMoreRequested() {
            fragment.loadData(false)
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
           // getOrNull ignores positions outside the current data, and only CommunityUsersBean
           // items open a user center.
           adapter.data?.getOrNull(position)?.let { item ->
               if (item is CommunityUsersBean) {
                   openUserCenter(fragment, item)
               }
           }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            adapter.data?.getOrNull(position)?.let { value ->
                if (value is CommunityUsersBean) {
                    // The adapter position is forwarded so the presenter can pass it back through
                    // showFollowResult.
                    handleFollowClick(view, value, fragment, position)
                }
            }
        }
    }

    companion object {
        /**
         * A logged-out user is sent to login. A logged-in user whose own sid equals the row's sid
         * opens the center with no extras, and any other row passes its sid in the bundle.
         * Example: own sid "a" and row sid "a" give no extras, while row sid "b" puts "b" under
         * "sid".
         */
        fun openUserCenter(fragment: CommunityFollowFansFragment, bean: CommunityUsersBean) {
            val activity = fragment._mActivity
            bean.sid.let { sid ->
                if (UserHelper.isLoggedIn()) {
                    if (ViewExtensions.toBoolean(UserHelper.getSid()?.let { it == sid })) {
                        InternalJumpHelper.launchActivity(activity, CommunityCenterActivity::class.java, null)
                    } else {
                        Bundle().run {
                            putString("sid", sid)
                            InternalJumpHelper.launchActivity(activity, CommunityCenterActivity::class.java, this)
                        }
                    }
                } else {
                    InternalJumpHelper.launchActivity(activity, LoginHomeActivity::class.java, null)
                }
            }
        }

        fun handleFollowClick(view: View, bean: CommunityUsersBean, fragment: CommunityFollowFansFragment, position: Int) {
            // Only the stvFollow child view is handled. isFollow 1 shows a "not_follow@name" popup
            // whose callback sends an unfollow request, and any other value follows at once. The
            // uid is parsed to an int with 0 as the default.
            when (view.id) {
                R.id.stvFollow -> {
                    val follow = bean.isFollow
                    if (follow == 1) {
                        UniversalPopupHelper.showUniversalPopup(
                            fragment._mActivity,
                            "${AppRes.getStringById(R.string.not_follow)}@${bean.name ?: ""}",
                            AppRes.getStringById(R.string.confirm),
                            AppRes.getStringById(R.string.not_yet)
                        ) {
                            fragment.mPresenter?.followUser(
                                false,
                                bean.sid,
                                ValueFormatUtils.parseIntOrDefault(bean.uid, 0),
                                position
                            )
                        }
                    } else {
                        fragment.mPresenter?.followUser(
                            true,
                            bean.sid,
                            ValueFormatUtils.parseIntOrDefault(bean.uid, 0),
                            position
                        )
                    }
                }
                else -> {}
            }
        }

        /**
         * Inflates with the list's parent for layout params but does not attach; the result is
         * null when _mActivity is null.
         */
        private fun CommunityFollowFansFragment.createEmptyView(): View? {
            return (_mActivity as BaseActivity?)?.layoutInflater?.let {
                return it.inflate(
                    R.layout.view_recycler_empty_white,
                    mViewBind.followFansList.parent as ViewGroup,
                    false
                )
            }
        }
    }
}
