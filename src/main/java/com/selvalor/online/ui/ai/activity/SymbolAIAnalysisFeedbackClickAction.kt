/*
 * Handles a tap on the up- or down-vote control of an AI analysis report. It sends the vote
 * through the activity's presenter, writes it into the bean, refreshes the icons and plays the
 * like animation. A vote is sent only while the bean's feedback is 0.
 */
package com.selvalor.online.ui.ai.activity

import android.view.View
import com.selvalor.online.databinding.ActivitySymbolAiAnalysisReportBinding
import com.selvalor.online.ui.ai.bean.SymbolAIAnalysisReportBean
import com.meltelor.library_base.helper.UserHelper
import app.util.view.show
/**
 * Implements (Any?) -> Unit so an instance can be passed wherever a click callback is expected.
 */
class SymbolAIAnalysisFeedbackClickAction(
    private val bean: SymbolAIAnalysisReportBean,
    private val activity: SymbolAIAnalysisReportActivity,
    private val binding: ActivitySymbolAiAnalysisReportBinding,
    private val voteType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a View, or the cast throws ClassCastException.
        val view = p1 as View
        // voteType 0 sends vote 1; any other value sends -1.
        if (voteType == 0) {
            val vote = 1
            // A null or nonzero feedback skips everything, so once a vote is stored, later taps do
            // nothing.
            if (bean.feedback == 0) {
                activity.mPresenter?.submitFeedback(bean.id, vote, UserHelper.getSid())
                // Stored locally right after submitting, without waiting for a response, so a
                // second tap is already blocked.
                bean.feedback = vote
                activity.updateFeedbackIcons(binding, vote)
                // 播放 Lottie 动画
                val lottieView = binding.likeAnimation
                lottieView.show()
                // Rewinds to the first frame so the animation starts from the beginning.
                lottieView.setProgress(0f)
                lottieView.e()
                lottieView.postDelayed(LottiePlayRunnable(lottieView, 1), 1000)
            }
        } else {
            val down = -1
            if (bean.feedback == 0) {
                activity.mPresenter?.submitFeedback(bean.id, down, UserHelper.getSid())
                bean.feedback = down
                activity.updateFeedbackIcons(binding, down)
                // 播放 Lottie 动画，旋转 180 度表示 -1
                val lottieView = binding.likeAnimation
                lottieView.show()
                // The same like animation is flipped upside down for a down-vote.
                lottieView.rotation = 180F
                lottieView.setProgress(0f)
                lottieView.e()
                lottieView.postDelayed(LottiePlayRunnable(lottieView, 0), 1000)
            }
        }
    }
}
