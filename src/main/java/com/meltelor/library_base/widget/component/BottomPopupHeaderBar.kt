/*
 * Shows a vertical header for a bottom popup, made of a title text and an indicator view from an
 * inflated layout. The constructor inflates and binds the layout. It then reads the
 * BottomPopupHeaderBar attributes for the title text, colour, size, indicator visibility and
 * indicator background, and recycles the attribute array in finally. After that, the setters and
 * properties write straight to the bound views, so values taken from XML can be changed at any
 * time.
 */
package com.meltelor.library_base.widget.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.meltelor.library_base.R
import com.meltelor.library_base.databinding.LayoutBottomPopupHeaderBarBinding
import com.meltelor.libres.R.color
import com.meltelor.libres.R.dimen

/**
 * Компонент заголовка нижнего всплывающего окна.
 */
class BottomPopupHeaderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutBottomPopupHeaderBarBinding

    val indicatorView: View
        get() = binding.indicatorView

    val title: String
        get() = binding.textTitle.text.toString()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_popup_header_bar, this)
        // The binding must be assigned before the attributes are read, because setTitle,
        // titleColor and the indicator setters all go through it.
        binding = LayoutBottomPopupHeaderBarBinding.bind(this)

        context.obtainStyledAttributes(attrs, R.styleable.BottomPopupHeaderBar).apply {
            try {
                // A resource reference is resolved through the context. A literal string gives id
                // 0 and is read with getString instead. If the attribute is absent, the title
                // stays as inflated.
                val textId = getResourceId(R.styleable.BottomPopupHeaderBar_bdTitleText, 0)
                when {
                    textId != 0 -> {
                        setTitle(context.getString(textId))
                    }

                    else -> getString(R.styleable.BottomPopupHeaderBar_bdTitleText)?.let { setTitle(it) }
                }

                titleColor =
                    getColor(R.styleable.BottomPopupHeaderBar_bdTitleTextColor, ContextCompat.getColor(context, color.content_1))
                // The size attribute and the text_xl_18 default are already in pixels, so they are
                // applied with COMPLEX_UNIT_PX to avoid scaling them twice.
                val textSizePx = getDimensionPixelSize(
                    R.styleable.BottomPopupHeaderBar_bdTitleTextSize,
                    resources.getDimensionPixelSize(dimen.text_xl_18)
                )
                binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
                // The indicator shows unless bdShowIndicator is false. Its background changes only
                // when a drawable resource is given.
                setIndicatorVisible(getBoolean(R.styleable.BottomPopupHeaderBar_bdShowIndicator, true))
                val backgroundDrawable = getResourceId(R.styleable.BottomPopupHeaderBar_bdIndicatorBackground, 0)
                if (backgroundDrawable != 0) {
                    setIndicatorBackground(backgroundDrawable)
                }
            } finally {
                recycle()
            }
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.textTitle.setText(titleRes)
    }

    fun setTitle(text: CharSequence?) {
        binding.textTitle.text = text ?: ""
    }

    var titleColor: Int
        @ColorInt get() = binding.textTitle.currentTextColor
        set(@ColorInt value) {
            binding.textTitle.setTextColor(value)
        }

    fun setTitleColorRes(@ColorRes colorRes: Int) {
        titleColor = ContextCompat.getColor(context, colorRes)
    }

    /**
     * Converts pixels to sp before calling the textSize setter, which takes sp. For example, with
     * scaledDensity 3, 54px becomes 18sp and renders as 54px.
     */
    fun setTitleTextSizePx(pxSize: Float) {
        binding.textTitle.textSize = pxSize / resources.displayMetrics.scaledDensity
    }

    /**
     * Works in sp: the getter divides the pixel size by scaledDensity, and the setter passes the
     * value to the sp-based textSize setter.
     */
    var titleTextSize: Float
        get() = binding.textTitle.textSize / resources.displayMetrics.scaledDensity
        set(value) {
            binding.textTitle.textSize = value
        }

    fun setIndicatorVisible(visible: Boolean) {
        binding.indicatorView.isVisible = visible
    }

    fun setIndicatorBackground(@DrawableRes drawableRes: Int) {
        binding.indicatorView.setBackgroundResource(drawableRes)
    }
}
