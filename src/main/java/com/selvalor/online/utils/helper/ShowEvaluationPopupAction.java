/*
 * Submits a default evaluation with the stored score and option through the live-evaluation
 * helper, replacing the submission job the helper holds.
 */
package com.selvalor.online.utils.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class ShowEvaluationPopupAction implements Function0 {
    public final LiveEvaluationHelper helper;
    public final int score;
    public final int option;

    public ShowEvaluationPopupAction(LiveEvaluationHelper liveEvaluationHelper, int score, int option) {
        this.helper = liveEvaluationHelper;
        this.score = score;
        this.option = option;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LiveEvaluationHelper liveEvaluationHelper = this.helper;
        Job stateJob = liveEvaluationHelper.stateJob;
        // Cancelling first keeps an earlier submission from running beside the new one. The new
        // job then goes into the same field, so the next call can cancel it.
        if (stateJob != null) {
            stateJob.cancel(null);
        }
        liveEvaluationHelper.stateJob = liveEvaluationHelper.submitDefaultEvaluation(this.score, this.option);
        return Unit.INSTANCE;
    }
}
