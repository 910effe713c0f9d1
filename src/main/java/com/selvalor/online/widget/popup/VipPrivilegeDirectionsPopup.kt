/*
 * Shows a centered explanation of a VIP privilege, with a title, content, an optional
 * required-level label and a close icon that only dismisses the popup.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupVipPrivilegeDirectionsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.show
class VipPrivilegeDirectionsPopup(
    var mContext: Context,
    var needLevel: Int?,
    var title: String?,
    var content: String?,
): CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INT = 0
    }


    /**
     * Bound lazily from popupImplView on its first use in onCreate.
     */
    private val binding by lazy { PopupVipPrivilegeDirectionsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_vip_privilege_directions

    /**
     * For example, if XPopupUtils.getAppWidth(context) returns 1080, the width is 972.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }
    override fun onCreate() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The level label is only ever made visible here; a null needLevel leaves it as the layout
        // defines it, and a level of 3 reads VIP3.
        needLevel?.let {
            binding.tvNeedLevel.show()
            binding.tvNeedLevel.text = "VIP$it"
        }

        binding.ivClose.setClick {
            dismiss()
        }
    }

}
