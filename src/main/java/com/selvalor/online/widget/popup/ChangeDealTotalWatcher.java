/*
 * Watches the sl price field of the change-deal popup and takes the same steps as the tp watcher,
 * but for sl. After each edit it cuts decimals past the symbol's digit count. On each change it
 * saves the price, computes the sl amount from the deal type and base price, formats it to two
 * decimals and shows it when allowed. Empty input resets the saved price to "0.0".
 */
package com.selvalor.online.widget.popup;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selvalor.online.databinding.PopupChangeDealBinding;

public final class ChangeDealTotalWatcher implements TextWatcher {
    public final ChangeDealPopup changeDealPopup;

    public ChangeDealTotalWatcher(ChangeDealPopup changeDealPopup) {
        this.changeDealPopup = changeDealPopup;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String strTrim = editable.toString().trim();
        if (!TextUtils.isEmpty(strTrim)) {
            int iIndexOf = strTrim.indexOf(".");
            if (iIndexOf >= 0) {
                ChangeDealPopup changeDealPopup = this.changeDealPopup;
                // Example with digits "3" and text "0.12345": 7 - 1 - 1 = 5 > 3, so deleting 5 to
                // 6 removes the '4' and gives "0.1235". The edit fires this method again, which
                // removes the '5' and leaves "0.123".
                if ((strTrim.length() - iIndexOf) - 1 > Integer.parseInt(changeDealPopup.symbol.getDigits())) {
                    editable.delete(Integer.parseInt(changeDealPopup.symbol.getDigits()) + iIndexOf + 1, Integer.parseInt(changeDealPopup.symbol.getDigits()) + iIndexOf + 2);
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PopupChangeDealBinding popupChangeDealBinding;
        ChangeDealPopup changeDealPopup = this.changeDealPopup;
        if (!TextUtils.isEmpty(charSequence)) {
            changeDealPopup.slPrice = String.valueOf(charSequence);
            // The base price is passed for both of the last two parameters, as in the tp watcher.
            Double strCalcSlAmount = changeDealPopup.calcSlAmount(changeDealPopup.dealType, String.valueOf(charSequence), changeDealPopup.basePrice, changeDealPopup.basePrice);
            changeDealPopup.slValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(strCalcSlAmount, 2, 2);
            if (changeDealPopup.slValue != null) {
                // With confirm enabled the amount is shown whatever its sign.
                if (changeDealPopup.isBdConfirmEnabled()) {
                    popupChangeDealBinding = ChangeDealPopup.getPopupBinding(changeDealPopup);
                    // A missing binding ends the call before the colors are refreshed.
                    if (popupChangeDealBinding == null) {
                        return;
                    }
                } else if (Double.parseDouble(changeDealPopup.slValue) > 0.0d) {
                    popupChangeDealBinding = ChangeDealPopup.getPopupBinding(changeDealPopup);
                    if (popupChangeDealBinding == null) {
                        return;
                    }
                } else {
                    changeDealPopup.updateEditTextColors();
                    return;
                }
                popupChangeDealBinding.tvPopupSlOptionsSet.setText(changeDealPopup.slValue);
                changeDealPopup.updateEditTextColors();
                return;
            }
            return;
        }
        // Empty input only resets the saved price; the label and the colors stay as they were.
        changeDealPopup.slPrice = "0.0";
    }
}
