/*
 * Hosts the Discover screen as four ViewPager pages (community, live, hotspot, message) under a
 * TabLayout with custom badge tab views. It turns app-wide named events into page switches, badge
 * updates and tab rebuilds. setupTabs builds the adapter, tabs and listeners, and can run again
 * after login or a language change. selectTab moves the pager, toggles the search icon and logs
 * one analytics event per page, and it and the page-change listener both keep a logged-out user
 * off the message page. Each time the fragment becomes visible, onFindShown sets the status bar,
 * dispatches popups and reports the screen view.
 */
package com.selvalor.online.ui.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.ArticleGroupListBean
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.databinding.FragmentDiscoverBinding
import com.selvalor.online.databinding.LayoutDiscoverBadgeBinding
import com.selvalor.online.mvp.contract.ProFindContract
import com.selvalor.online.mvp.model.ProFindModel
import com.selvalor.online.mvp.presenter.ProFindPresenter
import com.selvalor.online.ui.discover.adapter.DiscoverAdapter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.utils.helper.TypefaceHelper
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.ThemeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.ScreenHelper
import common.CommonUtils
import app.dispatch2.DispatchLambda
import app.analytics.NamedValue
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.doOnPageChange
import app.util.view.show
import statusbar.StatusBarHelper
import x1.DiscoverTabListener
import tabs.DiscoverTabRunnable

/**
 * [发现]-顶底框架模块
 */
class DiscoverFragment : BaseMvpVBFragment<ProFindPresenter, ProFindModel, FragmentDiscoverBinding>(),
    ProFindContract.View {

    /**
     * Built on first use in onFindShown; the activity is passed only when it is a BaseActivity,
     * otherwise null.
     */
    private val popupHelper by lazy {
        NewPopupListHelper(lifecycle, _mActivity as? BaseActivity)
    }

    /**
     * Links the presenter to its model and to this fragment as the contract view.
     */
    override fun initPresenter() { 
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) { }

    override fun initViewToViewCreated() { setupTabs() }

    override fun initData() { }

    override fun onRefreshComplete() { }
    override fun showVipRoomList(result: VipRoomListBean) { }
    override fun showArticleGroupList(result: ArticleGroupListBean?) { }

    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        // Page-change events post a DiscoverTabRunnable with a page index: 1 for live, 2 for any
        // hotspot sub-page, 3 for any message sub-page, and 0 for community and EVENT_FINISH_APP.
        // The refresh events cast their tag to Boolean, so senders must attach a Boolean. Login
        // and language changes rebuild the tabs.
        when (event?.name) {
            "event_change_tab_live" -> post(DiscoverTabRunnable(this, 1))
            "event_change_tab_hotspot_article", "event_change_tab_hotspot_calendar",
            "event_change_tab_hotspot_trade_news", "event_change_tab_hotspot_popular_topics" -> post(DiscoverTabRunnable(this, 2))
            "event_change_tab_message_community", "event_change_tab_message_subscribe",
            "event_change_tab_message_announcement", "event_change_tab_message_chatroom" -> post(DiscoverTabRunnable(this, 3))
            "event_change_tab_community", "event_change_tab_community_bdc",
            "event_change_tab_community_follow", "EVENT_FINISH_APP" -> post(DiscoverTabRunnable(this, 0))
            "event_refresh_discover_tab_live" -> setTabBadgeVisible(1, event?.tag as Boolean)
            "event_refresh_discover_tab_hotspot" -> setTabBadgeVisible(2, event?.tag as Boolean)
            "event_refresh_discover_tab_message" -> setTabBadgeVisible(3, event?.tag as Boolean)
            "EVENT_LOGIN_SUCCESS", "EVENT_SELECT_LANGUAGE" -> setupTabs()
            "EVENT_FRESH_MSG" -> {}
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_discover

    companion object {
        /**
         * Page-change step of setupTabs: a logged-out user reaching the message page (3) is sent
         * back to the last allowed page and to login; any other page becomes the last position.
         */
        @JvmStatic
        fun onIndexChanged(fragment: DiscoverFragment, lastPosition: kotlin.jvm.internal.Ref.IntRef, position: Int?) {
            val index = position!!
            if (!UserHelper.isLoggedIn() && index == 3) {
                fragment.mViewBind.viewPager.post { fragment.mViewBind.viewPager.currentItem = lastPosition.element }
                InternalJumpHelper.openLoginHome(fragment._mActivity, null, null, null)
            } else {
                lastPosition.element = index
            }
        }
    }

    /**
     * Can run more than once, because receiveEvent calls it on login or language change, so it
     * replaces the adapter and clears old listeners before adding new ones.
     */
    fun setupTabs() {
        val tabLayout = this.mViewBind.tabLayout
        
        val tabTitles = listOf(
            AppRes.getStringById(R.string.community),
            AppRes.getStringById(R.string.live),
            AppRes.getStringById(R.string.hotspot),
            AppRes.getStringById(R.string.message)
        )

        this.mViewBind.viewPager.adapter = DiscoverAdapter(childFragmentManager, tabTitles.size)
        // Clearing both listener lists first keeps repeated calls from stacking tab and page
        // listeners; setupWithViewPager then links tabs and pages again.
        tabLayout.clearOnTabSelectedListeners()
        this.mViewBind.viewPager.clearOnPageChangeListeners()
        tabLayout.setupWithViewPager(this.mViewBind.viewPager)
        // With the limit equal to the page count (4), every page stays alive once created, so
        // switching tabs does not rebuild it.
        this.mViewBind.viewPager.offscreenPageLimit = tabTitles.size

        // Each tab gets a badge layout whose badge view starts hidden; setTabBadgeVisible later
        // shows or hides it by index.
        for (i in tabTitles.indices) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val title = tabTitles[i]
            val binding = LayoutDiscoverBadgeBinding.inflate(
                LayoutInflater.from(_mActivity),
                null,
                false
            ).apply {
                tabName.text = title
                tabName.textSize = 17f
                viewTab.setGone()
            }
            tab.customView = binding.root
        }

        tabLayout.addOnTabSelectedListener(DiscoverTabListener(this))
        
        // Local to this call, so each rebuild starts tracking from page 0; the listener below
        // updates it on every allowed page.
        var lastPosition = 0

        this.mViewBind.viewPager.doOnPageChange { position ->
            // Login guard for Message tab (index 3): go back to the previous page and open login
            if (!UserHelper.isLoggedIn() && position == 3) {
                // Posted so the reset runs after the pager finishes the current change; for
                // example, swiping from page 1 to 3 while logged out returns to 1 and opens login.
                this.mViewBind.viewPager.post { this.mViewBind.viewPager.currentItem = lastPosition }
                InternalJumpHelper.openLoginHome(_mActivity, null, null, null)
            } else {
                lastPosition = position
            }
        }

        // Tab 0 is styled directly because it is already selected and may not raise a selection
        // callback.
        selectTab(0)
        tabLayout.getTabAt(0)?.let {
            updateTabStyle(it, true)
        }
    }

    fun selectTab(position: Int) {
        // A logged-out user asking for page 3 gets no page change, no search-icon change and no
        // analytics event.
        if (!UserHelper.isLoggedIn() && position == 3) {
            return
        }
        
        this.mViewBind.viewPager.currentItem = position
        when (position) {
            0 -> {
                this.mViewBind.ivSearch.show()
                this.mViewBind.ivSearch.setClick(DispatchLambda(this, 22))
            }
            1 -> {
                this.mViewBind.ivSearch.setGone()
                // This fragment handles that name in receiveEvent, so opening the live page hides
                // the live tab's badge.
                EventBus.post(NamedValue("event_refresh_discover_tab_live", false))
            }
            else -> this.mViewBind.ivSearch.setGone()
        }
        
        when (position) {
            0 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "Direction_Community")
            1 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_live")
            2 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_hotspot")
            3 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_message")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change from hidden to shown refreshes the status bar and broadcasts
        // event_switch_discover_tab.
        if (!hidden) {
            onFindShown()
            EventBus.post(NamedValue("event_switch_discover_tab"))
        }
    }

    override fun onStart() {
        super.onStart()
        onFindShown()
    }

    fun onFindShown() {
        // onStart also calls this, so the check keeps a started but hidden fragment from changing
        // the status bar, showing popups or reporting a view.
        if (!isHidden) {
            StatusBarHelper.setStatusBarColor(_mActivity, CommonUtils.getColor(_mActivity, R.color.white))
            ScreenHelper.setStatusBarDarkMode(_mActivity, ThemeUtils.isDarkTheme())
            popupHelper.dispatchPopups(16)
            DataReportHelper.logEventWithDetail(6, "Show Find", null)
        }
    }

    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Rebinds the custom view made in setupTabs; a tab without one is left unstyled.
        val customView = tab.customView ?: return
        val binding = LayoutDiscoverBadgeBinding.bind(customView)
        if (isSelected) {
            binding.tabName.setTextColor(CommonUtils.getFragmentColor(this, R.color.colorBlack))
            binding.tabName.typeface = TypefaceHelper.boldTypeface
        } else {
            binding.tabName.setTextColor(CommonUtils.getFragmentColor(this, R.color.colorGray))
            binding.tabName.typeface = TypefaceHelper.mediumTypeface
        }
    }

    /**
     * An index with no tab, or a tab without the badge view, is ignored.
     */
    fun setTabBadgeVisible(index: Int, visible: Boolean) {
        // receiveEvent calls this with indices 1 to 3, for the live, hotspot and message tabs.
        val tab = this.mViewBind.tabLayout.getTabAt(index) ?: return
        val customView = tab.customView ?: return
        val tabView = customView.findViewById<View>(R.id.viewTab) ?: return
        tabView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
