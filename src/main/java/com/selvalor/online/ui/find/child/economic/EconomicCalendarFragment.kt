/*
 * Shows an economic-calendar header card above a paged list of discovery articles, inside a tab
 * fragment. Construction works out the start of the local day. The first time the tab becomes
 * visible it asks the presenter for a single calendar event within that day, and for the first
 * article page. The presenter answers through onEconomicCalendarLoaded, which fills the header,
 * and onFindArticleLoaded, which fills the list. pageNumber is shared between each request and its
 * answer to choose between replacing and appending, while dataList mirrors the adapter so that
 * events arriving after an item is opened can update its counts.
 */
package com.selvalor.online.ui.find.child.economic

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.DiscoveryInfoListAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicCalendarRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentEconomicCalendarBinding
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.mvp.model.EconomicModel
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.selvalor.online.ui.mine.child.message.MessageContentActivity
import com.selvalor.online.widget.CustomDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DensityUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.show
import app.util.view.tintImage
import app.ui.LoadMoreEndView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EconomicCalendarFragment :
    BaseMvpVBFragment<EconomicPresenter, EconomicModel, FragmentEconomicCalendarBinding>(),
    EconomicContract.View,
    OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * The page sent by loadPage and read again in onFindArticleLoaded: 1 means the answer replaces
     * the list, anything higher means it is appended. onRefresh resets it and onLoadMoreRequested
     * raises it before each request.
     */
    private var pageNumber = 1
    private val pageSize = 10
    /**
     * Adapter position of the last tapped item, set in onItemClick; receiveEvent changes the item
     * at this index.
     */
    private var selectedPosition = 0
    /**
     * Stays -1 only until init sets it.
     */
    private var dayStartTime: Long = -1
    /**
     * True until the first visible call of setUserVisibleHint loads data; it is then false, so
     * later visibility changes do not reload.
     */
    private var needsLoad = true
    private val adapterLazy = lazy { DiscoveryInfoListAdapter() }
    private val adapter by adapterLazy
    /**
     * Copy of the shown items, kept in step with the adapter by onFindArticleLoaded so
     * receiveEvent can edit an item and hand it back to the adapter.
     */
    private val dataListLazy = lazy { mutableListOf<FindArticleBean.ListBeanX.ListBean>() }
    private val dataList by dataListLazy

    init {
        // Adding the zone and daylight offsets shifts the current time to the local clock reading.
        val dayMills = DateUtils.getCurrentTime().toLong() + Calendar.getInstance().run { get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET) }
        // Rounds the local clock time down to a whole day of 86,400,000 ms: the local day's
        // midnight, counted as if it were UTC. For example, 03:00 of day 3 at UTC+8 (19:00 UTC of
        // day 2) becomes 00:00 of day 3.
        dayStartTime = dayMills - dayMills % (1000 * 60 * 60 * 24)
        needsLoad = true
    }

    override fun setLayoutId() = R.layout.fragment_economic_calendar

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {}

    override fun initViewToViewCreated() {
        mViewBind.rvCalendar.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        // The divider is added only when none exists, so running this again on the same recycler
        // view does not stack dividers.
        if (mViewBind.rvCalendar.itemDecorationCount == 0) mViewBind.rvCalendar.addItemDecoration(CustomDecoration(_mActivity, R.drawable.shape_custom_decoration, DensityUtils.dpToPx(15f)))

        adapter.setEnableLoadMore(false) // 第一次不显示加载更多的Loading
        // Scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mViewBind.rvCalendar)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        adapter.onItemClickListener = this
        mViewBind.rvCalendar.adapter = adapter

        // Inflated against the list's parent without attaching it; the adapter shows it while it
        // holds no data.
        val view = layoutInflater.inflate(R.layout.view_recycler_empty, mViewBind.rvCalendar.parent as ViewGroup, false)
        view.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        adapter.emptyView = view

        mViewBind.refreshLayout.setOnRefreshListener(this)
        mViewBind.stvSee.text = ResourceUtils.getString(R.string.see_more)
        // Tapping the header card opens the calendar history dialog.
        mViewBind.clTop.setOnClickListener {
            EconomicCalendarHistoryDialog.newInstance()
                .show(childFragmentManager)
        }
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    /**
     * 加载经济日历
     */
    override fun onEconomicCalendarLoaded(economicCalendarBean: EconomicCalendarBean?) {
        when {
            // When the list size converts to zero or less, the header card is hidden and nothing
            // else changes.
            ValueFormatUtils.toInt(economicCalendarBean?.page?.list?.size) <= 0 -> mViewBind.clTop.gone()
            else -> {
                mViewBind.clTop.show()

                // Only the first event fills the card; a null first entry leaves the card shown
                // but unchanged.
                val data = economicCalendarBean?.page?.list?.get(0) ?: return
                data.regionCode?.let { regionCode ->
                    val country = Country.findByLocale(_mActivity, regionCode.uppercase(Locale.US))
                    mViewBind.ivCalendar.setImageDrawable(
                        ResourceUtils.getDrawable(ValueFormatUtils.toInt(country?.flag), _mActivity)
                    )
                }
                // A reference is appended to the title in upper case, e.g. title "CPI" with
                // reference "mar" shows "CPI MAR".
                if (data.reference.isNullOrEmpty()) {
                    mViewBind.tvName.text = data.eventTitle
                } else {
                    mViewBind.tvName.text =
                        "${data.eventTitle} ${data.reference?.uppercase(Locale.US)}"
                }
                mViewBind.tvTime.text =
                    SimpleDateFormat("HH:mm:ss").format(Date(ValueFormatUtils.toLong(data.timeStamp)))
                mViewBind.llStar.apply {
                    // Importance sets how many of the three stars are lit: "low" lights one,
                    // "medium" two, "high" three, and any other value none; unlit stars get the
                    // line colour.
                    when (data.importance) {
                        "low" -> {
                            (getChildAt(0) as? ImageView).tintImage(R.color.calendar_star)
                            (getChildAt(1) as? ImageView).tintImage(R.color.color_line_email)
                            (getChildAt(2) as? ImageView).tintImage(R.color.color_line_email)
                        }
                        "medium" -> {
                            (getChildAt(0) as? ImageView).tintImage(R.color.calendar_star)
                            (getChildAt(1) as? ImageView).tintImage(R.color.calendar_star)
                            (getChildAt(2) as? ImageView).tintImage(R.color.color_line_email)
                        }
                        "high" -> {
                            (getChildAt(0) as? ImageView).tintImage(R.color.calendar_star)
                            (getChildAt(1) as? ImageView).tintImage(R.color.calendar_star)
                            (getChildAt(2) as? ImageView).tintImage(R.color.calendar_star)
                        }
                        else -> {
                            (getChildAt(0) as? ImageView).tintImage(R.color.color_line_email)
                            (getChildAt(1) as? ImageView).tintImage(R.color.color_line_email)
                            (getChildAt(2) as? ImageView).tintImage(R.color.color_line_email)
                        }
                    }
                }
            }
        }
    }

    override fun onEconomicArticleLoaded(economicArticleBean: EconomicArticleBean?) {}

    override fun onEconomicTradeNewsLoaded(economicTradeNewsBean: EconomicTradeNewsBean?) {}

    override fun onFindArticleLoaded(data: FindArticleBean?) {
        // A null answer or list leaves both the list and the load-more state untouched.
        val list = data?.list?.list ?: return
        when {
            list.isEmpty() -> {
                // An empty first page (a refresh) empties the list so the empty view shows.
                if (pageNumber == 1) {
                    dataList.clear()
                    adapter.setNewData(list)
                }
                // Tells the adapter there are no more pages, so scrolling no longer requests any.
                adapter.loadMoreEnd()
            }
            else -> {
                when {
                    // A first page replaces everything, and only then is load-more turned on, so
                    // it stays off until a non-empty first page arrives.
                    pageNumber == 1 -> {
                        dataList.clear()
                        dataList.addAll(list)
                        adapter.setNewData(list)
                        adapter.setEnableLoadMore(true)
                    }
                    else -> {
                        // Later pages are appended and the loading footer is cleared.
                        dataList.addAll(list)
                        adapter.addData(list)
                        adapter.loadMoreComplete()
                    }
                }

                // A short page marks the end, e.g. 7 items against a pageSize of 10.
                if (list.size < pageSize) {
                    adapter.loadMoreEnd()
                }
            }
        }
    }

    override fun onEconomicRefreshComplete() {}

    /**
     * Each event changes one count on the item last opened and redraws its row. readCount is
     * stored as text, parsed with a default of 0, so "5" becomes "6". Likes go up or down by one,
     * and shares go up by one.
     */
    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("EVENT_FRESH_MSG", event.name)) {
            val readCount = ValueFormatUtils.parseIntOrDefault(dataList[selectedPosition].readCount, 0) + 1
            dataList[selectedPosition].readCount = readCount.toString()
            adapter.setData(selectedPosition, dataList[selectedPosition])
        } else if (TextUtils.equals("EVENT_FRESH_ADD_LIKE", event.name)) {
            val count = dataList[selectedPosition].likeCount + 1
            dataList[selectedPosition].likeCount = count
            adapter.setData(selectedPosition, dataList[selectedPosition])
        } else if (TextUtils.equals("EVENT_FRESH_REMOVE_LIKE", event.name)) {
            val count = dataList[selectedPosition].likeCount - 1
            dataList[selectedPosition].likeCount = count
            adapter.setData(selectedPosition, dataList[selectedPosition])
        } else if (TextUtils.equals("EVENT_FRESH_SHARE", event.name)) {
            val shareCount = dataList[selectedPosition].shareCount + 1
            dataList[selectedPosition].shareCount = shareCount
            adapter.setData(selectedPosition, dataList[selectedPosition])
        }
    }

    /**
     * Returning true registers the fragment so that receiveEvent is called.
     */
    override fun regEvent() = true

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to page 1 so the answer replaces the list.
        pageNumber = 1
        loadPage()
    }

    /**
     * 资讯消息点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The item is cast to the article type; its id and a fixed title go to the detail screen,
        // and its position is kept for receiveEvent.
        val data = adapter?.data?.get(position) as FindArticleBean.ListBeanX.ListBean
        selectedPosition = position
        var bundle = Bundle().also {
            it.putString("web_title", ResourceUtils.getString(R.string.market_dynamics))
            it.putString("message_content_id", data.id)
        }
        startActivity(MessageContentActivity::class.java, bundle)
    }

    override fun onLoadMoreRequested() {
        // Raised before the request, so the answer arrives with pageNumber above 1 and is
        // appended.
        pageNumber++
        loadPage()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && needsLoad) {
            // The zone offset with daylight saving included. For UTC+8 it is 28,800,000.
            // Subtracting it from the local day's midnight counted as UTC gives the local
            // midnight, and the request covers the 24 hours that follow.
            val zoneOffset = Calendar.getInstance().run { get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET) }
            // Asks for a single event (pageSize 1) in the 24-hour window of the local day.
            mPresenter?.loadEconomicCalendar(
                EconomicCalendarRequestBean(
                    pageSize = 1,
                    pageNum = 1,
                    startTime = (dayStartTime - zoneOffset).toString(),
                    endTime = (dayStartTime - zoneOffset + 1000 * 60 * 60 * 24).toString()
                )
            )
            // The article list loads alongside the calendar event, using the current pageNumber.
            loadPage()
            needsLoad = false
        }
    }

    private fun loadPage() {
        mPresenter?.loadFindArticles(
            PageRequestBean().also {
                it.pageNumber = pageNumber
                it.pageSize = pageSize
            }
        )
        // The pull-to-refresh animation ends as soon as the request is sent, without waiting for
        // the answer.
        mViewBind.refreshLayout.finishRefresh()
    }
}
