package com.selvalor.online.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.selvalor.online.widget.popup.BusinessPopup;
import com.selvalor.online.widget.popup.BusinessPopupLongTouchCallback;

import app.ui.LetLongTouchThread;

/**
 * Press-and-hold on the volume +/- buttons of the order popup. A press steps once; while the
 * button stays pressed a LetLongTouchThread repeats the step every 100 ms through touchHandler.
 * Releasing stops the repeat and calls back resetSolidColors.
 */
public final class LetLongTouchHolder {

    public interface CallBack {
        void resetSolidColors();
    }

    /** Read by the repeat thread; it stops once this is false. */
    public volatile boolean pressed;
    public final LongTouchHandler touchHandler;
    public final BusinessPopupLongTouchCallback popupListener;

    public LetLongTouchHolder(BusinessPopup popup, BusinessPopupLongTouchCallback popupListener) {
        this.popupListener = popupListener;
        this.touchHandler = new LongTouchHandler(this);
        // Thread mode 0 sends message 1 (volume up), mode 1 sends 2 (volume down).
        attach(popup.volumesAddView, 0);
        attach(popup.volumesLessView, 1);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attach(View button, int mode) {
        if (button == null) {
            return;
        }
        button.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    touchHandler.sendEmptyMessage(mode + 1);
                    new LetLongTouchThread(this, mode).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    popupListener.resetSolidColors();
                    break;
                default:
                    break;
            }
            return true;
        });
    }
}
