/*
 * Shows community articles that match a search keyword as a paged list and reloads it when search
 * or refresh events arrive. Keyword changes, refreshes and load-more requests all go through
 * loadData, which asks the presenter for pageSize articles after lastId. onSearchThemeResult then
 * replaces or appends the adapter data and stores the reply's lastID as the next cursor. For
 * searchType 1 each request runs in a coroutine after a 500 ms delay, and a newer request cancels
 * the pending one through the shared loadJob. receiveEvent also writes like, comment and delete
 * changes into articleList and the adapter at the same index, so both lists must stay in the same
 * order.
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
import com.selvalor.online.R
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.base.activity.BaseActivity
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
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.request.CommunitySearchRequestBean
import com.selvalor.online.databinding.FragmentSearchThemeBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import app.analytics.NamedValue
import app.events.EventHelper
import app.ui.LoadMoreEndView
import app.util.view.ViewExtensions as BooleanExt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * searchType picks the loading mode: 1 debounces requests and any other value requests at once.
 * The fragment is both the presenter's view and the adapter's click, load-more and pull-to-refresh
 * listener.
 */
class SearchThemeFragment(private val searchType: Int): BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentSearchThemeBinding>(), CommunityContract.View,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * Paging cursor sent with each search. 0 means the first page, which makes onSearchThemeResult
     * replace the list instead of appending to it; refreshes and new keywords reset it to 0, and
     * each reply sets it from lastID.
     */
    private var lastId = 0
    /**
     * Number of articles asked for per page; a reply shorter than this ends load-more.
     */
    private val pageSize = 10
    /**
     * Mirrors the adapter's items in the same order, so a position from a click or an event
     * indexes both lists alike.
     */
    val articleList by lazy { mutableListOf<Article>() }
    val adapter by lazy { CommunityAdapter(_mActivity) }
    /**
     * Search text from the last event_community_search_content event; it is sent with every
     * request, load-more pages included.
     */
    private var keyword: String? = null
    /**
     * Author name of the last item whose child view was clicked, shown in the toasts of
     * onShieldUserSuccess and onUpdateSuccess.
     */
    private var userName: String? = null
    /**
     * Set on every child click and exposed as a plain Java field.
     */
    @JvmField var clickedPosition: Int? = null
    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * The search calls in loadData go through mPresenter with safe calls, so they do nothing while
     * it is null.
     */
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {

    }

    /**
     * Asks for the page after lastId for the current keyword. For searchType 1 any pending job is
     * cancelled and a new one waits 500 ms, so a burst of calls sends only the last one; lastId is
     * read when the job runs, not when it is scheduled.
     */
    fun loadData() {
        if (searchType == 1) {
            loadJob?.cancel()
            loadJob = GlobalScope.launch {
                delay(500L)
                mPresenter?.searchArticles(CommunitySearchRequestBean(pageSize, lastId, keyword))
            }
            return
        }
        mPresenter?.searchArticles(CommunitySearchRequestBean(pageSize, lastId, keyword))
    }
    override fun setLayoutId(): Int {
        return R.layout.fragment_search_theme
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(this._mActivity, RecyclerView.VERTICAL, false)
        mViewBind.recyclerView.layoutManager = linearLayoutManager
        // Stays off until a non-empty first page arrives, so an empty list cannot start load-more.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, mViewBind.recyclerView)
        adapter.loadMoreView = LoadMoreEndView(0)
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        mViewBind.recyclerView.adapter = adapter
        // Turning off change animations stops rows updated through adapter.setData (like, comment
        // and browse counts) from cross-fading.
        if (mViewBind.recyclerView.itemAnimator != null) {
            (mViewBind.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it when its data is empty, as after an empty first page.
        val emptyView = layoutInflater.inflate(R.layout.view_recycler_empty, mViewBind.recyclerView.parent as ViewGroup, false)
        val tv_no_data = emptyView?.findViewById<TextView>(R.id.no_data)
        tv_no_data?.text = AppRes.getStringById(R.string.no_data)
        adapter.emptyView = emptyView
        adapter.likeCallBack = SearchThemeLikeCallback(this)
        adapter.themeCallBack = SearchThemeCallback(this)
        adapter.showImgBack = SearchThemeImageCallback(this)
        // Pull-to-refresh resets lastId and reloads through onRefresh.
        mViewBind.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Applies a page reply. With lastId 0 the reply is the first page: it replaces articleList and
     * the adapter data and turns on load-more. Otherwise it is appended and the load-more spinner
     * is completed. Null data or a null article list changes nothing.
     */
    override fun onSearchThemeResult(data: CommunitySearchThemeBean?) {
        // While a debounced request is still waiting, an earlier reply is dropped so it cannot
        // change lastId before that request reads it.
        if (searchType == 1 && loadJob?.isActive == true) return
        data?.let {
            val article = it.article

            if(article != null) {
                if (lastId == 0) {
                    // An empty first page clears the list and returns before lastId is updated, so
                    // lastId stays 0 and the empty view shows.
                    if (article.isEmpty()) {
                        articleList.clear()
                        adapter.setNewData(article)
                        return
                    }
                    articleList.clear()
                    articleList.addAll(article)
                    adapter.setNewData(article)
                    adapter.setEnableLoadMore(true)
                } else {
                    articleList.addAll(article)
                    adapter.addData(article)
                    adapter.loadMoreComplete()
                }
                // A short page ends paging; for example, 7 articles against a pageSize of 10 calls
                // loadMoreEnd.
                if (article.size < pageSize) {
                    adapter.loadMoreEnd()
                }
                // The next request continues after the reply's lastID, converted with
                // ValueFormatUtils.toInt.
                lastId = ValueFormatUtils.toInt(it.lastID)
            }
        }
    }
    /**
     * Pending debounced request for searchType 1. It is replaced on every load, cancelled in
     * onDestroy, and checked in onSearchThemeResult to drop replies that arrive while it is still
     * waiting.
     */
    private var loadJob: Job? = null

    /**
     * Cancels a pending debounced request so it does not call the presenter after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }
    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {
    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {
    }

    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {
    }

    override fun onCreateArticleSuccess() {
    }

    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {
    }

    override fun onCommentSuccess() {
    }

    /**
     * Rebroadcasts the like reply two ways: the bean as event_community_like, which receiveEvent
     * here also handles to update counts, and a pair of the article id and the negated isLike as
     * event_community_like_id.
     */
    override fun onLikeResult(bean: CommunityLikeBean?) {
        EventHelper.post(NamedValue("event_community_like", bean))
        EventHelper.post(NamedValue("event_community_like_id", bean?.id to !BooleanExt.isTrue(bean?.isLike)))
    }

    override fun onRefreshComplete() {
    }

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {
    }

    override fun onPublishSuccess() {
    }

    override fun onFollowSuccess() {
    }

    override fun onCommunityListLoaded(list: List<*>?) {
    }

    override fun onReplyListLoaded(bean: LoadReplyBean?) {
    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {
    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {
    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {
    }

    override fun onReportSuccess() {
    }
    override fun onDeleteArticleSuccess() {
    }

    override fun onBlockSuccess() {
    }

    override fun onNoShowArticleIds(bean: NoShowArticleIdsBean?) {
    }

    override fun showReportChart(data: ReportChartBean?) {
    }

    override fun showReportChartSummary(data: ReportChartBean?) {
    }

    override fun showReportChartDetail(data: ReportChartBean?) {
    }

    override fun showReportChartList(data: ReportChartBean?) {
    }

    /**
     * The toast joins the cancel_success string, "@" and the name saved at the last child click.
     * The refresh event then reloads this list through receiveEvent.
     */
    override fun onShieldUserSuccess() {
        CommonUtils.showToast(AppRes.getStringById(R.string.cancel_success) + "@" + userName)
        EventHelper.post(NamedValue("event_refresh_community"))
    }

    /**
     * Same flow as onShieldUserSuccess, with the follow_success string.
     */
    override fun onUpdateSuccess() {
        CommonUtils.showToast(AppRes.getStringById(R.string.follow_success) + "@" + userName)
        EventHelper.post(NamedValue("event_refresh_community"))
    }

    /**
     * lastId still holds the last reply's cursor, so this fetches the following page.
     */
    override fun onLoadMoreRequested() {
        loadData()
    }

    /**
     * Resetting lastId makes the reply replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lastId = 0
        loadData()
    }

    /**
     * The item is cast from the adapter data, and its author name and position are saved before
     * the tapped view is checked.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.get(position) as Article
        userName = item.userDetai?.name
        clickedPosition = position
        val id = view?.id
        when (id) {
            // Tapping one's own avatar (the session sid matches) opens the community center with
            // no arguments; another author's avatar opens it with that author's sid.
            R.id.iv_item_icon -> {
                val currentSid = UserHelper.getSid()
                if (currentSid != null && currentSid == item.article?.sid) {
                    startActivity(CommunityCenterActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("sid", item.article?.sid)
                    startActivity(CommunityCenterActivity::class.java, bundle)
                }
            }
            // Opens the photo browser on the first image only, passed both as a one-element array
            // and as the current image.
            R.id.cd_item_content -> {
                val bundle = Bundle()
                bundle.putStringArray(
                    "imageUrls", arrayOf(
                        item.article?.imageUrlJson?.get(0)?.imgUrl
                    )
                )
                bundle.putString("curImageUrl", item.article?.imageUrlJson?.get(0)?.imgUrl)
                startActivity(PhotoBrowserActivity::class.java, bundle)
            }
            // The popup gets the article and author details, whether the author is the current
            // user, and SearchThemeActionHandler callbacks with codes 0 to 3; the callback slot
            // between codes 1 and 2 gets an empty lambda.
            R.id.iv_item_menu -> {
                val popup = PostMenuPopup(_mActivity as? BaseActivity)
                val articleId = ValueFormatUtils.toInt(item.id)
                val uid = ValueFormatUtils.toInt(item.article?.id)
                val sid = item.article?.sid ?: ""
                val userName = item.userDetai?.name ?: ""
                val theme = item.article?.themeJson
                val myUid = UserHelper.isSameUser(item.article?.sid)
                val isType6 = item.article?.type == 6
                val isReadable = item.article?.readPermits == 1

                popup.show(
                    0,
                    articleId,
                    uid,
                    sid,
                    userName,
                    theme,
                    myUid,
                    isType6,
                    isReadable,
                    SearchThemeActionHandler(this, 0)::invoke,
                    SearchThemeActionHandler(this, 1)::invoke,
                    {
                    },
                    SearchThemeActionHandler(this, 2)::invoke,
                    SearchThemeActionHandler(this, 3)::invoke
                )
            }
        }
    }

    /**
     * Opens the article details, then raises its browse count by one locally (41 becomes 42) and
     * redraws that row. The count is read from articleList at the adapter position, so the two
     * lists must match.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.get(position) as Article
        InternalJumpHelper.openCommunityDetails(
            _mActivity,
            item.article?.isLike, ValueFormatUtils.toInt(item.article?.id),
            position, item.article?.sid,
            item.userDetai?.avatar,
            item.userDetai?.name
        )
        val num = ValueFormatUtils.toInt(articleList[position].articleCount?.browseTotal) + 1
        articleList[position].articleCount?.browseTotal = num
        this.adapter.setData(position, articleList[position])
    }

    /**
     * Dispatches by event name. Refresh, theme-delete and new-keyword events reload from the first
     * page, debounced for searchType 1. Like, comment and comment-delete events update every item
     * whose id matches, and a delete removes the first match.
     */
    override fun receiveEvent(event: NamedValue) {
        event?.let {
            val data = it.tag
            if (TextUtils.equals(
                    "event_refresh_community",
                    it.name
                ) || TextUtils.equals("event_community_theme_delete", it.name)
            ) {
                // The reset runs inside a delayed job. Its loadData call cancels that job and
                // schedules a second 500 ms one, so the request goes out about 1 s after the
                // event.
                if(searchType == 1) {
                    loadJob?.cancel()
                    loadJob = GlobalScope.launch {
                        delay(500L)
                        lastId = 0
                        loadData()
                    }
                }else {
                    lastId = 0
                    loadData()
                }
            } else if (TextUtils.equals("event_community_search_content", it.name)) {
                // The tag must be a String; the new keyword applies to this page and every later
                // one.
                keyword = data as String
                if(searchType == 1) {
                    loadJob?.cancel()
                    loadJob = GlobalScope.launch {
                        delay(500L)
                        lastId = 0
                        loadData()
                    }
                }else {
                    lastId = 0
                    loadData()
                }
            } else if (TextUtils.equals("event_community_like", it.name)
                || TextUtils.equals("event_community_theme_like", it.name)
            ) {
                // Moves the like total of each matching article by one toward the new isLike:
                // false decrements, while true or null increments, so 5 becomes 4 on an unlike.
                val likeBean = data as CommunityLikeBean
                for ((index,value) in articleList.withIndex()) {
                    if (value.id == likeBean.id) {
                        value.article?.isLike = likeBean.isLike
                        var like = ValueFormatUtils.toInt(value.articleCount?.likeTotal)
                        if (likeBean.isLike == false) {
                            --like
                            value.articleCount?.likeTotal = like
                        } else {
                            ++like
                            value.articleCount?.likeTotal = like
                        }
                        adapter.setData(index, value)
                    }
                }
            } else if (TextUtils.equals("event_community_delete", it.name)) {
                // The tag is the article id. Only the first match is removed, at the same index in
                // articleList and the adapter, and event_community_search_delete is posted.
                val id = data as Int
                for ((index,value) in articleList.withIndex()) {
                    val articleId = value.id
                    if (articleId != null && articleId == id) {
                        articleList.removeAt(index)
                        adapter.remove(index)
                        EventHelper.post(NamedValue("event_community_search_delete"))
                        // the list was just modified, so iteration must stop here
                        break
                    }
                }

            } else if (TextUtils.equals("event_community_comment", it.name)) {
                val likeBean = data as CommunityLikeBean
                for ((index,value) in articleList.withIndex()) {
                    if (value.id == likeBean.id) {
                        // Each new comment adds one to the matching article's commentTotal.
                        val num = ValueFormatUtils.toInt(value.articleCount?.commentTotal) + 1
                        value.articleCount?.commentTotal = num
                        adapter.setData(index, value)
                    }
                }
            } else if (TextUtils.equals("event_community_delete_comment", it.name)) {
                val likeBean = data as CommunityLikeBean
                for ((index,value) in articleList.withIndex()) {
                    if (value.id == likeBean.id) {
                        // After a comment is deleted, replyTotal is set to zero and commentTotal
                        // is taken from the event's total, not decremented.
                        value.articleCount?.replyTotal = 0
                        value.articleCount?.commentTotal = likeBean.total
                        adapter.setData(index, value)
                    }
                }
            }
        }
    }

    override fun startRefresh() {
        // autoRefresh shows the header and, through the listener set in onActivityCreated, leads
        // to onRefresh reloading from the first page.
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        // Closes the refresh header opened by a pull or by startRefresh.
        mViewBind.refreshLayout.finishRefresh()
    }
}
