/*
 * Shows a centered failure dialog. Its title and two button labels come from the fields, and it
 * reports through CallBack whether confirm, cancel or the close image was tapped. The fields are
 * read only once, in onCreate, so they must be set before the content is created, either directly
 * or through the secondary constructor. Each tap dismisses the popup first and then calls the
 * matching callback method, if a callback is set.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.PopupChangeBankcardFailBinding
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import kotlin.reflect.jvm.internal.PopupUtils

class ChangeBankcardFailPopup(context: Context) : CenterPopupView(context) {

    /**
     * Bound on first use, which happens in onCreate, so it must not be read before the popup's
     * content view exists.
     */
    private val binding by lazy { PopupChangeBankcardFailBinding.bind(popupImplView) }

    var title: String? = null
    var confirm: String? = null
    var cancel: String? = null
    var callBack: CallBack? = null

    /**
     * Accepts only a BaseMvpActivity as context and just copies the four values into the fields.
     */
    constructor(
        context: BaseMvpActivity<*, *>,
        title: String?,
        confirm: String?,
        cancel: String?,
        callBack: CallBack?,
    ) : this(context) {
        this.title = title
        this.confirm = confirm
        this.cancel = cancel
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_bankcard_fail
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.8f)
    }

    override fun getMaxHeight(): Int {
        return PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5f)
    }

    public override fun onCreate() {
        binding.titleText.text = title
        binding.confirmButton.text = confirm
        binding.cancelButton.text = cancel
        binding.confirmButton.setClick {
            dismiss()
            callBack?.onConfirm()
        }
        binding.cancelButton.setClick {
            dismiss()
            callBack?.cancel()
        }
        binding.closeImage.setClick {
            dismiss()
            callBack?.close()
        }
    }

    interface CallBack {
        fun onConfirm()
        fun cancel()
        fun close()
    }
}
