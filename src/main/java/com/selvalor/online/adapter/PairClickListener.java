/*
 * Hides firstView and shows secondView through ViewExtensions. Kind 0 skips the show call when
 * secondView is null, while any other kind passes secondView to show without a check.
 */
package com.selvalor.online.adapter;

import android.view.View;

import com.coorchice.library.SuperTextView;

import app.util.view.ViewExtensions;

public final class PairClickListener implements View.OnClickListener {
    public final int kind;
    public final SuperTextView firstView;
    public final SuperTextView secondView;

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0:
                ViewExtensions.setGone(this.firstView);
                // Only this branch tolerates a null secondView.
                if (this.secondView != null) {
                    ViewExtensions.show(this.secondView);
                }

                break;
            default:
                ViewExtensions.setGone(this.firstView);
                ViewExtensions.show(this.secondView);
        }

    }

    public PairClickListener(SuperTextView firstView, SuperTextView secondView, int k) {
        this.kind = k;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
