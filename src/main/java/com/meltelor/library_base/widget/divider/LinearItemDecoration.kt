/*
 * Offsets and painting are split: getItemOffsets reserves the space around each item, and onDraw
 * fills the space after every item but the last with lineColor. Both therefore rely on the same
 * spacing and the same last index, taken from state.itemCount. Orientation is read from the
 * LinearLayoutManager on every call, and any other layout manager counts as vertical.
 */
package com.meltelor.library_base.widget.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [spacing] px between the items of a linear list (vertical or horizontal, as its
 * LinearLayoutManager lays them out), filled with [lineColor] when that is not 0, and [edgeSpacing]
 * px before the first and after the last item.
 */
class LinearItemDecoration(
    private val spacing: Int,
    @ColorInt private val lineColor: Int = 0,
    private val edgeSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * The paint is built once with lineColor, and onDraw only uses it when lineColor is not 0.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = lineColor }

    private fun isHorizontal(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // For example, with 3 items, spacing 8 and edgeSpacing 16, position 0 gets 16 before and 8
        // after, position 1 gets 0 and 8, and position 2 gets 0 and 16. A lone item is both first
        // and last, so it gets 16 on both sides.
        val last = state.itemCount - 1
        val before = if (position == 0) edgeSpacing else 0
        val after = if (position < last) spacing else edgeSpacing
        if (isHorizontal(parent)) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A lineColor of 0 paints nothing, and with no spacing there is no gap to fill.
        if (lineColor == 0 || spacing <= 0) return
        val horizontal = isHorizontal(parent)
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The last item is skipped because its trailing space is edgeSpacing, not a divider
            // gap.
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (horizontal) {
                // Adding the translation keeps the line with its item while the item is animated.
                val left = (child.right + params.rightMargin + child.translationX).toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + spacing, (parent.height - parent.paddingBottom).toFloat(), paint)
            } else {
                val top = (child.bottom + params.bottomMargin + child.translationY).toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + spacing, paint)
            }
        }
    }
}
