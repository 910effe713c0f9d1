/*
 * Shows a centered waiting notice after a bank card change. The message and remark strings are
 * picked by areaCode, and tapping the close image dismisses the popup and then calls
 * CallBack.onDismiss if a callback was given.
 */
package com.selvalor.online.widget.popup

import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.PopupChangeBankcardWaitBinding
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
class ChangeBankcardWaitPopup(
    context: BaseMvpActivity<*, *>,
    private val areaCode: String,
    var callBack: CallBack?
) : CenterPopupView(context) {

    private val binding by lazy { PopupChangeBankcardWaitBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_bankcard_wait
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.8f)
    }

    override fun getMaxHeight(): Int {
        return PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5f)
    }

    /**
     * Only the close image reacts to taps. The wording is chosen by an exact string match, so any
     * other value, including "91" without the plus sign or an empty code, gets the default
     * strings.
     */
    public override fun onCreate() {
        binding.closeImage.setClick {
            dismiss()
            callBack?.onDismiss()
        }
        // "+91" numbers get their own wording
        if (areaCode == "+91") {
            binding.waitText.text = ResourceUtils.getString(R.string.bankcard_wait_91)
            binding.waitRemarkText.text = ResourceUtils.getString(R.string.bankcard_wait_remark_91)
        } else {
            binding.waitText.text = ResourceUtils.getString(R.string.bankcard_wait)
            binding.waitRemarkText.text = ResourceUtils.getString(R.string.bankcard_wait_remark)
        }
    }

    /**
     * A fun interface, so callers can pass a plain lambda for onDismiss.
     */
    fun interface CallBack {
        fun onDismiss()
    }
}
