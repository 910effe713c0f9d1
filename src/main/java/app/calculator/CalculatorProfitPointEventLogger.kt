package app.calculator

import app.analytics.NamedValue
import app.events.EventDispatcher

object CalculatorProfitPointEventLogger : (String) -> Unit {

    override fun invoke(profitPoint: String) {
        // The event is posted only when profitPoint does not start with ".".
        if (!profitPoint.startsWith(".")) {
            EventDispatcher.post(NamedValue("event_calculator_profit_point", profitPoint))
        }
    }

}
