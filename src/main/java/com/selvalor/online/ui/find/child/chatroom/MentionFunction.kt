/*
 * Codes 0 and 1 both return the msgId of a possibly null MentionMessageBean, or null for a null
 * bean. Every other code hides the given View and returns Unit.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.view.View
import com.selvalor.online.bean.MentionMessageBean
import com.lib.turms.ktUtil.gone
class MentionFunction(
    private val action: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        val action = action

        return when (action) {

            0 -> {
                val it = p as MentionMessageBean?
                it?.msgId
            }

            1 -> {
                val it = p as MentionMessageBean?
                it?.msgId
            }

            else -> {
                val vm = p as View

                vm.gone()
                Unit
            }
        }
    }

}
