/*
 * Restores the live player layout after the soft keyboard closes, but only while neither the emoji
 * panel nor a popup is showing. It clears keyboardShown and removes the cap on the input height.
 * It then posts a LiveInputView task and re-shows the bottom view once layout is done. Finally it
 * asks the presenter to reload live data for the current live, studio and room ids.
 */
package com.selvalor.online.ui.live.player.activity;

import com.selvalor.online.databinding.ActivityLivePlayerBinding;
import com.selvalor.online.ui.live.player.bean.LiveRequestBean;
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter;
import com.selvalor.online.ui.live.player.view.LiveInputView;
import com.selvalor.online.ui.live.player.view.LiveInputViewTask;
import com.lib.turms.ui.view.keyboard.base.KeyboardMonitoringLayout;

import app.util.view.ViewExtensions;

public final class KeyboardHiddenListener implements KeyboardMonitoringLayout.OnKeyboardHiddenListener {
    public final ActivityLivePlayerBinding binding;
    public final LivePlayerActivity activity;

    public KeyboardHiddenListener(ActivityLivePlayerBinding activityLivePlayerBinding, LivePlayerActivity livePlayerActivity) {
        this.binding = activityLivePlayerBinding;
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onKeyboardHidden() {
        ActivityLivePlayerBinding binding = this.binding;
        LiveInputView liveInputView = binding.liveInputView;
        if (!liveInputView.getEmojiPanelShown()) {
            LivePlayerActivity activity = this.activity;
            if (!ViewExtensions.isTrue(activity.popupShowing)) {
                activity.keyboardShown = false;
                // Integer.MAX_VALUE leaves the input view's height effectively unbounded.
                liveInputView.setMaxInputHeight(Integer.MAX_VALUE);
                liveInputView.post(new LiveInputViewTask(liveInputView, 1));
                activity.runAfterLayout(activity.inputHeightHint, new ActivityBindingAction(binding, 0));
                LivePlayerPresenter mPresenter = activity.mPresenter;
                // A null presenter skips the reload, and the layout steps above still run.
                if (mPresenter != null) {
                    mPresenter.requestLiveData(new LiveRequestBean(activity.getLiveId(), activity.getStudioId(), activity.getRoomId()));
                }
            }
        }
    }
}
