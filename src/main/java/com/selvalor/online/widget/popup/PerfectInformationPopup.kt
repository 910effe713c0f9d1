/*
 * A centered confirm dialog built from constructor values: an icon on the title view, the title,
 * body and confirm texts, and an optional cancel button. Both buttons dismiss the popup before
 * calling the matching CallBack method, so the caller reacts after the popup is gone.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.drawable
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_perfect_information.view.*

/**
 * 完善信息弹窗
 */
class PerfectInformationPopup(
    var mContext: Context, private var img: Int?, var title: String?,
    var content: String?, var confirm: String?, var cancel: String?, var callBack: CallBack?
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_perfect_information
    }

    override fun getMaxWidth(): Int {
        // The popup is capped at 80% of XPopupUtils.getAppWidth(context).
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // orZero turns a null img into 0 before the drawable lookup.
        stvTitle?.setDrawable(img.orZero().drawable(this))
        stvTitle?.text = title
        tvContent?.text = content
        stvConfirm?.text = confirm
        stvConfirm?.let {
            it.click {
                dismiss()
                callBack?.confirm()
            }
        }


        // A null or empty cancel hides the cancel button. Any other text shows the button with
        // that label and attaches its click handler.
        if (cancel.isNullOrEmpty()){
            tvCancel?.let {
                it.gone()
            }
        }else{
            tvCancel?.let {
                it.visible()
            }
            tvCancel?.text = cancel
            tvCancel?.let {
                it.click {
                    dismiss()
                    callBack?.cancel()
                }
            }
        }
    }

    interface CallBack {
        fun confirm()
        fun cancel()
    }
}
