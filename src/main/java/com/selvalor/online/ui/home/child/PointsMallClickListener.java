/*
 * Handles clicks on the points mall screen, with the behaviour fixed by the action given at
 * construction.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;

import com.selvalor.online.base.activity.BaseActivity;

public final class PointsMallClickListener implements View.OnClickListener {
    public final int action;
    public final PointsMallActivity activity;

    public PointsMallClickListener(PointsMallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseActivity activity = this.activity;
        switch (action) {
            // Action 0 opens PointsDetailsActivity through BaseActivity's class-based
            // startActivity; any other value closes the screen.
            case 0:
                activity.startActivity(PointsDetailsActivity.class);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
