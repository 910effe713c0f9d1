package tools

import android.util.Log
import android.widget.TextView
import app.util2.AppUtils
import common.CommonUtils

/** Applies [block] to every text view of the array. */
fun <T : TextView> Array<T>.modifyTextView(block: T.() -> Unit) {
    forEach { it.block() }
}

/** Rise colour for a positive or zero amount text, fall colour for a negative one ("-" first). */
fun TextView.setProfitColor(amount: String?) {
    val rising = amount?.trim()?.startsWith("-") != true
    setTextColor(CommonUtils.getColor(this, AppUtils.getMarqueeColor(rising)))
}

/** Runs [block]; an exception it throws is logged and dropped. */
fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("tryCatch", "block failed", e)
    }
}
