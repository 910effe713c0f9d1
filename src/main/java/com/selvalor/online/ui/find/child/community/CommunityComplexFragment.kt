/*
 * Shows a horizontal, paged list of users found by a community search, and adds a
 * SearchThemeFragment into the activity's flCommunity container. A search event stores the
 * keyword, resets the cursor and requests the first page. onSearchUserResult either replaces or
 * extends the list and keeps the returned cursor, which onLoadMoreRequested sends with the same
 * keyword for the next page. Tapping a user opens CommunityCenterActivity. The follow and unfollow
 * buttons on an item go through the presenter, and unfollow first asks for confirmation in a
 * popup. The other contract callbacks here have empty bodies.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.CommunityFindSomeoneAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.ArticleDetailsBean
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
import com.selvalor.online.bean.User
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.request.CommunitySearchRequestBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.databinding.FragmentCommunityComplexBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.widget.popup.FollowPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.XPopup
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils as StringResources
import app.ui.MultiStateLoadMoreView

class CommunityComplexFragment :
    BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentCommunityComplexBinding>(),
    CommunityContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Paging cursor sent with every search request. 0 marks the first page, and onSearchUserResult
     * checks for 0 to choose between replacing and appending the list.
     */
    private var lastId = 0
    /**
     * A page that returns fewer than this many users (20) is treated as the last one, and
     * load-more is ended.
     */
    private val pageSize = 20
    /**
     * Set only by the search event. Load-more reuses it, so every later page queries the same
     * keyword.
     */
    var searchKeyword: String? = null

    private val findSomeoneAdapter by lazy { CommunityFindSomeoneAdapter() }
    /**
     * Written by handleFollowClick from the tapped user. The unfollow popup texts read it back.
     */
    var selectedUserName: String? = null

    override fun setLayoutId(): Int = R.layout.fragment_community_complex

    override fun initView(bundle: Bundle?) {}
    override fun initData() {}
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Load-more starts disabled. It is switched on only after a first page with at least one
        // user arrives.
        findSomeoneAdapter.apply {
            setHasStableIds(true)
            setEnableLoadMore(false)
            setOnLoadMoreListener(
                this@CommunityComplexFragment,
                mViewBind.findSomeoneList
            )
            setLoadMoreView(MultiStateLoadMoreView(1))
            onItemClickListener = this@CommunityComplexFragment
            // Child clicks go to the companion helper, which acts only on the follow and unfollow
            // view ids.
            setOnItemChildClickListener { adapter, view, position ->
                handleFollowClick(this@CommunityComplexFragment, adapter, view, position)
            }
        }
        mViewBind.findSomeoneList.apply {
            layoutManager =
                LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = findSomeoneAdapter
        }
        // The fragment is added through the activity's fragment manager, not the child manager.
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved.
        val fragment = SearchThemeFragment(0)
        _mActivity.supportFragmentManager.beginTransaction().apply {
            add(R.id.flCommunity, fragment)
            commitAllowingStateLoss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val article: Article? = adapter?.data?.get(position) as? Article
        // The tapped item must be a User. The as-cast throws for any other type.
        val user: User = adapter?.data?.get(position) as User
        val sid = UserHelper.getSid()
        // If the logged-in sid equals the tapped user's sid, the center opens with no extras.
        // Otherwise the user's sid is passed as a string under "sid". A null login sid always
        // takes the second branch.
        if (sid != null && sid == user.sid) {
            CommunityCenterActivity::class.java.also {
                startActivity(it)
            }

        } else {
            Bundle().also { bundle ->
                bundle.putString("sid", user.sid.toString())
                CommunityCenterActivity::class.java.also {
                    startActivity(it, bundle)
                }
            }
        }
    }

    /**
     * Reuses lastId as returned by the previous page, so for example a stored 57 asks for the
     * users after cursor 57 with the current keyword.
     */
    override fun onLoadMoreRequested() {
        mPresenter?.searchTopics(
            CommunitySearchRequestBean(
                pageSize,
                lastId,
                searchKeyword
            )
        )
    }

    companion object {

        /**
         * A static helper that receives the fragment explicitly. It records the tapped user's
         * name, then branches on the clicked view's id. Any other id does nothing.
         */
        fun handleFollowClick(
            fragment: CommunityComplexFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View?,
            position: Int
        ) {
            val user: User = adapter.data[position] as User
            fragment.selectedUserName = user.name
            when (view?.id) {
                //加关注
                R.id.stvFollow -> {
                    // When the user's sid is null, the let yields null and followUser receives
                    // null instead of a request.
                    fragment.mPresenter?.followUser(
                        user.sid?.let {
                            FollowRequestBean(
                                it,
                                ValueFormatUtils.toInt(user.uid)
                            )
                        }
                    )
                }
                //取消关注
                R.id.stvUnFollow -> run {
                    // The popup cannot be closed by an outside touch or by back, so only its
                    // buttons dismiss it. Both texts are built from a string resource, "@" and the
                    // stored user name.
                    XPopup.Builder(fragment._mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .hasShadowBg(true)
                        .asCustom(
                            FollowPopup(
                                fragment._mActivity,
                                android.support.v4.media.TextHelper.concat(
                                    StringResources.getString(R.string.not_follow),
                                    "@",
                                    fragment.selectedUserName
                                ),
                                android.support.v4.media.TextHelper.concat(
                                    StringResources.getString(R.string.not_receive),
                                    "@",
                                    fragment.selectedUserName,
                                    StringResources.getString(R.string.update_news)
                                ),
                                object : FollowPopup.CallBack {
                                    fun clickLeft() {

                                    }

                                    // Only the right button sends a request, the unfollow one.
                                    // The left button does nothing here.
                                    override fun onConfirm() {
                                        // Unlike the follow branch, a null sid sends no request at
                                        // all.
                                        user.sid?.let {
                                            fragment.mPresenter?.unfollowUser(
                                                FollowRequestBean(
                                                    it, ValueFormatUtils.toInt(user.uid)
                                                )
                                            )
                                        }

                                    }
                                }
                            )
                        ).show()
                }
                else -> {}
            }
        }
    }

    override fun receiveEvent(t: NamedValue) {
        // Only the search-content event is handled. Its tag must be a String, because the cast
        // throws otherwise. Resetting lastId to 0 makes the answer replace the current list.
        if (t != null && TextUtils.equals("event_community_search_content", t.name)) {
            searchKeyword = t.tag as String
            lastId = 0
            mPresenter?.searchTopics(
                CommunitySearchRequestBean(
                    pageSize,
                    lastId,
                    searchKeyword
                )
            )
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * A null bean or null userList leaves everything unchanged. On the first page, an empty list
     * clears the adapter and returns early, so load-more stays off and lastId stays 0. A non-empty
     * first page replaces the data and enables load-more. Later pages are appended. Example: a
     * first page of 20 keeps load-more open, while a following page of 8 is appended and then
     * loadMoreEnd is called.
     */
    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {
        bean?.let {
            var userList = it.userList ?: return
            if (lastId == 0) {
                if (userList.isEmpty()) {
                    findSomeoneAdapter.setNewData(userList)
                    return
                } else {
                    findSomeoneAdapter.setNewData(userList)
                    findSomeoneAdapter.setEnableLoadMore(true)
                }
            } else {
                findSomeoneAdapter.addData(userList)
                findSomeoneAdapter.loadMoreComplete()
            }
            if (userList.size < this.pageSize) {
                findSomeoneAdapter.loadMoreEnd()
            }
            // Updated after every page that is not empty-first, so the next onLoadMoreRequested
            // continues from the server's lastID.
            lastId = ValueFormatUtils.toInt(it.lastID)
        }
    }

    /**
     * This and the callbacks below are part of CommunityContract.View but ignore their results in
     * this fragment.
     */
    override fun onCommunityListLoaded(communityList: List<*>?) {

    }

    override fun onArticleDetailsLoaded(articleDetailsBean: ArticleDetailsBean?) {

    }

    override fun onHotThemeLoaded(hotThemeBean: HotThemeBean?) {

    }

    override fun onRecommendArticleLoaded(recommendArticleBean: RecommendArticleBean?) {

    }

    override fun onNoShowArticleIds(result: NoShowArticleIdsBean?) {

    }

    override fun onUpdateSuccess() {

    }

    override fun onRefreshComplete() {

    }

    override fun onFollowSuccess() {

    }

    override fun onLikeResult(collectBean: CommunityLikeBean?) {

    }

    override fun onUserCenterInfoLoaded(userCenterInfoBean: UserCenterInfoBean?) {

    }

    override fun onGrowingUpInfoLoaded(info: GrowingUpInfoBean?) {

    }

    override fun onBlockSuccess() {

    }

    override fun onShieldUserSuccess() {

    }

    override fun onDeleteArticleSuccess() {

    }

    override fun onPublishSuccess() {

    }

    override fun onReplyListLoaded(replyBean: LoadReplyBean?) {

    }

    override fun onCommentSuccess() {

    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {

    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {

    }

    override fun onCreateArticleSuccess() {

    }

    override fun onReportSuccess() {

    }

    override fun showReportChart(reportChart: ReportChartBean?) {

    }

    override fun showReportChartSummary(reportChart: ReportChartBean?) {

    }

    override fun showReportChartDetail(reportChart: ReportChartBean?) {

    }

    override fun showReportChartList(reportChart: ReportChartBean?) {

    }

    override fun onSearchThemeResult(t: CommunitySearchThemeBean?) {

    }
}
