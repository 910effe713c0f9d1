/*
 * Builds height and width animations for one view and plays them together. animateHeight and
 * animateWidth either set the end size at once when duration is zero, or queue a ValueAnimator in
 * the lazily created animators list. start then plays every queued animator in one AnimatorSet.
 * The view's tag is shared state between calls: it keeps the running set, so a later start on the
 * same view cancels that set before playing the new one.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meltelor.library_base.utils.anim.StartAnimatorListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.invite.callbacks.InviteScreenFactory;

public final class ViewAnimator {
    public final View view;
    public final long duration;
    public final Lazy animators;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Lazy pendingAnimators;

    public ViewAnimator(View view, long duration) {
        this.view = view;
        this.duration = duration;
        this.animators = LazyKt.lazy(new InviteScreenFactory(20));
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.pendingAnimators = LazyKt.lazy(new InviteScreenFactory(21));
    }

    public static void startAnimation(ViewAnimator animator, Function0 function, int flags) {
        AnimatorSet set = null;
        // bit 2 of the mask means the callback was left at its default
        if ((flags & 2) != 0) {
            function = null;
        }
        View view = animator.view;
        long duration = animator.duration;
        // Zero duration skips animation entirely: the callback, if any, runs at once and the
        // view's tag is left untouched.
        if (duration == 0) {
            if (function != null) {
                function.invoke();
            }
            return;
        }

        Object tag = view.getTag();
        if (tag instanceof AnimatorSet) {
            set = (AnimatorSet) tag;
        }
        // Listeners are removed before cancel so the old set's listener is not told of the cancel
        // or end.
        if (set != null) {
            set.removeAllListeners();
            set.cancel();
        }

        AnimatorSet set1 = new AnimatorSet();
        set1.setTarget(view);
        set1.playTogether((java.util.ArrayList<android.animation.Animator>) ((ArrayList) animator.animators.getValue()));
        set1.setDuration(duration);
        StartAnimatorListener listener = new StartAnimatorListener(function);
        set1.addListener(listener);
        view.setTag(set1);
        set1.start();
    }

    public final ViewAnimator animateHeight(int startHeight, int height) {
        long duration = this.duration;
        View view = this.view;
        // With zero duration the new height is written to the layout params immediately and
        // nothing is queued.
        if (duration == 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            return this;
        }

        // The animator is only queued here and runs when start() plays the list. Returning this
        // lets height calls chain, which animateWidth's void return does not allow.
        ValueAnimator animator = ValueAnimator.ofFloat(startHeight, height);
        animator.setTarget(view);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimationUpdater(this, 0));
        ((ArrayList) animators.getValue()).add(animator);
        return this;
    }

    public final void start() {
        // Mask 3 has bit 2 set (3 & 2 = 2), so startAnimation drops the callback and plays with no
        // completion action.
        startAnimation(this, null, 3);
    }

    public final void animateWidth(int startWidth, int width) {
        long duration = this.duration;
        View view = this.view;
        // Same zero-duration shortcut as animateHeight, applied to the width instead.
        if (duration == 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
            return;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(startWidth, width);
        animator.setTarget(view);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimationUpdater(this, 1));
        ((ArrayList) animators.getValue()).add(animator);
    }
}
