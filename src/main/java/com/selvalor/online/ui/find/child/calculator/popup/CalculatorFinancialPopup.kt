/*
 * Shows a full bottom sheet with a view pager of two tab pages, labelled with the days and range
 * strings and seeded with the starting tab, the day count and the range bounds. init builds the
 * pager and tab labels, selects and styles the starting tab, sets the button texts and attaches
 * the click actions. selectTab and updateTabStyle handle the resizing and restyling for each tab.
 * While the sheet is subscribed to the event bus, from onResume to onDestroyView, named events
 * overwrite days, rangeStart and rangeEnd with the latest reported values.
 */
package com.selvalor.online.ui.find.child.calculator.popup

import android.view.LayoutInflater
import android.view.View
import app.calculator.FinancialRangeCallback
import com.selvalor.libframework.extraFunction.value.getColor
import com.selvalor.online.R
import com.selvalor.online.databinding.LayoutDiscoverBadgeBinding
import com.selvalor.online.databinding.PopupCalculatorFinancialBinding
import com.selvalor.online.ui.find.child.calculator.adapter.CalculatorFinancialPagerAdapter
import com.selvalor.online.utils.helper.TypefaceHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.lib.views.dialog.BaseFullBottomSheetFragment
import dialogs.DialogShowListener
import app.events.EventBusHelper
import app.analytics.NamedValue
import app.callbacks.MultiActionFunction
import io.reactivex.internal.observers.size
import calculator.listeners.CalculatorClickAction
import calculator.listeners.CalculatorTabListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setSize
class CalculatorFinancialPopup(var tabIndex: Int, var days: Int, var rangeStart: Long, var rangeEnd: Long, val listener: FinancialRangeCallback) : BaseFullBottomSheetFragment() {
    override val dialogLayoutRes: Int = R.layout.popup_calculator_financial
    val binding: PopupCalculatorFinancialBinding by lazy(MultiActionFunction(this, 4))

    override fun init(view: View): Unit = view.run {
        val names: List<CharSequence> = listOf(AppRes.getStringById(R.string.days), AppRes.getStringById(R.string.range))
        binding.viewPager.adapter = CalculatorFinancialPagerAdapter(childFragmentManager, names.size, tabIndex, days, rangeStart, rangeEnd)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The limit equals the tab count (2), so both pages stay alive instead of being rebuilt
        // when the user swipes between them.
        binding.viewPager.offscreenPageLimit = names.size
        // Each tab gets a custom view with its label at 17sp and the viewTab indicator hidden, and
        // updateTabStyle later rebinds this same view.
        names.indices.forEach { index ->
            binding.tabLayout.getTabAt(index)?.let { tab ->
                tab.customView = LayoutDiscoverBadgeBinding.inflate(LayoutInflater.from(this@CalculatorFinancialPopup.context), null, false).apply {
                    tabName.text = names[index]
                    tabName.textSize = 17f
                    viewTab.setGone()
                }.root
            }
        }
        binding.tabLayout.addOnTabSelectedListener(CalculatorTabListener(this@CalculatorFinancialPopup))
        selectTab(tabIndex)
        // The starting tab is styled as selected here, while the other tab keeps the plain text
        // set above until updateTabStyle is called for it.
        binding.tabLayout.getTabAt(tabIndex)?.let { tab ->
            updateTabStyle(tab, true)
        }
        binding.cycleText.text = AppRes.getStringById(R.string.cycle)
        binding.cancelText.text = AppRes.getStringById(R.string.cancel)
        binding.confirmText.text = AppRes.getStringById(R.string.confirm)
        // The three click targets share one action class and are told apart by the numbers 0, 1
        // and 2.
        binding.closeLayout.setClick(CalculatorClickAction(this@CalculatorFinancialPopup, 0))
        binding.cancelText.setClick(CalculatorClickAction(this@CalculatorFinancialPopup, 1))
        binding.confirmText.setClick(CalculatorClickAction(this@CalculatorFinancialPopup, 2))
        dialog?.setOnShowListener(DialogShowListener())
    }

    fun selectTab(tabIndex: Int) {
        // The field is written first because the height check below reads this.tabIndex rather
        // than the parameter.
        this.tabIndex = tabIndex
        binding.viewPager.currentItem = tabIndex
        // Pager height follows the tab: 208 for tab 0, 263 for any other index, passed through size()
        // before setSize.
        binding.viewPager.setSize(height = (if (this.tabIndex == 0) 208 else 263).size())
    }

    /**
     * Returns early for a tab without a custom view; otherwise it rebinds that view and applies
     * black bold text when selected and gray medium text when not.
     */
    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val customView: View? = tab.customView
        if (customView == null) return
        val binding: LayoutDiscoverBadgeBinding = LayoutDiscoverBadgeBinding.bind(customView)
        if (selected) {
            binding.tabName.setTextColor(getColor(R.color.colorBlack))
            binding.tabName.typeface = TypefaceHelper.boldTypeface
        } else {
            binding.tabName.setTextColor(getColor(R.color.colorGray))
            binding.tabName.typeface = TypefaceHelper.mediumTypeface
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so events keep arriving while
     * the sheet is paused until its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    /**
     * Runs on the main thread and stores the value by event name; a null event or an unknown name
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(namedValue: NamedValue?) {
        when (namedValue?.name) {
            "event_calculator_financial_days" -> {
                // A tag that is not an Int makes this cast throw; the two range cases need a Long
                // in the same way.
                days = namedValue?.tag as Int
            }
            "event_calculator_financial_range_start" -> {
                rangeStart = namedValue?.tag as Long
            }
            "event_calculator_financial_range_end" -> {
                rangeEnd = namedValue?.tag as Long
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventBusHelper.register(this)
    }


}
