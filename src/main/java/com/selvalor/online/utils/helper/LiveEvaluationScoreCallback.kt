/*
 * Serves as the score callback: each score cancels the helper's running evaluation job and submits
 * evaluationId, popupType and the score from the main dispatcher.
 */
package com.selvalor.online.utils.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LiveEvaluationScoreCallback(
    private val helper: LiveEvaluationHelper,
    private val evaluationId: Int,
    private val popupType: Int,
) : (String) -> Unit {

    override fun invoke(score: String) {
        helper.evaluateJob?.cancel()
        helper.evaluateJob = helper.launch(Dispatchers.Main) {
            helper.resultLiveEvaluation(evaluationId, popupType, score)
        }
    }
}
