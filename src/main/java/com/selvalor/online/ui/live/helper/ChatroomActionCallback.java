package com.selvalor.online.ui.live.helper;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The answer of the picture-in-picture check (PipHelper) before a page is opened from a live
 * screen. When picture-in-picture can be used, onPipAvailable runs (the live keeps playing in the
 * small window while the page opens from the main screen). Otherwise the page is opened here:
 * type 1 runs the action as a Function0, type 2 hands the context to it as a Function1.
 */
public final class ChatroomActionCallback implements Function1<Boolean, Unit> {
    public final Function0 onPipAvailable;
    public final int type;
    public final Context context;
    public final Object action;

    public ChatroomActionCallback(Function0 onPipAvailable, int type, Context context, Object action) {
        this.onPipAvailable = onPipAvailable;
        this.type = type;
        this.context = context;
        this.action = action;
    }

    @Override
    public Unit invoke(Boolean available) {
        if (Boolean.TRUE.equals(available)) {
            if (onPipAvailable != null) {
                onPipAvailable.invoke();
            }
        } else if (type == 1) {
            ((Function0) action).invoke();
        } else {
            ((Function1) action).invoke(context);
        }
        return Unit.INSTANCE;
    }
}
