package tabs

import com.selvalor.online.ui.discover.fragment.DiscoverFragment

/** Posted by the discover screen's events: selects the tab at [position] once the current event has run. */
class DiscoverTabRunnable(
    @JvmField val fragment: DiscoverFragment,
    @JvmField val position: Int
) : Runnable {

    override fun run() {
        fragment.selectTab(position)
    }
}
