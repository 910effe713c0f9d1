package com.meltelor.library_base.widget.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid laid out by a GridLayoutManager: [horizontalSpacing] px between
 * the columns of a row and [verticalSpacing] px between rows. No gap at the outer edges.
 */
class GridItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell gives up the same total width, so all columns stay equally wide.
        val left = column * horizontalSpacing / spanCount
        val right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        val top = if (position >= spanCount) verticalSpacing else 0
        outRect.set(left, top, right, 0)
    }
}
