/*
 * Finishes a BubbleSeekBar animation by writing the bar's fields directly once the animator ends
 * or is cancelled.
 */
package com.meltelor.library_base.widget.seekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BubbleSeekBarAnimatorListener extends AnimatorListenerAdapter {
    public final BubbleSeekBar seekBar;

    public BubbleSeekBarAnimatorListener(BubbleSeekBar bubbleSeekBar) {
        this.seekBar = bubbleSeekBar;
    }

    /**
     * The bubble is hidden only when bubbles are enabled and no finger is down; thumbPosition is
     * synced to the final value, the animation flags are cleared and a redraw is requested.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        BubbleSeekBar bubbleSeekBar = this.seekBar;
        if (!(bubbleSeekBar.isBubbleDisabled || bubbleSeekBar.isTouching)) {
            bubbleSeekBar.hideBubble();
        }
        bubbleSeekBar.thumbPosition = bubbleSeekBar.getThumbPosition();
        bubbleSeekBar.isAnimating = false;
        bubbleSeekBar.isAnimationFinished = true;
        bubbleSeekBar.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BubbleSeekBar bubbleSeekBar = this.seekBar;
        if (!(bubbleSeekBar.isBubbleDisabled || bubbleSeekBar.isTouching)) {
            bubbleSeekBar.hideBubble();
        }
        bubbleSeekBar.thumbPosition = bubbleSeekBar.getThumbPosition();
        bubbleSeekBar.isAnimating = false;
        bubbleSeekBar.isAnimationFinished = true;
        bubbleSeekBar.invalidate();
        // Only the normal end, not a cancellation, tells the listener that progress stopped.
        BubbleSeekBar.OnProgressChangedListener progressListener = bubbleSeekBar.progressListener;
        if (progressListener != null) {
            bubbleSeekBar.getProgress();
            bubbleSeekBar.getProgressFloat();
            progressListener.onProgressStopped();
        }
    }
}
