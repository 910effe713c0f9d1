/*
 * Adapts a static filtering routine on ChatClearBtnEditText to Android's InputFilter interface,
 * passing every argument through unchanged.
 */
package com.lib.turms.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

public final class ChatInputFilter implements InputFilter {
    public ChatInputFilter() {
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        return ChatClearBtnEditText.decimalInputFilter(charSequence, i, i2, spanned, i3, i4);
    }
}
