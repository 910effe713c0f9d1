/*
 * Centered loading popup whose message line is shown only when loadingText is non-empty.
 */
package com.meltelor.library_base.popup

import android.content.Context

import com.meltelor.library_base.R
import com.meltelor.library_base.databinding.PopupCommonLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

import app.util.view.visibleOrGone

class BDLoadingPopup(context: Context, val loadingText: String) : CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, so the first access must come after the layout is inflated,
     * as it does in onCreate.
     */
    private val binding: PopupCommonLoadingBinding by lazy { PopupCommonLoadingBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_common_loading

    override fun onCreate() {
        binding.messageTv.visibleOrGone(loadingText.isNotEmpty())
        binding.messageTv.text = loadingText
    }
}
