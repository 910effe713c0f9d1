/*
 * Handles messages that step the volume of the BusinessPopup reached through the holder's
 * popupListener: a what of 1 raises it and a what of 2 lowers it. Each applied step writes the new
 * value back to the popup field and its edit box, clears the shared selection state and bumps
 * popup.flags, so the step size depends on how many steps came before.
 */
package com.selvalor.online.widget;

import android.os.Handler;
import android.os.Message;

import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.widget.popup.BusinessPopup;
import com.selvalor.online.widget.popup.BusinessPopupLongTouchCallback;

import io.reactivex.internal.observers.ValueFormatUtils;

public final class LongTouchHandler extends Handler {

    /**
     * Supplies the popup listener on every message; it is read at handling time, so a popup
     * swapped in on the holder is picked up by the next message.
     */
    public final LetLongTouchHolder holder;

    public LongTouchHandler(LetLongTouchHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {

        LetLongTouchHolder holder = this.holder;
        BusinessPopupLongTouchCallback singleton = holder.popupListener;

        // 每次变动的步长随重复次数变化
        switch (msg.what){
            case 1: {
                BusinessPopup popup = singleton.businessPopup;
                if (popup.volumeEdit != null) {
                    double volume = popup.volume;
                    int flags = popup.flags;
                    // Step in hundredths: flags 0 to 10 give 1, 20 to 40 give 2, 41 and up give 3,
                    // and anything else (11 to 19 or negative) gives 1; e.g. flags 25 and volume
                    // 1.00 give 1.02.
                    int result = (0 <= flags && flags < 11) ? 1 : (20 <= flags && flags < 41) ? 2 : 40 <= flags ? 3 : 1;
                    double v = volume + result * 0.01;
                    // The formatted string is parsed back into volume; a null result skips the
                    // whole update, including the flags increment.
                    String s = ValueFormatUtils.formatNumber(v, 2, 2);
                    if (s != null) {
                        double v1 = Double.parseDouble(s);
                        popup.volume = v1;
                        popup.volumeEdit.setText(String.valueOf(v1));

                        // Changing the volume by hand drops any prior choice: the fragment's
                        // static selectedVolumes is emptied and selectedPosition becomes -1.
                        BusinessFragment.selectedVolumes.clear();
                        popup.selectedPosition = -1;
                        // Counting each applied step is what makes the step grow while messages
                        // keep arriving.
                        popup.flags++;

                    }
                }
                break;
            }
            case 2: {
                BusinessPopup popup = singleton.businessPopup;
                double volume = popup.volume;
                // A volume at or below 0.01, or a missing edit box, skips lowering altogether and
                // falls through to default.
                if (volume > 0.01 && popup.volumeEdit != null) {
                    int flags = popup.flags;
                    int result = (0 <= flags && flags < 11) ? 1 : (20 <= flags && flags < 41) ? 2 : 40 <= flags ? 3 : 1;
                    double v = volume - result * 0.01;

                    String s = ValueFormatUtils.formatNumber(v, 2, 2);
                    if (s != null) {
                        double v1 = Double.parseDouble(s);
                        popup.volume = v1;
                        // Clamps at 0.01, so e.g. 0.02 with a step of 3 gives -0.01, shown as
                        // 0.01.
                        if (v1 < 0.01)
                            popup.volume = 0.01;
                        popup.volumeEdit.setText(String.valueOf(popup.volume));

                        BusinessFragment.selectedVolumes.clear();
                        popup.selectedPosition = -1;
                        popup.flags++;

                    }
                    break;
                }

            }
            default:
                break;
        }
    }
}
