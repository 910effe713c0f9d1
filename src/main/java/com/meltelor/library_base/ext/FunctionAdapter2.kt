/*
 * Wraps a callback as a one-argument function whose action is chosen by type when it is invoked.
 * Type 0 casts the argument to DoubleActionPopupOptions, sets the yellow warning icon and passes
 * the options on. Types 1 to 7, and any other value, cast the argument to Boolean or String and
 * hand it, together with the callback, to static helpers from the zendesk messaging UI library.
 */
package com.meltelor.library_base.ext

import com.meltelor.library_base.R
import zendesk.messaging.android.internal.conversationscreen.delegates.FormMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity
import zendesk.ui.android.conversation.form.FormViewKt

class FunctionAdapter2(val callback: (Any?) -> Unit, val type:Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // For example, type 3 with the String "hi" calls the text-message helper p; an argument of
        // the wrong type makes the as cast throw.
        when (type) {
            0 -> {
                val popupOption = p1 as DoubleActionPopupOptions
                popupOption.iconRes = R.drawable.icon_popup_yellow_warning
                callback.invoke(popupOption)
            }
            1 -> {
                FormMessageContainerAdapterDelegate.ViewHolder.c(callback, p1 as Boolean)
            }
            2 -> {
                FormMessageContainerAdapterDelegate.ViewHolder.d(callback, p1 as Boolean)
            }
            3 -> {
                TextMessageContainerAdapterDelegate.ViewHolder.p(p1 as String, callback)
            }
            4 -> {
                TextMessageContainerAdapterDelegate.ViewHolder.a(p1 as String, callback)
            }
            5 -> {
                MessagingActivity.q4(callback, p1 as Boolean)
            }
            6 -> {
                FormViewKt.d(callback, p1 as Boolean)
            }
            7 -> {
                FormViewKt.c(callback, p1 as Boolean)
            }
            else -> {
                FormViewKt.g(callback, p1 as Boolean)
            }
        }
    }
}
