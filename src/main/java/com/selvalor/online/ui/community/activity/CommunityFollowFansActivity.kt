/*
 * Shows two swipeable pages, labelled with the follow and community_fan strings, under a tab strip
 * whose tabs use a custom badge view. initView attaches the pager adapter and links the TabLayout
 * to the ViewPager. It then replaces each generated tab's view with an inflated badge whose
 * indicator is hidden. A selection listener restyles tabs as the selection moves, and the page
 * chosen by the "page" extra is opened and styled last.
 */
package com.selvalor.online.ui.community.activity

import android.view.LayoutInflater
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityCommunityFollowFansBinding
import com.selvalor.online.databinding.LayoutDiscoverBadgeBinding
import com.selvalor.online.ui.community.adapter.CommunityFollowFansPagerAdapter
import com.selvalor.online.utils.helper.TypefaceHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.lib.turms.ktUtil.gone
import common.CommonUtils
class CommunityFollowFansActivity : BaseActivity() {

    /**
     * Restyles one tab by binding its custom view as the badge layout: bold black text when
     * selected, medium gray otherwise. A tab with no custom view is left untouched.
     */
    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.customView ?: return
        val badgeBinding = LayoutDiscoverBadgeBinding.bind(view)
        if (selected) {
            badgeBinding.tabName.setTextColor(CommonUtils.getColor(this, R.color.colorBlack))
            badgeBinding.tabName.typeface = TypefaceHelper.boldTypeface
        } else {
            badgeBinding.tabName.setTextColor(CommonUtils.getColor(this, R.color.colorGray))
            badgeBinding.tabName.typeface = TypefaceHelper.mediumTypeface
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_community_follow_fans
    }

    // Index of the tab shown when the screen opens
    private val initialTab by lazy { intent.getIntExtra("page", 0) }

    /**
     * Bound on first use from the base class's container view, so it must not be read before that
     * view is set, or the !! throws.
     */
    private val binding by lazy { ActivityCommunityFollowFansBinding.bind(mContainerView!!) }

    override fun initView() {
        hideToolBar()
        binding.apply {
            setToolbar(toolbar)
            val tabs = listOf(AppRes.getStringById(R.string.follow), AppRes.getStringById(R.string.community_fan))
            viewPager.adapter = CommunityFollowFansPagerAdapter(supportFragmentManager, tabs.size)
            // Linking rebuilds the tabs from the adapter, so the custom views below have to be set
            // after this call or they would be discarded.
            tabLayout.setupWithViewPager(viewPager)
            // With a limit equal to the tab count, both pages stay attached while the user
            // switches between them.
            viewPager.offscreenPageLimit = tabs.size
            tabs.forEachIndexed { index, item ->
                tabLayout.getTabAt(index)?.let { tab ->
                    val badgeBinding = LayoutDiscoverBadgeBinding.inflate(LayoutInflater.from(this@CommunityFollowFansActivity), null, false)
                    badgeBinding.tabName.text = item
                    badgeBinding.tabName.textSize = 17f
                    badgeBinding.viewTab.gone()
                    tab.customView = badgeBinding.root
                }
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabStyle(it, false) }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabStyle(it, true) }
                }
            })
            viewPager.currentItem = initialTab
            // Styled by hand because selecting the page that is already current (such as the
            // default 0) fires no onTabSelected. An index past the last tab gives null, so styling
            // is skipped.
            tabLayout.getTabAt(initialTab)?.let { updateTabStyle(it, true) }
        }
    }
}
