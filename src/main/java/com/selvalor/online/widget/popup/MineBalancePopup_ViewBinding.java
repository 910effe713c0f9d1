/*
 * Looks up seven TextViews in the popup's root view by ID, assigns them to the popup's fields, and
 * clears those fields on unbind. No click handling is attached. The constructor must run after the
 * popup's layout exists, because each lookup is required and throws if the ID is absent or the
 * view is not a TextView.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;

public class MineBalancePopup_ViewBinding implements Unbinder {
    private MineBalancePopup target;

    @UiThread
    public MineBalancePopup_ViewBinding(MineBalancePopup target, View source) {
        // Kept only so unbind can find the fields to clear. Unbind sets it to null, which marks
        // the binding as spent.
        this.target = target;

        target.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
        target.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
        target.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
        target.mPositionAsset = Utils.findRequiredViewAsType(source, R.id.position_asset, "field 'mPositionAsset'", TextView.class);
        target.mPositionFreeze = Utils.findRequiredViewAsType(source, R.id.position_freeze, "field 'mPositionFreeze'", TextView.class);
        target.mPositionBalanceUsd = Utils.findRequiredViewAsType(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", TextView.class);
        target.mPositionWithdraw = Utils.findRequiredViewAsType(source, R.id.position_withdraw, "field 'mPositionWithdraw'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBalancePopup target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPositionAsset = null;
        target.mTvPositionFreeze = null;
        target.mTvPositionBalance = null;
        target.mPositionAsset = null;
        target.mPositionFreeze = null;
        target.mPositionBalanceUsd = null;
        target.mPositionWithdraw = null;
    }
}
