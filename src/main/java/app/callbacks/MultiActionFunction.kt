package app.callbacks

import app.analytics.NamedValue
import app.chart.BarChartFragmentStyler
import app.chart.BarChartStyler
import app.events.EventBus
import com.selvalor.online.ui.community.fragment.CommunityShieldUsersFragment
import com.selvalor.online.ui.find.child.calculator.popup.CalculatorFinancialPopup
import com.selvalor.online.databinding.PopupCalculatorFinancialBinding

/**
 * Deferred actions; [kind] selects what runs on [invoke].
 * 3: the shield-users screen cancels the shield of the user [data] (a sid) at list position [index].
 * 4: binds the financial calculator sheet's layout from its content view (the sheet reads the
 *    binding in init, before the fragment's view is set).
 * 9, 10: the report's bar stylers empty their shared bar-index -> time cache when their fragment
 *    is destroyed (the cache is static and would otherwise outlive the screen).
 * 13: the assets overview opens the MT5 wallet tab of the account sign [target]: outside tab
 *    index sign + 1 ("event_change_assets_tab" maps it to the page of the current account type);
 *    a missing sign counts as the first account, as the wallet type mapping does.
 */
class MultiActionFunction<R>(val target: Any?, val data: Any?, val index: Int, val kind: Int) : () -> R {

    constructor(target: Any?, kind: Int) : this(target, null, -1, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (kind) {
        3 -> (target as CommunityShieldUsersFragment).mPresenter?.cancelShield(index, data as String?)
        4 -> PopupCalculatorFinancialBinding.bind((target as CalculatorFinancialPopup).contentView!!)
        9 -> BarChartStyler.cache.clear()
        10 -> BarChartFragmentStyler.cache.clear()
        13 -> EventBus.post(NamedValue("event_change_assets_tab", if (target == 2) 3 else 2))
        else -> Unit
    } as R
}
