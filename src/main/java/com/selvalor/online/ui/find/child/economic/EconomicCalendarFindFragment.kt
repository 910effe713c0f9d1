/*
 * Shows a paged list of economic calendar entries for a single local day, with a tab per weekday
 * above it. Pull-to-refresh and the list's load-more both call requestCalendar, which sends the
 * page and the day's window to the presenter. onEconomicCalendarLoaded then gets the results and
 * advances page. The tab labels in dayLabels and weekLabels must be filled in
 * initViewToViewCreated before updateTabStyle reads them by index.
 */
package com.selvalor.online.ui.find.child.economic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.EconomicCalendarAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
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
import app.util4.CommonUtils
import app.economic.ui.EconomicCalendarFindTabListener
import com.selvalor.online.utils.ResourceUtils
import app.ui.LoadMoreEndView
import java.util.TimeZone

class EconomicCalendarFindFragment : BaseMvpVBFragment<EconomicPresenter, EconomicModel, ActivityEconomicCalendarBinding>(), EconomicContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    
    /**
     * Next page to request; onRefresh resets it to 1 and each non-null result moves it up by one.
     */
    var page = 1
    /**
     * Sent as the request size and also used to detect the last page: a page shorter than this
     * ends load-more.
     */
    val pageSize = 10
    // Current local clock time truncated to the start of its day
    var dayStartTime = (DateUtils.getCurrentTime().let { it + TimeZone.getDefault().getOffset(it) } / (24 * 60 * 60 * 1000)) * (24 * 60 * 60 * 1000)
    
    val dayTimestamps = mutableListOf<Long>()
    /**
     * Lazy, so the zone offset is read once, at first use, and reused by every later request.
     */
    val timeOffset by lazy { TimeZone.getDefault().getOffset(System.currentTimeMillis()) }
    val dayLabels = mutableListOf<String>()
    val weekLabels = mutableListOf<String>()
    
    val adapter by lazy { EconomicCalendarAdapter(_mActivity) }

    override fun startRefresh() { mViewBind.calendarRefreshLayout.autoRefresh() }
    
    override fun stopRefresh() { mViewBind.calendarRefreshLayout.finishRefresh() }
    
    /**
     * If bean, its page or its list is null, the whole block is skipped, so page does not advance
     * and no load-more state changes. For example, page 1 returning 10 items replaces the data,
     * enables load-more and sets page to 2. A later page of 7 items is appended and then marks
     * load-more as ended.
     */
    override fun onEconomicCalendarLoaded(bean: EconomicCalendarBean?) {
        bean?.page?.list?.let {
            if (page == 1) {
                adapter.setNewData(it)
                adapter.setEnableLoadMore(true)
            } else {
                adapter.addData(it)
                adapter.loadMoreComplete()
            }
            if (it.size < pageSize) adapter.loadMoreEnd()
            page++
        }
    }

    override fun onEconomicArticleLoaded(bean: EconomicArticleBean?) {

    }

    override fun onEconomicTradeNewsLoaded(bean: EconomicTradeNewsBean?) {

    }

    override fun onFindArticleLoaded(bean: FindArticleBean?) {

    }

    override fun onEconomicRefreshComplete() {

    }

    override fun initPresenter() {
        // Wires the model and this view into the presenter so its callbacks reach the methods
        // above.
        mPresenter?.setMV(mModel, this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_economic_calendar
    }

    /**
     * Resetting page to 1 makes the next response replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestCalendar()
    }

    override fun onLoadMoreRequested() {
        requestCalendar()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun initData() {
        
    }

    override fun initView(savedInstanceState: Bundle?) {
        
    }

    override fun initViewToViewCreated() {
        dayLabels.clear()
        weekLabels.clear()
        
        // Each weekday entry feeds three parallel lists, so one index refers to the same day in
        // each.
        CommonUtils.getWeekDays().forEach { 
            dayLabels.add(it.path)
            weekLabels.add(it.name)
            dayTimestamps.add(it.size)
        }
        
        // The first tab is styled as selected and the rest as normal.
        weekLabels.forEachIndexed { index, title ->
            mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab().setText(title))
            val tab = mViewBind.tabLayout.getTabAt(index)
            if (index == 0){
                updateTabStyle(tab,index,true)
            }else{
                updateTabStyle(tab,index,false)

            }
        }
        // The listener is added before select(), so it sees the switch to today's weekday tab.
        mViewBind.tabLayout.addOnTabSelectedListener(EconomicCalendarFindTabListener(this))
        mViewBind.tabLayout.getTabAt(DateUtils.getCurrentWeekDayIndex())?.select()
        
        mViewBind.calendarList.layoutManager = LinearLayoutManager(_mActivity)
        // The count check keeps a second divider from stacking when this setup runs again on the
        // same list.
        if (mViewBind.calendarList.itemDecorationCount == 0) {
            mViewBind.calendarList.addItemDecoration(RecycleViewDividerHelper(_mActivity,DensityUtils.dpToPx(0.5F),R.color.color_active_item_decoration))
        }
        adapter.setHasStableIds(true)
        // Load-more stays off until the first page arrives; onEconomicCalendarLoaded turns it on
        // for page 1.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, mViewBind.calendarList)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        adapter.setOnItemClickListener(this)
        mViewBind.calendarList.adapter = adapter
        // The cast needs the list's parent to be a ViewGroup, which is used only for layout params
        // while inflating.
        adapter.emptyView = layoutInflater.inflate(R.layout.view_recycler_empty, mViewBind.calendarList.parent as ViewGroup, false).apply {
            findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        }
        mViewBind.calendarRefreshLayout.setOnRefreshListener(this)

        AnalyticsEvents.trackEvent(AnalyticsEvents.getInstance(), "Direction_Market_Analysis")
    }

    /**
     * Converts the local-day start back to a UTC instant and asks for the 24 hours after it. With
     * offset 28,800,000 and current time 100,000,000, the shifted time 128,800,000 floors to
     * 86,400,000. The window is then 57,600,000 to 144,000,000.
     */
    fun requestCalendar() {
        val data = EconomicCalendarRequestBean(
                page,
                pageSize,
                (dayStartTime - timeOffset).toString(),
                (dayStartTime - timeOffset + 24 * 60 * 60 * 1000L).toString()
        )
        mPresenter?.loadEconomicCalendar(data)
    }
    
    fun updateTabStyle(tabLayout: TabLayout.Tab?, position: Int, isSelected: Boolean) {
        // The custom view is inflated only once per tab and later calls restyle the same view.
        if (tabLayout?.customView == null) tabLayout?.setCustomView(R.layout.tab_calendar_item)
        
        val titleText = tabLayout?.customView?.findViewById<AppCompatTextView>(R.id.tv_title)
        val descText = tabLayout?.customView?.findViewById<AppCompatTextView>(R.id.tv_week)
        
        // Both branches set the same texts and differ only in colour; position must be a valid
        // index into dayLabels and weekLabels.
        if (isSelected) {

            titleText?.text = dayLabels[position]
            titleText?.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, _mActivity))
            descText?.text = weekLabels[position]
            descText?.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, _mActivity))
        } else {

            titleText?.text = dayLabels[position]
            titleText?.setTextColor(ResourceUtils.getColor(R.color.color_tab_normal, _mActivity))
            descText?.text = weekLabels[position]
            descText?.setTextColor(ResourceUtils.getColor(R.color.color_tab_normal, _mActivity))
        }
    }
    
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first calendar load happens here, once the view is lazily initialised, with page
        // still 1.
        requestCalendar()
    }

}
