/*
 * Runnable that hides the stored OrderPopupHolder each time it runs.
 */
package com.selvalor.online.utils.helper;

public final class PopupDismissRunnable implements Runnable {
    public final OrderPopupHolder popup;

    public PopupDismissRunnable(OrderPopupHolder orderPopupHolder) {
        this.popup = orderPopupHolder;
    }

    @Override
    public final void run() {
        this.popup.hide();
    }
}
