/*
 * Watches the tp price field of the change-deal popup. After each edit it cuts digits beyond the
 * symbol's decimal count. On each change it stores the typed price, computes the tp amount from
 * the popup's deal type and base price, formats it to two decimals and shows it when allowed. An
 * empty field resets the stored price to "0.0" without touching the shown amount.
 */
package com.selvalor.online.widget.popup;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.selvalor.online.databinding.PopupChangeDealBinding;

public final class ChangeDealAmountWatcher implements TextWatcher {
    public final ChangeDealPopup changeDealPopup;

    public ChangeDealAmountWatcher(ChangeDealPopup changeDealPopup) {
        this.changeDealPopup = changeDealPopup;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String strTrim = editable.toString().trim();
        if (!TextUtils.isEmpty(strTrim)) {
            // Only the first dot in the trimmed text is used.
            int iIndexOf = strTrim.indexOf(".");
            if (iIndexOf >= 0) {
                ChangeDealPopup changeDealPopup = this.changeDealPopup;
                // Counts the characters after the dot. With getDigits() of "2" and text "1.234"
                // the count is 5 - 1 - 1 = 3 > 2, so the range 4 to 5 is deleted and the text
                // becomes "1.23". The delete fires this watcher again, so a longer overflow
                // shrinks by one character per pass.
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
        ChangeDealPopup changeDealPopup = this.changeDealPopup;
        if (!TextUtils.isEmpty(charSequence)) {
            changeDealPopup.tpPrice = String.valueOf(charSequence);
            // The popup's base price fills both of the last two parameters.
            Double strCalcTpAmount = changeDealPopup.calcTpAmount(changeDealPopup.dealType, String.valueOf(charSequence), changeDealPopup.basePrice, changeDealPopup.basePrice);
            changeDealPopup.tpValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(strCalcTpAmount, 2, 2);
            if (changeDealPopup.tpValue != null) {
                PopupChangeDealBinding popupChangeDealBinding = ChangeDealPopup.getPopupBinding(changeDealPopup);
                if (popupChangeDealBinding == null) {
                    return;
                }
                TextView textView = popupChangeDealBinding.tvPopupTpOptionsSet;
                // With confirm enabled any formatted value is shown, whatever its sign; otherwise
                // only a value above 0 replaces the label text.
                if (changeDealPopup.isBdConfirmEnabled()) {
                    textView.setText(changeDealPopup.tpValue);
                } else if (Double.parseDouble(changeDealPopup.tpValue) > 0.0d) {
                    textView.setText(changeDealPopup.tpValue);
                }
                // Colors are refreshed only after a non-null amount has been formatted and the
                // binding is present.
                changeDealPopup.updateEditTextColors();
                return;
            }
            return;
        }
        // Empty text resets only the stored price; the label keeps its last amount and the colors
        // are not refreshed.
        changeDealPopup.tpPrice = "0.0";
    }
}
