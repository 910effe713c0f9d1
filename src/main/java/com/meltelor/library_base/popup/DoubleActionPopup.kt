/*
 * Centered dialog with an optional title, icon, content and colored note, plus confirm and cancel
 * buttons. onCreate binds the inflated layout and hides each text section whose string is empty.
 * Each button runs its callback and then dismisses the popup. The callbacks are mutable properties
 * read at click time, so setConfirmAction and setCancelAction can replace them even after the
 * popup is shown.
 */
package com.meltelor.library_base.popup

import android.annotation.SuppressLint
import android.app.Activity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.meltelor.library_base.R
import com.meltelor.library_base.databinding.PopupDoubleActionBinding
import com.lxj.xpopup.core.CenterPopupView

import app.util.view.setGone
import app.util.view.show

import com.selvalor.online.utils.ResourceUtils
/**
 * ## 两个按钮和提示地说明性弹窗
 * @param context 上下文
 * @param titleText 标题
 * @param iconRes 图标
 * @param contentText 内容
 * @param noteText 提示
 * @param noteColor 提示颜色
 * @param confirmButtonText 确认按钮文字
 * @param cancelButtonText 取消按钮文字
 * @param onConfirmAction 确认按钮响应
 * @param onCancelAction 取消按钮响应
 */
@SuppressLint("ViewConstructor")
class DoubleActionPopup(
    context: Activity,
    val titleText: String,
    @DrawableRes val iconRes: Int?,
    val contentText: String,
    val noteText: String,
    @ColorRes val noteColor: Int,
    val confirmButtonText: String,
    val cancelButtonText: String,
    private var onConfirmAction: () -> Unit,
    private var onCancelAction: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_double_action

    override fun onCreate() {
        val binding = PopupDoubleActionBinding.bind(popupImplView)
        if (titleText.isNotEmpty()) {
            binding.titleTv.text = titleText
            binding.titleTv.show()
        } else {
            binding.titleTv.setGone()
        }
        // A null iconRes leaves the icon view as the layout defines it, because nothing here hides
        // it.
        if (iconRes != null) {
            binding.titleLeftImg.show()
            binding.titleLeftImg.setImageResource(iconRes)
        }
        // Non-empty content is only given its text and is not shown here, so its visibility comes
        // from the layout.
        if (contentText.isEmpty()) {
            binding.contentTv.setGone()
        } else {
            binding.contentTv.text = contentText
        }
        if (noteText.isNotEmpty()) {
            binding.noteTv.text = noteText
            // noteColor is a color resource id, resolved against the popup's context before it is
            // applied.
            binding.noteTv.setTextColor(ResourceUtils.getColor(context, noteColor))
            binding.noteTv.show()
        } else {
            binding.noteTv.setGone()
        }
        val confirmButton = binding.confirmTv
        val cancelButton = binding.cancelTv
        confirmButton.text = confirmButtonText
        // The callback runs before dismiss, so it executes while the popup is still open, and an
        // exception thrown in it skips the dismiss.
        binding.confirmTv.setOnClickListener {
            onConfirmAction()
            this.dismiss()
        }
        cancelButton.text = cancelButtonText
        cancelButton.setOnClickListener {
            onCancelAction()
            this.dismiss()
        }
    }

    fun setCancelAction(cancelAction: () -> Unit) {
        onCancelAction = cancelAction
    }

    fun setConfirmAction(confirmAction: () -> Unit) {
        onConfirmAction = confirmAction
    }
}
