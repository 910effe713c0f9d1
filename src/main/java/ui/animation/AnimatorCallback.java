package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.selvalor.online.ui.mine.child.message.widget.like.ThumbView;
import com.hcaptcha.sdk.HCaptchaDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import seekbar.BubbleSeekBarListener;
import app.prilevex.listeners.ActivityTask;

/**
 * The type decides how target is cast. 0 is ThumbView, 1 is HCaptchaDialogFragment, 2 is
 * BubbleSeekBarListener, 3 is SmartRefreshLayout, and any other is an ActivityTask holding a
 * SmartRefreshLayout. A mismatched pair throws ClassCastException.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final Object target;

    public final int type;

    public AnimatorCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator.cancel() also calls onAnimationEnd afterwards, so the type 2 cleanup runs twice
        // and must stay repeatable.
        switch (type) {
            case 2: {
                BubbleSeekBarListener seekBarListener = (BubbleSeekBarListener) target;
                if (!seekBarListener.seekBar.alwaysShowBubble) {
                    seekBarListener.seekBar.hideBubble();
                }
                seekBarListener.seekBar.animating = false;
                seekBarListener.seekBar.invalidate();
                break;
            }
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 1:
                ((HCaptchaDialogFragment) target).loadingContainer.setVisibility(View.GONE);
                break;
            case 2: {
                BubbleSeekBarListener seekBarListener = (BubbleSeekBarListener) target;
                if (!seekBarListener.seekBar.alwaysShowBubble) {
                    seekBarListener.seekBar.hideBubble();
                }
                seekBarListener.seekBar.animating = false;
                seekBarListener.seekBar.invalidate();
                break;
            }
            case 0:
                super.onAnimationEnd(animation);
                ((ThumbView) target).animationEnded = true;
                break;
            case 3:
                // Zero-duration animations are ignored. A null animation still runs the update.
                if (animation == null || animation.getDuration() != 0) {
                    SmartRefreshLayout mPullSmartRefreshLayout = ((SmartRefreshLayout) target);
                    mPullSmartRefreshLayout.V0 = null;
                    if (mPullSmartRefreshLayout.b == 0
                            && mPullSmartRefreshLayout.G0 != RefreshState.None
                            && !mPullSmartRefreshLayout.G0.isOpening
                            && !mPullSmartRefreshLayout.G0.isDragging) {
                        mPullSmartRefreshLayout.m(RefreshState.None);
                    } else if (mPullSmartRefreshLayout.G0 != mPullSmartRefreshLayout.H0) {
                        mPullSmartRefreshLayout.setViceState(mPullSmartRefreshLayout.G0);
                    }
                }
                break;
            default:
                if (animation == null || animation.getDuration() != 0) {
                    // The ActivityTask's own target must be a SmartRefreshLayout.
                    SmartRefreshLayout twoLevelRefreshLayout = ((SmartRefreshLayout) (((ActivityTask) target).target));
                    twoLevelRefreshLayout.F0.r(RefreshState.TwoLevel);
                }
                break;
        }
    }

}
