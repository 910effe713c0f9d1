/*
 * Toggles the comment bar of CommunityDetailsActivity as its input gains or loses focus. Gaining
 * focus shows the send view in place of the comment action layout. Losing focus swaps them back
 * and launches a new coroutine in GlobalScope. The launched Job is kept in the activity's focusJob
 * field, which carries it from one call of this listener to the next.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.View;

import app.util.view.ViewExtensions;

import kotlinx.coroutines.Job;

public final class CommunityDetailsFocusListener implements View.OnFocusChangeListener {
    public final CommunityDetailsActivity activity;

    public CommunityDetailsFocusListener(CommunityDetailsActivity communityDetailsActivity) {
        this.activity = communityDetailsActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        CommunityDetailsActivity activity = this.activity;
        if (z) {
            ViewExtensions.hide(activity.getBinding().commentActionLayout);
            ViewExtensions.show(activity.getBinding().sendView);
            return;
        }
        ViewExtensions.show(activity.getBinding().commentActionLayout);
        ViewExtensions.hide(activity.getBinding().sendView);
        // Restart the pending coroutine after focus is lost
        Job focusJob = activity.focusJob;
        if (focusJob != null) {
            // Cancelling the stored job before launching a new one leaves only the latest job
            // referenced, so a later focus loss can still cancel it.
            focusJob.cancel(null);
        }
        CommunityDetailsActivity$setDetail$1$13$1 block = new CommunityDetailsActivity$setDetail$1$13$1(null);
        activity.focusJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
