/*
 * Forwards every checked-state change to the popup's static updateSubmitButton, passing the new
 * checked value.
 */
package com.selvalor.online.widget.popup;

import android.widget.CompoundButton;

public final class IsUgcPopupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IsUgcPopup isUgcPopup;

    public IsUgcPopupCheckListener(IsUgcPopup isUgcPopup) {
        this.isUgcPopup = isUgcPopup;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        IsUgcPopup.updateSubmitButton(this.isUgcPopup, z);
    }
}
