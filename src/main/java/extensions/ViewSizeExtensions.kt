package extensions

import android.view.View
import app.util.view.setSize

/** Sets both sides of the view's layout size, in pixels. */
fun View?.setWidthHeight(width: Int, height: Int) = setSize(width, height)
