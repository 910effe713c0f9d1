/*
 * Wraps SwitchView click handlers as a Kotlin Function1: kind 0 handles the switch click and other
 * kinds handle the label click.
 */
package com.lib.turms.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SwitchViewFunction1 implements Function1 {
    public final int kind;
    public final SwitchView switchView;

    public SwitchViewFunction1(SwitchView switchView, int i) {
        this.kind = i;
        this.switchView = switchView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SwitchView switchView = this.switchView;
        switch (i) {
            case 0:
                // The invoke argument is cast to View, so passing anything else throws
                // ClassCastException before the handler runs.
                return SwitchView.handleSwitchClick(switchView, (View) obj);
            default:
                return SwitchView.handleLabelClick(switchView, (View) obj);
        }
    }
}
