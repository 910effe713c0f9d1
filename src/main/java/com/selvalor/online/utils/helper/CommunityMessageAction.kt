/*
 * Same as ChatroomListAction, but passes 1 instead of 0 as the last value for the FIND tab.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.bean.enums.TabEnum

class CommunityMessageAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        JumpHelper.openTabWithDefaults(context, TabEnum.FIND, 3, 1)
    }
}
