package com.selvalor.online.ui.community.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.internal.n_2;
import kotlinx.coroutines.z_2;

import scheduler.CoroutineContextHolder;

/**
 * Starts deleting a post for the given position and id, so the popup holds at most one delete job
 * at a time.
 */
public final class DeleteJobLauncher implements Function0 {
    public final PostMenuPopup popup;
    public final int postPosition;
    public final int postId;

    public DeleteJobLauncher(PostMenuPopup popup, int postPosition, int postId) {
        this.popup = popup;
        this.postPosition = postPosition;
        this.postId = postId;
    }

    @Override
    public final Object invoke() {
        PostMenuPopup popup = this.popup;
        // Cancel a delete that is still running before starting a new one.
        Job deleteJob = popup.deleteJob;
        if (deleteJob != null) {
            deleteJob.cancel(null);
        }
        CoroutineContextHolder dispatcher = h0_2.a;
        // Stores the new job on the popup so the next launch can cancel it first.
        popup.deleteJob = z_2.n(popup, n_2.a, null, new CommunityPostsMenuHelper$delete$1$1(popup, this.postPosition, postId, null), 2);
        return Unit.INSTANCE;
    }
}
