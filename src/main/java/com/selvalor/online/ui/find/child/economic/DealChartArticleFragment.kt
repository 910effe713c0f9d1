/*
 * Shows a paged list of economic articles for the symbol given in the fragment arguments, and
 * opens the article screen when a row is tapped. initData asks the presenter for the first page,
 * and onActivityCreated sets up the list and its empty view. The presenter then calls back into
 * onEconomicArticleLoaded, which fills or extends the adapter and moves page forward. The page
 * counter is the state that the request and the result handling share, so it passes 1 only after a
 * reply arrives.
 */
package com.selvalor.online.ui.find.child.economic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvalor.online.R
import com.selvalor.online.adapter.DealChartArticleAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicArticleRequestBean
import com.selvalor.online.databinding.FragmentDealChartArticleBinding
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.mvp.model.EconomicModel
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.chad.library.adapter.base.BaseQuickAdapter

import app.ui.LoadMoreEndView

import com.selvalor.online.utils.ResourceUtils
class DealChartArticleFragment :
    BaseMvpVBFragment<EconomicPresenter, EconomicModel, FragmentDealChartArticleBinding>(),
    EconomicContract.View,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Read from the "symbol" argument and sent as the request's chain value; when it is absent,
     * initData sends no request at all.
     */
    private val articleId: String? by lazy { arguments?.getString("symbol") }
    /**
     * Page to request or handle next; it starts at 1 and rises only after a non-empty page
     * arrives.
     */
    private var page = 1
    /**
     * Rows per request; a reply shorter than this marks the end of the list.
     */
    private val pageSize = 5
    private val articleAdapter: DealChartArticleAdapter by lazy {
        DealChartArticleAdapter(_mActivity)
    }

    override fun initData() {
        articleId?.let { articleId ->
            mPresenter?.loadEconomicArticles(
                EconomicArticleRequestBean(chain = articleId, pageNum = page, pageSize = pageSize)
            )
        }
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs the "Chart_Views" event each time the fragment's activity is created.
        AnalyticsEvents.trackEvent(
            AnalyticsEvents.buildCommonBundle(),
            "Chart_Views"
        )

        mViewBind.run {
            val layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            articleAdapter.run {
                setHasStableIds(true)
                // Load more stays off until the first page is in, and onEconomicArticleLoaded
                // turns it on.
                setEnableLoadMore(false)
                setOnLoadMoreListener(this@DealChartArticleFragment, mViewBind.recyclerView)
                setLoadMoreView(LoadMoreEndView(0))
                setOnItemClickListener(this@DealChartArticleFragment)
            }
            recyclerView.adapter = articleAdapter
            // The view is inflated against the list's parent without being attached, so its layout
            // params suit that container while the adapter places it.
            articleAdapter.setEmptyView(
                layoutInflater.inflate(
                    R.layout.view_recycler_empty_economic_chart,
                    mViewBind.recyclerView.parent as ViewGroup,
                    false
                ).apply {
                    findViewById<TextView>(R.id.no_data)?.text =
                        ResourceUtils.getString(R.string.no_data_economic)
                }
            )
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_deal_chart_article

    override fun onEconomicRefreshComplete() {
    }

    /**
     * An empty list ends loading and leaves page as it is. Page 1 replaces the data and enables
     * load more, and later pages append and close the pending load. Example: a first reply of 3
     * items is set, 3 < 5 ends loading, and page becomes 2. A reply of 5 keeps loading open. Null
     * data, page or list is ignored.
     */
    override fun onEconomicArticleLoaded(data: EconomicArticleBean?) {
        data?.page?.list?.let { list ->
            if (list.isEmpty()) {
                articleAdapter.loadMoreEnd()
                return
            }
            if (page == 1) {
                articleAdapter.run {
                    setNewData(list)
                    setEnableLoadMore(true)
                }
            } else {
                articleAdapter.run {
                    addData(list)
                    loadMoreComplete()
                }
            }
            if (list.size < pageSize) {
                articleAdapter.loadMoreEnd()
            }
            page++
        }
    }

    override fun onEconomicCalendarLoaded(data: EconomicCalendarBean?) {
    }

    override fun onEconomicTradeNewsLoaded(data: EconomicTradeNewsBean?) {
    }

    override fun onFindArticleLoaded(data: FindArticleBean?) {
    }

    override fun onLoadMoreRequested() {
    }

    /**
     * Passes the tapped row to EconomicArticleActivity; the true "economic_article_k" flag makes
     * that activity skip its own tick subscription in initView and the cancel in onDestroy.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = adapter?.data?.get(position) as EconomicArticleListBean
        startActivity(
            EconomicArticleActivity::class.java, Bundle().apply {
                putParcelable("economic_article", bean)
                putBoolean("economic_article_k", true)
            }
        )
    }
}
