/*
 * Reacts to scroll-state changes of the danmaku list. Any drag collapses the input panel. If
 * needsInputLayout is set, the drag also lifts the input height limit, shows the default panel
 * after layout and reloads the live room. Stopping at the bottom hides the new-messages hint.
 */
package com.selvalor.online.ui.live.player.activity

import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.selvalor.online.ui.live.player.bean.LiveRequestBean
import com.selvalor.online.ui.live.player.view.LiveInputViewTask
import app.util.view.RecyclerViewUtils
import app.util.view.setGone
/**
 * 弹幕列表滚动监听器
 */
class RecyclerScrollListener(
    private val binding: ActivityLivePlayerBinding,
    private val activity: LivePlayerActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val inputView = binding.liveInputView
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            inputView.resetInputPanel()
            // The flag is cleared before anything else, so this block runs only on the first drag
            // after the flag is set.
            if (activity.needsInputLayout) {
                activity.needsInputLayout = false
                inputView.maxInputHeight = Int.MAX_VALUE
                inputView.binding.editMessage.post(LiveInputViewTask(inputView, 1))
                activity.runAfterLayout(activity.inputHeightHint) { binding.liveInputView.showDefaultInputPanel() }
                activity.mPresenter?.loadLive(LiveRequestBean(activity.liveId, activity.studioId, activity.roomId))
            }
        }
        // The hint is hidden only when scrolling has stopped at the bottom, so it stays visible
        // while the user is still above unseen rows.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && RecyclerViewUtils.isAtBottom(binding.rvLiveDanmaku)) {
            binding.llNewMessages.setGone()
        }
    }
}
