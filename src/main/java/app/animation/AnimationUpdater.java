package app.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated value of a ViewAnimator's size animator to its view: kind 0 sets the
 * height, kind 1 the width.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ViewAnimator animator;
    private final int kind;

    public AnimationUpdater(ViewAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = animator.view;
        int size = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (kind == 0) {
            layoutParams.height = size;
        } else {
            layoutParams.width = size;
        }
        view.setLayoutParams(layoutParams);
    }
}
