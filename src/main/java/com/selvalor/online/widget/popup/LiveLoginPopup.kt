/*
 * Shows a centered dialog with the given message and confirm label. Confirm runs listener and then
 * dismisses; the close icon only dismisses. getMaxWidth passes the app width and 0.8f to
 * PopupUtils.scale.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.LayoutInflater
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveLoginBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import kotlin.reflect.jvm.internal.PopupUtils

class LiveLoginPopup(var mContext: Context, var content: String?, var confirm: String?, var listener: (() -> Unit)?) :
    CenterPopupView(mContext) {

    private val binding by lazy {
        PopupLiveLoginBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_login

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.tvContent.text = content
        binding.stvConfirm.text = confirm
        // listener runs before dismiss, so it is called while the popup is still showing.
        binding.stvConfirm.setClick {
            listener?.invoke()
            dismiss()
        }
        binding.ivClose.setClick {
            dismiss()
        }
    }
}
