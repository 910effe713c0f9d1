package com.selvalor.online.widget.dialog

import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.app.CacheData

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
            3 -> {
                // In mode 3 a null or non-Boolean first argument throws. The analytics event is
                // logged only when opening.
                val open = p1 as Boolean
                CacheData.isGarvaLor.value = open
                if (open) {
                    AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "float_symbol_open")
                }
                Unit
            }
            // Mode 2 called SwitchView.onStateChanged, which that view does not hold; modes 4 to 7 and the
            // old final branch called the Zendesk delegates' ViewHolder.k and l and ActionButtonRendering,
            // ImageCellRendering and TextCellRendering builders, Zendesk internals the tree does not hold:
            // dropped.
            else -> Unit
        }
    }
}
