/*
 * Turns a long press into a stream of messages with eight possible codes. While holder.pressed is
 * true, each pass sleeps 100 ms and sends one empty message to holder.touchHandler, which gives at
 * most about ten messages per second. mode picks the code: modes 0 to 5 send 3 to 8, mode 6 sends
 * 1, and any other value, negatives included, sends 2. The thread stops only when pressed reads
 * false at the top of a pass.
 */
package app.ui;

import com.selvalor.online.widget.LongTouchHolder;
import com.google.common.base.SharedHelpers;

public final class LongTouchThread extends Thread {

    public final int mode;
    public final LongTouchHolder holder;

    public LongTouchThread(LongTouchHolder touchHolder, int mode) {
        this.mode = mode;
        this.holder = touchHolder;
    }

    @Override
    public final void run() {
        // Each case is the same loop with a different what value. An unmatched mode falls through
        // to default and sends 2, so a new code needs its own case.
        switch (this.mode) {
            // Mode 0 sends 3, the first of the codes that run from mode plus three up to mode 5.
            case 0:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    // pressed is read again on every pass from the shared holder. A release is
                    // seen only after the current sleep and send finish, so one message can follow
                    // it.
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(3);
                        } catch (Exception e) {
                            // An exception, an interrupt included, is logged and the loop goes on,
                            // so interrupting the thread does not stop it.
                            SharedHelpers.logError("Exception:", e);
                        }
                        // No Runnable was passed to the Thread constructor, so this call returns
                        // at once.
                        super.run();
                    } else {
                        return;
                    }
                }
            // Mode 1 sends 4.
            case 1:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(4);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            // Mode 2 sends 5.
            case 2:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(5);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            // Mode 3 sends 6.
            case 3:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(6);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            // Mode 4 sends 7.
            case 4:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(7);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            // Mode 5 sends 8.
            case 5:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(8);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            // Mode 6 breaks the mode-plus-three pattern and sends 1.
            case 6:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
                    if (touchHolder.pressed) {
                        try {
                            Thread.sleep(100L);
                            touchHolder.touchHandler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            // Every mode not matched above, such as 7 or -1, sends 2.
            default:
                while (true) {
                    LongTouchHolder touchHolder = this.holder;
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
