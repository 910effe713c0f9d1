/*
 * Centered dialog like DoubleActionPopup but with a single confirm button. An empty title, content
 * or note string hides its view. A click runs onConfirmAction and then dismisses the popup.
 * onConfirmAction is read at click time, so setConfirmAction, or a direct assignment from inside
 * the module, takes effect even after the popup is shown.
 */
package com.meltelor.library_base.popup

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.meltelor.library_base.R
import com.meltelor.library_base.databinding.PopupSingleActionBinding
import com.lxj.xpopup.core.CenterPopupView

import app.util.view.setGone
import app.util.view.show

import com.selvalor.online.utils.ResourceUtils
@SuppressLint("ViewConstructor")
class SingleActionPopup(
    context: Context,
    val titleText: String,
    @DrawableRes val iconRes: Int?,
    val contentText: String,
    val noteText: String,
    @ColorRes val noteColor: Int,
    val confirmButtonText: String,
    internal var onConfirmAction: () -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_single_action

    override fun onCreate() {
        val binding = PopupSingleActionBinding.bind(popupImplView)
        if (titleText.isNotEmpty()) {
            binding.titleTv.text = titleText
            binding.titleTv.show()
        } else {
            binding.titleTv.setGone()
        }
        // Without iconRes, the icon keeps its layout visibility. A non-empty content string is
        // given its text but is not made visible here.
        if (iconRes != null) {
            binding.titleLeftImg.show()
            binding.titleLeftImg.setImageResource(iconRes)
        }
        if (contentText.isEmpty()) {
            binding.contentTv.setGone()
        } else {
            binding.contentTv.text = contentText
        }
        if (noteText.isNotEmpty()) {
            binding.noteTv.text = noteText
            // The resource id in noteColor is resolved to a color through the popup's context.
            binding.noteTv.setTextColor(ResourceUtils.getColor(context, noteColor))
            binding.noteTv.show()
        } else {
            binding.noteTv.setGone()
        }
        val confirmButton = binding.confirmTv
        confirmButton.text = confirmButtonText
        // Dismiss follows the callback, so any work in onConfirmAction runs before the popup
        // closes.
        confirmButton.setOnClickListener {
            onConfirmAction()
            this.dismiss()
        }
    }

    fun setConfirmAction(clickConfirmAction: () -> Unit) {
        onConfirmAction = clickConfirmAction
    }

    companion object {
    }
}
