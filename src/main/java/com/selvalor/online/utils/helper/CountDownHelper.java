package com.selvalor.online.utils.helper;

import android.os.CountDownTimer;

/**
 * A count-down of millisInFuture, ticking every countDownInterval; when it runs out the finish
 * listener is called. start() restarts it from the full time, cancel() stops it.
 */
public class CountDownHelper {

    public interface OnFinishListener {
        void onCountDownFinished();
    }

    public final long millisInFuture;
    public final long countDownInterval;
    public OnFinishListener finishListener;
    private CountDownTimer timer;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void start() {
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onCountDownFinished();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
