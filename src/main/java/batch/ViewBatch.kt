package batch

import android.view.View

/** Runs [consumer] on each of [views]. */
fun setAll(vararg views: View, consumer: (View) -> Any?) {
    views.forEach { consumer(it) }
}
