/*
 * Hosts three ranking pages in a ViewPager under three text tabs, with back and chat buttons in
 * the header. Every tab click goes through updateTabSelection, which selects one tab, shows its
 * indicator and moves the pager to the matching index. Tab order, indicator order and the
 * fragments list must therefore all stay 0, 1, 2.
 */
package com.selvalor.online.ui.find.child

import android.view.View
import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityRankingBinding
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.TabLayoutAdapter
import com.selvalor.online.utils.extra.getStringById
import app.util.view.setClick
import app.util.view.setThrottledClick
import utils.ViewUtils
import statusbar.StatusBarHelper
import kotlin.LazyThreadSafetyMode

class RankingActivity : BaseActivity() {

    /**
     * Bound on first use to the container view, so touching it before mContainerView is set
     * throws. NONE skips locking, so use it from the main thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRankingBinding.bind(mContainerView!!) }
    /**
     * Each fragment's index in this list is both its pager position and the rankingType it loads.
     */
    private val fragments by lazy { arrayListOf(RankingFragment(0), RankingFragment(1), RankingFragment(2)) }
    private val tabAdapter by lazy { TabLayoutAdapter(supportFragmentManager, fragments) }

    override fun initLanguageText() {
        super.initLanguageText()
        binding.tvPositionTab.text = getStringById(R.string.ranking_tab_position_list)
        binding.tvDayListTab.text = getStringById(R.string.ranking_tab_day_list)
        binding.tvWeeklyListTab.text = getStringById(R.string.ranking_tab_weekly_list)
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setTranslucentForView(this, getToolBar())
        // The screen starts on the position tab, page 0.
        updateTabSelection(binding.tvPositionTab)
        ViewUtils.forEachView(arrayOf(binding.tvPositionTab, binding.tvDayListTab, binding.tvWeeklyListTab)) { tab ->
            tab.setThrottledClick(300) {
                updateTabSelection(tab)
            }
        }

        binding.backIcon.setClick { finish() }
        binding.chatIcon.setClick { ChatHelper.launchChat(this@RankingActivity, "ranking", "ranking") }

        binding.viewPager.adapter = tabAdapter
        // With three pages, a limit of 3 keeps both other pages alive, so switching tabs does not
        // rebuild a page or drop its loaded list.
        binding.viewPager.offscreenPageLimit = 3
    }

    /**
     * A null or unknown id falls back to DEFAULT_TYPE, page 0, with every indicator hidden and no
     * tab selected. For example, the day tab shows ivDayListTabSelected and moves the pager to
     * page 1.
     */
    internal fun updateTabSelection(activeTab: View?) {
        val icons = binding.run { arrayOf(ivPositionTabSelected, ivDayListTabSelected, ivWeeklyListTabSelected) }
        // INVISIBLE keeps the icons' space, so the tab row does not shift when the indicator
        // moves.
        ViewUtils.forEachView(icons) { it.visibility = View.INVISIBLE }

        val tabs = binding.run { arrayOf(tvPositionTab, tvDayListTab, tvWeeklyListTab) }
        ViewUtils.forEachView(tabs) { it.isSelected = it == activeTab }

        val selectedPosition = when (activeTab?.id) {
            R.id.tvPositionTab -> {
                binding.ivPositionTabSelected.isVisible = true
                0
            }
            R.id.tvDayListTab -> {
                binding.ivDayListTabSelected.isVisible = true
                1
            }
            R.id.tvWeeklyListTab -> {
                binding.ivWeeklyListTabSelected.isVisible = true
                2
            }
            else -> DEFAULT_TYPE
        }
        binding.viewPager.currentItem = selectedPosition
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun setLayoutId(): Int = R.layout.activity_ranking
}
