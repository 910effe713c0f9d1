/*
 * Shows the invite explanation dialog from a fixed layout with a width value of 335, adding no
 * behaviour of its own.
 */
package com.selvalor.online.ui.mine.invite.dialog

import android.content.Context
import com.selvalor.online.R
import com.lib.views.dialog.BaseDialog

/**
 * dialog 邀请说明
 */
class InviteDetailDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_invite_detail
    }

    override fun getDialogWidth(): Int {
        return 335
    }

}
