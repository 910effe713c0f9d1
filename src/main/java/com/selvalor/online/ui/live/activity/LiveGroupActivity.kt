/*
 * A fragment screen with three sections: a snapping row of live items, a banner of recommended
 * studios and a two-column paged history list. initData starts three presenter loads, and each
 * View callback fills its own section, stores its list and calls updateEmptyState. That method
 * uses all three stored lists to choose between the content and the empty layout. Taps on any
 * section reach the presenter's loadLiveInfo, and onGroupLiveInfoLoaded opens the live screen and
 * reloads everything. History taps first pass through clickWatch, with selectedRecord carrying the
 * tapped record until onWatchClickSuccess.
 */
package com.selvalor.online.ui.live.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.applyEach
import com.selvalor.libframework.extraFunction.value.getSafely
import com.selvalor.libframework.extraFunction.value.orDefault
import com.selvalor.libframework.extraFunction.value.toInterval
import app.util.view.hide
import app.util.view.setGridAdapter as setupAdapter
import app.util.view.setHorizontalAdapter as setupSnapAdapter
import app.util.view.show
import app.util.view.throttleClick
import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import app.analytics.NamedValue
import com.selvalor.online.base.bean.Event
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.mvp.contract.LiveGroupContract
import com.selvalor.online.mvp.model.LiveGroupModel
import com.selvalor.online.mvp.presenter.LiveGroupPresenter
import com.selvalor.online.ui.live.adapter.HistoryLiveAdapter
import com.selvalor.online.ui.live.adapter.LiveGroupBannerAdapter
import com.selvalor.online.ui.live.adapter.RecommendLiveAdapter
import com.selvalor.online.ui.live.bean.AreaCodeRequestBean
import com.selvalor.online.ui.live.bean.LiveBean
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.bean.LiveHistoryRecord
import com.selvalor.online.ui.live.bean.LiveListBean
import com.selvalor.online.ui.live.bean.LiveRecommendStudios
import com.selvalor.online.ui.live.bean.RecommendStudios
import com.selvalor.online.utils.DeviceUtils
import app.events.EventBusUtil
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.CommonLoadMoreView as LoadMoreFooterView
import com.lib.views.fixDrag.FixDragLayout
import com.lib.views.gravitySnapRecyclerView.GravitySnapRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class LiveGroupActivity : BaseMvpFragment<LiveGroupPresenter, LiveGroupModel>(), LiveGroupContract.View {

    private val recommendAdapter: RecommendLiveAdapter by lazy { RecommendLiveAdapter() }
    private val historyAdapter: HistoryLiveAdapter by lazy { HistoryLiveAdapter() }
    /**
     * Next history page to request. initData sets it back to 1, and it goes up only after a page
     * that holds records, so load-more always asks for the page after the last one shown.
     */
    private var pageIndex = 1
    /**
     * These three lists feed only updateEmptyState. Null and empty are both treated as no content.
     */
    private var liveList: List<LiveBean>? = null
    private var recommendStudios: MutableList<RecommendStudios>? = null
    private var historyRecords: List<LiveHistoryRecord>? = null
    private var liveListBean: LiveListBean? = null

    /**
     * Stays true until a live or studio list first arrives with content, so updateEmptyState posts
     * its discover-tab event at most once for each fragment instance.
     */
    private var firstLoad: Boolean = true

    /**
     * Set on a history tap and read in onWatchClickSuccess. If a second tap lands before the first
     * reply returns, the later record is the one opened.
     */
    private var selectedRecord: LiveHistoryRecord? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_live_group
    }

    /**
     * Connects the presenter to the model and to this fragment as its View. The presenter is only
     * used through safe calls, so a null presenter turns every load into a no-op.
     */
    override fun initPresenter() {
        mPresenter?.setMV(mModel ,this)
    }

    fun initBundle(savedInstanceState: Bundle?) {
    }

    /**
     * Sets the section titles from string resources. onEventBus calls it again on a language
     * change, so that path skips view setup.
     */
    fun initLanguage() {
        view?.findViewById<TextView>(R.id.tvRecommendLive)?.text = getStringById(R.string.popular_live)
        view?.findViewById<TextView>(R.id.tvHistoryLive)?.text = getStringById(R.string.history_live)
        view?.findViewById<TextView>(R.id.tvNotLive)?.text = getStringById(R.string.not_live)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLanguage()
        //热门直播
        initPopular()
        //历史直播
        initHistory()

        //下拉刷新
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLive)?.setOnRefreshListener { onRefresh(it) }

        // The banner is attached to this fragment's lifecycle here, and again in
        // onRecommendStudiosLoaded each time studios arrive.
        view?.findViewById<Banner<RecommendStudios, LiveGroupBannerAdapter>>(R.id.bannerLive)?.addBannerLifecycleObserver(this)

        AnalyticsHelper.onLiveGroupShow()
    }

    private fun initHistory() {
        view?.findViewById<RecyclerView>(R.id.rvHistoryLive)?.setupAdapter(historyAdapter, 2)
        // Load-more stays off until the first history page arrives. onGroupHistoryLoaded turns it
        // on after setNewData, which keeps the footer from requesting page 1 twice.
        historyAdapter.setEnableLoadMore(false)
        historyAdapter.setOnLoadMoreListener({ loadMoreHistory() }, view?.findViewById<RecyclerView>(R.id.rvHistoryLive))
        historyAdapter.setLoadMoreView(LoadMoreFooterView())

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data.getSafely(position) as LiveHistoryRecord? ?: return@setOnItemClickListener
            throttleClick(1177091330, 1.toInterval()) {
                // When the user has a token the device id is left null, and otherwise it is sent
                // in its place. The live info load waits for onWatchClickSuccess.
                selectedRecord = bean
                // 点击观看
                mPresenter?.clickWatch(
                    ClickWatchRequestBean(
                        1004,
                        bean.id,
                        if (UserHelper.hasToken()) null else DeviceUtils.getDeviceId()
                    )
                )
                AnalyticsHelper.onHistoryLiveClick()
            }
        }
    }

    private fun initPopular() {
        view?.findViewById<GravitySnapRecyclerView>(R.id.rvRecommendLive)?.setupSnapAdapter(recommendAdapter)
        // The item is read with getSafely and cast to nullable, so a position outside the data
        // list, or an item of another type, ends the click without doing anything.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data.getSafely(position) as LiveBean? ?: return@setOnItemClickListener
            throttleClick(1177091330, 1.toInterval()) {
                AnalyticsHelper.onPopularLiveClick()
                mPresenter?.loadLiveInfo(LiveInfoRequestBean(1004, bean.id))
            }

        }
    }


    override fun onWatchClickSuccess() {
        // Uses id.orDefault(), so a null record id is still sent as the default value instead of
        // skipping the load.
        selectedRecord?.let {
            mPresenter?.loadLiveInfo(LiveInfoRequestBean(1004, it.id.orDefault()))
        }
    }

    /**
     * Only bean.liveList reaches the UI. The whole bean is kept in liveListBean but is not read
     * anywhere in this class.
     */
    override fun onLiveListLoaded(bean: LiveListBean?) {
        liveListBean = bean
        initLiveList(bean?.liveList)
    }

    override fun onRecommendStudiosLoaded(bean: LiveRecommendStudios?) {
        recommendStudios = bean?.list
        // The empty state is updated before the banner is touched, so a null result still counts
        // as no studios.
        updateEmptyState()
        if (recommendStudios.isNullOrEmpty()) {
            view?.findViewById<Banner<RecommendStudios, LiveGroupBannerAdapter>>(R.id.bannerLive)?.hide()
        } else {
            view?.findViewById<Banner<RecommendStudios, LiveGroupBannerAdapter>>(R.id.bannerLive)?.show()
            // recommendStudios is a mutable property and cannot be smart-cast. The elvis gives a
            // non-null list, and the isNullOrEmpty check just above means it does not return here.
            val adapter= LiveGroupBannerAdapter(recommendStudios ?: return)
            adapter.context = _mActivity
            view?.findViewById<Banner<RecommendStudios, LiveGroupBannerAdapter>>(R.id.bannerLive)
                ?.addBannerLifecycleObserver(this)
                ?.setAdapter(adapter)
                ?.setIndicator(CircleIndicator(_mActivity))
                ?.setOnBannerListener { data, position ->
                    if (data !is RecommendStudios) return@setOnBannerListener
                    // Status 1 loads live info by liveId. Every other status opens the community
                    // center with anchorSid turned into a string, which gives "null" if anchorSid
                    // is null.
                    if (data.status == 1) {
                        mPresenter?.loadLiveInfo(LiveInfoRequestBean(1004, data.liveId.orDefault()))
                    } else {
                        InternalJumpHelper.openCommunityCenter(_mActivity, data.anchorSid.toString())
                    }
                }
        }
    }

    override fun onGroupHistoryLoaded(it: LiveHistoryListBean?) {
        val records = it?.list?.records
        // An empty page after the first only ends load-more. It returns before historyRecords and
        // pageIndex change, so the records already shown still count toward the empty state.
        if (pageIndex > 1 && records.isNullOrEmpty()) {
            historyAdapter.loadMoreEnd()
            return
        }
        // Holds only the latest page, not the whole list. That is enough here because it is only
        // checked for emptiness.
        historyRecords = records
        updateEmptyState()
        // An empty or null result on the first page hides the history title and list together.
        if (records.isNullOrEmpty()) {
            applyEach(
                view?.findViewById<TextView>(R.id.tvHistoryLive),
                view?.findViewById<RecyclerView>(R.id.rvHistoryLive)
            ) { it?.hide() }
        } else {
            applyEach(
                view?.findViewById<TextView>(R.id.tvHistoryLive),
                view?.findViewById<RecyclerView>(R.id.rvHistoryLive)
            ) { it?.show() }
            if (pageIndex == 1) {
                historyAdapter.setNewData(records)
                historyAdapter.setEnableLoadMore(true)
            } else {
                historyAdapter.addData(records)
                historyAdapter.loadMoreComplete()
            }
            // The page size is 6, as sent in the request. Example: page 1 returns 6 records, so
            // load-more stays open and pageIndex becomes 2. Page 2 returns 4 records, which are
            // appended, then loadMoreEnd is called because 4 < 6, and pageIndex becomes 3.
            if (records.size < 6) {
                historyAdapter.loadMoreEnd()
            }
            pageIndex++
        }
    }

    /**
     * Opens the live screen for any result, including a null bean, by passing nulls or defaults.
     * Then initData reloads all three sections and starts history again at page 1.
     */
    override fun onGroupLiveInfoLoaded(bean: LiveInfoBean?) {
        AnalyticsHelper.onEnterLive()
        InternalJumpHelper.openLiveByType(
            _mActivity,
            1004,
            bean?.live?.id,
            bean?.live?.enabled.orDefault(),
            bean
        )
        initData()
    }

    /**
     * The stored list is replaced even when it is null, so an empty reload removes earlier live
     * items from the empty-state check.
     */
    private fun initLiveList(list: List<LiveBean>?) {
        liveList = list
        updateEmptyState()
        if (list.isNullOrEmpty()) {
            applyEach(
                view?.findViewById<TextView>(R.id.tvRecommendLive),
                view?.findViewById<FixDragLayout>(R.id.fdlRecommendLive)
            ) { it?.hide() }
        } else {
            applyEach(
                view?.findViewById<TextView>(R.id.tvRecommendLive),
                view?.findViewById<FixDragLayout>(R.id.fdlRecommendLive)
            ) { it?.show() }
            recommendAdapter.setNewData(list)
        }
    }

    override fun initData() {
        // Has to be reset before the history request below, because that request reads pageIndex.
        // The three loads can answer in any order.
        pageIndex = 1
        mPresenter?.loadLiveList(AreaCodeRequestBean())
        mPresenter?.loadRecommendStudios(AreaCodeRequestBean())
        mPresenter?.loadLiveHistoryList(HistoryListRequestBean(1004,6,pageIndex))
    }

    private fun onRefresh(it: RefreshLayout) {
        initData()
    }

    /**
     * Asks for whatever page pageIndex points at. That value is advanced only by
     * onGroupHistoryLoaded after a non-empty page.
     */
    private fun loadMoreHistory() {
        mPresenter?.loadLiveHistoryList(HistoryListRequestBean(1004,6,pageIndex))
    }


    /**
     * Runs after each of the three loaders. Until a section has reported, its list is still null
     * and counts as empty, so the empty layout can show briefly before later results arrive.
     */
    private fun updateEmptyState() {
        val isLiveEmpty = liveList.isNullOrEmpty()
        val isHistoryEmpty = historyRecords.isNullOrEmpty()
        val isRecommendEmpty = recommendStudios.isNullOrEmpty()
        val isAllEmpty = isLiveEmpty && isHistoryEmpty && isRecommendEmpty

        view?.findViewById<CoordinatorLayout>(R.id.clLive)?.visibility = if (isAllEmpty) View.GONE else View.VISIBLE
        view?.findViewById<FrameLayout>(R.id.flEmpty)?.visibility = if (isAllEmpty) View.VISIBLE else View.GONE
        // Only the live list and the recommended studios count here, so a screen that has history
        // alone never posts the event.
        if (!(isLiveEmpty && isRecommendEmpty) && firstLoad) {
            EventBusUtil.post(Event("event_refresh_discover_tab_live", true))
            firstLoad = false
        }
    }

    /**
     * A refresh started here goes through onRefresh and so through initData. stopRefresh ends the
     * pull-down animation.
     */
    override fun startRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLive)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLive)?.finishRefresh()
    }

    /**
     * Returning true signs this fragment up for bus events, which are handled in onEventBus.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * A group refresh event reloads the data. A language save event first resets the titles and
     * then reloads, so the sections get data fetched again.
     */
    override fun onEventBus(event: NamedValue?) {
        super.onEventBus(event)
        when (event?.name) {
            "event_live_group_refresh" -> {
                initData()
            }
            "event_save_language" -> {
                initLanguage()
                initData()
            }
        }
    }

    companion object
}
