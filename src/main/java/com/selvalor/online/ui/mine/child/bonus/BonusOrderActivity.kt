/*
 * Hosts the three bonus record tabs: unfreeze records, pick-up records and bonus source. Each tab
 * index maps to a key in TaskPageFactory, which puts the page into flContainer. The starting tab
 * comes from the "event_tab_index" extra and defaults to 0. TabLayout selects the first added tab
 * by itself, so index 0 never reaches the selection callback and is shown explicitly instead.
 */
package com.selvalor.online.ui.mine.child.bonus

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityBonusOrderBinding
import com.selvalor.online.ui.home.child.task.TaskPageFactory
import com.fasterxml.jackson.annotation.AppRes
import kotlin.LazyThreadSafetyMode
import app.util.view.doOnTabSelected
import app.util.view.onSharpClick

class BonusOrderActivity : BaseActivity() {
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { ActivityBonusOrderBinding.bind(mContainerView!!) }

    internal val binding: ActivityBonusOrderBinding
        get() = bindingLazy
    /**
     * Keys 0–2 must follow the same order as tabTitles, because a tab's position is used as the
     * key.
     */
    private val tabSwitcher = TaskPageFactory(mapOf(Pair(0, "unfreezeRecords"),
        Pair(1, "pickUpRecords"), Pair(2, "bonusSource")), R.id.flContainer, 2)
    private val tabTitles = arrayListOf(AppRes.getStringById(R.string.unfreeze_records), AppRes.getStringById(R.string.pick_up_record), AppRes.getStringById(R.string.bonus_source))
    private var tabIndex = 0
    override fun setLayoutId(): Int {
        return R.layout.activity_bonus_order
    }

    override fun getParams(params: Bundle?) {
        super.getParams(params)
        // A missing extra or a null bundle both give 0. BonusAccountActivity passes 1 to open the
        // pick-up records tab.
        tabIndex = params?.getInt("event_tab_index") ?: 0
    }

    override fun initView() {
        hideToolBar()
        for (item in tabTitles) {
            val tab = binding.tabLayout.newTab()
            binding.tabLayout.addTab(tab.setText(item))
        }
        binding.tabLayout.doOnTabSelected {
            // A null tab passes -1 to showTab.
            tabSwitcher.showTab(it?.position?: -1, supportFragmentManager, null)
        }
        // An out-of-range index makes getTabAt return null, so no tab is selected. Because the
        // index is not 0, no page is shown either.
        binding.tabLayout.getTabAt(tabIndex)?.let { binding.tabLayout.selectTab(it) }
        if (tabIndex == 0) {
            tabSwitcher.showTab(tabIndex, supportFragmentManager, null)
        }
        binding.ivBack.onSharpClick {
            finishAnimSlideLeft()
        }
    }
}
