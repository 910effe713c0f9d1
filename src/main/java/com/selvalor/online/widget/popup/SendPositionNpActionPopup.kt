/*
 * A centered notice that shows one message and a single acknowledge button that dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import app.util.view.clicks
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupClosePositionNoActionBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView

class SendPositionNpActionPopup(var mContext: Context) : CenterPopupView(mContext) {

    /**
     * Uses the close-position no-action layout, and only the title and the first action button are
     * filled in here.
     */
    private val binding by lazy { PopupClosePositionNoActionBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_close_position_no_action
    }

    override fun onCreate() {
        binding.tvPositionTitle.text = AppRes.getStringById(R.string.string_send_position_dialog_text_5)
        binding.stvAction1.text = AppRes.getStringById(R.string.know)
        binding.stvAction1.clicks {
            dismiss()
        }
    }

}
