/*
 * Starts the coroutine that deletes a post from the menu popup, keeping no more than one delete
 * job per popup. Any job already stored on the popup is cancelled first. A new job is then
 * launched on the main dispatcher with the popup as scope, and it replaces the old one in
 * popup.deleteJob. The coroutine body receives the popup, the post's position and its id.
 */
package com.selvalor.online.ui.community.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;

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
            // Passing null cancels the job without a specific cause.
            deleteJob.cancel(null);
        }
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Keeping the returned Job on the popup lets the next call cancel this one before it
        // starts its own.
        popup.deleteJob = kotlinx.coroutines.BuildersKt.launch(popup, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CommunityPostsMenuHelper$delete$1$1(popup, this.postPosition, postId, null));
        return Unit.INSTANCE;
    }
}
