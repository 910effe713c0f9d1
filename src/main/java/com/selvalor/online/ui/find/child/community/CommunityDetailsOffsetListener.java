/*
 * Shows or hides the tool bar of CommunityDetailsActivity as its AppBarLayout scrolls, comparing
 * the scroll distance with an 80px threshold. The activity's toolHidden flag records the current
 * state, so an animation starts only when the threshold is crossed. The show and dismiss
 * animations come from the activity's lazy fields.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.animation.Animation;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Lazy;

import app.util.view.ViewExtensions;

public final class CommunityDetailsOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CommunityDetailsActivity activity;

    public CommunityDetailsOffsetListener(CommunityDetailsActivity communityDetailsActivity) {
        this.activity = communityDetailsActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        CommunityDetailsActivity activity = this.activity;
        Lazy dismissAnimation = activity.toolDismissAnimation;
        // Show the tool bar once the app bar has scrolled past 80px, hide it again near the top
        if (Math.abs(i) > 80 && activity.toolHidden) {
            activity.toolHidden = false;
            // Clearing first stops any dismiss animation that is still running before the show
            // animation starts.
            ViewExtensions.clearAnimation(activity.getBinding().toolLayout);
            ViewExtensions.show(activity.getBinding().toolLayout);
            activity.getBinding().toolLayout.startAnimation((Animation) activity.toolShowAnimation.getValue());
            return;
        }
        if (Math.abs(i) <= 80 && !activity.toolHidden) {
            activity.toolHidden = true;
            ViewExtensions.clearAnimation(activity.getBinding().toolLayout);
            ((Animation) dismissAnimation.getValue()).setAnimationListener(new CommunityDetailsActivity$setDetail$1$12$1(activity));
            activity.getBinding().toolLayout.startAnimation((Animation) dismissAnimation.getValue());
        }
    }
}
