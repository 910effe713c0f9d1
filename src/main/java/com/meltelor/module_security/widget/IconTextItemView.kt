/*
 * Shows a horizontal row with an icon and a text label, filled from XML attributes or from the
 * setters. Text taken from string resources goes through LanguageUtils for the view's language,
 * except in the layout editor, where the plain resource string is used.
 */
package com.meltelor.module_security.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.databinding.MergeLayoutIconTextItemBinding

class IconTextItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view, so the merge layout's children become its direct children.
     */
    private val binding: MergeLayoutIconTextItemBinding =
        MergeLayoutIconTextItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.IconTextItemView)
            try {
                // A resource ID of 0 means the attribute is absent, so the layout's own icon and
                // text stay in place.
                val iconRes = array.getResourceId(R.styleable.IconTextItemView_itemIcon, 0)
                if (iconRes != 0) {
                    binding.icon.setImageResource(iconRes)
                }
                val textRes = array.getResourceId(R.styleable.IconTextItemView_itemText, 0)
                if (textRes != 0) {
                    binding.text.text =
                        if (isInEditMode) context.getString(textRes) else LanguageUtils.getLocalizedStringForView(
                            textRes,
                            this
                        )
                }
            } finally {
                array.recycle()
            }
        }
    }

    fun setItemIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    /**
     * Sets the text exactly as given, with no localization lookup.
     */
    fun setItemText(text: CharSequence) {
        binding.text.text = text
    }

    /**
     * Uses the same lookup as the XML attribute path in init.
     */
    fun setItemText(@StringRes resId: Int) {
        binding.text.text =
            if (isInEditMode) context.getString(resId) else LanguageUtils.getLocalizedStringForView(
                resId,
                this
            )
    }
}
