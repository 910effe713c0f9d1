/*
 * A centred XPopup dialog with a title, a message and a single confirm button, all supplied
 * through the constructor. onCreate fills the views once, showing empty text for a null title or
 * content and the confirm string resource for a null button label. Tapping the button runs the
 * optional listener and then dismisses.
 */
package com.selvalor.online.widget.popup.base

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupStateBaseBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.setClick
class StateBasePopup(
    mContext: Context,
    title: String?,
    content: String?,
    confirm: String?,
    listener: (() -> Unit)?
) : CenterPopupView(mContext) {
    /**
     * These vars are read only in onCreate, so changing them after the popup is created does not
     * update the text on screen.
     */
    var mContext: Context = mContext
    var title: String? = title
    var content: String? = content
    var confirm: String? = confirm
    var listener: (() -> Unit)? = listener

    /**
     * The binding is created on first use in onCreate, after XPopup has inflated popup_state_base
     * into popupImplView.
     */
    private val mBinding by lazy { PopupStateBaseBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_state_base
    }

    override fun getMaxWidth(): Int {
        return (PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f))
    }

    override fun onCreate() {

        mBinding.tvTitle.text = title ?: ""

        mBinding.tvContent.text = content ?: ""

        mBinding.stvConfirm.text = confirm ?: AppRes.getStringById(R.string.confirm)

        mBinding.stvConfirm.setClick {

            // The listener runs before dismiss, and a null listener leaves the tap doing nothing
            // but closing the dialog.
            listener?.invoke()

            dismiss()
        }
    }


}
