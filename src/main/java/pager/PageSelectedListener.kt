package pager

import com.youth.banner.listener.OnPageChangeListener

/** A banner page listener that hands the selected position to [onSelected]; [kind] names the caller. */
class PageSelectedListener(private val onSelected: (Any?) -> Any?, private val kind: Int) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        onSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
