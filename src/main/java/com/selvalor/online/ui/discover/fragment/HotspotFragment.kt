/*
 * Shows four hotspot sub-pages (article, calendar, trade news, popular topics) in a ViewPager
 * under a TabLayout with badge tab views, and keeps a trade-news badge in step with the hotspot
 * badge on the Discover tab bar. Setup runs once the view exists, after which selectTab moves the
 * pager and logs one analytics event per page. A trade_news_update event shows the local badge and
 * posts event_refresh_discover_tab_hotspot with true, which DiscoverFragment turns into a badge on
 * its tab 2. Opening page 2 clears both badges.
 */
package com.selvalor.online.ui.discover.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentHotspotBinding
import com.selvalor.online.databinding.LayoutDiscoverBadgeBinding
import com.selvalor.online.ui.discover.adapter.HotspotAdapter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.TypefaceHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import common.CommonUtils
import app.analytics.NamedValue
import app.util.view.setGone
import x1.HotspotTabListener
import tabs.HotspotTabRunnable

class HotspotFragment : BaseVBFragment<FragmentHotspotBinding>() {

    override fun initView(savedInstanceState: Bundle?) { }

    override fun initViewToViewCreated() {
        // binding is assumed non-null throughout, since this runs after the view is created.
        val tabLayout = binding!!.tabLayout
        
        val titles = listOf(
            AppRes.getStringById(R.string.economic_article),
            AppRes.getStringById(R.string.economic_calendar),
            AppRes.getStringById(R.string.economic_trade_news),
            AppRes.getStringById(R.string.popular_topics)
        )

        binding!!.viewPager.adapter = HotspotAdapter(childFragmentManager, titles.size)
        tabLayout.setupWithViewPager(binding!!.viewPager)
        // With the limit equal to the page count (4), every sub-page stays alive once created.
        binding!!.viewPager.offscreenPageLimit = titles.size

        // Each tab gets a badge layout with its badge view hidden; only tab 2's badge is toggled
        // later.
        for (i in titles.indices) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val title = titles[i]
            val binding = LayoutDiscoverBadgeBinding.inflate(
                LayoutInflater.from(_mActivity), null, false
            ).apply {
                tabName.text = title
                tabName.textSize = 14f
                viewTab.setGone()
            }
            tab.customView = binding.root
        }

        tabLayout.addOnTabSelectedListener(HotspotTabListener(this))
        
        // Page 0 is styled directly since it starts selected and may raise no selection callback.
        selectTab(0)
        tabLayout.getTabAt(0)?.let {
            updateTabStyle(it, true)
        }
    }

    fun selectTab(position: Int) {
        binding!!.viewPager.currentItem = position
        // Opening trade news clears its own badge and, through the event, the hotspot badge that
        // DiscoverFragment shows on its tab 2.
        when (position) {
            2 -> {
                setTradeNewsBadgeVisible(false)
                EventBus.post(NamedValue("event_refresh_discover_tab_hotspot", false))
            }
        }
        when (position) {
            0 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_hotspot_article")
            1 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_hotspot_calendar")
            2 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_hotspot_trade_news")
            3 -> AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "direction_hotspot_popular_topics")
        }
    }

    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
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
     * Tab 2 is hard-coded, so reordering the titles moves the badge.
     */
    fun setTradeNewsBadgeVisible(visible: Boolean) {
        val tab = binding!!.tabLayout.getTabAt(2) ?: return
        val customView = tab.customView ?: return
        val tabView = customView.findViewById<View>(R.id.viewTab) ?: return
        tabView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun receiveEvent(event: NamedValue) {
        event?.let {
            when {
                // Besides the local badge, the posted event carries true so DiscoverFragment shows
                // the badge on its hotspot tab.
                TextUtils.equals("trade_news_update", it.name) -> {
                    setTradeNewsBadgeVisible(true)
                    EventBus.post(NamedValue("event_refresh_discover_tab_hotspot", true))
                }
                // DiscoverFragment also handles these four names by moving to its page 2; here
                // each one posts a HotspotTabRunnable with its sub-page index from 0 to 3.
                TextUtils.equals("event_change_tab_hotspot_article", it.name) -> post(HotspotTabRunnable(this, 0))
                TextUtils.equals("event_change_tab_hotspot_calendar", it.name) -> post(HotspotTabRunnable(this, 1))
                TextUtils.equals("event_change_tab_hotspot_trade_news", it.name) -> post(HotspotTabRunnable(this, 2))
                TextUtils.equals("event_change_tab_hotspot_popular_topics", it.name) -> post(HotspotTabRunnable(this, 3))
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_hotspot
}
