/*
 * Drives a BubbleSeekBar through each frame of its value animation: it stores the animated value
 * on the bar, moves the floating bubble window or refreshes the bubble, redraws, and reports the
 * change to the bar's progress listener.
 */
package com.meltelor.library_base.widget.seekbar;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import bubble.BubbleTextView;

public final class BubbleSeekBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleSeekBar seekBar;

    public BubbleSeekBarUpdateListener(BubbleSeekBar bubbleSeekBar) {
        this.seekBar = bubbleSeekBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BubbleSeekBar seekBar = this.seekBar;
        BubbleTextView bubbleTextView = seekBar.bubbleTextView;
        seekBar.animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        seekBar.thumbPosition = seekBar.getThumbPosition();
        // With bubbles disabled or the bubble view not attached to a window, the bar refreshes the
        // bubble itself; otherwise the attached bubble window is moved and relabelled.
        if (seekBar.isBubbleDisabled || bubbleTextView.getParent() == null) {
            seekBar.refreshBubble();
        } else {
            float popupX = seekBar.getPopupX();
            seekBar.popupX = popupX;
            WindowManager.LayoutParams bubbleLayoutParams = seekBar.bubbleLayoutParams;
            // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values,
            // e.g. 12.6 becomes 13.
            bubbleLayoutParams.x = (int) (popupX + 0.5f);
            seekBar.windowManager.updateViewLayout(bubbleTextView, bubbleLayoutParams);
            // Shows the float or integer progress depending on useFloatProgress.
            bubbleTextView.setProgressText(seekBar.useFloatProgress ? String.valueOf(seekBar.getProgressFloat()) : String.valueOf(seekBar.getProgress()));
        }
        seekBar.invalidate();
        BubbleSeekBar.OnProgressChangedListener progressListener = seekBar.progressListener;
        if (progressListener != null) {
            seekBar.getProgress();
            seekBar.getProgressFloat();
            progressListener.onProgressChanged();
        }
    }
}
