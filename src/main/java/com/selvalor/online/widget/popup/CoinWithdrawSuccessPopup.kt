/*
 * Centre dialog with an optional title, optional content, a confirm button and an optional cancel
 * button. The constructor fills title, content, confirm and onConfirm, and onCreate builds the
 * views from these fields. cancel and onCancel start null, so the cancel button stays hidden
 * unless they are set before the popup is created.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCoinWithdrawSuccessBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
class CoinWithdrawSuccessPopup(
    mContext: Context,
    title: String?,
    content: String?,
    confirm: String,
    callback: (() -> Unit)?
) : CenterPopupView(mContext) {
    var mContext: Context = mContext
    var title: CharSequence? = null
    var content: CharSequence? = null
    var confirm: String
    var cancel: String? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null


    /**
     * The constructor arguments are copied into mutable fields, so the caller can still change
     * them until onCreate reads them.
     */
    init {
        this.title = title
        this.content = content
        this.confirm = confirm
        this.onConfirm = callback

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coin_withdraw_success
    }


    override fun getMaxWidth(): Int {
        // The width is 0.8 of XPopupUtils.getAppWidth(context), truncated to an Int.
        return (XPopupUtils.getAppWidth(context) * 0.8F).toInt()
    }

    private val binding: PopupCoinWithdrawSuccessBinding
            by lazy {
                PopupCoinWithdrawSuccessBinding.bind(popupImplView)
            }

    override fun onCreate() {
        // A null or empty title or content hides its view instead of showing a blank line.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.setGone()
        } else {
            binding.tvTitle.show()
            binding.tvTitle.text = title
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.setGone()
        } else {
            binding.tvContent.show()
            binding.tvContent.text = content
        }
        // The remark view is always hidden.
        binding.tvRemark.setGone()
        binding.stvConfirm.text = confirm
        // The confirm callback runs before the dialog is dismissed.
        binding.stvConfirm.setClick {
            onConfirm?.invoke()
            dismiss()
        }
        // Read once in onCreate, so setting cancel afterwards has no effect.
        if (cancel.isNullOrEmpty()) {
            binding.tvCancel.setGone()
        } else {
            binding.tvCancel.show()
            binding.tvCancel.text = cancel
            binding.tvCancel.setClick {
                onCancel?.invoke()
                dismiss()
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
