/*
 * Creates a dialog for the account binding screen that neither the back key nor a touch outside
 * can close. It exposes its view binding, a Boolean callback and an AccountBindingCallback, which
 * callers set before use.
 */
package com.selvalor.online.widget.dialog

import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWhatsAppRecordsBinding
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.ui.mine.child.AccountBindingCallback
import com.lib.views.dialog.BaseDialog

class WhatsAppRecordsDialog(ctx: AccountBindingActivity) : BaseDialog(ctx) {
    /**
     * This is bound from contentView when the object is constructed, so the views can be used at
     * once.
     */
    internal val binding = DialogWhatsAppRecordsBinding.bind(contentView)
    internal var recordsAdapter: ((Boolean) -> Unit)? = null

    internal var bindingCallback: AccountBindingCallback? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun getLayoutRes() = R.layout.dialog_whats_app_records

    override fun getDialogWidth() = 300
}
