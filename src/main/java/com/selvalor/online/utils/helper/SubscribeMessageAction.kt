/*
 * Opens the main screen's FIND tab with type 3, third 3 and biz 0 when invoked.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.bean.enums.TabEnum

internal class SubscribeMessageAction(private val context: Context): () -> Unit {
    override fun invoke() {
        JumpHelper.openTabWithExtras(context, TabEnum.FIND, 3, 3, 0)
    }
}
