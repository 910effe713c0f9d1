/*
 * Shows a centered two-button popup whose title and button labels come straight from the
 * constructor, with width capped at 80% of the app width. Both buttons dismiss; only confirm then
 * calls listener.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveDoubleBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
/**
 * Description: 确认取消弹窗
 */
class LiveDoublePopup(
    var mContext: Context,
    var title: String, var confirm: String,
    var cancel: String,
    pListener: (() -> Unit)?
) :
    CenterPopupView(mContext) {
    private val mBinding: PopupLiveDoubleBinding by lazy { PopupLiveDoubleBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.popup_live_double
    var listener = pListener
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    override fun onCreate() {
        mBinding.apply {
            tvTitle.text = title
            stvConfirm.text = confirm
            stvCancel.text = cancel
            stvConfirm.setClick {
                // Dismiss is requested before listener runs; with a null listener, confirm behaves
                // exactly like cancel.
                dismiss()
                listener?.invoke()
            }
            stvCancel.setClick {
                dismiss()
            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
