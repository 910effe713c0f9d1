/*
 * Sets a view's visibility from an MT5 account's state. Type 0 shows the view only when the
 * account reports open. Any other type shows the text only for an account that is not open and
 * whose sign is 1.
 */
package com.selvalor.online.ui.assets.fagment

import android.view.View
import android.widget.TextView
import com.selvalor.online.bean.WalletMt5AccountBean
import app.util.view.ViewExtensions as BooleanExt
class Mt5VisibilityAction(val bean: WalletMt5AccountBean?, val actionType: Int): Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (actionType) {
            0 -> {
                (item as View).visibility = if (BooleanExt.isTrue(bean?.isOpen())) View.VISIBLE else View.GONE
            }
            else -> {
                (item as TextView).visibility = if (!BooleanExt.isTrue(bean?.isOpen()) && bean != null && bean.accountSign == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
