/*
 * Hides a LottieAnimationView from inside a Runnable, so the hiding can be handed to anything that
 * takes a Runnable. Both branches of the action switch do the same two things: read
 * SymbolAIAnalysisReportActivity.DEFAULT_STATE and call ViewExtensions.setGone on the view. The
 * action value therefore does not change the outcome.
 */
package com.selvalor.online.ui.ai.activity;

import com.airbnb.lottie.LottieAnimationView;

import app.util.view.ViewExtensions;

public final class LottiePlayRunnable implements Runnable {
    /**
     * Selects the switch branch; either value ends with the view gone.
     */
    public final int action;
    public final LottieAnimationView view;

    public LottiePlayRunnable(LottieAnimationView lottieAnimationView, int i) {
        this.action = i;
        this.view = lottieAnimationView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LottieAnimationView lottieAnimationView = this.view;
        switch (i) {
            case 0:
                int defaultState = SymbolAIAnalysisReportActivity.DEFAULT_STATE;
                ViewExtensions.setGone(lottieAnimationView);
                return;
            default:
                int defaultState2 = SymbolAIAnalysisReportActivity.DEFAULT_STATE;
                ViewExtensions.setGone(lottieAnimationView);
                return;
        }
    }
}
