/*
 * ViewPager listener that reports only page selections, passing the new position to an optional
 * callback; a null callback makes it do nothing.
 */
package com.meltelor.core.extraFunction.view

import androidx.viewpager.widget.ViewPager

class PagerChangeListener(private val listener: ((Int) -> Unit)?): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        listener?.invoke(position)
    }
}
