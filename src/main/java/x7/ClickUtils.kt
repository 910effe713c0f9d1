package x7

import android.view.View
import app.util.view.setClicks

/**
 * Click helper reached under this short package: one listener shared by several views.
 */
object ClickUtils {

    @JvmStatic
    fun setClick(views: Array<View>, click: (Any?) -> Unit) = views.setClicks { click(it) }
}
