/*
 * Attaches a BankListPopup to its layout in ButterKnife's Unbinder form: the constructor finds the
 * required RecyclerView in the source view and writes it into the popup's field, and unbind nulls
 * that field again.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BankListPopup_ViewBinding implements Unbinder {
    private BankListPopup target;

    @UiThread
    public BankListPopup_ViewBinding(BankListPopup target, View source) {
        this.target = target;

        target.mRvSelectBankCard = Utils.findRequiredViewAsType(source, 2131298354, "field 'mRvSelectBankCard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListPopup target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSelectBankCard = null;
    }
}
