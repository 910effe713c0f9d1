/*
 * Shows a bottom sheet with a message and one confirm button. init binds the layout and fills in
 * the text. Tapping confirm runs onConfirm and then dismisses the sheet, and cancelling the sheet
 * runs cancelListener. In landscape the sheet is narrowed to 60% of the screen width twice: init
 * sets it on the content view and its parent, and onStart sets it again on the window and the
 * bottom-sheet view.
 */
package com.selvalor.online.widget.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogSimpleBottomBinding
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lib.views.dialog.BaseFullBottomSheetFragment
import app.util.view.setClick
class SimpleBottomDialog(content: String = "") : BaseFullBottomSheetFragment() {
    /**
     * The text view reads this value only in init, so a value set after the view is built is not
     * shown.
     */
    internal var content: CharSequence = content
    override val dialogLayoutRes = R.layout.dialog_simple_bottom
    private var binding: DialogSimpleBottomBinding? = null
    /**
     * When this is null, the confirm button only dismisses the sheet.
     */
    internal var onConfirm: (() -> Unit)? = null
    /** Runs when the sheet is cancelled (back key or a touch outside); the sheet has no cancel button. */
    internal var cancelListener: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        // The base cancel handling runs first, then the caller's listener.
        super.onCancel(dialog)
        cancelListener?.invoke()
    }

    override fun init(view: View): Unit = view.run init@{
        binding = DialogSimpleBottomBinding.bind(this)

        binding?.run {
            confirmButton.text = AppRes.getStringById(R.string.confirm)
            confirmButton.setClick {
                onConfirm?.invoke()
                dismiss()
            }
            contentText.text = content
            if (this@init.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For a screen 2400 px wide this gives 1440 px, and toInt drops any fraction.
                val width = (this@init.resources.displayMetrics.widthPixels * 0.6f).toInt()

                // 同时设置内容视图和父视图的宽度
                val parent = this@init.parent as? ViewGroup
                parent?.layoutParams?.width = width
                // Both layoutParams reads are null-safe, so a view without params keeps its width.
                this@init.layoutParams?.width = width
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // 在 onStart 中进行额外的横屏适配
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // If the dialog or its window does not exist yet, none of the landscape sizing below
            // happens.
            dialog?.window?.let { window ->
                // 设置对话框宽度
                val width = (resources.displayMetrics.widthPixels * 0.6f).toInt()
                // Only the width is fixed, and the height still follows the content.
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                // 获取 BottomSheet 并设置其宽度
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                    // 直接设置 BottomSheet 的宽度
                    bottomSheet.layoutParams?.width = width

                    // 强制重新布局
                    bottomSheet.requestLayout()

                    // 设置 BottomSheet 的状态
                    val behavior = BottomSheetBehavior.from(bottomSheet as FrameLayout)
                    // Without this, the sheet could open in its collapsed state and hide part of
                    // the narrowed content.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true // 跳过收起状态，直接展开
                }
            }
        }
    }
}
