/*
 * Shows a full-screen notice with a title, a message and one button that only closes it. Its size
 * caps are the full app width and screen height, and onCreate pushes the image below the status
 * bar.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupShowOrderBinding
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setMargins
import com.selvalor.online.utils.ResourceUtils
import statusbar.StatusBarHelper

class ShowOrderPopup(var mContext: Context) : FullScreenPopupView(mContext) {

    private val binding by lazy { PopupShowOrderBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_show_order

    override fun getMaxHeight(): Int = (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context) * 1.0f).toInt()
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    override fun onCreate() {
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(mContext)
        // Top margin is the status bar height plus 155dp in pixels; e.g. a 72px status bar with
        // dp2px(155f) returning 465 gives 537.
        binding.ivOrder.setMargins(top = statusBarHeight + DensityUtils.dp2px(155.0f))

        binding.apply {
            tvTitle.text = ResourceUtils.getString(R.string.open_close)
            tvContent.text = ResourceUtils.getString(R.string.open_close_content)
            stvOk.text = ResourceUtils.getString(R.string.know)
        }

        binding.stvOk.setClick {
            dismiss()
        }
    }
}
