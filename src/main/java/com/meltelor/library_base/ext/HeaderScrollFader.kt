package com.meltelor.library_base.ext

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.meltelor.library_base.widget.component.HeaderBar

/**
 * Fades the header bar's title in while the page's own title scrolls out of sight: transparent at
 * the top, opaque once the scroll has passed the page title's bottom edge.
 */
class HeaderScrollFader(
    private val titleView: TextView,
    headerBar: HeaderBar,
    private val headerTitle: TextView
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val distance = titleView.bottom
        headerTitle.alpha = when {
            distance <= 0 -> if (scrollY > 0) 1f else 0f
            else -> (scrollY.toFloat() / distance).coerceIn(0f, 1f)
        }
    }
}
