package com.meltelor.library_base.ext

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.library_base.widget.component.HeaderBar

/**
 * Setup [RecyclerView] with layout manager and scroll optimisation,
 */
fun RecyclerView.setupRecyclerView(
    layoutManger: LinearLayoutManager,
    bindAdapter: BaseQuickAdapter<*, *>
) {
    layoutManager = layoutManger
    // Fixed size assumes item changes never resize the RecyclerView itself.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = true
}

/**
 * Hides the header bar's title and hands scroll changes to [HeaderScrollFader].
 */
fun NestedScrollView.bindScrollTitle(
    headerBar: HeaderBar,
    titleView: TextView
){
    val headerTitle = headerBar.titleTextView
    // Title starts fully transparent until the scroll listener changes its alpha.
    headerTitle.alpha = 0f

    setOnScrollChangeListener(HeaderScrollFader(titleView, headerBar , headerTitle))

}
