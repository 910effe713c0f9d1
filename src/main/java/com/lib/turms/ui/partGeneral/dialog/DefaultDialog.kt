/*
 * Builds a confirm/cancel prompt from string resource IDs, shaping the layout in the constructor
 * according to which of title, message and cancel are null. Callers attach actions with
 * setClickListener, can replace the message with setMessage, then call show, or do all three
 * through showWithMessage. Both buttons dismiss the dialog after their action runs.
 */
package com.lib.turms.ui.partGeneral.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.lib.turms.R
import com.lib.turms.databinding.ChatDialogDefaultBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseDialog

open class DefaultDialog(
    ctx: Context,
    @StringRes title: Int? = null,
    @StringRes msg: Int? = null,
    @StringRes confirm: Int = R.string.chat_confirm,
    @StringRes cancel: Int? = R.string.chat_cancel
) : BaseDialog(ctx) {

    /**
     * Bound lazily to the view supplied by BaseDialog, so the first access comes from the init
     * block below.
     */
    private val binding: ChatDialogDefaultBinding by lazy { ChatDialogDefaultBinding.bind(dialogView) }

    override val dialogLayout: Int
        get() = R.layout.chat_dialog_default

    override val dialogWidth: Int
        get() = 284

    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        // With no title, the message moves up into its place, with wider top and bottom margins
        // and the primary text color.
        if (title == null) {
            binding.dialogTitle.gone()
            binding.dialogMsg.margin(top = 28.dp, bottom = 22.dp)
            binding.dialogMsg.textColor(R.color.chat_textPrimary)
        } else binding.dialogTitle.setI18nRes(title)
        if (msg != null) {
            binding.dialogMsg.visible()
            binding.dialogMsg.setI18nRes(msg)
        } else binding.dialogMsg.gone()
        // Leaving out cancel hides both the button and its separator line, leaving confirm on its
        // own.
        if (cancel == null) {
            binding.cancelBtn.gone()
            binding.line.gone()
        } else binding.cancelBtn.setI18nRes(cancel)
        binding.confirmBtn.setI18nRes(confirm)
        setCancelable(true)
    }

    /**
     * Each button runs its listener first, then dismisses. Cancel defaults to a no-op, so
     * cancelling with no listener only closes the dialog.
     */
    fun setClickListener(
        confirmListener: () -> Unit,
        cancelListener: () -> Unit = {}
    ): DefaultDialog {
        binding.confirmBtn.click {
            confirmListener()
            dismiss()
        }
        binding.cancelBtn.click {
            cancelListener()
            dismiss()
        }
        return this
    }

    fun setMessage(@StringRes msg: Int): DefaultDialog {
        binding.dialogMsg.visible()
        binding.dialogMsg.setI18nRes(msg)
        return this
    }

    fun setMessage(msg: String): DefaultDialog {
        binding.dialogMsg.visible()
        // Drops any resource set earlier, such as the constructor's msg, before the literal text
        // is applied.
        binding.dialogMsg.clearI18n()
        binding.dialogMsg.setText(msg)
        return this
    }

    /**
     * Uses the default no-op cancel listener, so cancel simply closes the dialog.
     */
    fun showWithMessage(@StringRes msg: Int, confirmListener: () -> Unit) {
        this.setMessage(msg)
        this.setClickListener(confirmListener)
        this.show()
    }
}
