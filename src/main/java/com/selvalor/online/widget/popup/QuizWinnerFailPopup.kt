/*
 * Shows a centered popup with caller-supplied message and button text; tapping the button runs the
 * optional listener and then dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupQuizWinnerFailBinding
import com.selvalor.online.ui.live.LiveReserveLambda
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.setClick
class QuizWinnerFailPopup(
    var mContext: Context,
    var content: String,
    var confirm: String,
    listener: (() -> Unit)? = null
) : CenterPopupView(mContext) {

    /**
     * Null by default, in which case the button only closes the popup; it is read on tap, so
     * assigning it after onCreate still works.
     */
    var listener: (() -> Unit)? = listener

    private val binding: PopupQuizWinnerFailBinding by lazy { PopupQuizWinnerFailBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_quiz_winner_fail

    override fun getMaxWidth(): Int =
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    override fun onCreate() {
        // content and confirm are copied into the views once, so later changes to these vars do
        // not update the popup.
        binding.tvContent.text = content
        binding.tvConfirm.text = confirm
        binding.tvConfirm.setClick {
            listener?.invoke()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
