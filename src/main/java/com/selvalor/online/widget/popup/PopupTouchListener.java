/*
 * One touch listener serves two popups, with the owner cast by type. Type 0 sends events to the
 * change-deal popup's sl field handler and type 1 to its tp field handler. Any other type treats
 * the owner as a business popup.
 */
package com.selvalor.online.widget.popup;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int type;
    public final LifecycleOwner owner;

    public PopupTouchListener(LifecycleOwner lifecycleOwner, int i) {
        this.type = i;
        this.owner = lifecycleOwner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        LifecycleOwner lifecycleOwner = this.owner;
        switch (i) {
            case 0:
                ChangeDealPopup.onSlEditTouch((ChangeDealPopup) lifecycleOwner, motionEvent);
                break;
            case 1:
                ChangeDealPopup.onTpEditTouch((ChangeDealPopup) lifecycleOwner, motionEvent);
                break;
            default:
                BusinessPopup businessPopup = (BusinessPopup) lifecycleOwner;
                businessPopup.getClass();
                // The cursor appears as soon as the field is pressed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    businessPopup.volumeEdit.setCursorVisible(true);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after these handlers.
        return false;
    }
}
