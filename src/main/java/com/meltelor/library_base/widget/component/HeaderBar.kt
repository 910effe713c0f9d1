/*
 * Builds a title bar with a back button, a title and two optional right icons from an inflated
 * merge layout. The constructor inflates and binds the layout and applies a default minimum height
 * and padding when none were given. It then reads the HeaderBar attributes for text, colours, the
 * back icon and which right icons show. Outside the layout editor, each image gets a
 * HeaderClickListener built from this bar and an index, while the public setters store callbacks
 * in the three listener fields.
 */
package com.meltelor.library_base.widget.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.meltelor.library_base.R
import com.meltelor.library_base.databinding.MergeLayoutTitleBarBinding
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.libres.R.color
import io.reactivex.internal.observers.ValueFormatUtils
import listener.HeaderClickListener

/**
 * Кастомизируемый хедер с поддержкой нескольких иконок справа.
 */
class HeaderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MergeLayoutTitleBarBinding

    @JvmField
    internal var backListener: (() -> Unit)? = null

    @JvmField
    internal var rightIcon1Listener: (() -> Unit)? = null

    @JvmField
    internal var rightIcon2Listener: (() -> Unit)? = null

    val backButton: ImageView
        get() = binding.backImg

    val rightIcon1: ImageView
        get() = binding.rightIcon1

    val rightIcon2: ImageView
        get() = binding.rightIcon2

    val titleTextView: TextView
        get() = binding.titleTv

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_layout_title_bar, this)
        // The binding must exist before the attribute block, since every title, colour and icon
        // setter goes through it.
        binding = MergeLayoutTitleBarBinding.bind(this)

        // A 44dp minimum height applies when there are no layout params yet or the height is
        // wrap_content.
        if (layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams == null) {
            // In the layout editor the dp value goes through TypedValue instead of ValueFormatUtils.dp2px.
            minHeight = if (isInEditMode) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics).toInt()
            } else {
                ValueFormatUtils.dp2px(44)
            }
        }

        // Applies only when the bar has neither start nor end padding. In that case the back
        // button and title get 16dp on the left, and the bar gets 16dp on the right and none on
        // the left. At density 2, that is 32px.
        if (paddingStart == 0 && paddingEnd == 0) {
            val horizontalPadding = if (isInEditMode) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            } else {
                ValueFormatUtils.dp2px(16)
            }
            binding.backImg.setPadding(horizontalPadding, paddingTop, paddingEnd, paddingBottom)
            binding.titleTv.setPadding(horizontalPadding, paddingTop, paddingEnd, paddingBottom)
            setPadding(0, paddingTop, horizontalPadding, paddingBottom)
        }

        context.obtainStyledAttributes(attrs, R.styleable.HeaderBar).apply {
            try {
                // Only a resource reference counts here: a literal string gives id 0 and leaves
                // the title as inflated. Outside edit mode, !! throws NullPointerException if
                // LanguageUtils returns null.
                val textId = getResourceId(R.styleable.HeaderBar_titleText, 0)
                if (textId != 0) {
                    title = (if (isInEditMode) {
                        context.getString(textId)
                    } else {
                        LanguageUtils.getLocalizedStringForView(textId, this@HeaderBar)
                    })!!
                }

                // Unset attributes fall back to the content_1 colour, the background colour, a
                // visible back button and icon_common_back_arrow.
                titleColor = getColor(R.styleable.HeaderBar_titleTextColor, ContextCompat.getColor(context, color.content_1))
                setBackgroundColor(getColor(R.styleable.HeaderBar_titleBackground, ContextCompat.getColor(context, color.background)))
                setBackButtonVisible(getBoolean(R.styleable.HeaderBar_showBackButton, true))
                setBackButtonIcon(getResourceId(R.styleable.HeaderBar_backIcon, R.drawable.icon_common_back_arrow))

                // A given icon also makes its view visible. With no resource, the icon is hidden
                // whatever the layout said.
                val rightIcon1Res = getResourceId(R.styleable.HeaderBar_rightIcon1, 0)
                if (rightIcon1Res != 0) {
                    setRightIcon1(rightIcon1Res)
                } else {
                    setRightIcon1Visible(false)
                }

                val rightIcon2Res = getResourceId(R.styleable.HeaderBar_rightIcon2, 0)
                if (rightIcon2Res != 0) {
                    setRightIcon2(rightIcon2Res)
                } else {
                    setRightIcon2Visible(false)
                }
            } finally {
                recycle()
            }
        }

        // Indices 0, 1 and 2 pair with the back button, right icon 1 and right icon 2.
        if (!isInEditMode) {
            binding.backImg.setOnClickListener(HeaderClickListener(this, 0))
            binding.rightIcon1.setOnClickListener(HeaderClickListener(this, 1))
            binding.rightIcon2.setOnClickListener(HeaderClickListener(this, 2))
        }
    }

    /**
     * The getter never returns null even though the type allows it, and setting null shows empty
     * text.
     */
    var title: String?
        get() = binding.titleTv.text.toString()
        set(value) {
            binding.titleTv.text = value
        }

    fun setTitle(@StringRes titleRes: Int) {
        binding.titleTv.setText(titleRes)
    }

    var titleColor: Int
        @ColorInt get() = binding.titleTv.currentTextColor
        set(@ColorInt value) {
            binding.titleTv.setTextColor(value)
        }

    fun setBackButtonVisible(visible: Boolean) {
        binding.backImg.isVisible = visible
    }

    fun setBackButtonIcon(@DrawableRes iconRes: Int) {
        binding.backImg.setImageResource(iconRes)
    }

    /**
     * Each of these setters replaces the earlier callback, and null clears it.
     */
    fun setOnBackClickListener(listener: (() -> Unit)?) {
        backListener = listener
    }

    fun setOnRightIcon1ClickListener(listener: (() -> Unit)?) {
        rightIcon1Listener = listener
    }

    fun setOnRightIcon2ClickListener(listener: (() -> Unit)?) {
        rightIcon2Listener = listener
    }

    /**
     * Setting the image also forces the icon visible.
     */
    fun setRightIcon1(@DrawableRes iconRes: Int) {
        binding.rightIcon1.setImageResource(iconRes)
        binding.rightIcon1.isVisible = true
    }

    fun setRightIcon1Visible(visible: Boolean) {
        binding.rightIcon1.isVisible = visible
    }

    fun setRightIcon2(@DrawableRes iconRes: Int) {
        binding.rightIcon2.setImageResource(iconRes)
        binding.rightIcon2.isVisible = true
    }

    fun setRightIcon2Visible(visible: Boolean) {
        binding.rightIcon2.isVisible = visible
    }
}
