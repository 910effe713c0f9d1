/*
 * Forwards a keyboard-shown event to LivePlayerActivity.handleKeyboardShown, and ignores it while
 * the emoji panel is open. KeyboardHiddenListener checks the same panel flag before it undoes the
 * layout.
 */
package com.selvalor.online.ui.live.player.activity;

import com.selvalor.online.databinding.ActivityLivePlayerBinding;
import com.lib.turms.ui.view.keyboard.base.KeyboardMonitoringLayout;

public final class KeyboardShownListener implements KeyboardMonitoringLayout.OnKeyboardShownListener {
    public final ActivityLivePlayerBinding binding;
    public final LivePlayerActivity activity;

    public KeyboardShownListener(ActivityLivePlayerBinding activityLivePlayerBinding, LivePlayerActivity livePlayerActivity) {
        this.binding = activityLivePlayerBinding;
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onKeyboardShown() {
        if (binding.liveInputView.getEmojiPanelShown()) {
            return;
        }
        LivePlayerActivity.handleKeyboardShown(activity);
    }
}
