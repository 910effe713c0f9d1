/*
 * Builds a live-streaming hub screen from three separately loaded sections: a banner of
 * recommended studios, a horizontal list of recommended lives and a two-column, paged grid of past
 * lives. initData asks the presenter for all three sections. Each load callback stores its list,
 * shows or hides its own section and calls updateEmptyState, which swaps the whole content for an
 * empty view only while every stored list is null or empty. Tapping a past record runs goRelive.
 * Its watch report leads through onWatchClickSuccess and loadLiveInfo to onGroupLiveInfoLoaded,
 * which opens the screen matching the live's state and then reloads everything.
 */
package com.selvalor.online.ui.live.activity

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.databinding.ActivityLiveGroupBinding
import com.selvalor.online.mvp.contract.LiveGroupContract
import com.selvalor.online.mvp.model.LiveGroupModel
import com.selvalor.online.mvp.presenter.LiveGroupPresenter
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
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
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.launchActivity
import com.selvalor.online.utils.helper.openLiveHistory
import com.selvalor.online.utils.helper.openLivePlayer
import com.selvalor.online.utils.helper.openLiveReserve
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.fasterxml.jackson.annotation.AppRes
import com.youth.banner.indicator.CircleIndicator
import app.analytics.NamedValue
import app.events.EventBus
import app.util.view.orTrue
import app.util.view.setGone
import app.util.view.setGridAdapter
import app.util.view.setHorizontalAdapter
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils
import app.ui.LoadingLoadMoreView
import utils.ViewUtils.forEachView

class LiveGroupFragment : BaseMvpVBFragment<LiveGroupPresenter, LiveGroupModel, ActivityLiveGroupBinding>(), LiveGroupContract.View {

    val recommendAdapter by lazy { RecommendLiveAdapter() }
    val historyAdapter by lazy { HistoryLiveAdapter() }
    /**
     * Next history page to request; initData resets it to 1, and it advances only after a
     * non-empty page has been shown.
     */
    var historyPage = 1

    /**
     * Last lists delivered by the presenter; updateEmptyState treats null and empty alike as
     * having nothing to show.
     */
    var recommendLives: List<LiveBean>? = null
    var historyRecords: List<LiveHistoryRecord>? = null
    var recommendStudios: List<RecommendStudios>? = null
    /**
     * Cleared after the first discover-tab refresh event, so that event is posted at most once per
     * fragment instance.
     */
    var needRefreshTab = true
    /**
     * Record chosen in goRelive, kept until the watch click succeeds so that its id can be used to
     * load live info.
     */
    var historyRecord: LiveHistoryRecord? = null

    override fun setLayoutId(): Int = R.layout.activity_live_group

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        initLanguageText()
        mViewBind.recommendLiveList.setHorizontalAdapter(recommendAdapter)
        recommendAdapter.setOnItemClickListener(LiveGroupListener(this, 0))
        mViewBind.rvHistoryLive.setGridAdapter(historyAdapter, 2)
        // Load-more stays off until the first history page arrives, so the grid cannot ask for
        // page 2 before page 1 is in.
        historyAdapter.setEnableLoadMore(false)
        historyAdapter.setOnLoadMoreListener(LiveGroupListener(this, 3), mViewBind.rvHistoryLive)
        historyAdapter.setLoadMoreView(LoadingLoadMoreView(1))
        historyAdapter.setOnItemClickListener(LiveGroupListener(this, 4))
        mViewBind.refreshLayout.setOnRefreshListener(LiveGroupListener(this, 2))
        mViewBind.bannerLive.addBannerLifecycleObserver(this)
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_group")
    }

    override fun onEventBus(message: NamedValue?) {
        super.onEventBus(message)
        when (message?.name) {
            "event_live_group_refresh" -> initData()
            "event_save_language" -> {
                initLanguageText()
                initData()
            }
        }
    }

    override fun regEvent(): Boolean = true

    override fun initLanguageText() {
        mViewBind.tvRecommendLive.text = AppRes.getStringById(R.string.popular_live)
        mViewBind.tvHistoryLive.text = AppRes.getStringById(R.string.history_live)
        mViewBind.notLiveText.text = AppRes.getStringById(R.string.not_live)
    }

    override fun initData() {
        // Restarting at page 1 makes onGroupHistoryLoaded replace the grid's data rather than
        // append to it.
        historyPage = 1
        mPresenter?.loadRecommendStudios(AreaCodeRequestBean())
        mPresenter?.loadLiveList(AreaCodeRequestBean())
        // Requests six records per page; onGroupHistoryLoaded uses the same 6 to detect the last
        // page.
        mPresenter?.loadLiveHistoryList(HistoryListRequestBean(1004, 6, historyPage))
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun onLiveListLoaded(liveListBean: LiveListBean?) {
        val liveList = liveListBean?.liveList
        recommendLives = liveList
        updateEmptyState()
        // The list is stored and the empty state updated before this check, so an empty result
        // still counts toward the empty view.
        if (liveList.isNullOrEmpty()) {
            forEachView(arrayOf(mViewBind.tvRecommendLive, mViewBind.fdlRecommendLive)) { it.visibility = View.GONE }
            return
        }
        forEachView(arrayOf(mViewBind.tvRecommendLive, mViewBind.fdlRecommendLive)) { it.visibility = View.VISIBLE }
        recommendAdapter.setNewData(liveList)
    }

    override fun onRecommendStudiosLoaded(recommendStudiosBean: LiveRecommendStudios?) {
        val list = recommendStudiosBean?.list
        recommendStudios = list
        updateEmptyState()
        if (list.isNullOrEmpty()) {
            mViewBind.bannerLive.setGone()
            return
        }
        mViewBind.bannerLive.show()
        // A new adapter is built on every load, so a refresh replaces the banner's pages rather
        // than adding to them.
        LiveGroupBannerAdapter(list).apply {
            context = _mActivity
            mViewBind.bannerLive.addBannerLifecycleObserver(this@LiveGroupFragment)
                .setAdapter(this)
                .setIndicator(CircleIndicator(_mActivity))
                .setOnBannerListener(LiveGroupListener(this@LiveGroupFragment, 1))
        }
    }

    override fun onGroupHistoryLoaded(historyListBean: LiveHistoryListBean?) {
        val historyList = historyListBean?.list?.records
        // An empty later page only ends load-more. It returns before historyRecords is touched, so
        // earlier pages stay and the empty state is unchanged.
        if (historyPage > 1 && historyList.isNullOrEmpty()) {
            historyAdapter.loadMoreEnd()
            return
        }
        historyRecords = historyList
        updateEmptyState()
        if (historyList.isNullOrEmpty()) {
            forEachView(arrayOf(mViewBind.tvHistoryLive, mViewBind.rvHistoryLive)) { it.visibility = View.GONE }
            return
        }
        forEachView(arrayOf(mViewBind.tvHistoryLive, mViewBind.rvHistoryLive)) { it.visibility = View.VISIBLE }
        // Example: page 1 returns 6 records, so the grid is set, load-more is enabled and
        // historyPage becomes 2. Page 2 returns 3, so they are appended; because 3 is under 6,
        // loadMoreEnd stops further requests, and historyPage becomes 3.
        if (historyPage == 1) {
            historyAdapter.setNewData(historyList)
            historyAdapter.setEnableLoadMore(true)
        } else {
            historyAdapter.addData(historyList)
            historyAdapter.loadMoreComplete()
        }
        if (historyList.size < 6) {
            historyAdapter.loadMoreEnd()
        }
        historyPage++
    }

    override fun onGroupLiveInfoLoaded(liveInfoBean: LiveInfoBean?) {
        // The pending symbol goes into the click event name once and is then cleared, so later
        // live info loads do not report it again.
        SymbolCache.selectedSymbol?.let { symbolStr ->
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_click_${symbolStr}_liveGroup_live")
            SymbolCache.selectedSymbol = null
        }
        val liveId = liveInfoBean?.live?.id
        // 0: not started yet, 1: live now, 2: replay
        when (ValueFormatUtils.toInt(liveInfoBean?.live?.enabled)) {
            0 -> _mActivity.openLiveReserve(1004, liveId, liveInfoBean)
            1 -> _mActivity.openLivePlayer(1004, liveId, liveInfoBean)
            2 -> _mActivity.openLiveHistory(1004, liveId, liveInfoBean)
        }
        // Runs for every status, reloading all sections and resetting history to page 1 after the
        // chosen screen opens; any other status value opens nothing.
        initData()
    }

    override fun onWatchClickSuccess() {
        historyRecord?.let {
            // Uses the stored record, so this does something only after goRelive has set one.
            mPresenter?.loadLiveInfo(LiveInfoRequestBean(1004, ValueFormatUtils.toInt(it.id)))
        }
    }

    /**
     * Replays a history record: the watch click is reported first, and onWatchClickSuccess then
     * loads the record's live info, which opens it.
     */
    fun goRelive(record: LiveHistoryRecord) {
        historyRecord = record
        // A logged-in user sends no device id; a guest sends DeviceIdUtils.deviceId2 instead.
        mPresenter?.clickWatch(ClickWatchRequestBean(1004, record.id, if (UserHelper.isLogin()) null else DeviceIdUtils.deviceId2))
    }

    fun updateEmptyState() {
        val shouldShowEmpty = recommendLives.isNullOrEmpty()
            && historyRecords.isNullOrEmpty()
            && recommendStudios.isNullOrEmpty()
        // hasContent ignores history records. History alone keeps the content visible but never
        // posts the discover-tab event.
        val hasContent = !recommendLives.isNullOrEmpty() || !recommendStudios.isNullOrEmpty()
        mViewBind.clLive.visibility = if (shouldShowEmpty) View.GONE else View.VISIBLE
        mViewBind.flEmpty.visibility = if (shouldShowEmpty) View.VISIBLE else View.GONE
        if (hasContent && needRefreshTab) {
            EventBus.post(NamedValue("event_refresh_discover_tab_live", true))
            needRefreshTab = false
        }
    }

    companion object {
        /**
         * Opens the anchor's community page when the studio is not live, otherwise loads its live info.
         */
        @JvmStatic
        fun openStudio(fragment: LiveGroupFragment, item: Any?) {
            val currentItem = (item as? RecommendStudios) ?: return
            // Any status other than 1 leads away from the live player: a guest goes to login, and
            // a logged-in user goes to the anchor's community page.
            if (currentItem.status != 1) {
                val activity = fragment._mActivity
                val sidStr = currentItem.anchorSid.toString()
                if (UserHelper.isLogin()) {
                    // When the user's own sid equals the anchor sid, the page opens with no
                    // extras; otherwise the anchor sid is passed under "sid".
                    if ((UserHelper.getSid()?.equals(sidStr)).orTrue()) {
                        activity.launchActivity(CommunityCenterActivity::class.java, null)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("sid", sidStr)
                        activity.launchActivity(CommunityCenterActivity::class.java, bundle)
                    }
                } else {
                    activity.launchActivity(LoginHomeActivity::class.java, null)
                }
                return
            }
            // Status 1 continues in onGroupLiveInfoLoaded, which picks the live screen from the
            // returned state.
            fragment.mPresenter?.loadLiveInfo(LiveInfoRequestBean(1004, ValueFormatUtils.toInt(currentItem.liveId)))
        }
    }
}
