package account.listeners

import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.events.EventBus
import com.contrarywind.listener.OnItemSelectedListener

/**
 * Wheel selection listener, by kind. Kind 3: the financial calculator's days wheel; target is the
 * list of days, and the day at the selected index is posted as "event_calculator_financial_days".
 */
class LifecycleCallback(val target: Any?, val kind: Int) : OnItemSelectedListener {

    @Suppress("UNCHECKED_CAST")
    override fun onItemSelected(index: Int) {
        when (kind) {
            3 -> EventBus.post(
                NamedValue("event_calculator_financial_days", CollectionUtils.getOrNullSafe(index, target as List<Int>))
            )
        }
    }
}
