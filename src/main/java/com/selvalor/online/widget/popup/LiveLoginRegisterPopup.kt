/*
 * Shows a centered dialog with an optional image, fixed text, a button and a close icon. The image
 * view is hidden when imgUrl is null or empty and loaded otherwise. The button dismisses the
 * dialog and then runs the optional listener, while the close icon only dismisses it.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveLoginRegisterBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.image.loadImage
import app.util.view.setClick
@SuppressLint("ViewConstructor")
class LiveLoginRegisterPopup(
    var mContext: Context,
    private val imgUrl: String?,
    internal val listener: (() -> Unit)?
) : CenterPopupView(mContext) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Bound lazily to popupImplView, so its first read happens in onCreate, after the popup has
     * inflated the layout returned by getImplLayoutId.
     */
    private val binding by lazy { PopupLiveLoginRegisterBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_login_register
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.icon.visibility = if (imgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!imgUrl.isNullOrEmpty()) {
            binding.icon.loadImage(imgUrl)
        }
        binding.contentText.text = AppRes.getStringById(R.string.live_login_register_content)
        binding.loginButton.text = AppRes.getStringById(R.string.login_register)

        // Dismisses before invoking the listener, so the listener runs with this dialog already
        // closing.
        binding.loginButton.setClick {
            dismiss()
            listener?.invoke()
        }

        binding.closeIcon.setClick {
            dismiss()
        }
    }
}
