package com.selvalor.online.ui.live.player.view;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ViewLiveReserveBinding;

import app.ui.actions.ActionHandler;
import app.util.view.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kind 0: ViewLiveReserveBinding and LiveReserveView; a mismatch throws ClassCastException.
 */
public final class LiveViewDeferredAction implements Function0 {
    public final int kind;
    public final Object binding;
    public final Object liveId;

    public LiveViewDeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.binding = obj;
        this.liveId = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.liveId;
        Object obj2 = this.binding;
        switch (this.kind) {
            case 0:
                ViewLiveReserveBinding viewLiveReserveBinding = (ViewLiveReserveBinding) obj2;
                LiveReserveView liveReserveView = (LiveReserveView) obj;
                viewLiveReserveBinding.stvReserveNow.setText(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_start_refresh));
                // The reserve button is rebound with action 16 once the text switches to refresh.
                ViewExtensions.setClick(viewLiveReserveBinding.llReserveNow, new ActionHandler(liveReserveView, 16));
                // Restart the countdown, cancelling any one still running
                Job countdownJob = liveReserveView.getCountdownJob();
                if (countdownJob != null) {
                    countdownJob.cancel(null);
                }
                // The new job replaces the cancelled one, so the view holds at most one countdown.
                liveReserveView.setCountdownJob(BuildersKt.launch(liveReserveView.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, liveReserveView::runCountdown));
                com.google.common.base.SharedHelpers.postEvent("event_live_group_refresh");
                return Unit.INSTANCE;
            // Kind 1 (the top view's claimable text once its countdown ends) and the other kinds
            // (the input view's emoji adapter) are lambdas LiveActivityTopView and LiveInputView now
            // hold inline; any other kind does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
