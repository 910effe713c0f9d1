/*
 * A clickable row combining an image and a title, with an optional tag that setTagLastState shows
 * or hides. Callers configure it through setup and can later change only the title with
 * setTextChangeOnly.
 */
package com.selvalor.online.ui.login.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selvalor.online.R
import com.selvalor.online.databinding.ImageTextButtonLayoutBinding
import com.fasterxml.jackson.annotation.AppRes
import app.util3.CommonUtils
import app.util.view.ViewExtensions

open class ImageTextButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
), ITagLastState {

    companion object {
        const val STATE_NONE = 0
    }

    /**
     * Inflated during construction and attached to this layout, so the child views exist before
     * any setter runs.
     */
    val binding: ImageTextButtonLayoutBinding =
        ImageTextButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(resId: Int, text: CharSequence?, doAction: () -> Unit) {
        val binding = binding
        CommonUtils.loadResourceImage(binding.imageView, resId)
        // A null text keeps whatever title the layout already shows.
        if (text != null) {
            binding.titleView.setText(text)
        }
        ViewExtensions.setClick(binding.imageButtonLayout) { doAction() }
    }

    open fun setTagLastState(last: Boolean) {
        val binding = binding
        // Uses GONE rather than INVISIBLE, so the hidden tag takes no space.
        binding.clTag.visibility = if (last) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvTag.text = AppRes.getStringById(R.string.string_last_login)
    }

    fun setTextChangeOnly(text: CharSequence?) {
        if (text == null) {
            return
        }
        binding.titleView.text = text
    }
}
