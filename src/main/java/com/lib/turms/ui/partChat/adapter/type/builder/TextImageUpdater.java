/*
 * Wraps one of three view updates as a Runnable, each given the same text and image views: an
 * activity message's expand state, a strategy message's collapse state, or a symbol message's line
 * limit.
 */
package com.lib.turms.ui.partChat.adapter.type.builder;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageUpdater implements Runnable {
    public final int classId;
    public final TextView textView;
    public final ImageView imageView;

    public TextImageUpdater(TextView textView, ImageView imageView, int i) {
        this.classId = i;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 2, and any unmatched value, applies the symbol line limit.
        switch (this.classId) {
            case 0:
                ActivityMsgItem.updateExpandState(this.textView, this.imageView);
                return;
            case 1:
                StrategyMsgItem.updateCollapseState(this.textView, this.imageView);
                return;
            default:
                SymbolMsgItem.applyLineLimit(this.textView, this.imageView);
                return;
        }
    }
}
