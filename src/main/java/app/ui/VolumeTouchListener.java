/*
 * Touch listener for the two volume buttons: mode 0 forwards each event's action to onVolumeTouch
 * tagged "VolumesAdd", and any other mode tags it "VolumesLess".
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class VolumeTouchListener implements View.OnTouchListener {

    public final int mode;
    public final VolumeRepeater owner;

    public VolumeTouchListener(VolumeRepeater volumeRepeater, int mode) {
        this.mode = mode;
        this.owner = volumeRepeater;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                this.owner.onVolumeTouch(motionEvent.getAction(), "VolumesAdd");
                // Returning true claims the whole gesture, so later move and up events keep
                // arriving here.
                return true;
            default:
                this.owner.onVolumeTouch(motionEvent.getAction(), "VolumesLess");
                return true;
        }
    }
}
