/*
 * Shows the invite rules and terms dialog from a fixed layout with a width value of 345.
 */
package com.selvalor.online.ui.mine.invite.dialog

import android.content.Context
import com.selvalor.online.R
import com.lib.views.dialog.BaseDialog

/**
 * 邀请 规则、条款 Dialog
 */
class InviteRuleDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_invite_rule
    }

    override fun getDialogWidth(): Int {
        return 345
    }
}
