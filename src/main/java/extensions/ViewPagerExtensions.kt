package extensions

import androidx.viewpager.widget.ViewPager

/** Calls [block] with the position of each page the pager settles on. */
fun ViewPager.doOnPageChanged(block: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            block(position)
        }
    })
}
