package com.selvalor.online.ui.mine.child.security

import android.content.Context
import android.view.Gravity
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogCenterSimpleBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.SimpleDialog
import app.util.view.setClickAction

/**
 * Centered dialog that shows a title over "label: value" lines and one confirm button. The button
 * closes the dialog and then runs the action set with setOnDoDialogClickListener.
 */
class TipDialog(
    context: Context,
    private val title: String,
    private val contents: List<Pair<String, String>>
) : SimpleDialog(context, R.style.SimpleDialog) {

    private var onDoClick: (() -> Unit)? = null

    fun setOnDoDialogClickListener(listener: () -> Unit) {
        onDoClick = listener
    }

    override fun getLayoutRes(): Int = R.layout.dialog_center_simple

    override fun setupViews() {
        contentView?.let {
            val binding = DialogCenterSimpleBinding.bind(it)
            binding.tvContent.text = (listOf(title) + contents.map { (label, value) -> "$label: $value" }).joinToString("\n")
            binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
            binding.stvConfirm.setClickAction {
                dismiss()
                onDoClick?.invoke()
            }
        }
    }

    override fun onContentSet() {
        window?.setGravity(Gravity.CENTER)
    }
}
