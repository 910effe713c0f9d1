/*
 * A RecyclerView scroll listener that overrides only onScrolled, calling the base implementation
 * first.
 */
package com.meltelor.library_base.ext

import androidx.recyclerview.widget.RecyclerView

class ScrollTopListener: RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        throw NullPointerException()
    }
}
