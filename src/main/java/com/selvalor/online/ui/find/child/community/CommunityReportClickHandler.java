package com.selvalor.online.ui.find.child.community;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click handler for the report fragment. Kind 0 opens the growing-up info and any other kind
 * handles the trade click.
 */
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
                return CommunityCenterReportFragment.onGrowingUpInfoClick(this.fragment, (View) it);
            default:
                return CommunityCenterReportFragment.onTradeClick(this.fragment, (View) it);
        }
    }
}
