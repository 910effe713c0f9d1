/*
 * Lists one day's economic calendar events, ten per page, under a row of weekday tabs.
 * dayStartMillis is set during construction to the current UTC day start. initData turns it into a
 * window from local midnight to the next midnight and sends it to the presenter with page, the
 * cursor it shares with onEconomicCalendarLoaded. initView has to fill the title lists before any
 * tab is styled, because updateTabStyle indexes into them. Refresh resets page to 1, and load-more
 * repeats initData with the page already advanced.
 */
package com.selvalor.online.ui.find.child.economic

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.EconomicCalendarAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicCalendarRequestBean
import com.selvalor.online.databinding.ActivityEconomicCalendarBinding
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.mvp.model.EconomicModel
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.RecycleViewDividerHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DensityUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.economic.ui.EconomicCalendarTabListener
import app.ui.LoadMoreEndView
import com.selvalor.online.utils.ResourceUtils
import java.util.TimeZone

class EconomicCalendarActivity : BaseMvpActivity<EconomicPresenter, EconomicModel>(),
    EconomicContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The binding is created lazily from mContainerView with no locking. It must first be read on
     * the main thread after the container view exists, or the !! throws.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEconomicCalendarBinding.bind(mContainerView!!) }
    /**
     * The zone offset in milliseconds at dayStartMillis, including daylight saving.
     */
    val timeOffset by lazy {
        // This is evaluated on first use, which comes after init has set dayStartMillis. Later
        // changes to dayStartMillis do not update it.
        TimeZone.getDefault().getOffset(dayStartMillis)
    }
    var page = 1
    val pageSize = 10
    /**
     * Holds -1 only until init replaces it with the UTC day start.
     */
    var dayStartMillis = -1L
    val dayTitles by lazy { mutableListOf<String>() }
    val weekTitles by lazy { mutableListOf<String>() }
    val dayTimestamps by lazy { mutableListOf<Long>() }
    val adapter by lazy { EconomicCalendarAdapter(this) }

    init {
        // 当天 0 点（按 UTC 计）的毫秒数
        val currentTime = DateUtils.getCurrentTime().toLong()
        // The remainder removes the time of day, so 90,000,000 % 86,400,000 = 3,600,000, which
        // leaves 86,400,000.
        dayStartMillis = currentTime - (currentTime % (24 * 60 * 60 * 1000))
    }

    override fun initData() {
        // Subtracting the zone offset moves the UTC day start to local midnight. At UTC+8 the
        // offset is 28,800,000, so the window starts eight hours earlier and ends exactly 24 hours
        // after that.
        mPresenter?.loadEconomicCalendar(
            EconomicCalendarRequestBean(
                page,
                pageSize,
                startTime = (dayStartMillis - timeOffset).toString(),
                endTime = (dayStartMillis - timeOffset + 24 * 60 * 60 * 1000L).toString()
            )
        )
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.finance_calendar))
        dayTitles.clear()
        weekTitles.clear()
        // Each week day fills the lists at the same index, so dayTitles and weekTitles stay
        // aligned with the tabs built from weekTitles.
        CommonUtils.getWeekDays().forEach {
            dayTitles.add(it.path)
            weekTitles.add(it.name)
            dayTimestamps.add(it.size)
        }
        weekTitles.forEachIndexed { index, title ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(title)
            )
            // Tab 0 is styled as selected because TabLayout selects the first tab added.
            if (index == 0) {
                updateTabStyle(binding.tabLayout.getTabAt(index), index, true)
            } else {
                updateTabStyle(binding.tabLayout.getTabAt(index), index, false)
            }
        }
        // The listener is registered before the select call below so that it sees the move to the
        // current weekday's tab.
        binding.tabLayout.addOnTabSelectedListener(EconomicCalendarTabListener(this))
        val calendarIndex = DateUtils.getCurrentWeekDayIndex()
        binding.tabLayout.getTabAt(calendarIndex)?.select()
        val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.calendarList.layoutManager = llm
        // This check stops a second divider from being added if initView runs again on the same
        // list.
        if (binding.calendarList.itemDecorationCount == 0) {
            binding.calendarList.addItemDecoration(
                RecycleViewDividerHelper(
                    this,
                    DensityUtils.dpToPx(0.5f),
                    R.color.color_active_item_decoration
                )
            )
        }
        adapter.setHasStableIds(true)
        // Load-more stays off until onEconomicCalendarLoaded has placed the first page.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, binding.calendarList)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        binding.calendarList.adapter = adapter
        val emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty,
            binding.calendarList.parent as ViewGroup,
            false
        )
        emptyView.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        adapter.emptyView = emptyView
        binding.calendarRefreshLayout.setOnRefreshListener(this)

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Direction_Market_Analysis")
    }

    /**
     * Resetting page makes the reply replace the list, and then the same day window is requested
     * again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * index must be valid for both dayTitles and weekTitles. The custom layout is inflated once
     * per tab, and both labels are coloured blue when selected and with the normal tab colour
     * otherwise.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, index: Int, selected: Boolean) {
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(R.layout.tab_calendar_item)
        }
        val tvTitle = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvWeek = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_week)
        if (tvTitle != null) {
            if (selected) {
                tvTitle.text = dayTitles[index]
                tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
            } else {
                tvTitle.text = dayTitles[index]
                tvTitle.setTextColor(resources.getColor(R.color.color_tab_normal))
            }
        }
        if (tvWeek != null) {
            if (selected) {
                tvWeek.text = weekTitles[index]
                tvWeek.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
            } else {
                tvWeek.text = weekTitles[index]
                tvWeek.setTextColor(resources.getColor(R.color.color_tab_normal))
            }
        }
    }

    override fun onLoadMoreRequested() {
        initData()
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_economic_calendar
    }

    override fun startRefresh() {
        binding.calendarRefreshLayout?.autoRefresh()
    }

    override fun stopRefresh() {
        binding.calendarRefreshLayout?.finishRefresh()
    }

    /**
     * The parameter hides the page field, so this.page is used as the cursor. An empty list gets
     * no special handling here: on page 1 it empties the adapter, ends load-more and still
     * advances page.
     */
    override fun onEconomicCalendarLoaded(page: EconomicCalendarBean?) {
        page?.page?.list?.let {
            if (this.page == 1) {
                adapter.setNewData(it)
                adapter.setEnableLoadMore(true)
            } else {
                adapter.addData(it)
                adapter.loadMoreComplete()
            }
            // A reply shorter than pageSize 10 means there are no more pages, so load-more is
            // ended.
            if (it.size < pageSize) {
                adapter.loadMoreEnd()
            }
            this.page++
        }
    }

    override fun onFindArticleLoaded(bean: FindArticleBean?) {

    }

    override fun onEconomicArticleLoaded(article: EconomicArticleBean?) {
    }

    override fun onEconomicTradeNewsLoaded(article: EconomicTradeNewsBean?) {
    }

    override fun onEconomicRefreshComplete() {

    }
}
