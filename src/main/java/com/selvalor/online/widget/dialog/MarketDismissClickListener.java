/*
 * Click listener that dismisses the MarketSubscribeDialog it was built with, whichever view was
 * clicked.
 */
package com.selvalor.online.widget.dialog;

import android.view.View;

public final class MarketDismissClickListener implements View.OnClickListener {
    public final MarketSubscribeDialog dialog;

    public MarketDismissClickListener(MarketSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
