/*
 * Small popup attached to an anchor view that shows a single delete label. Tapping the label runs
 * listener and then dismisses, so the caller carries out the removal and the popup itself changes
 * no data.
 */
package com.selvalor.online.ui.mine.garvaLor.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupGarvaLorDeleteBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.AttachPopupView
import app.util.view.ViewExtensions

@SuppressLint("ViewConstructor")
class GarvaLorDeletePopup(
    var mContext: Context,
    var listener: (() -> Unit)?
) : AttachPopupView(mContext) {

    /**
     * Created on first use in onCreate, after the layout has been inflated.
     */
    private val binding by lazy { PopupGarvaLorDeleteBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_float_symbol_delete

    override fun onCreate() {
        binding.deleteText.text = AppRes.getStringById(R.string.delete)
        ViewExtensions.setClick(binding.deleteText) {
            listener?.invoke()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
