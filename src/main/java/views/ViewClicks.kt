package views

import android.view.View
import app.util.view.setClick

/**
 * The same click action on each of views.
 */
fun clickViews(vararg views: View?, click: (View) -> Unit) = views.forEach { it.setClick(click) }
