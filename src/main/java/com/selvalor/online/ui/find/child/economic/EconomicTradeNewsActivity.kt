/*
 * Lists trade news in pages of 15 and hands the tapped item back to the calling screen. initData
 * requests page pageNumber. The presenter answers through onEconomicTradeNewsLoaded, which
 * replaces the list on page 1 or appends later pages, then moves pageNumber forward. Load-more and
 * refresh therefore both go through initData, with refresh first resetting pageNumber to 1.
 */
package com.selvalor.online.ui.find.child.economic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.EconomicTradeNewsAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.EconomicTradeNewsListBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicTradeNewsRequestBean
import com.selvalor.online.databinding.ActivityEconomicTradeNewsBinding
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.mvp.model.EconomicModel
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.LazyThreadSafetyMode
import com.selvalor.online.utils.ResourceUtils
import app.ui.LoadMoreEndView

class EconomicTradeNewsActivity : BaseMvpActivity<EconomicPresenter, EconomicModel>(),
    EconomicContract.View,
    BaseQuickAdapter.RequestLoadMoreListener,
    OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * The next page to request; it moves forward only after a non-empty answer and returns to 1 on
     * refresh.
     */
    private var pageNumber = 1
    private val pageSize = 15
    /**
     * Binds to the container view on first use; the !! means the first access must come after
     * mContainerView is set.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityEconomicTradeNewsBinding.bind(mContainerView!!)
    }
    private val adapterLazy = lazy { EconomicTradeNewsAdapter() }
    private val adapter by adapterLazy
    private val binding by bindingLazy

    override fun setLayoutId() = R.layout.activity_economic_trade_news

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.price_trade_news))

        binding.tradeNewsList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Stable ids let the list keep its rows matched to items across updates.
        adapter.setHasStableIds(true)
        adapter.setEnableLoadMore(false) // 第一次不显示加载更多的Loading
        adapter.setOnLoadMoreListener(this, binding.tradeNewsList)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        adapter.onItemClickListener = this
        binding.tradeNewsList?.adapter = adapter

        val view = layoutInflater.inflate(R.layout.view_recycler_empty, binding.tradeNewsList?.parent as ViewGroup, false)
        view.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        adapter.emptyView = view

        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        mPresenter?.loadEconomicTradeNews(
            EconomicTradeNewsRequestBean(
                pageNum = pageNumber,
                pageSize = pageSize
            )
        )
    }

    override fun onEconomicCalendarLoaded(economicCalendarBean: EconomicCalendarBean?) {}

    override fun onEconomicArticleLoaded(economicArticleBean: EconomicArticleBean?) {}

    override fun onEconomicTradeNewsLoaded(economicTradeNewsBean: EconomicTradeNewsBean?) {
        // A null answer or list changes nothing, including pageNumber.
        economicTradeNewsBean?.page?.list?.let {
            when {
                it.isEmpty() -> {
                    // An empty first page clears the list so the empty view shows.
                    if (pageNumber == 1) adapter.setNewData(it)
                    adapter.loadMoreEnd()
                }
                else -> {
                    when {
                        pageNumber == 1 -> {
                            adapter.setNewData(it)
                            adapter.setEnableLoadMore(true)
                        }
                        else -> {
                            adapter.addData(it)
                            adapter.loadMoreComplete()
                        }
                    }

                    // A short page ends paging, e.g. 9 items against a pageSize of 15.
                    if (it.size < pageSize) {
                        adapter.loadMoreEnd()
                    }
                    // Moving forward here, after a successful page, makes the next initData call
                    // ask for the following page; an empty page leaves it unchanged.
                    pageNumber++
                }
            }
        }
    }

    override fun onFindArticleLoaded(data: FindArticleBean?) {}

    override fun onLoadMoreRequested() {
        // Uses the pageNumber already advanced by the last answer.
        initData()
    }

    override fun onEconomicRefreshComplete() {}

    override fun startRefresh() {
        binding.refreshLayout?.autoRefresh()
    }

    override fun stopRefresh() {
        binding.refreshLayout?.finishRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = adapter?.data?.get(position) as EconomicTradeNewsListBean
        val intent = Intent()
        intent.putExtra("economic_trade_news", data)
        // The tapped item goes back to the calling screen, and this screen closes.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the answer replace the list rather than append to it.
        pageNumber = 1
        initData()
    }
}
