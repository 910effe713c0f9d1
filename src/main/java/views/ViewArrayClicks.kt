package views

import android.view.View
import app.util.view.setClick

/**
 * The same click action on each view of the array.
 */
fun Array<out View?>.setOnClickListeners(click: (View) -> Unit) = forEach { it.setClick(click) }
