/*
 * Shows one user's past community posts as a paged list; the user comes from the "sid" argument.
 * onNoShowArticleIds stores the IDs to hide and then requests a page at the current lastId.
 * getArticleListInfo filters each page, tags every item with a layout type by comparing its date
 * with the item before it, and either replaces or appends the adapter data. lastId is the paging
 * cursor, and lastYear/lastDay carry the date comparison across pages, so onRefresh resets all
 * three before reloading. A long press records the target post for the delete flow, which ends in
 * onDeleteArticleSuccess removing the row and posting a delete event.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.longOrZero
import com.selvalor.libframework.extraFunction.value.valueOrZero
import com.selvalor.online.R
import com.selvalor.online.adapter.ArticleListInfoAdapter
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.ArticleListInfoBean
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.ArticleX
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.ArticleListInfoRequestBean
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.utils.ClockUtils
import app.events.EventBusUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastUtil
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.widget.CommonLoadMoreView
import com.selvalor.online.widget.popup.CommunityDeletePopup
import com.selvalor.online.widget.popup.DeletePopup
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lxj.xpopup.XPopup

/**
 * 用户中心历史帖子
 */
class CommunityCenterHistoryFragment : BaseMvpFragment<CommunityPresenter,CommunityModel>(),
    CommunityContract.View,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemLongClickListener,
    OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Identifies whose posts are listed; it is sent with every list request and is read from
     * arguments only while still null.
     */
    private var sid : String? = null
    /**
     * Holds only the filtered items of the latest response, because it is replaced with a new list
     * on each page, not the whole list shown.
     */
    private var articleList: MutableList<ArticleX>? = null
    /**
     * IDs of posts to hide; null or empty means nothing is filtered out.
     */
    private var noShowIds: List<Int>? = null


    /**
     * Adapter position and article ID captured on long press, used once the server confirms the
     * delete.
     */
    private var deletePosition : Int? = null
    private var deleteArticleId : Int? = null

    private val pageSize = 10
    /**
     * Paging cursor taken from the response's lastID; 0 means the next result is a first page that
     * replaces the adapter data.
     */
    private var lastId = 0

    private val adapter : ArticleListInfoAdapter by lazy {
        ArticleListInfoAdapter(articleList)
    }

    /**
     * Sentinels above any real year or any month*100+day value (at most 1231), so the first item
     * after a reset always gets item type 1.
     */
    private var lastYear = 10000
    private var lastDay = 10000

    /**
     * 设置 recyclerView
     */
    private fun setupRecyclerView(){
        // Inflated with the RecyclerView's parent only for layout params and not attached, since
        // the adapter shows it as its empty view.
        val emptyHeadView = layoutInflater.inflate(
            R.layout.mine_favorite_empty_head_view,
            requireView().findViewById<RecyclerView>(R.id.recyclerView).parent as ViewGroup, false
        )
        emptyHeadView.findViewById<TextView>(R.id.tv_empty).text = ResourceUtils.getString(R.string.no_history)

        val linearLayoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = linearLayoutManager
        // Load more stays off until the first non-empty page arrives and enables it.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, view?.findViewById<RecyclerView>(R.id.recyclerView))
        adapter.loadMoreView = CommonLoadMoreView()
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        adapter.onItemClickListener = this
        adapter.onItemLongClickListener = this
        adapter.onItemChildClickListener = this
        adapter.emptyView = emptyHeadView
    }

    override fun getParams(savedInstanceState: Bundle?) {
        super.getParams(savedInstanceState)
        if (sid == null){
            sid = arguments?.getString("sid")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        setupRecyclerView()

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)

    }

    override fun getArticleListInfo(response: ArticleListInfoBean?) {
        response?.run {
            articleList?.run articles@{
                // Keeps an article when no IDs are hidden or when its ID, with null read as 0, is
                // not among them.
                val articleList = filter {
                    noShowIds.isNullOrEmpty() || noShowIds?.contains(it.id.valueOrZero()) == false
                }
                // A fresh list per response, so addData below appends only this page's items.
                this@CommunityCenterHistoryFragment.articleList = ArrayList()
                articleList.forEach {
                    val creatTime = it.createTime
                    run {
                        // A null createTime becomes 0, while a non-numeric string makes toLong
                        // throw.
                        val publishTime = ClockUtils.formatDate(creatTime?.toLong().longOrZero())
                        // Expects "year-month-day" with dash separators. Index 0 is the year, index
                        // 1 the month and index 2 the day; a non-numeric part makes toInt throw.
                        val split = publishTime.split("-")
                        val year = split[0].toInt()
                        // Packs month and day into one comparable number, e.g. month 5, day 10
                        // gives 510.
                        val day = split[1].toInt() * 100 + split[2].toInt()
                        // 根据与上一条帖子的年、日比较设置条目类型
                        it.itemType =  when {
                            // Type 1 when the year drops below the previous item's; type 2 when
                            // the year does not drop but month*100+day is smaller, e.g. 503 after
                            // 510; type 3 otherwise, including an identical date.
                            lastYear > year -> {
                                1
                            }
                            lastDay > day -> {
                                2
                            }
                            else -> {
                                3
                            }
                        }
                        this@CommunityCenterHistoryFragment.articleList?.add(it)
                        // Kept across pages, so the first item of a later page is compared with
                        // the last item of the page before.
                        lastYear = year
                        lastDay = day
                    }
                }

                if (this@CommunityCenterHistoryFragment.articleList.isNullOrEmpty()){
                    // Every article on the page was hidden or the page was empty. A short page stops
                    // paging; a full one requests the page after it.
                    if (this@articles.size < pageSize) {
                        adapter.loadMoreEnd()
                    } else {
                        // Asks for the next page with the response's lastID while the stored
                        // lastId is left as it was, so if it is still 0 the next non-empty page
                        // replaces the data rather than appending.
                        mPresenter?.getArticleListInfo(
                            UserHelper.getAreaCode(),
                            ArticleListInfoRequestBean(pageSize, lastID.valueOrZero(), sid)
                        )
                    }
                }else{
                    this@CommunityCenterHistoryFragment.articleList?.run {
                        if (lastId == 0){
                            // On a first page this replaces whatever the adapter held, which is
                            // how a refresh clears old rows.
                            adapter.setNewData(this)
                            adapter.setEnableLoadMore(true)
                        } else {
                            adapter.addData(this)
                            adapter.loadMoreComplete()
                        }
                        // Again the unfiltered size: a page shorter than pageSize means the server
                        // has no more posts.
                        if (this@articles.size.valueOrZero() < pageSize){
                            adapter.loadMoreEnd()
                        }
                        // The cursor advances only after the data is applied, and the next
                        // onLoadMoreRequested sends it.
                        lastId = lastID.valueOrZero()
                    }
                }
            }
        }
    }

    /**
     * Called after deleteArticle succeeds; it uses the position and ID recorded by
     * onItemLongClick.
     */
    override fun onDeleteArticleSuccess() {
        val string = ResourceUtils.getString(R.string.delete_success)
        ToastUtil.showToast(string)
        deletePosition?.let {
            adapter.remove(it)
            // The event carries the deleted article's ID under "event_community_delete" and is
            // posted only when a position was recorded.
            EventBusUtils.post(Event("event_community_delete", deleteArticleId.valueOrZero()))
        }
    }

    override fun onNoShowArticleIds(response: NoShowArticleIdsBean?) {
        noShowIds = response?.ids
        // Runs once the hidden IDs are known, so the page it requests is filtered with them.
        mPresenter?.getArticleListInfo(
            UserHelper.getAreaCode(),
            ArticleListInfoRequestBean(pageSize,lastId,sid)
        )
    }

    override fun initData() {
        // The refresh path runs through here, because onRefresh calls initData after resetting
        // state.
        mPresenter?.loadBanners()
    }

    override fun setLayoutId(): Int {
        return R.layout.community_history_fragment
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int) {
        val bundle = Bundle()
        // Sends every image URL of the tapped post to the photo browser, opening at the first one.
        val data = adapter?.data?.get(position) as ArticleX
        data.imageUrlJson?.let {
            val curImageUrl = it[0].imgUrl
            bundle.putStringArray("imageUrls", it.map { p -> p.imgUrl }.toTypedArray())
            bundle.putString("curImageUrl", curImageUrl)
            startActivity(PhotoBrowserActivity::class.java, bundle)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int) {
        val data: ArticleX = adapter?.data?.get(position) as ArticleX
        val bundle = Bundle()
        // Passes the article ID, its author's sid, and a like bean holding the list position and
        // current like state to the details screen.
        bundle.putInt("article_id", data.id.valueOrZero())
        bundle.putString("sid", data.sid)
        bundle.putParcelable(
            "community_like_bean",
            CommunityLikeBean(
                position = position,
                id = data.id.valueOrZero(),
                isLike = data.isLike
            )
        )
        startActivity(CommunityDetailsActivity::class.java, bundle)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int): Boolean {
        val data = adapter?.data?.get(position) as ArticleX
        // Records the target before showing the popup, since the delete result arrives later
        // through onDeleteArticleSuccess.
        deletePosition = position
        val articleId = data.id.valueOrZero()
        deleteArticleId = articleId
        XPopup.Builder(_mActivity)
            .asCustom(CommunityDeletePopup(_mActivity, UserHelper.isSelf(data.sid), CommunityDeleteCallback(articleId)))
            .show()
        // Returning true marks the long press as handled.
        return true
    }

    override fun onLoadMoreRequested() {
        // Continues from lastId, the cursor saved by the last non-empty page.
        mPresenter?.getArticleListInfo(
            UserHelper.getAreaCode(),
            ArticleListInfoRequestBean(pageSize,lastId,sid)
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets the cursor, the list and both date sentinels, so the reload is treated as a first
        // page and its first item gets type 1.
        lastId = 0
        articleList?.clear()

        lastYear = 10000
        lastDay = 10000

        initData()
    }


    /**
     * Handles the two choices of the long-press popup for one article ID.
     */
    inner class CommunityDeleteCallback(val articleId: Int) : CommunityDeletePopup.CallBack{
        override fun complaint() {
            val bundle = Bundle()
            bundle.putInt("sign_type", 1)
            bundle.putInt("article_id", articleId.valueOrZero())
            // Opens the complaint screen for this article, with sign_type set to 1.
            startActivity(ComplaintActivity::class.java, bundle)
        }

        override fun delete() {
            // The confirmation cannot be dismissed by back press or an outside touch; only its own
            // buttons close it.
            XPopup.Builder(_mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(DeletePopup(_mActivity,ResourceUtils.getString(R.string.is_delete_community),object : DeletePopup.CallBack{
                    override fun onConfirm() {
                        // The result comes back through onDeleteArticleSuccess.
                        mPresenter?.deleteArticle(articleId.toString())

                    }
                }))
                .show()
        }
    }

    override fun startRefresh() {
        // autoRefresh shows the refresh header and fires the onRefresh listener set in
        // onLazyInitView.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun initPresenter() {
        // Binds the model and this view to the presenter so its results reach the callbacks below.
        this.mPresenter?.setMV(mModel,this)
    }

    /**
     * These contract callbacks are no-ops here; this screen handles only list, hidden-ID, delete
     * and refresh results.
     */
    override fun onArticleDetailsLoaded(detail: ArticleDetailsBean?) {}
    override fun showReportChart(bean: ReportChartBean?) {}
    override fun showReportChartSummary(bean: ReportChartBean?) {}
    override fun showReportChartDetail(bean: ReportChartBean?) {}
    override fun showReportChartList(bean: ReportChartBean?) {}
    override fun onFollowSuccess() {}
    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {}
    override fun onReportSuccess() {}
    override fun onShieldUserSuccess() {}
    override fun onBlockSuccess() {}
    override fun onUpdateSuccess() {}
    override fun onLikeResult(bean: CommunityLikeBean?) {}
    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {}
    override fun onCommentSuccess() {}
    override fun onReplyListLoaded(bean: LoadReplyBean?) {}
    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {}
    override fun onRefreshComplete() {}
    override fun onCommunityListLoaded(page: List<*>?) {}
    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {}
    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {}
    override fun onSearchThemeResult(bean: CommunitySearchThemeBean?) {}
    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {}
    override fun onCreateArticleSuccess() {}
    override fun onPublishSuccess() {}
    override fun onHotThemeLoaded(bean: HotThemeBean?) {}

}
