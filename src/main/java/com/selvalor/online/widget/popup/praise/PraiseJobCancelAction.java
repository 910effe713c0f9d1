/*
 * Cancels a praise helper's coroutine jobs when the type is not 0. Type 0 returns Unit and does
 * nothing.
 */
package com.selvalor.online.widget.popup.praise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class PraiseJobCancelAction implements Function0 {
    public final PraiseHelper helper;
    public final int type;

    public PraiseJobCancelAction(PraiseHelper praiseHelper, int i) {
        this.type = i;
        this.helper = praiseHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The older praise popup's step called PraiseHelper$showPraisePopup$1.i, a class the tree
                // does not hold (the current PraiseHelper holds no showPraisePopup flow): dropped.
                return Unit.INSTANCE;
            // Each of the four optional jobs is cancelled only when it is set; null ones are
            // skipped. The jobs are not cleared afterwards, so the helper keeps its references to
            // them.
            default:
                PraiseHelper praiseHelper = this.helper;
                Job job = praiseHelper.evaluateInfoJob;
                if (job != null) {
                    // Passing null cancels the job without a specific cause.
                    job.cancel(null);
                }
                Job job2 = praiseHelper.evaluateSubmitJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                Job job3 = praiseHelper.reviewLinkJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                Job job4 = praiseHelper.taskCompleteJob;
                if (job4 != null) {
                    job4.cancel(null);
                }
                // The supervisor job is cancelled without a null check. In kotlinx.coroutines,
                // cancelling a parent job also cancels its child jobs.
                praiseHelper.supervisorJob.cancel(null);
                return Unit.INSTANCE;
        }
    }
}
