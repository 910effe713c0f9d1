/*
 * Adapts View.OnClickListener so every click passes through ClickContinuousHelper's shared filter,
 * and subclasses get only accepted clicks in onContinuousClick. Because onClick is final,
 * overriding can't skip the filter.
 */
package com.selvalor.online.utils.listener;

import android.view.View;

import com.selvalor.online.utils.helper.ClickContinuousHelper;

public abstract class OnClickListenerContinuous implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ClickContinuousHelper.dispatchClick(view, new ClickContinuousHelper.Callback() {
            @Override
            public void onClick(View view) {
                onContinuousClick(view);
            }
        });
    }

    public abstract void onContinuousClick(View view);
}
