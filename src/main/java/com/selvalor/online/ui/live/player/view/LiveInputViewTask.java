/*
 * Holds one LiveInputView and a kind number. The kind only selects among identical branches, so
 * any integer, including values above 1, gives the same result.
 */
package com.selvalor.online.ui.live.player.view;

/**
 * Runnable that refreshes the input bar height: every kind calls updateHeight on the view.
 */
public final class LiveInputViewTask implements Runnable {
    public final int kind;
    public final LiveInputView view;

    public LiveInputViewTask(LiveInputView liveInputView, int i) {
        this.kind = i;
        this.view = liveInputView;
    }

    @Override
    public final void run() {
        LiveInputView liveInputView = this.view;
        switch (this.kind) {
            case 0:
                liveInputView.updateHeight();
                return;
            case 1:
                liveInputView.updateHeight();
                return;
            default:
                liveInputView.updateHeight();
                return;
        }
    }
}
