package tabs

import com.selvalor.online.ui.discover.fragment.HotspotFragment

/** Posted by the hotspot page's events: selects the sub-tab at [position] once the current event has run. */
class HotspotTabRunnable(
    @JvmField val fragment: HotspotFragment,
    @JvmField val position: Int
) : Runnable {

    override fun run() {
        fragment.selectTab(position)
    }
}
