package com.lxj.xpopup.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View

/**
 * The app's popup sizing and view helpers that callers reach through this short name: the
 * window's width and height for popup caps, view visibility, layout direction and the underline
 * drawable of an input popup.
 */
object j {

    /** Width of the app's window in pixels. */
    @JvmStatic
    fun k(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Height of the app's window in pixels. */
    @JvmStatic
    fun j(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Shows [view] or takes it out of the layout. */
    @JvmStatic
    fun n(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Whether the layout runs right to left. */
    @JvmStatic
    fun m(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * An input's underline as a background: [width] wide, transparent but for a line in [color]
     * along its bottom.
     */
    @JvmStatic
    fun b(context: Context, width: Int, color: Int): BitmapDrawable {
        val height = 20
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint()
        paint.color = color
        canvas.drawRect(0f, height - 4f, width.toFloat(), height.toFloat(), paint)
        return BitmapDrawable(context.resources, bitmap)
    }
}
