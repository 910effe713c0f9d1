/*
 * Click handler for WithdrawAddressBookDialog whose argument depends on the action: an
 * ItemAddressBookEntity for 0, which starts a main-thread deletion, and a View otherwise, which
 * dismisses the dialog.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import com.selvalor.online.bean.ItemAddressBookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WithdrawAddressBookClickAction(private val dialog: WithdrawAddressBookDialog, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val bean = p1 as ItemAddressBookEntity
                // A null id or one that isn't a whole number, such as "12a", gives null and the
                // click does nothing.
                val addressBookId = bean.id?.toLongOrNull()
                if (addressBookId != null) {
                    dialog.removeJob?.cancel()    // 先取消上一次未完成的删除任务，再发起新的删除。
                    dialog.removeJob = GlobalScope.launch(Dispatchers.Main) {
                        dialog.removeItem(addressBookId)
                    }
                }
            }
            1 -> {
                val view = p1 as View
                dialog.dismiss()
            }
            else -> {
                val view = p1 as View
                // The listener runs before dismissal.
                dialog.selectListener?.invoke()
                dialog.dismiss()
            }
        }
    }
}
