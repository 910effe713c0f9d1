/*
 * Shows a centred popup saying the demo funds have expired, with a confirm button and a give-up
 * text. onCreate fills every text from string resources, and compactWidth selects the width. The
 * confirm button reports through the optional CallBack, while give-up only closes the popup.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupDemoExpiredBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.ViewExtensions

/**
 * @ClassName DemoExpiredPopup
 * @Description 体验金过期popup
 */
class DemoExpiredPopup(
    var mContext: Context,
    private val compactWidth: Boolean, // 尺寸宽度：true:小，false:大
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INT = 0
    }

    interface CallBack {
        fun onConfirm()
    }

    /**
     * The binding is created lazily from popupImplView, so it is first built in onCreate, after
     * the layout from getImplLayoutId has been inflated.
     */
    private val binding by lazy { PopupDemoExpiredBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_demo_expired

    /**
     * compactWidth picks the factor applied to XPopupUtils.getAppWidth(context): 0.4f for the small size, 0.8f for the
     * large one.
     */
    protected override fun getMaxWidth(): Int = if (compactWidth) {
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
    } else {
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.titleView.setText(ResourceUtils.getString(R.string.demo_expired_title))
        binding.contentText.setText(ResourceUtils.getString(R.string.demo_expired_content))
        binding.confirmButton.setText(ResourceUtils.getString(R.string.apply_again))
        // The confirm handler below only calls callBack?.onConfirm() and does not dismiss, so the
        // caller must close the popup. With a null callBack the tap does nothing.
        binding.cancelText.setText(ResourceUtils.getString(R.string.give_up))
        // 确认按钮
        ViewExtensions.setClick(binding.confirmButton) { callBack?.onConfirm() }
        // 放弃提示
        ViewExtensions.setClick(binding.cancelText) { dismiss() }
    }

}
