package gesture

import android.view.View
import android.view.ViewConfiguration

class SwipeGestureHelper(val view: View) {
    var startX = 0f
    var startY = 0f
    var dragging = false

    /**
     * The slop is in pixels, scaled for this view's display density.
     */
    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    val ALLOWED_POINTER_COUNT = 1

    // android:orientation values: horizontal (the default) and vertical
    val defaultOrientation = 0
    val verticalOrientation = 1

    // 状态
    var state = 0

    // 缩放
    var scale = 1.0f

}
