/*
 * RecyclerView smooth scroller that applies one snap preference, such as
 * LinearSmoothScroller.SNAP_TO_START, to both horizontal and vertical scrolling.
 */
package com.meltelor.core.extraFunction.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScroller(private val snapPreference: Int, context: Context): LinearSmoothScroller(context){
    override fun getHorizontalSnapPreference() = snapPreference
    override fun getVerticalSnapPreference() = snapPreference
}
