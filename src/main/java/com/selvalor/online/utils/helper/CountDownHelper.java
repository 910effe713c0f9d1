package com.selvalor.online.utils.helper;

import android.os.CountDownTimer;

/**
 * Countdown that ignores every tick and only reports completion through finishListener.
 */
public class CountDownHelper extends CountDownTimer {

    public interface OnFinishListener {
        void onCountDownFinished();
    }

    public OnFinishListener finishListener;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onTick(long l) {

    }

    @Override
    public final void onFinish() {
        // Read into a local once, so a finish with no listener set passes silently.
        OnFinishListener listener = this.finishListener;
        if (listener != null) {
            listener.onCountDownFinished();
        }
    }
}
