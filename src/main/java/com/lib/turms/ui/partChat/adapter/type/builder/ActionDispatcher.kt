/*
 * Turns a single click argument into a call on one of two message-item handlers, based on the
 * branch code fixed at construction. Branches 0, 1 and 2 all call SymbolMsgItem.toggleExpand, and
 * any other value calls RouteMsgItem.handleButtonClick.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ActionDispatcher(
    @JvmField val label: Any?,
    @JvmField val flag: Serializable?,
    @JvmField val anchor: View?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any {
        // The casts are unchecked, so if the stored fields or the argument v do not match the
        // chosen branch's types, a ClassCastException is thrown.
        return when (branch) {
            0 -> SymbolMsgItem.toggleExpand(label as TextView, flag as Ref.BooleanRef, anchor as ImageView, v as View)
            1 -> SymbolMsgItem.toggleExpand(label as TextView, flag as Ref.BooleanRef, anchor as ImageView, v as View)
            2 -> SymbolMsgItem.toggleExpand(label as TextView, flag as Ref.BooleanRef, anchor as ImageView, v as View)
            else -> RouteMsgItem.handleButtonClick(label as String, flag as String, anchor as AppCompatTextView, v as View)
        }
    }
}
