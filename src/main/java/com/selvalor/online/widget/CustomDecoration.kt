/*
 * Draws a drawable divider under each visible child of a RecyclerView, except the last one on
 * screen. getItemOffsets reserves the divider's intrinsic height below every item, and onDraw
 * paints the divider into that gap. When inset is positive, the gap is first filled with white and
 * the divider is drawn shorter by inset at each end.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import common.CommonUtils
import com.selvalor.online.R

class CustomDecoration(context: Context, drawableResId: Int, val inset: Int) :
    RecyclerView.ItemDecoration() {
    private val divider: Drawable
    private val paint: Paint = Paint()
    /**
     * Fixed to VERTICAL, so both methods take their first branch.
     */
    private val orientation = RecyclerView.VERTICAL

    init {
        divider = CommonUtils.getDrawable4(drawableResId, context)
        // Fill color for the strip left at each end of an inset divider, resolved once here.
        paint.color = CommonUtils.getColor4(context,R.color.white)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun getItemOffsets(rect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (this.orientation == RecyclerView.VERTICAL) {
            // The item position is not consulted, so the last item also gets the bottom space.
            rect.set(0, 0, 0, divider.getIntrinsicHeight())
        } else {
            rect.set(0, 0, divider.getIntrinsicWidth(), 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        if (this.orientation == RecyclerView.VERTICAL) {
            val left = parent.getPaddingLeft()
            val right = parent.getWidth() - parent.getPaddingRight()
            // One less than the child count, so the last visible child gets no divider. With 5
            // children, dividers go under indices 0 to 3; with 0 or 1 child, none are drawn.
            val itemCount = parent.getChildCount() - 1

            // 遍历所有视图组
            for (i in 0..<itemCount) {
                val child = parent.getChildAt(i)
                val params = child.getLayoutParams() as RecyclerView.LayoutParams
                // 计算分割线相应的top ，left， bottom， right位置
                val top = child.getBottom() + params.bottomMargin
                val bottom = top + divider.getIntrinsicHeight()

                if (inset > 0) {
                    // 画矩形背景，填满缝隙区域
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(), paint
                    )
                    // 画分割线
                    divider.setBounds(left + inset, top, right - inset, bottom)
                } else {
                    divider.setBounds(left, top, right, bottom)
                }
                divider.draw(canvas)
            }
        } else {
            val top = parent.getPaddingTop()
            val bottom = parent.getHeight() - parent.getPaddingBottom()
            val childCount = parent.getChildCount() - 1
            for (i in 0..<childCount) {
                val child = parent.getChildAt(i)
                val params = child.getLayoutParams() as RecyclerView.LayoutParams

                val left = child.getRight() + params.rightMargin
                val right = left + divider.getIntrinsicHeight()

                divider.setBounds(left, top, right, bottom)

                divider.draw(canvas)
            }
        }
    }
}
