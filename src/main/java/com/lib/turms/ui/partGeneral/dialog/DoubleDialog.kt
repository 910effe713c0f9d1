/*
 * Shows a fixed-layout yes/no prompt whose text comes from a string resource. The only public
 * entry, showWithMessage, resolves the resource, wires both buttons and shows the dialog.
 */
package com.lib.turms.ui.partGeneral.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.lib.turms.R
import com.lib.turms.databinding.ChatPopupDoubleBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ui.base.BaseDialog
import com.lib.turms.ui.i18n.string

open class DoubleDialog(ctx: Context) : BaseDialog(ctx) {
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val dialogLayout: Int
        get() = R.layout.chat_popup_double

    override val dialogWidth: Int
        get() = 300

    private val binding: ChatPopupDoubleBinding by lazy {
        ChatPopupDoubleBinding.bind(dialogView)
    }

    /**
     * Cancel only dismisses. Confirm runs the listener if it is not null, then dismisses, so a
     * null listener makes both buttons behave the same.
     */
    private fun setMessage(msg: String, listener: (() -> Unit)?): DoubleDialog {
        binding.txtDoubleTitle.setText(msg)
        binding.txtDoubleCancel.click {
            dismiss()
        }
        binding.txtDoubleConfirm.click {
            listener?.invoke()
            dismiss()
        }
        return this
    }

    fun showWithMessage(@StringRes msg: Int, listener: (() -> Unit)?) {
        this.setMessage(msg.string(), listener)
        show()
    }
}
