package viewext

import android.view.View
import app.util.view.setMargins

/** Sets the given margins of a view whose layout params have margins; null leaves one as it is. */
fun View?.loadMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setMargins(start, top, end, bottom)
