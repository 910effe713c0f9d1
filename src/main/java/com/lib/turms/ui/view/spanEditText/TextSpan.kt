/*
 * Base for spans that draw their content as an image aligned to the text baseline. Subclasses
 * supply getBitmap. getDrawable wraps that bitmap in a BitmapDrawable sized to it, using the
 * application's resources, and keeps it for later calls.
 */
package com.lib.turms.ui.view.spanEditText

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.lib.turms.Turms

abstract class TextSpan<T : SpanData>(
    val data: T
) : DynamicDrawableSpan(ALIGN_BASELINE) {

    private var drawable: Drawable? = null

    override fun getDrawable(): Drawable {
        val cacheData = drawable
        return if (cacheData == null) {
            val bitmap = getBitmap()
            BitmapDrawable(Turms.application.resources, getBitmap()).also {
                it.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable = it
            }
        } else {
            cacheData
        }
    }

    abstract fun getBitmap(): Bitmap
}
