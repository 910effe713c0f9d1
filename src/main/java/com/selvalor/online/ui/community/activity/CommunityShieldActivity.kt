/*
 * Shows two tabbed pages, labelled with the community_posts and users strings, under the
 * community_shield title. initView attaches the pager adapter and links the TabLayout to the
 * ViewPager. It then replaces each generated tab's view with a badge layout whose indicator is
 * hidden. A selection listener restyles tabs as the selection moves, and the first page is opened
 * and styled on start.
 */
package com.selvalor.online.ui.community.activity

import android.view.LayoutInflater
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityCommunityShieldBinding
import com.selvalor.online.databinding.LayoutDiscoverBadgeBinding
import com.selvalor.online.ui.community.adapter.CommunityShieldPagerAdapter
import com.selvalor.online.utils.helper.TypefaceHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.lib.turms.ktUtil.gone
import common.CommonUtils
class CommunityShieldActivity : BaseActivity() {

    /**
     * Binds the tab's custom view as the badge layout and switches it between bold black when
     * selected and medium gray otherwise. Tabs without a custom view are skipped.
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
        return R.layout.activity_community_shield
    }

    /**
     * Bound lazily from the base container view; reading it before that view is set makes the !!
     * throw.
     */
    internal val binding by lazy { ActivityCommunityShieldBinding.bind(mContainerView!!) }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.community_shield))
        hideToolBarLine()
        val tabs = listOf(AppRes.getStringById(R.string.community_posts), AppRes.getStringById(R.string.users))
        binding.apply {
            viewPager.adapter = CommunityShieldPagerAdapter(supportFragmentManager, tabs.size)
            // setupWithViewPager recreates the tabs from the adapter, so the custom badge views
            // must be installed after this call.
            tabLayout.setupWithViewPager(viewPager)
            // A limit equal to the tab count keeps both pages attached while switching between
            // them.
            viewPager.offscreenPageLimit = tabs.size
            tabs.forEachIndexed { index, item ->
                tabLayout.getTabAt(index)?.let { tab ->
                    val badgeBinding = LayoutDiscoverBadgeBinding.inflate(LayoutInflater.from(this@CommunityShieldActivity), null, false)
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
            // Page 0 is already current, so setting it fires no onTabSelected. The explicit call
            // on the next line gives the first tab its selected style.
            viewPager.currentItem = 0
            tabLayout.getTabAt(0)?.let { updateTabStyle(it, true) }
        }
    }
}
