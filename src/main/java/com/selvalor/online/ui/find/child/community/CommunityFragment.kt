/*
 * Shows a paged, pull-to-refresh list of community articles for one tab type and keeps it in step
 * with likes, comments and deletions made elsewhere in the app. Loading starts in loadArticles. A
 * logged-in user goes through the presenter's loadBanners, and the blocked-ID callback
 * onNoShowArticleIds then stores the IDs and area code and requests a page. A logged-out user
 * requests the page directly with an empty sid. Pages come back in onRecommendArticleLoaded, which
 * uses lastId as the paging cursor. Bus events patch rows in place or trigger a reload, and a
 * reload is held in pendingRefresh while the fragment is hidden.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selvalor.online.R
import com.selvalor.online.adapter.CommunityAdapter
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
import com.selvalor.online.bean.request.RecommendArticleRequestBean
import com.selvalor.online.databinding.FragmentCommunityBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import common.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.NamedValue
import app.events.EventBus
import app.ui.LoadMoreEndView
import util.showDialog

/**
 * Serves as the presenter's view, the adapter's item, child-item and load-more listener, and the
 * refresh layout's listener, so every list input arrives here. articleList and the adapter's data
 * are kept in the same order, and positions from one are used to index the other.
 */
class CommunityFragment : BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentCommunityBinding>(),
    CommunityContract.View, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    //下拉刷新时获取最后一项的id,上拉加载时下拉加载更多的最后一项id，为0加载第一页数据
    private var lastId = 0

    //每页数据条目
    private val pageSize = 10

    //列表文章数据
    val articleList : MutableList<Article> by lazy { mutableListOf() }

    //用户信息
    private var sid = ""

    // 已屏蔽的articleId列表
    private var noShowIds : List<Int>? = null

    // 是否有待刷新（Fragment 不可见时来过刷新广播）
    private var pendingRefresh = false

    /**
     * Lazy, so the dismiss call in onDestroy creates the dialog first if it was never shown.
     */
    private val iconSelectDialog by lazy { ListSelectIconBottomDialog() }

    // 列表类型
    val tabType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("type") }

    /**
     * Created lazily from the host activity through the companion factory, the first time the view
     * setup below touches it.
     */
    private val adapter by lazy { createAdapter(this) }
    companion object {
        private fun createAdapter(f: CommunityFragment): CommunityAdapter {
            return CommunityAdapter(f._mActivity)
        }
    }

    // 延迟刷新任务句柄
    private var loadJob: Job? = null

    /**
     * Gives the presenter its model and this view, so its results come back through the callbacks
     * below.
     */
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        val llm = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        mViewBind.rvCommunity.layoutManager = llm
        // Load-more stays off until onRecommendArticleLoaded receives a page with items, so an
        // empty list never asks for more.
        adapter.setEnableLoadMore(false)
        //加载更多
        adapter.setOnLoadMoreListener(this, mViewBind.rvCommunity)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this
        mViewBind.rvCommunity.adapter = adapter
        (mViewBind.rvCommunity.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        //设置空view
        val emptyView =
            layoutInflater.inflate(R.layout.view_recycler_empty, mViewBind.rvCommunity.parent as ViewGroup, false)
        // The empty view's text comes from app resources and shows whenever the adapter has no
        // rows.
        val noData = emptyView?.findViewById<TextView>(R.id.no_data)
        noData?.text = AppRes.getStringById(R.string.no_data)
        adapter.setEmptyView(emptyView)
        //点赞
        adapter.likeCallBack = CommunityLikeCallback(this)
        //主题/用户的点击
        adapter.themeCallBack = CommunityFragmentThemeCallback(this)
        // 单图片预览
        adapter.showImgBack = CommunityImageShowListener(this)

        // Pull-down gestures, and startRefresh through autoRefresh, end up in onRefresh.
        mViewBind.refreshLayout.setOnRefreshListener(this)
    }

    /**
     *获取采用接口的所有数据
     */
    private fun loadAllData() {
        // 类型为1时延迟500ms后再重新加载
        if (tabType != null && tabType == 1) {
            // Cancelling the previous job means several refresh events within 500 ms collapse into
            // a single load, from the last event.
            loadJob?.cancel()
            // GlobalScope is not tied to the fragment, which is why onDestroy also cancels this
            // job.
            loadJob = GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                // The cursor is reset inside the delayed block, so the reload always starts from
                // the first page even if paging happened during the delay.
                lastId = 0
                loadArticles()
            }
        } else {
            lastId = 0
            loadArticles()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        iconSelectDialog.dismiss()
        loadJob?.cancel()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val articleInfo = adapter?.data?.get(position) as Article
        // Remembers the author of the tapped row; onUpdateSuccess and onShieldUserSuccess add this
        // name to their toasts.
        userName = articleInfo.userDetai?.name
        when (view?.id) {
            R.id.iv_item_menu -> {
                if (!UserHelper.isLoggedIn()) {
                    startActivity(LoginHomeActivity::class.java)
                }
            }
            R.id.iv_item_icon -> {
                if (UserHelper.isLoggedIn()) {
                    // The user's own avatar opens the center screen with no sid, and another
                    // author's avatar passes that author's sid.
                    if (UserHelper.getSid()?.equals(articleInfo.article?.sid) == true) {
                        //跳转个人中心（复用个人中心的页面）
                        startActivity(CommunityCenterActivity::class.java)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("sid", articleInfo.article?.sid)
                        startActivity(CommunityCenterActivity::class.java, bundle)
                    }
                } else {
                    startActivity(LoginHomeActivity::class.java)
                }
            }
            R.id.cd_item_content -> {
                val bundle = Bundle()
                val imageList = mutableListOf<String?>()
                // Only the first image is passed, and it is also the current image, so the browser
                // opens on it.
                imageList.add(articleInfo.article?.imageUrlJson?.get(0)?.imgUrl)
                bundle.putStringArray("imageUrls", imageList.toTypedArray())
                bundle.putString("curImageUrl", articleInfo.article?.imageUrlJson?.get(0)?.imgUrl)
                startActivity(PhotoBrowserActivity::class.java, bundle)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (UserHelper.isLoggedIn()) {
            val articleInfo = adapter?.data?.get(position) as Article
            val bundle = Bundle()
            bundle.putInt("article_id", ValueFormatUtils.toInt(articleInfo.article?.id))
            bundle.putString("sid", articleInfo.article?.sid)
            // Hands the detail screen the tab type, list position, row id and current like state
            // along with the article id.
            bundle.putParcelable("community_like_bean", CommunityLikeBean(tabType,position, ValueFormatUtils.toInt(articleInfo.id), articleInfo.article?.isLike))
            startActivity(CommunityDetailsActivity::class.java, bundle)
            // The browse count is raised locally without waiting for the server: a browseTotal of
            // 7 becomes 8 and that row is rebound.
            val articleCount = ValueFormatUtils.toInt(articleList[position].articleCount?.browseTotal) + 1
            articleList[position].articleCount?.browseTotal = articleCount
            this.adapter.setData(position, articleList[position])
        } else {
            startActivity(LoginHomeActivity::class.java)
        }
    }

    /**
     * First load when the fragment is lazily initialised; lastId is still 0 here, so it fetches
     * the first page.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadArticles()
    }

    /**
     * Requests the next page from the cursor that the last onRecommendArticleLoaded stored in
     * lastId.
     */
    override fun onLoadMoreRequested() {
        // 加载更多
        mPresenter?.loadRecommendArticles(sid, RecommendArticleRequestBean(pageSize, lastId, tabType.toString()))
    }

    /**
     * Resetting the cursor makes the response replace the list instead of being appended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lastId = 0
        loadArticles()
    }

    /**
     * A null bean or a null isLike shows nothing; otherwise the posted event also comes back to
     * receiveEvent here and updates the row's count.
     */
    override fun onLikeResult(bean: CommunityLikeBean?) {
        if (bean?.isLike == true) {
            CommonUtils.showShortToast(AppRes.getStringById(R.string.like_success))
            EventBus.post(NamedValue("event_community_like", bean))
        } else if (bean?.isLike == false) {
            CommonUtils.showShortToast(AppRes.getStringById(R.string.un_like_success))
            EventBus.post(NamedValue("event_community_like", bean))
        }
    }

    /**
     * 加载社区主列表
     */
    private fun loadArticles() {
        // The logged-in path keeps the sid set by a previous onNoShowArticleIds until that
        // callback sets it again.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.loadBanners()
        } else {
            // A logged-out request always uses an empty sid and no blocked-ID list from this call.
            sid = ""
            mPresenter?.loadRecommendArticles(sid, RecommendArticleRequestBean(pageSize, lastId, tabType.toString()))
        }
    }

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {
        bean?.article?.let {
            // Drops blocked articles; with noShowIds [5] and a page of ids 4, 5, 6, only 4 and 6
            // remain.
            val filteredList = it.filter { article ->
                if (noShowIds.isNullOrEmpty()) {
                    true
                } else {
                    noShowIds?.contains(ValueFormatUtils.toInt(article.id)) == false
                }
            }
            // lastId 0 marks a first-page response. If blocking removed every item but the server
            // still sent some, the next page is requested at once with the server's lastID, so the
            // list isn't left empty while more pages exist. Either way the old list is cleared;
            // only a truly empty response leaves load-more off.
            if (lastId == 0) {
                if (filteredList.isEmpty()) {
                    articleList.clear()
                    if (it.isEmpty()) {
                        adapter.setNewData(filteredList)
                    } else {
                        adapter.setNewData(filteredList)
                        adapter.setEnableLoadMore(true)
                        lastId = ValueFormatUtils.toInt(bean.lastID)
                        // The follow-up request still has a lastId other than 0, so its result is
                        // appended to the empty list.
                        mPresenter?.loadRecommendArticles(sid, RecommendArticleRequestBean(pageSize, lastId, tabType.toString()))
                    }
                    // Skips the end-of-list check and the cursor update below, since lastId was
                    // already set or the page was truly empty.
                    return@let
                } else {
                    //新数据覆盖旧数据
                    articleList.clear()
                    articleList.addAll(filteredList)
                    adapter.setNewData(filteredList)
                    adapter.setEnableLoadMore(true)
                }
            } else {
                //加载更多
                articleList.addAll(filteredList)
                adapter.addData(filteredList)
                adapter.loadMoreComplete()
            }
            //没有数据状态
            if (it.size < pageSize) {
                adapter.loadMoreEnd()
            }
            // Stores the server's cursor for the next load-more request.
            lastId = ValueFormatUtils.toInt(bean.lastID)
        }
    }

    /**
     * Left empty; the follow toast comes from onUpdateSuccess instead.
     */
    override fun onFollowSuccess() {
    }

    private var userName: String? = null
    /**
     * Posting the refresh event sends it back through receiveEvent, which reloads now or defers
     * the reload while hidden.
     */
    override fun onUpdateSuccess() {
        CommonUtils.showShortToast("${AppRes.getStringById(R.string.follow_success)}@${userName}")
        EventBus.post(NamedValue("event_refresh_community"))
    }

    override fun onBlockSuccess() {
    }

    /**
     * Shows the cancel toast with the remembered name, then reloads through the same refresh
     * event.
     */
    override fun onShieldUserSuccess() {
        CommonUtils.showShortToast("${AppRes.getStringById(R.string.cancel_success)}@${userName}")
        EventBus.post(NamedValue("event_refresh_community"))
    }

    /**
     * Subscribes this fragment to the event bus so that receiveEvent is called.
     */
    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        event?.run {
            val tag = event.tag
            if (TextUtils.equals("event_refresh_community", event.name)) {
                // A hidden fragment only marks the refresh as pending, and setUserVisibleHint runs
                // it later.
                if (userVisibleHint) {
                    loadAllData()
                } else {
                    pendingRefresh = true
                }
            } else if (TextUtils.equals("event_community_like", event.name)) {
                val likeBean = tag as CommunityLikeBean
                // Matches on the row id, not the article id; if no row matches, nothing changes.
                val article = articleList.find { it.id == likeBean.id }
                article?.let {
                    it.article?.isLike = likeBean.isLike
                    val likeTotal = ValueFormatUtils.toInt(it.articleCount?.likeTotal)
                    // A like state of false lowers the count and anything else raises it, so 3
                    // becomes 2 on an unlike.
                    if (likeBean.isLike == false) {
                        it.articleCount?.likeTotal = likeTotal - 1
                    } else {
                        it.articleCount?.likeTotal = likeTotal + 1
                    }
                    // Looks up the row's position in the adapter's data so that only that row is
                    // rebound.
                    adapter.setData(adapter.data.indexOf(it), it)
                }
            } else if (TextUtils.equals("event_community_theme_like", event.name)) {
                // Unlike the like event above, this updates every row with the matching id, not
                // just the first.
                val likeBean = tag as CommunityLikeBean
                articleList.forEachIndexed { index, item ->
                    if (item.id == likeBean.id) {
                        item.article?.isLike = likeBean.isLike
                        val likeTotal = ValueFormatUtils.toInt(item.articleCount?.likeTotal)
                        if (likeBean.isLike == false) {
                            item.articleCount?.likeTotal = likeTotal - 1
                        } else {
                            item.articleCount?.likeTotal = likeTotal + 1
                        }
                        adapter.setData(index, item)
                    }
                }
            } else if (TextUtils.equals("event_community_delete", event.name)) {
                // The tag is the deleted row's id; the row is removed from both lists at the same
                // index to keep them aligned.
                val articleId = tag as Int
                val index = articleList.indexOfFirst { it.id == articleId }
                if (index >= 0) {
                    articleList.removeAt(index)
                    adapter.remove(index)
                }
            } else if (TextUtils.equals("event_community_theme_delete", event.name)) {
                // Theme and search deletions reload the list even while hidden, without the
                // pending flag.
                loadAllData()
            } else if (TextUtils.equals("event_community_search_delete", event.name)) {
                loadAllData()
            } else if (TextUtils.equals("event_community_comment", event.name)) {
                // Adds one comment to each matching row: a commentTotal of 4 becomes 5.
                val likeBean = tag as CommunityLikeBean
                articleList.forEachIndexed { index, item ->
                    if (item.id == likeBean.id) {
                        val commentTotal = item.articleCount?.commentTotal
                        item.articleCount?.commentTotal = ValueFormatUtils.toInt(commentTotal) + 1
                        adapter.setData(index, item)
                    }
                }
            } else if (TextUtils.equals("event_community_delete_comment", event.name)) {
                val likeBean = tag as CommunityLikeBean
                articleList.forEachIndexed { index, item ->
                    if (item.id == likeBean.id) {
                        // 直接清零回复数
                        item.articleCount?.replyTotal = 0
                        // Takes the comment count from the event's total instead of subtracting,
                        // so the sender decides the new value.
                        item.articleCount?.commentTotal = likeBean.total
                        adapter.setData(index, item)
                    }
                }
            }
        }
    }

    override fun onCommentSuccess() {
    }

    /**
     * Runs the deferred reload once, the first time the fragment becomes visible after a refresh
     * event arrived while it was hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && pendingRefresh) {
            // 有待刷新时立刻刷新
            pendingRefresh = false
            loadAllData()
        }
    }

    override fun showReportChartList(bean: ReportChartBean?) {
    }

    override fun showReportChart(bean: ReportChartBean?) {
    }

    /**
     * Shows the refresh animation and, through the listener set in initViewToViewCreated, leads to
     * onRefresh.
     */
    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    /**
     * Ends the pull-down animation; the list data is not touched here.
     */
    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun showReportChartDetail(bean: ReportChartBean?) {
    }

    override fun showReportChartSummary(bean: ReportChartBean?) {
    }

    /**
     * Layout inflated by the base fragment; it holds rvCommunity and refreshLayout.
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_community
    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {
    }

    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {
    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {
    }

    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {
    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {
    }

    override fun onReplyListLoaded(bean: LoadReplyBean?) {
    }

    /**
     * 获取屏蔽的文章id后加载推荐文章
     */
    override fun onNoShowArticleIds(bean: NoShowArticleIdsBean?) {
        // Blocked IDs are stored before the request, so the filter in onRecommendArticleLoaded
        // applies to this page; a null bean leaves nothing blocked.
        noShowIds = bean?.ids
        // A null area code becomes an empty sid.
        sid = UserHelper.getAreaCode() ?: ""
        // Uses the current lastId, which is 0 after a refresh, so this returns the first page.
        mPresenter?.loadRecommendArticles(sid, RecommendArticleRequestBean(pageSize, lastId, tabType.toString()))
    }

    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {
    }

    /**
     * 屏蔽成功提示并刷新列表
     */
    override fun onCreateArticleSuccess() {
        // The dialog has no extra action, and the reload through the refresh event leaves the
        // blocked article out once its ID comes back in onNoShowArticleIds.
        showDialog(
            _mActivity,
            AppRes.getStringById(R.string.shield_success),
            AppRes.getStringById(R.string.shield_success_content),
            null
        )
        EventBus.post(NamedValue("event_refresh_community"))
    }

    override fun onDeleteArticleSuccess() {
    }

    override fun onSearchThemeResult(bean: CommunitySearchThemeBean?) {
    }

    override fun onReportSuccess() {
    }

    override fun onCommunityListLoaded(list: List<*>?) {
    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {
    }

    override fun onPublishSuccess() {
    }

    fun onOperationSuccess() {
    }

    override fun onRefreshComplete() {
    }

}
