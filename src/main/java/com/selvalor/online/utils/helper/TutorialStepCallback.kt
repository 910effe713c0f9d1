/*
 * Drives the positions tutorial after a step is picked in tutorial 5. The host's buffer is cast to
 * AllPositionFragment; onSelect scrolls that fragment's list to the chosen row, expands it and
 * opens tutorial 6 on it, while onNext restores the list's small bottom padding. Both return early
 * when the fragment has no binding.
 */
package com.selvalor.online.utils.helper

import account.listeners.CharBufferWriter
import account.listeners.JsonPathBuilder
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import com.selvalor.online.ui.position.child.AllPositionFragment
import com.selvalor.online.ui.position.child.allPositionRecyclerView
import com.selvalor.online.widget.popup.NoviceTutorial5Popup
import com.selvalor.online.widget.popup.NoviceTutorial6Popup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import io.reactivex.internal.observers.ValueFormatUtils
import me.yokeyword.fragmentation.SupportActivity
import popup.PopupConfig

class TutorialStepCallback(val host: CharBufferWriter) :
    NoviceTutorial5Popup.CallBack {
    override fun onSelect(step: Int) {
        val fragment = host.buffer as AllPositionFragment
        val binding = fragment.binding ?: return

        val recyclerView = binding.allPositionRecyclerView
        // The step is counted from the host's positionOffset, so step 2 with offset 3 targets
        // adapter position 5.
        val currentPosition = host.positionOffset + step
        // Bottom padding of 80dp per trade plus 500dp leaves room to bring even the last rows to
        // the top; with 4 trades it is 820dp. tradeList must be non-null here.
        ViewExtensions.setPaddings(
            recyclerView,
            0,
            0,
            0,
            ValueFormatUtils.dp2px(80) * fragment.tradeList!!.size + ValueFormatUtils.dp2px(500)
        )
        RecyclerViewUtils.scrollToPositionTop(recyclerView, currentPosition)

        // Selecting the row that is already expanded collapses it; otherwise it becomes the only
        // expanded row. Only the current row is redrawn.
        if (AllPositionFragment.expandedItems.contains(currentPosition)) {
            AllPositionFragment.expandedItems.remove(currentPosition)
        } else {
            AllPositionFragment.expandedItems.clear()
            AllPositionFragment.expandedItems.add(currentPosition)
        }
        fragment.adapter?.notifyItemChanged(currentPosition)

        val activity: SupportActivity = AllPositionFragment.getActivityRef(fragment)
        // Shared by the popup listener and NoviceTutorial6Callback, so both receive the same host,
        // binding and position.
        val stepListener = JsonPathBuilder(
            host,
            binding,
            currentPosition
        )
        val config = PopupConfig()
        config.hasShadowBg = true
        config.anchorView = null
        config.popupAnimation = null
        config.hasBlurBg = false
        config.autoFocusEditText = true
        config.customAnimator = null
        config.maxWidth = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isMoveUpToKeyboard = true
        config.isDarkTheme = false
        config.enableDrag = false
        config.isViewMode = false
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        config.popupAnimation = PopupAnimation.NoAnimation
        config.hasShadowBg = false
        config.popupCallback = TutorialPopupListener(stepListener, 0)
        val popupView: BasePopupView = NoviceTutorial6Popup(
            activity,
            recyclerView,
            currentPosition,
            NoviceTutorial6Callback(stepListener)
        )
        popupView.popupInfo = config
        popupView.show()
    }

    override fun onNext() {
        val fragment = host.buffer as AllPositionFragment
        val binding = fragment.binding ?: return

        // 15dp replaces the large padding set in onSelect.
        ViewExtensions.setPaddings(binding.allPositionRecyclerView, 0, 0, 0, ValueFormatUtils.dp2px(15))
    }
}
