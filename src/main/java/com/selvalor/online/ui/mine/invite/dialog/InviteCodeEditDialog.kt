/*
 * Shows a dialog that pre-fills an editable field with the current invite code and passes the
 * edited text to onConfirm when confirm is pressed. The clear icon empties the field, and a text
 * watcher shows that icon only while the field holds text. The close button dismisses without
 * calling back.
 */
package com.selvalor.online.ui.mine.invite.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogInviteCodeEditBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseDialog
import app.util.view.setClick
/**
 * 修改邀请码，弹窗
 */
class InviteCodeEditDialog(ctx: Context, inviteCode: String, onConfirm: (String) -> Unit) : BaseDialog(ctx) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_invite_code_edit
    }

    override fun getDialogWidth(): Int {
        return 335
    }

    val onConfirm: (String) -> Unit
    init {
        this.onConfirm = onConfirm
        val binding = DialogInviteCodeEditBinding.bind(contentView)

        binding.tvTitle.text = AppRes.getStringById(R.string.invite_edit_popup_edit_code_title)
        binding.tvInfo.text = AppRes.getStringById(R.string.invite_edit_popup_edit_code_info)
        // The watcher is added below this call, so the clear icon's first visibility comes from
        // the layout, not from this text.
        binding.etInput.setText(inviteCode)

        binding.ibClose.setClick {
            dismiss()
        }
        binding.ivInputClear.setClick {
            binding.etInput.setText("")
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivInputClear.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.stvConfirm.setClick {
            dismiss()
            // Runs after dismiss() and reads the field as it stands, so an empty or untrimmed
            // entry reaches onConfirm unchanged.
            onConfirm(binding.etInput.text.toString())
        }
    }

}
