/*
 * Routes events from the profit calculator screen to CalculatorProfitFragment, with the mode given
 * at construction choosing the action. Modes 0 and 2 set the currency and refresh it, 1 shows the
 * selected tab, 3 opens CalculatorSymbolActivity passing 1300, and 4 to 6 call the fragment's
 * click handlers. Any other mode handles text typed into the point field. invoke returns whatever
 * the chosen branch yields.
 */
package app.calculator

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.CurrencyBean
import com.selvalor.online.databinding.FragmentCalculatorProfitBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorProfitFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.google.android.material.tabs.TabLayout
import app.data.filter.CollectionUtils
import common.CommonUtils
import io.reactivex.internal.observers.g_2

class CalculatorProfitActionHandler(private val fragment: CalculatorProfitFragment, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?) = when (mode) {
        0 -> {
            // The String value is matched against each entry's area_code, and with no match
            // currency becomes null before refreshCurrency runs.
            fragment.currency = fragment.currencyList?.find { it?.area_code == value as String }
            fragment.refreshCurrency()
        }
        1 -> {
            // A null tab is ignored, and the explicit Unit makes this branch return Unit either
            // way.
            value?.let { (it as TabLayout.Tab).let { tab -> fragment.tabManager.showTab(tab.position, fragment.childFragmentManager, null) } }
            Unit
        }
        2 -> {
            fragment.currency = value as CurrencyBean?
            fragment.refreshCurrency()
        }
        3 -> {
            fragment.startActivityForResult(CalculatorSymbolActivity::class.java, 1300)
        }
        4 -> {
            CalculatorProfitFragment.onViewClicked(fragment, value as View)
        }
        5 -> {
            fragment.handleClick(true)
        }
        6 -> {
            CalculatorProfitFragment.onSecondViewClicked(fragment, value as View)
        }
        else -> {
            // Text starting with "." leaves pointValue unchanged and only resets pointRangeText to
            // colorSecondBlack.
            if (!(value as String).startsWith(".")) {
                fragment.pointValue = g_2.Y(value, 0.0)
                // The input and the first and last entries of getPointRange() all go through the
                // same g_2.Y call with 0.0, and pointRangeText turns color_dark_red when the
                // input's result is below the first or above the last.
                if (g_2.Y(value, 0.0) < g_2.Y(CollectionUtils.getOrNull(0, fragment.getPointRange()) as CharSequence?, 0.0)) {
                    (fragment.mViewBind as FragmentCalculatorProfitBinding).pointRangeText.setTextColor(CommonUtils.getColor(fragment._mActivity, R.color.color_dark_red))
                } else if (g_2.Y(value, 0.0) > g_2.Y(CollectionUtils.getOrNull(fragment.getPointRange().size - 1, fragment.getPointRange()) as CharSequence?, 0.0)) {
                    (fragment.mViewBind as FragmentCalculatorProfitBinding).pointRangeText.setTextColor(CommonUtils.getColor(fragment._mActivity, R.color.color_dark_red))
                }else{
                    (fragment.mViewBind as FragmentCalculatorProfitBinding).pointRangeText.setTextColor(CommonUtils.getColor(fragment._mActivity, R.color.colorSecondBlack))
                }
            } else {
                (fragment.mViewBind as FragmentCalculatorProfitBinding).pointRangeText.setTextColor(CommonUtils.getColor(fragment._mActivity, R.color.colorSecondBlack))
            }
        }
    }

}
