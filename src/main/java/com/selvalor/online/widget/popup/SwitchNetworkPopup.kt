/*
 * Shows a centered prompt with a confirm and a cancel action. Confirm invokes onClickListener when
 * it is set and then dismisses; cancel only dismisses, so the listener is never told about a
 * cancel.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSwitchNetworkBinding
import com.lxj.xpopup.core.CenterPopupView
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
class SwitchNetworkPopup( context: Context, var onClickListener: Function0<Unit>?) : CenterPopupView(context) {
    private val binding by lazy { PopupSwitchNetworkBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_switch_network

    override fun onCreate() {
        binding.tvTitle.text = ResourceUtils.getString(R.string.switch_network_over)
        binding.stvConfirm.text = ResourceUtils.getString(R.string.check_now)
        binding.tvCancel.text = ResourceUtils.getString(R.string.not_check_now)

        binding.stvConfirm.setClick {
            if (onClickListener != null) {
                onClickListener!!()
            }
            dismiss()
        }
        binding.tvCancel.setClick {
            dismiss()
        }
    }
}
