package replacer

import android.view.View
import android.view.ViewGroup

/**
 * Puts another view in the place of [sourceView] in its parent (same index, id and layout
 * params) and brings the source back with [restore].
 */
class ViewSwapper(val sourceView: View) {
    var currentView: View? = sourceView
    var targetView: View? = null
    var parentView: ViewGroup? = null
    var viewIndex: Int = 0
    val viewId: Int = sourceView.id
    val layoutParams: ViewGroup.LayoutParams? = sourceView.layoutParams

    fun restore() {
        val parent = parentView ?: return
        if (currentView === sourceView) return
        currentView?.let { parent.removeView(it) }
        if (sourceView.parent != null) {
            (sourceView.parent as ViewGroup).removeView(sourceView)
        }
        parent.addView(sourceView, viewIndex, layoutParams)
        currentView = sourceView
        targetView = null
    }
}
