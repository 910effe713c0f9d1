package com.selvalor.online.widget.dialog

import com.selvalor.online.utils.helper.AnalyticsEvents
import com.lib.turms.ui.view.SwitchView
import floating.FloatSymbolManager
import zendesk.core.ui.android.internal.model.MessageActionSize
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate
import zendesk.ui.android.conversation.actionbutton.ActionButtonRendering
import zendesk.ui.android.conversation.imagecell.ImageCellRendering
import zendesk.ui.android.conversation.textcell.TextCellRendering

/**
 * One Function3 shared by several callers and chosen by mode. Each branch casts its arguments to
 * the types it expects, so a mismatch throws ClassCastException.
 */
class ThreeArgDispatcher(
    private val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            // Modes 0 and 1 only check the argument types and return Unit.
            0 -> {
                p1 as SelectBean
                p2 as Int
                p3 as Boolean
                Unit
            }
            1 -> {
                p1 as SelectBean
                p2 as Int
                p3 as Boolean
                Unit
            }
            2 -> {
                SwitchView.onStateChanged(p1 as Boolean?, p2 as Boolean?, p3 as Long?)
            }
            3 -> {
                // In mode 3 a null or non-Boolean first argument throws. The analytics event is
                // logged only when opening.
                val open = p1 as Boolean
                FloatSymbolManager.instance.setOpen(open)
                if (open) {
                    AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "float_symbol_open")
                }
                Unit
            }
            4 -> {
                // Modes 4 to 7, and any other value, pass the three nullable arguments on and
                // return that call's result.
                ImageMessageContainerAdapterDelegate.ViewHolder.k(p1 as String?, p2 as MessageActionSize?, p3 as String?)
            }
            5 -> {
                TextMessageContainerAdapterDelegate.ViewHolder.l(p1 as String?, p2 as MessageActionSize?, p3 as String?)
            }
            6 -> {
                ActionButtonRendering.Builder.c(p1 as String?, p2 as MessageActionSize?, p3 as String?)
            }
            7 -> {
                ImageCellRendering.Builder.b(p1 as String?, p2 as MessageActionSize?, p3 as String?)
            }
            else -> {
                TextCellRendering.Builder.d(p1 as String?, p2 as MessageActionSize?, p3 as String?)
            }
        }
    }
}
