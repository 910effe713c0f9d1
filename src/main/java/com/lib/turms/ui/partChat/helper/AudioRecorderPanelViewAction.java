/*
 * One-argument Kotlin click callback for an AudioRecorderPanel. Type 0 goes to the record handler
 * and any other type goes to cancel. The argument is cast to View, and the handler's result is
 * returned unchanged.
 */
package com.lib.turms.ui.partChat.helper;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AudioRecorderPanelViewAction implements Function1 {
    public final int type;
    public final AudioRecorderPanel panel;

    public AudioRecorderPanelViewAction(AudioRecorderPanel audioRecorderPanel, int i) {
        this.type = i;
        this.panel = audioRecorderPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.type != 0) {
            return AudioRecorderPanel.onCancelClick(this.panel, (View) obj);
        }
        return AudioRecorderPanel.onRecordClick(this.panel, (View) obj);
    }
}
