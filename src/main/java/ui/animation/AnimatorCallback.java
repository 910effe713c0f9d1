package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selvalor.online.ui.mine.child.message.widget.like.ThumbView;


/**
 * Type 0 is ThumbView, the only one constructed; any other type falls through to the defaults.
 * (The branches for HCaptchaDialogFragment, seekbar.BubbleSeekBarListener and SmartRefreshLayout are
 * dropped: they read HCaptchaDialogFragment.b and SmartRefreshLayout's V0, b, G0, H0, F0 and m, shrunk
 * names the served libraries do not have, and a listener class the tree does not hold.)
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final Object target;

    public final int type;

    public AnimatorCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animation);
                ((ThumbView) target).animationEnded = true;
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

}
