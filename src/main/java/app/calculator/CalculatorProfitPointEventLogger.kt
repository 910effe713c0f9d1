package app.calculator

import app.analytics.NamedValue
import app.events.EventDispatcher
import kotlin.text.StringsKt

object CalculatorProfitPointEventLogger : (String) -> Unit {

    override fun invoke(profitPoint: String) {
        // The event is posted only when the StringsKt.W check on "." does not match.
        if (!StringsKt.W(profitPoint, ".")) {
            EventDispatcher.post(NamedValue("event_calculator_profit_point", profitPoint))
        }
    }

}
