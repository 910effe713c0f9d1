/*
 * Calls JumpHelper.openTabWithDefaults for the FIND tab with the values 3 and 0, taking no
 * arguments.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.bean.enums.TabEnum

class ChatroomListAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        JumpHelper.openTabWithDefaults(context, TabEnum.FIND, 3, 0)
    }
}
