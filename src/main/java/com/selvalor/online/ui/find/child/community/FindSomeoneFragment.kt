/*
 * Searches users by keyword and shows them in a paged list where each row can be followed or
 * unfollowed. Search-content events are debounced by one second; each search starts at page 0 and
 * goes through the presenter. onSearchUserResult receives results, and the next page cursor is
 * taken from the result's lastID. A follow click records the row's name and position before
 * calling the presenter, so onUpdateSuccess and onShieldUserSuccess can later flip that row's
 * follow flag. userList must stay index-aligned with the adapter rows, since those callbacks and
 * follow events index into it with adapter positions.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.NamedValue
import app.ui.LoadMoreEndView
import com.selvalor.online.R
import com.selvalor.online.adapter.FindSomeoneAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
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
import com.selvalor.online.databinding.FragmentFindSomeoneBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.widget.popup.FollowPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import common.CommonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
class FindSomeoneFragment : BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentFindSomeoneBinding>(),
    CommunityContract.View,
    BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set when a search event arrives and read only when requestSearch runs.
     */
    var keyword: String? = null
    /**
     * The pending debounced search; replaced on each new keyword and cancelled in onDestroy.
     */
    var searchJob: Job? = null
    /**
     * Zero means "first page"; after each result it holds the server's lastID, not a page count.
     */
    var page: Int = 0
    /**
     * A result with fewer rows than this is treated as the last page.
     */
    val pageSize: Int = 20

    //---------------------------对象--------------------------

    private val userList by lazy { mutableListOf<User>() }
    private val adapter by lazy { FindSomeoneAdapter() }

    //点击关注或解关注的名字
    var userName:String?=null
    /**
     * Row of the last follow/unfollow click, used by the success callbacks.
     */
    var position:Int ?= null

    //---------------------------生命周期--------------------------

    override fun setLayoutId(): Int {
        return R.layout.fragment_find_someone
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBind.rvFindSomeone.layoutManager =
            LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        adapter.run {
            setHasStableIds(true)
            // Paging stays off until the first non-empty result turns it on.
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@FindSomeoneFragment, mViewBind.rvFindSomeone)
            setLoadMoreView(LoadMoreEndView(0))
            setOnItemClickListener(FindSomeoneClickListener(this@FindSomeoneFragment))
            setOnItemChildClickListener(this@FindSomeoneFragment::onUserItemClick)
            val animator = mViewBind.rvFindSomeone.itemAnimator
            if (animator != null) {
                (animator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it when the data is empty.
        val emptyView = layoutInflater.inflate(R.layout.view_recycler_empty, mViewBind.rvFindSomeone.parent as ViewGroup, false)
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        adapter.setEmptyView(emptyView)
        mViewBind.rvFindSomeone.adapter = adapter
        mViewBind.smartRefreshLayout.setOnRefreshListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a debounced search from firing after the fragment is gone.
        searchJob?.cancel()
    }

    override fun initData() {

    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    //---------------------------CommunityContract.View--------------------------

    override fun startRefresh() {
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun onRefreshComplete() {

    }

    override fun stopRefresh() {
        mViewBind.smartRefreshLayout.finishRefresh()
    }

    override fun onSearchThemeResult(bean: CommunitySearchThemeBean?) {

    }

    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {
        bean?.let { it ->
            val dataList = it.userList ?: return
            // Page 0 means a fresh search, so old rows are replaced rather than extended.
            if (page == 0) {
                if (dataList.isEmpty()) {
                    userList.clear()
                    adapter.setNewData(dataList)
                    // An empty first page returns early, so paging is not enabled and the cursor
                    // is not updated.
                    return
                }
                userList.clear()
                userList.addAll(dataList)
                adapter.setNewData(dataList)
                adapter.setEnableLoadMore(true)
            } else {
                userList.addAll(dataList)
                adapter.addData(dataList)
                adapter.loadMoreComplete()
            }
            // Example: a page of 7 rows with pageSize 20 ends paging, while 20 rows keep it open.
            if (dataList.size < pageSize) {
                adapter.loadMoreEnd()
            }
            // The next request uses this cursor as its page value.
            page = ValueFormatUtils.toInt(it.lastID)
        }
    }

    override fun onNoShowArticleIds(bean: NoShowArticleIdsBean?) {

    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {

    }

    override fun onUpdateSuccess() {
        // Relies on userName and position recorded by onUserItemClick.
        CommonUtils.showShortToast(ResourceUtils.getString(R.string.follow_success)+"@"+userName)
        val position1 = position
        if(position1!=null){
            userList[position1].let {
                it.isFollow = 1
                // Refreshes the row so it shows the followed state.
                adapter.setData(position1,it)
            }
        }
    }

    override fun onShieldUserSuccess() {
        CommonUtils.showShortToast(ResourceUtils.getString(R.string.cancel_success)+"@"+userName)
        val position1 = position
        if(position1!=null){
            userList[position1].let {
                // Marks the row as not followed after the unfollow confirmed through the popup.
                it.isFollow = 0
                adapter.setData(position1,it)
            }
        }
    }


    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {

    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {

    }

    override fun onDeleteArticleSuccess() {

    }

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {

    }

    override fun onReplyListLoaded(bean: LoadReplyBean?) {

    }

    override fun onCommentSuccess() {

    }

    override fun onCreateArticleSuccess() {

    }

    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {

    }

    override fun onReportSuccess() {

    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {

    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {

    }

    override fun onLikeResult(bean: CommunityLikeBean?) {

    }

    override fun onCommunityListLoaded(bean: List<*>?) {

    }

    override fun onPublishSuccess() {

    }

    override fun showReportChart(bean: ReportChartBean?) {

    }

    override fun showReportChartList(bean: ReportChartBean?) {

    }

    override fun showReportChartDetail(bean: ReportChartBean?) {

    }

    override fun showReportChartSummary(bean: ReportChartBean?) {

    }

    override fun onFollowSuccess() {

    }

    override fun onBlockSuccess() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always restarts from the first page with the current keyword.
        page = 0
        requestSearch()
    }

    override fun onLoadMoreRequested() {
        // Continues from the cursor stored by the last result.
        requestSearch()
    }


    //---------------------------EventReceive--------------------------

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        if (event == null) return
        val tag = event.tag
        if (TextUtils.equals("event_community_search_content", event.name)) {
            keyword = tag as String
            // Debounce: typing "a" then "ab" 300 ms later cancels the first job, and one search
            // for "ab" runs 1000 ms after the last event.
            searchJob?.cancel()
            // 输入防抖：延迟1秒后再搜索
            searchJob = GlobalScope.launch {
                delay(1000)
                page = 0
                requestSearch()
            }
        } else if (TextUtils.equals("event_community_follow", event.name)) {
            // Only the pair's first element, a user sid, is read; the follow flag is toggled
            // rather than set from the event.
            val pair = tag as? Pair<*, *> ?: return
            val uid = pair.first as? String
            userList.forEachIndexed { index, user ->
                if (user.sid == uid) {
                    user.isFollow = if (user.isFollow == 0) 1 else 0
                    adapter.setData(index, user)
                    // Returns from receiveEvent after the first matching user, so at most one row
                    // changes.
                    return
                }
            }
        }
    }


    //---------------------------搜索请求--------------------------

    fun requestSearch() {
        // Sends the current pageSize, page cursor and keyword; the result comes back in
        // onSearchUserResult.
        mPresenter?.searchTopics(CommunitySearchRequestBean(pageSize, page, keyword))
    }

    internal fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val user = adapter.data[position] as User
        userName = user.name
        // Both values are kept for the success callbacks, which run after the presenter call
        // returns.
        this.position = position
        val id = view?.id
        if (id == R.id.stvFollow) {
            mPresenter?.followUser(
                user.sid?.let {
                    // A null sid sends null to followUser instead of a request.
                    FollowRequestBean(
                        it,
                        ValueFormatUtils.toInt(user.uid)
                    )
                }
            )
        } else if (id == R.id.stvUnFollow) {
            // Popup options for the unfollow confirmation: no anchor view, dismissed neither by
            // back press nor by touches outside.
            val config = PopupConfig()
            config.atView = null
            config.watchView = null
            config.popupCallback = null
            config.enableDrag = false
            config.viewMode = false
            config.keepScreenOn = false
            config.requestFocus = true
            config.moveUpToKeyboard = true
            config.autoDismiss = true
            config.hasShadowBg = false
            config.dismissOnBackPressed = false
            config.dismissOnTouchOutside = false
            config.offsetX = Int.MIN_VALUE
            config.darkTheme = false

            // The callback receives this fragment and the clicked user, so a confirmation can act
            // on this row.
            val callback = FindSomeoneFollowCallback(this, user)
            val popup = FollowPopup(
                _mActivity,
                ResourceUtils.getString(R.string.not_follow) + "@" + userName,
                ResourceUtils.getString(R.string.not_receive) + "@" +userName + ResourceUtils.getString(R.string.update_news),
                callback
            )
            popup.popupInfo = config
            popup.show()
        }
    }

}
