/*
 * Event object carrying one optional untyped value, null by default.
 */
package app.analytics

data class BankCardEvent(
    val param: Any? = null
)
