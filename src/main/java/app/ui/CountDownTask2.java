/*
 * Timer task that, each time it runs, hands the view's refreshRunnable to view.post instead of
 * running it on the timer thread; every mode value takes the same path.
 */
package app.ui;

import com.selvalor.online.widget.CountDownView2;

import java.util.TimerTask;

public final class CountDownTask2 extends TimerTask {

    public final CountDownView2 view;
    public final int mode;

    public CountDownTask2(CountDownView2 countDownView2, int mode) {
        this.mode = mode;
        this.view = countDownView2;
    }

    @Override
    public final void run() {
        // Both branches post the same runnable, so mode changes nothing here.
        switch (this.mode) {
            case 0:
                this.view.post(this.view.refreshRunnable);
                return;
            default:
                this.view.post(this.view.refreshRunnable);
                return;
        }
    }
}
