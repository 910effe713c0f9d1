/*
 * Shows the invite guide dialog, fills its title, content and three step texts from string
 * resources, and forwards its two button taps to the callbacks.
 */
package com.selvalor.online.ui.mine.invite.dialog

import com.selvalor.online.R
import com.selvalor.online.databinding.DialogInviteGuideBinding
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseDialog
import app.util.view.setClick
/**
 * 邀请 引导弹窗
 */
class InviteGuideDialog(ctx: InviteActivity, onCancel: () -> Unit, onConfirm: () -> Unit) : BaseDialog(ctx) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_invite_guide
    }

    override fun getDialogWidth(): Int {
        return 335
    }

    val onCancel: () -> Unit
    val onConfirm: () -> Unit

    init {
        this.onCancel = onCancel
        this.onConfirm = onConfirm

        val binding = DialogInviteGuideBinding.bind(contentView)
        // Neither button calls dismiss() here: confirmButton only runs onConfirm and closeButton
        // only runs onCancel. Closing the dialog is left to those callbacks.
        binding.apply {
            // With back press and outside touches turned off, the dialog can only close through
            // code reached from the two buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            title.text = AppRes.getStringById(R.string.invite_guide_title)
            content.text = AppRes.getStringById(R.string.invite_guide_content)
            contentTitle.text = AppRes.getStringById(R.string.invite_guide_bottom_subtitle)
            step1Content.text = AppRes.getStringById(R.string.invite_guide_bottom_step1)
            step2Content.text = AppRes.getStringById(R.string.invite_guide_bottom_step2)
            step3Content.text = AppRes.getStringById(R.string.invite_guide_bottom_step3)
            confirmButton.text = AppRes.getStringById(R.string.invite_guide_bottom)
            confirmButton.setClick {
                onConfirm.invoke()
            }
            closeButton.setClick {
                onCancel.invoke()
            }
        }

    }

}
