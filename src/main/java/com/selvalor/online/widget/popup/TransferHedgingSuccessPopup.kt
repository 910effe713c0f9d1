/*
 * Shows a centered popup with a remote image, a title, a content text and one confirm button. The
 * binding is created lazily from popupImplView, and only onCreate uses it, after the layout from
 * getImplLayoutId has been inflated. onCreate copies the constructor values into the views, and a
 * confirm tap dismisses the popup and then calls listener.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupTransferHedgingSuccessBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.setClick
class TransferHedgingSuccessPopup(
    var mContext: Context,
    private val imageUrl: String?,
    var title: String?,
    content: String?,
    var confirm: String?,
    var listener: () -> Unit
): CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Held as a CharSequence so that styled text can be assigned; it is copied into the view only
     * in onCreate.
     */
    var content: CharSequence? = content

    private val binding by lazy { PopupTransferHedgingSuccessBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_transfer_hedging_success

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }
    override fun onCreate() {
        AppRes.loadUrl(mContext, imageUrl, binding.ivIcon, 0, 0, 248)
        binding.tvTitle.text  = title
        binding.tvContent.text  = content
        binding.stvConfirm.text  = confirm
        binding.stvConfirm.setClick {
            dismiss()
            listener()
        }
    }

}
