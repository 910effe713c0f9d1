/*
 * Shows a result popup for TranslucentActivity. state chooses a success (0) or failure (1) icon
 * and button texts. msg fills the body, or the body is hidden when msg is null or empty. Both the
 * confirm button and the cancel text route to onConfirmClick, which calls CallBack.onConfirm or
 * CallBack.cancel depending on whether the cancel text is visible, then dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupEventBinding
import com.selvalor.online.ui.find.child.TranslucentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
import app.util.view.ViewExtensions

/**
 * @ClassName EventPopup
 */
class EventPopup(
    context: TranslucentActivity,
    var msg: String?,
    private val title: String?,
    private val content: String?,
    var state: Int?,
    var callBack: CallBack?
) : CenterPopupView(context) {

    private val binding by lazy { PopupEventBinding.bind(popupImplView) }

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun EventPopup.onConfirmClick(v: View) {
            // 确认按钮
            if (ViewExtensions.isVisible(binding.cancelText)) {
                callBack?.onConfirm()
            } else {
                callBack?.cancel()
            }
            dismiss()
        }
    }

    interface CallBack {
        fun onConfirm()

        fun cancel()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_event
    }

    override fun onCreate() {
        // A null state, or any value other than 0 or 1, sets no icon or button text and keeps the
        // layout defaults. Only the msg handling below still runs.
        when (state) {
            0 -> {
                binding.iconView.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_deal_success, this))
                if (!title.isNullOrEmpty()) {
                    binding.cancelText.text = title
                } else {
                    binding.confirmButton.setText(ResourceUtils.getString(R.string.know))
                }
                if (!content.isNullOrEmpty()) {
                    ViewExtensions.show(binding.cancelText)
                    binding.confirmButton.text = content
                } else {
                    ViewExtensions.gone(binding.cancelText)
                    binding.confirmButton.setText(ResourceUtils.getString(R.string.know))
                }
            }
            1 -> {
                binding.iconView.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_open_order_fail, this))
                binding.confirmButton.setText(ResourceUtils.getString(R.string.know))
                binding.cancelText.setText(ResourceUtils.getString(R.string.customer_service))
            }
        }
        if (!msg.isNullOrEmpty()) {
            ViewExtensions.show(binding.contentText)
            binding.contentText.text = msg
        } else {
            ViewExtensions.gone(binding.contentText)
        }
        ViewExtensions.setClick(binding.confirmButton) { onConfirmClick(it) }
        ViewExtensions.setClick(binding.cancelText) { onConfirmClick(it) }
    }
}
