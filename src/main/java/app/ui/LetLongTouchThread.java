/*
 * Repeats a message while a touch is held. Each pass checks holder.pressed, sleeps 100 ms, then
 * sends an empty message to holder.touchHandler: what is 1 for mode 0 and 2 for any other mode.
 * The loop ends only when pressed reads false at the top of a pass, so one more message can still
 * go out after release. Any exception, an interrupt included, is logged and the loop goes on.
 */
package app.ui;

import com.selvalor.online.widget.LetLongTouchHolder;
import com.google.common.base.SharedHelpers;

public final class LetLongTouchThread extends Thread {

    public final int mode;
    public final LetLongTouchHolder holder;

    public LetLongTouchThread(LetLongTouchHolder touchHolder, int mode) {
        this.mode = mode;
        this.holder = touchHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    LetLongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        // The thread was built without a Runnable, so Thread.run returns at once
                        // here.
                        super.run();
                    } else {
                        return;
                    }
                }
            default:
                while (true) {
                    LetLongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(2);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
        }
    }
}
