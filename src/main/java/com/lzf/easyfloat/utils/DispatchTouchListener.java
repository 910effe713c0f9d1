package com.lzf.easyfloat.utils;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A touch listener whose work is chosen by caseId:
 * 1 feeds the touches to a ScaleGestureDetector (pinch-to-zoom on a camera preview);
 * 2 calls a callback with the view when a touch goes down on it.
 */
public final class DispatchTouchListener implements View.OnTouchListener {
    private final int caseId;
    private final Object firstArg;
    private final Object secondArg;

    public DispatchTouchListener(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (caseId) {
            case 1:
                return ((ScaleGestureDetector) secondArg).onTouchEvent(event);
            case 2:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((Function1<Object, Object>) firstArg).invoke(secondArg);
                }
                return false;
            default:
                return false;
        }
    }
}
