package com.lib.turms.ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.lib.turms.R
import com.lib.turms.ui.view.keyboard.base.KeyboardMonitoringLayout

/**
 * A panel shown in place of the soft keyboard (emoji, extra actions). With useKeyboardHeight
 * (the default) it takes the height the keyboard last had, so the input bar does not jump.
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val useKeyboardHeight: Boolean

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KeyboardHeightFrameLayout)
        useKeyboardHeight = array.getBoolean(R.styleable.KeyboardHeightFrameLayout_useKeyboardHeight, true)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useKeyboardHeight) {
            val height = KeyboardMonitoringLayout.keyboardHeight.takeIf { it > 0 }
                ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260f, resources.displayMetrics).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
