/*
 * Shows a paged list of economic articles under a row of category tabs, with a day and month
 * header that follows the list. Requests go through the presenter with the current page and a
 * symbol taken from selectedTab. Results come back in onEconomicArticleLoaded, which replaces or
 * appends the data and advances page, so page is the cursor shared by request and response.
 * Refresh resets page to 1, and load-more repeats the same request. The scroll listener reads
 * articles, which mirrors the adapter's data, to keep the header on the first visible article's
 * date.
 */
package com.selvalor.online.ui.find.child.economic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.EconomicArticleAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicArticleRequestBean
import com.selvalor.online.databinding.FragmentEconomicArticleBinding
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.mvp.model.EconomicModel
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.DateUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.economic.ui.EconomicArticleTabListener
import io.reactivex.internal.observers.ValueFormatUtils
import app.ui.LoadMoreEndView
import com.selvalor.online.utils.ResourceUtils
class EconomicArticleFragment : BaseMvpVBFragment<EconomicPresenter, EconomicModel, FragmentEconomicArticleBinding>(), EconomicContract.View,
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    var selectedTab: Int? = null
    val tabTitles by lazy {
        ResourceUtils.getStringArr(R.array.finance_tab_title_array)
    }
    /**
     * Holds every loaded article in adapter order so a scroll position can be mapped to its
     * timestamp; it must be reset and extended together with the adapter's data.
     */
    val articles = ArrayList<EconomicArticleListBean>()
    /**
     * The next page to request, starting at 1; only onEconomicArticleLoaded advances it, and only
     * after a non-empty page.
     */
    var page = 1
    val pageSize = 5
    val adapter by lazy { EconomicArticleAdapter(_mActivity) }

    override fun initView(state: Bundle?) {

    }

    override fun initViewToViewCreated() {
        tabTitles.forEachIndexed { index, title ->
            mViewBind.tabLayout.addTab(
                mViewBind.tabLayout.newTab().setText(title)
            )
            if (index == 0) {
                updateTabStyle(mViewBind.tabLayout.getTabAt(index), true)
            } else {
                updateTabStyle(mViewBind.tabLayout.getTabAt(index), false)
            }
        }
        mViewBind.tabLayout.addOnTabSelectedListener(EconomicArticleTabListener(this))
        val llm = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        mViewBind.rvArticleContent.layoutManager = llm
        adapter.setHasStableIds(true)
        // Load-more stays off until the first page arrives and onEconomicArticleLoaded turns it
        // on, so a second page cannot be requested before the first.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, mViewBind.rvArticleContent)

        adapter.setLoadMoreView(LoadMoreEndView(0))
        adapter.onItemClickListener = this
        mViewBind.rvArticleContent.adapter = adapter
        // The empty view is inflated against the list's parent without attaching it, so its layout
        // params come from that parent and the adapter can place it.
        val emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty_economic,
            mViewBind.rvArticleContent.parent as ViewGroup,
            false
        )
        emptyView.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data_economic)
        adapter.emptyView = emptyView
        mViewBind.srlArticleContent.setOnRefreshListener(this)
        mViewBind.rvArticleContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = mViewBind.rvArticleContent.layoutManager as LinearLayoutManager?
                // 获取第一个可见的 Item 位置
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                // The range check rejects null, RecyclerView.NO_POSITION (-1) and any position
                // past the end of articles, such as the empty view's position when nothing is
                // loaded.
                if (firstVisibleItemPosition in articles.indices) {
                    mViewBind.tvDay.text = DateUtils.formatDay(ValueFormatUtils.toLong(articles[firstVisibleItemPosition!!].timeStamp))
                    mViewBind.tvMonth.text = DateUtils.monthNumberToName(
                        DateUtils.formatMonth(ValueFormatUtils.toLong(articles[firstVisibleItemPosition!!].timeStamp))
                    )
                }

            }
        })
    }

    override fun onLazyInitView(state: Bundle?) {
        super.onLazyInitView(state)
        requestArticles()
    }

    /**
     * selectedTab values 0 to 3 pick "forex", "index", "commodities" and "crypto"; any other
     * value, including the initial null, sends an empty symbol.
     */
    fun requestArticles() {
        val symbol = when (selectedTab) {
            0 -> "forex"
            1 -> "index"
            2 -> "commodities"
            3 -> "crypto"
            else -> ""
        }
        mPresenter?.loadEconomicArticles(
            EconomicArticleRequestBean(
                symbol,
                "",
                page,
                pageSize
            )
        )
    }

    /**
     * The custom layout is inflated the first time a tab is styled and reused after that. The
     * SuperTextView's fill and text colours are then set for the selected or unselected state, and
     * a tab without that view is left unchanged.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(R.layout.tab_rectangle_item)
        }
        val componentName = tab?.customView?.findViewById<SuperTextView>(R.id.stv_tab_rectangle)
        if (componentName != null) {
            if (selected) {
                componentName.text = tab?.text
                componentName.setSolid(
                    ResourceUtils.getColor(
                        R.color.color_article_select_bg,
                        _mActivity
                    )
                )
                componentName.setTextColor(
                    ResourceUtils.getColor(
                        R.color.color_article_select_text,
                        _mActivity
                    )
                )
            } else {
                componentName.text = tab?.text
                componentName.setSolid(ResourceUtils.getColor(R.color.color_article_not_select_bg, _mActivity))
                componentName.setTextColor(ResourceUtils.getColor(R.color.colorSecondBlack, _mActivity))
            }
        }
    }

    /**
     * Resetting page first makes the response handler treat the reply as page 1, so it replaces
     * the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestArticles()
    }

    override fun onLoadMoreRequested() {
        requestArticles()
    }


    override fun setLayoutId(): Int {
        return R.layout.fragment_economic_article
    }

    override fun startRefresh() {
        mViewBind.srlArticleContent.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.srlArticleContent.finishRefresh()
    }

    override fun onEconomicCalendarLoaded(bean: EconomicCalendarBean?) {
    }

    override fun onEconomicArticleLoaded(article: EconomicArticleBean?) {
        // A null bean, page or list is ignored, which leaves page and the load-more state as they
        // were.
        article?.page?.list?.let { list ->
            if (list.isEmpty()) {
                adapter.loadMoreEnd()
                return
            }
            // Page 1 replaces both articles and the adapter data, sets the header from the first
            // item and enables load-more.
            if (page == 1) {
                articles.clear()
                articles.addAll(list)
                mViewBind.tvDay.text = DateUtils.formatDay(ValueFormatUtils.toLong(list[0].timeStamp))
                mViewBind.tvMonth.text = DateUtils.monthNumberToName(DateUtils.formatMonth(ValueFormatUtils.toLong(list[0].timeStamp)))
                adapter.setNewData(list)
                adapter.setEnableLoadMore(true)
            } else {
                articles.addAll(list)
                adapter.addData(list)
                adapter.loadMoreComplete()
            }
            // A short page means no more data. With pageSize 5, a reply of 3 items on page 2 is
            // appended, load-more is ended, and page still moves to 3.
            if (list.size < pageSize) {
                adapter.loadMoreEnd()
            }
            page++
        }
    }

    override fun onEconomicTradeNewsLoaded(bean: EconomicTradeNewsBean?) {
    }

    override fun onEconomicRefreshComplete() {
    }

    override fun onFindArticleLoaded(bean: FindArticleBean?) {

    }

    override fun initData() {

    }

    /**
     * Binds the model and this view to the presenter, which the presenter's calls back into this
     * fragment rely on.
     */
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    /**
     * Casts the clicked row to EconomicArticleListBean and opens EconomicArticleActivity with it
     * under "economic_article", with "economic_article_k" set to false.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item =
            adapter?.data?.get(position) as EconomicArticleListBean
        val bundle = Bundle()
        bundle.putParcelable("economic_article", item)
        bundle.putBoolean("economic_article_k", false)
        startActivity(EconomicArticleActivity::class.java, bundle)
    }
}
