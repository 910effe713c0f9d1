/*
 * Serves only as a holder for the nested confirm-only CallBack interface.
 */
package com.selvalor.online.widget.popup;

public interface SinglePopupListener {

    public interface CallBack {
        void onConfirm();
    }
}
