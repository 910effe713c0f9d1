package com.selvalor.online.utils.helper

import account.listeners.CharBufferWriter
import account.listeners.JsonPathBuilder
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selvalor.online.ui.position.child.AllPositionFragment
import com.selvalor.online.ui.position.child.allPositionRecyclerView
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * Popup callbacks of the position tutorial. Kind 1 (the step-5 popup, holder is the list's
 * CharBufferWriter) scrolls the list to the first step's row once the popup shows. Kind 0 (the
 * step-6 popup, holder is that step's JsonPathBuilder) collapses the step's row again and restores
 * the list's normal bottom padding when the popup goes away.
 */
class TutorialPopupListener(private val holder: Any, private val kind: Int) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView?) {
        if (kind != 1) return
        val host = holder as CharBufferWriter
        val fragment = host.buffer as AllPositionFragment
        val binding = fragment.binding ?: return
        RecyclerViewUtils.scrollToPositionTop(binding.allPositionRecyclerView, host.positionOffset)
    }

    override fun onDismiss(popupView: BasePopupView?) {
        if (kind != 0) return
        val step = holder as JsonPathBuilder
        val fragment = (step.indices as CharBufferWriter).buffer as AllPositionFragment
        if (AllPositionFragment.expandedItems.remove(step.depth)) {
            fragment.adapter?.notifyItemChanged(step.depth)
        }
        ViewExtensions.setPaddings(step.binding.allPositionRecyclerView, 0, 0, 0, ValueFormatUtils.dp2px(15))
    }
}
