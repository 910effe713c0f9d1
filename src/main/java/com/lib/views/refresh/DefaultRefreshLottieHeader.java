/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation driven only by state
 * changes. The animation starts when the user begins pulling down. It is stopped and rewound to
 * its first frame when the pull is canceled or the refresh finishes. The movement, release and
 * finish callbacks do nothing, so the animation's pace does not follow the drag distance.
 */
package com.lib.views.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.views.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class DefaultRefreshLottieHeader extends LinearLayout implements RefreshHeader {
    public final LottieAnimationView animationView;

    public DefaultRefreshLottieHeader(Context context) {
        super(context);
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this view as its parent, so its children are attached here
        // and the Lottie view is looked up among them.
        View view = factory.inflate(R.layout.layout_refresh_lottie_header, this);
        animationView = view.findViewById(R.id.loading_lottie);
    }

    public void setAnimationViewJson(String json) {
        // Lottie's String overload loads an animation by its asset file name.
        animationView.setAnimation(json);
    }

    public void setAnimationViewJson(Animation json) {
        animationView.setAnimation(json);
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onHorizontalDrag(float v, int i, int i1) {

    }

    @Override
    public final void onInitialized(RefreshKernel refreshKernel, int i, int i1) {

    }

    @Override
    public final void onMoving(boolean b, float v, int i, int i1, int i2) {

    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int i, int i1) {

    }

    @Override
    public final void onStartAnimator(RefreshLayout smartRefreshLayout, int i, int i1) {

    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean b) {
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... ints) {

    }

    @NonNull
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // The header never opens by itself.
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The FixedFront style keeps the header at a fixed position in front of the content.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public final void onStateChanged(RefreshLayout smartRefreshLayout, RefreshState refreshState, RefreshState newState) {
        if (newState == RefreshState.PullDownToRefresh) {
            // The isAnimating check keeps repeated PullDownToRefresh notifications from calling
            // playAnimation again while the animation is already running.
            if (!animationView.isAnimating()) {
                animationView.playAnimation();
            }
        }

        if (newState == RefreshState.PullDownCanceled || newState == RefreshState.RefreshFinish) {
            // Rewinding to frame 0 after the cancel makes the next pull start the animation from
            // its first frame.
            animationView.cancelAnimation();
            animationView.setFrame(0);
        }
    }
}
