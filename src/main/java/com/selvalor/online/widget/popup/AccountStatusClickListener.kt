package com.selvalor.online.widget.popup

import android.view.View

/**
 * 账户状态点击事件
 */
class AccountStatusClickListener(private val popup: AccountStatusPopup, private val type: Int) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        // Type 0 runs using; any other value runs listener. Both paths call back first and then
        // dismiss.
        when (type) {
            0 -> {
                popup.using?.invoke()
                popup.dismiss()
            }
            else -> {
                popup.listener?.invoke()
                popup.dismiss()
            }
        }
    }
}
