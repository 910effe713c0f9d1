package com.selvalor.libframework.extraFunction.view

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.view.setMargins

/** Gives [view] a fixed [width] and [height] in pixels; a view without layout params is left as it is. */
fun setViewSize(view: View, width: Int, height: Int) {
    val params = view.layoutParams ?: return
    params.width = width
    params.height = height
    view.layoutParams = params
}

/** Sets the padding of [view] in pixels. */
fun setViewPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    view.setPadding(left, top, right, bottom)
}

/** Sets the given margins of [this] in pixels and keeps the others ([app.util.view.setMargins]). */
fun View?.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setMargins(start, top, end, bottom)

/** The view holder shown for the adapter [position], or null while it is off screen. */
fun androidx.recyclerview.widget.RecyclerView.findViewHolderAt(position: Int) =
    findViewHolderForAdapterPosition(position)

/** Lists [adapter]'s rows top to bottom in [this]. */
fun androidx.recyclerview.widget.RecyclerView.setupAdapter(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) {
    layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    this.adapter = adapter
}

/** The view's share of the row it stands in: its LinearLayout weight or its ConstraintLayout chain's horizontal weight. */
fun View.setWeight(weight: Float) {
    when (val params = layoutParams) {
        is LinearLayout.LayoutParams -> params.weight = weight
        is ConstraintLayout.LayoutParams -> params.horizontalWeight = weight
        else -> return
    }
    requestLayout()
}
