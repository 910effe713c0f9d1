/*
 * Click handler for the report fragment, used as a Kotlin one-argument function: kind 0 passes the
 * clicked view to the fragment's growing-up handler, and any other kind passes it to the
 * empty-button handler; both return Unit.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CommunityReportClickHandler implements Function1 {
    public final int kind;
    public final CommunityCenterReportFragment fragment;

    public CommunityReportClickHandler(CommunityCenterReportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // The argument is cast to View, so invoking this with a non-View throws
                // ClassCastException.
                CommunityCenterReportFragment.onGrowingUpClick(this.fragment, (View) it);
                return Unit.INSTANCE;
            default:
                CommunityCenterReportFragment.onEmptyButtonClick(this.fragment, (View) it);
                return Unit.INSTANCE;
        }
    }
}
