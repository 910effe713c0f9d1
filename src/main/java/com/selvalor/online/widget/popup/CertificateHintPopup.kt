/*
 * Shows a centered dialog with an optional title, a spannable body, a plain remark, a confirm
 * button and an optional cancel text. Each of the three text views, and the cancel text, is shown
 * only when its value is non-null and non-empty; otherwise it is set gone, so empty values take up
 * no space. Confirm dismisses the dialog and then calls onConfirm, while cancel only dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.text.SpannableString
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCertificateHintBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.ViewExtensions

class CertificateHintPopup(var mContext: Context, var title: String?, var content: SpannableString?, private val message: String?, var confirm: String, var cancel: String?, var callBack: CallBack?): CenterPopupView(mContext) {
    /**
     * 接口回调
     */
    fun interface CallBack {
        /**
         * 确认
         */
        fun onConfirm()
    }

    /**
     * 绑定
     */
    private val binding by lazy { PopupCertificateHintBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_certificate_hint

    /**
     * The width is capped at 80% of the app width, truncated to an Int: a width of 1080 px gives
     * 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8F).toInt()

    public override fun onCreate() {
        if (!title.isNullOrEmpty()) {
            ViewExtensions.show(binding.titleText)
            binding.titleText.text = title
        } else {
            ViewExtensions.setGone(binding.titleText)
        }
        // SpannableString is a CharSequence, so the same emptiness check applies, and its spans
        // are kept when it is set as the text.
        if (!content.isNullOrEmpty()) {
            ViewExtensions.show(binding.contentText)
            binding.contentText.text = content
        } else {
            ViewExtensions.setGone(binding.contentText)
        }
        if (!message.isNullOrEmpty()) {
            ViewExtensions.show(binding.remarkText)
            binding.remarkText.text = message
        } else {
            ViewExtensions.setGone(binding.remarkText)
        }

        /**
         * 确认
         */
        binding.confirmButton.text = confirm
        // The confirm label has no empty check and is always shown. The dialog is dismissed before
        // onConfirm runs.
        ViewExtensions.setClick(binding.confirmButton) {
            this.dismiss()
            callBack?.onConfirm()
        }

        /**
         * 取消
         */
        if (!cancel.isNullOrEmpty()) {
            ViewExtensions.show(binding.cancelText)
            binding.cancelText.text = cancel
            ViewExtensions.setClick(binding.cancelText) { this.dismiss() }
            // This return skips the setGone below, so that line runs only when cancel is null or
            // empty.
            return
        }
        ViewExtensions.setGone(binding.cancelText)
    }
}
