/*
 * Handles each text value that a flow emits for the code popup: it clears any shown error, then
 * submits the code once it is complete.
 */
package com.selvalor.online.ui.login.dialog;

import com.selvalor.online.databinding.PopupSendCodeBottomBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class SendCodeCollector implements FlowCollector {
    public final SendCodeBottomPopup popup;
    public final PopupSendCodeBottomBinding binding;

    public SendCodeCollector(SendCodeBottomPopup popup, PopupSendCodeBottomBinding binding) {
        this.popup = popup;
        this.binding = binding;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CharSequence charSequence = (CharSequence) obj;
        SendCodeBottomPopup sendCodeBottomPopup = this.popup;
        // The earlier error is cleared on every emission, even when the value is then not
        // submitted.
        sendCodeBottomPopup.showError("");
        // Only a value of exactly six characters is submitted. For example, "12345" just clears
        // the error, while "123456" hides the keyboard and passes "123456" to the commit callback,
        // if one is set.
        if (charSequence != null && charSequence.length() != 0 && charSequence.length() == 6) {
            app.util.view.ViewExtensions.hideSoftInput(this.binding.pinView);
            Function1<String, Unit> commit = sendCodeBottomPopup.getCommit();
            if (commit != null) {
                commit.invoke(charSequence.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
