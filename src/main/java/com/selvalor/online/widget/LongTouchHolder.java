package com.selvalor.online.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.selvalor.online.databinding.FragmentBusinessBinding;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.ui.home.child.BusinessLongTouchCallback;

import app.ui.LongTouchThread;

/**
 * Press-and-hold on the +/- buttons of the order panel (pending price, stop loss, take profit,
 * volume). A press steps once; while the button stays pressed a LongTouchThread repeats the step
 * every 100 ms through touchHandler. Releasing stops the repeat and calls back onReset, so the
 * next press starts again with the smallest step.
 */
public final class LongTouchHolder {

    public interface CallBack {
        void onReset();
    }

    /** Read by the repeat thread; it stops once this is false. */
    public volatile boolean pressed;
    public final LongTouchHandler2 touchHandler;
    public final BusinessLongTouchCallback popupListener;

    public LongTouchHolder(BusinessFragment fragment, BusinessLongTouchCallback popupListener) {
        this.popupListener = popupListener;
        this.touchHandler = new LongTouchHandler2(this);
        FragmentBusinessBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        // Thread modes 0 to 5 send messages 3 to 8, modes 6 and 7 send 1 and 2 (LongTouchHandler2).
        attach(binding.ivPopupPendingAdd, 0);
        attach(binding.ivPopupPendingLess, 1);
        attach(binding.ivPopupSlAdd, 2);
        attach(binding.ivPopupSlLess, 3);
        attach(binding.ivPopupTpAdd, 4);
        attach(binding.ivPopupTpLess, 5);
        attach(binding.ivPopupVolumesAdd, 6);
        attach(binding.ivPopupVolumesLess, 7);
    }

    /** The message the repeat thread of a mode sends. */
    private static int message(int mode) {
        return mode < 6 ? mode + 3 : mode - 5;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attach(View button, int mode) {
        button.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    touchHandler.sendEmptyMessage(message(mode));
                    new LongTouchThread(this, mode).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    popupListener.onReset();
                    break;
                default:
                    break;
            }
            return true;
        });
    }
}
