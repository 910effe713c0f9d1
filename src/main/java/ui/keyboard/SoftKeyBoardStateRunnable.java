package ui.keyboard;

import com.selvalor.online.ui.find.child.calculator.helper.SoftKeyBoardListener;

import app.calculator.FinancialKeyBoardCallback;

/**
 * Runs on the main handler to push a keyboard state change into the activity's keyboardVisible
 * flag. Mode 0 sets the flag to true, and any other mode sets it to false.
 */
public final class SoftKeyBoardStateRunnable implements Runnable {
    /**
     * SoftKeyBoardGlobalListener passes 0 when the visible height shrinks and 1 when it grows.
     */
    public final int mode;
    public final SoftKeyBoardListener l;

    public SoftKeyBoardStateRunnable(SoftKeyBoardListener l, int hei, int mode) {
        this.mode = mode;
        this.l = l;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final SoftKeyBoardListener l = this.l;
                // The destroyed flag is rechecked here because the runnable runs later than the
                // layout pass that posted it.
                if (l.destroyed) return;
                FinancialKeyBoardCallback cb = l.listener;
                // With no callback set, the state change is dropped.
                if (cb != null) {
                    cb.activity.keyboardVisible = true;
                }
                break;
            default:
                final SoftKeyBoardListener l2 = this.l;
                if (l2.destroyed) return;
                FinancialKeyBoardCallback cb2 = l2.listener;
                if (cb2 != null) {
                    cb2.activity.keyboardVisible = false;
                }
                break;
        }
    }
}
