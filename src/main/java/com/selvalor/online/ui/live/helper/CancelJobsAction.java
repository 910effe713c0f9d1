/*
 * A Function0 whose actionType picks one of four no-argument actions on an untyped target, each
 * returning Unit. Type 0 tears down a ChatroomStrategyEntranceHelper's jobs, type 1 forwards to a
 * Function0, type 2 forwards to a LiveActionLambda, and any other type tears down a
 * LiveSubscribeHelper's jobs. The target must be the type the chosen case casts it to, or invoke
 * throws ClassCastException.
 */
package com.selvalor.online.ui.live.helper;

import java.util.concurrent.CancellationException;

import com.selvalor.online.ui.live.LiveActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class CancelJobsAction implements Function0 {
    public final int actionType;
    public final Object target;

    public CancelJobsAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ChatroomStrategyEntranceHelper chatroomStrategyEntranceHelper = (ChatroomStrategyEntranceHelper) this.target;
                // The two child jobs may be null, so each is checked. The scope job is then
                // cancelled with no check, so it must be set.
                Job job2 = chatroomStrategyEntranceHelper.generationJob;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                Job job3 = chatroomStrategyEntranceHelper.entranceJob;
                if (job3 != null) {
                    job3.cancel((CancellationException) null);
                }
                chatroomStrategyEntranceHelper.scopeJob.cancel((CancellationException) null);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((LiveActionLambda) this.target).invoke();
                return Unit.INSTANCE;
            // Same pattern as case 0: the two optional jobs first, then the scope context, each
            // cancelled with a null cause.
            default:
                LiveSubscribeHelper liveSubscribeHelper = (LiveSubscribeHelper) this.target;
                Job job4 = liveSubscribeHelper.subscribeJob;
                if (job4 != null) {
                    job4.cancel((CancellationException) null);
                }
                Job job5 = liveSubscribeHelper.bindingJob;
                if (job5 != null) {
                    job5.cancel((CancellationException) null);
                }
                liveSubscribeHelper.scopeContext.cancel((CancellationException) null);
                return Unit.INSTANCE;
        }
    }
}
