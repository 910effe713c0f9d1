/*
 * Shows the liked or not-liked thumb image for its isThumbUp flag; toggle flips the flag, swaps
 * the image at once and clears animationEnded before playing a scale bounce.
 */
package com.selvalor.online.ui.mine.child.message.widget.like;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvalor.online.R;

import ui.animation.AnimatorCallback;

/**
 * 点赞图标: shows the liked or not-liked thumb and bounces when it changes.
 */
public class ThumbView extends AppCompatImageView {

    /**
     * Receives the new state after a click on a ThumbUpView: onThumbUp after liking,
     * onThumbUpCanceled after taking the like back.
     */
    public interface ThumbUpClickListener {
        void onThumbUp();

        void onThumbUpCanceled();
    }

    public boolean isThumbUp;
    /** False while the change animation runs. */
    public boolean animationEnded = true;

    public ThumbView(Context context) {
        this(context, null);
    }

    public ThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThumbView);
        isThumbUp = array.getBoolean(R.styleable.ThumbView_tv_isThumbUp, false);
        array.recycle();
        updateImage();
    }

    public void setIsThumbUp(boolean thumbUp) {
        isThumbUp = thumbUp;
        updateImage();
    }

    /** Switches to the other state with a bounce. */
    public void toggle() {
        // The image switches before the bounce starts, so the animation plays on the new image.
        setIsThumbUp(!isThumbUp);
        animationEnded = false;
        AnimatorSet set = new AnimatorSet();
        // Both axes grow to 1.3 times and return to 1 over 300 ms, so the view ends at its normal
        // size.
        set.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300);
        set.addListener(new AnimatorCallback(this, 0));
        set.start();
    }

    private void updateImage() {
        setImageResource(isThumbUp ? R.drawable.iv_community_like : R.drawable.iv_community_un_like);
    }
}
