/*
 * Shows a confirm/cancel popup for a caller-supplied title and content, with button labels taken
 * from string resources. Cancel dismisses the popup, while confirm only calls the optional
 * CallBack and leaves dismissal to the caller.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupFollowBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * @ClassName FollowPopup
 */
class FollowPopup(
   var mContext: Context,
   var title: String,
   var content: String,
   var callBack: CallBack?
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_follow
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The binding is created lazily from popupImplView on first use in onCreate.
     */
    private val binding by lazy { PopupFollowBinding.bind(popupImplView) }

    interface CallBack {
        fun onConfirm()
    }

    override fun getMaxWidth(): Int {
        // 80% of XPopupUtils.getAppWidth(context), truncated toward zero, e.g. 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        binding.title.text = title
        binding.content.text = content
        binding.cancelButton.text = ResourceUtils.getString(R.string.cancel)
        binding.confirmButton.text = ResourceUtils.getString(R.string.confirm)
        binding.cancelButton.setOnClickListener { dismiss() }
        // With a null callBack, a confirm tap does nothing visible and the popup stays open.
        binding.confirmButton.setOnClickListener {
            callBack?.onConfirm()
        }
    }
}
