/*
 * Switches between two calculator pages, margin and profit, shown in flContainer through
 * TaskPageFactory. The starting tab comes from the "event_tab_index" extra, and a tab listener
 * swaps the page when the user changes tab.
 */
package com.selvalor.online.ui.find.child.calculator

import android.os.Bundle
import app.calculator.TradingCalculatorTabListener
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityTradingCalculatorBinding
import com.selvalor.online.ui.home.child.task.TaskPageFactory
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.interf.SocketRequest
import app.util.view.doOnTabSelected
import app.util.view.setClick
import statusbar.StatusBarHelper

@SocketRequest
class TradingCalculatorActivity : BaseActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTradingCalculatorBinding.bind(mContainerView!!) }

    private val tabTitles = arrayListOf(
        AppRes.getStringById(R.string.calculator_margin),
        AppRes.getStringById(R.string.calculator_profit)
    )

    /**
     * Set in getParams. A null bundle or a missing key both give 0.
     */
    internal var tabIndex: Int = 0

    /**
     * Keys 0 and 1 match the tab positions created from tabTitles.
     */
    internal val tabSwitcher: TaskPageFactory =
        TaskPageFactory(
            mapOf(
                0 to "margin",
                1 to "profit"
            ),
            R.id.flContainer, 4
        )

    override fun setLayoutId(): Int {
        return R.layout.activity_trading_calculator
    }

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        tabIndex = bundle?.getInt("event_tab_index") ?: 0
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.colorCalculatorBg))
        ScreenHelper.setStatusBarDarkMode(this, true)
        tabTitles.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        binding.tabLayout.doOnTabSelected(TradingCalculatorTabListener(this, 1))
        // An index with no tab gives null, so no tab is selected and no page is shown.
        binding.tabLayout.getTabAt(tabIndex)?.let { binding.tabLayout.selectTab(it) }
        // The first added tab is already selected, so selecting it again does not fire the
        // selected listener. Tab 0 must therefore be shown explicitly, while other indexes reach
        // showTab through the listener.
        if (tabIndex == 0) {
            tabSwitcher.showTab(tabIndex, supportFragmentManager, null)
        }
        binding.ivBack.setClick(TradingCalculatorTabListener(this, 0))
    }
}
