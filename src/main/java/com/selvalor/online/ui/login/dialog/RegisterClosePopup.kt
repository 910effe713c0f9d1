/*
 * A centered popup that asks the user to confirm leaving registration, with a title, a three-part
 * coloured message, a button to stay and text to exit. Confirm only dismisses. Exit dismisses and,
 * when the popup's context is an Activity, also finishes it.
 */
package com.selvalor.online.ui.login.dialog

import android.app.Activity
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRegisterCloseDialogBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.libframework.extraFunction.value.getColor
import threads.postDelay
import com.lib.turms.ktUtil.click
class RegisterClosePopup(
    context: Context
) : CenterPopupView(
    context
) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val binding: PopupRegisterCloseDialogBinding by lazy {
        PopupRegisterCloseDialogBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.popup_register_close_dialog

    override fun getMaxWidth(): Int {
        // The width is 80% of the app width, truncated; for example, 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        binding.apply {
            tvTitle.text = AppRes.getStringById(R.string.string_cancel_registration)

            // The first segment is grey, and the second and third share the green colour, so those
            // two read as one highlighted run.
            val span = TextSpan.builder()
                .add(AppRes.getStringById(R.string.string_registering_ad_start), ColorSpan(getColor(R.color.colorGray)))
                .add(AppRes.getStringById(R.string.string_registering_ad_amount), ColorSpan(getColor(R.color.color_green_bg_new)))
                .add(AppRes.getStringById(R.string.string_registering_ad_end), ColorSpan(getColor(R.color.color_green_bg_new)))

            // The built span is applied inside postDelay, so tvContent keeps its inflated text
            // until that block runs.
            postDelay {
                tvContent.text = span.build()
            }

            stvConfirm.apply {
                this.text = AppRes.getStringById(R.string.string_registration)
            }

            tvCancel.apply {
                text = AppRes.getStringById(R.string.string_exit)
                click {
                    dismiss()
                    (context as? Activity)?.finish()
                }
            }

            // Confirm just closes the popup and leaves the host screen running.
            stvConfirm.click {
                dismiss()
            }
        }
    }

}
