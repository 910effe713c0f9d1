/*
 * Shows a centred two-button popup. Its three texts and CallBack come from the five-argument
 * constructor and are applied once in onCreate. Each button forwards to the matching CallBack
 * method, onConfirm or cancel, and neither handler dismisses the popup, so the callback owner must
 * close it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupDoubleBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.ViewExtensions

/**
 * @ClassName DoublePopup
 */
class DoublePopup : CenterPopupView {
    companion object {
        const val DEFAULT_INT = (0)
    }

    private val binding by lazy { PopupDoubleBinding.bind(popupImplView) }

    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    /**
     * With this constructor all three texts stay null. callBack also stays null unless it is
     * assigned through the public property, in which case both buttons do nothing when tapped.
     */
    constructor(context: Context) : super(context)

    interface CallBack {
        fun onConfirm()
        fun cancel()
    }

    var callBack: CallBack? = null

    constructor(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        callBack: CallBack?
    ) : super(context) {
        this.title = title
        this.message = message
        this.buttonText = buttonText
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_double
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.contentText.text = title
        binding.confirmButton.text = message
        binding.cancelButton.text = buttonText
        ViewExtensions.setClick(binding.confirmButton) { callBack?.onConfirm() }
        ViewExtensions.setClick(binding.cancelButton) { callBack?.cancel() }
    }
}
