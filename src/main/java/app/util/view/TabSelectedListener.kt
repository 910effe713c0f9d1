package app.util.view

import com.google.android.material.tabs.TabLayout

/**
 * Runs [listener] with the tab that becomes selected; unselect and reselect are ignored.
 */
class TabSelectedListener(private val listener: ((TabLayout.Tab?) -> Unit)?) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        listener?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
