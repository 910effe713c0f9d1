/*
 * Runs a wrapped Function0, and mode decides the cast. Mode 0 expects a SwitchFunction0 and
 * returns its result cast to Unit. Any other mode expects a LivePlayerAction and returns Unit
 * whatever that action gives back.
 */
package com.selvalor.online.ui.live.player.helper;

import com.selvalor.online.ui.live.player.activity.LivePlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.chatroom.ui.SwitchFunction0;

public final class DelegatingFunction implements Function0 {
    public final int mode;
    public final Function0 delegate;

    public DelegatingFunction(Function0 function0, int mode) {
        this.mode = mode;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // A delegate whose class does not match the mode throws ClassCastException here.
                return (Unit) ((SwitchFunction0) delegate).invoke();
            default:
                {
                    ((LivePlayerAction) delegate).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
