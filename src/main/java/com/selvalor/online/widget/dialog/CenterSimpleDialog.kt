/*
 * Shows a centered one-button message dialog. setupViews binds the inflated content view and fills
 * in the text given to the constructor, plus a confirm button that dismisses the dialog.
 * onContentSet centers the window.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import android.view.Gravity
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogCenterSimpleBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.SimpleDialog
import app.util.view.setClickAction
class CenterSimpleDialog(context: Context, private val content: String) : SimpleDialog(context, R.style.SimpleDialog) {

    lateinit var binding: DialogCenterSimpleBinding

    override fun getLayoutRes(): Int = R.layout.dialog_center_simple

    override fun setupViews() {
        // If contentView is null, binding stays uninitialized and any later read of it throws.
        contentView?.let {
            binding = DialogCenterSimpleBinding.bind(it)
            binding.apply {
                tvContent.text = content
                stvConfirm.text = AppRes.getStringById(R.string.confirm)
                stvConfirm.setClickAction { dismiss() }
            }
        }
    }


    override fun onContentSet() {
        window?.setGravity(Gravity.CENTER)
    }
}
