/*
 * Runs an optional action when the universal popup is confirmed; a null action is skipped, and
 * cancel does nothing.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.widget.popup.UniversalPopup;

import kotlin.jvm.functions.Function0;

public final class UniversalPopupCallback implements UniversalPopup.CallBack {
    public final Function0 callback;

    public UniversalPopupCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }

    }

    @Override
    public final void cancel() {
    }
}
