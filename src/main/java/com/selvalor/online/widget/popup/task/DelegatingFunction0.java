/*
 * Adapts a wrapped Function0 into another Function0 whose behaviour is chosen by an integer type
 * fixed at construction. Types 0, 1 and 2 run the wrapped function when it is non-null and return
 * Unit; type 3 hands it to TcpClient.a and any other type to FormViewKt.h, returning whatever
 * those calls return.
 */
package com.selvalor.online.widget.popup.task;

import im.turms.client.transport.TcpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.form.FormViewKt;

public final class DelegatingFunction0 implements Function0 {
    public final int type;
    public final Function0 function;

    public DelegatingFunction0(Function0 function, int i) {
        this.type = i;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 behave the same, so a null function there is skipped and Unit is still
        // returned.
        switch (this.type) {
            case 0:
                Function0 function0 = this.function;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.function;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.function;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                return TcpClient.a(this.function);
            default:
                return FormViewKt.h(this.function);
        }
    }
}
