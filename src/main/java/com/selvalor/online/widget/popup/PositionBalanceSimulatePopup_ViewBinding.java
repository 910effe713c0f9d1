/*
 * Binds the simulate balance popup's three value views, three label views and withdrawable view by
 * ID. Each of the three labels gets a debounced click listener that calls the popup's
 * onViewClicked, and the label IDs are exactly the cases that handler switches on. Unbind clears
 * the seven popup fields, then detaches the three listeners through the views kept here.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public class PositionBalanceSimulatePopup_ViewBinding implements Unbinder {
    private PositionBalanceSimulatePopup target;

    /**
     * Kept so unbind can remove this label's listener after mPositionAsset has been nulled.
     */
    private View assetView;

    private View freezeView;

    private View balanceUsdView;

    @UiThread
    public PositionBalanceSimulatePopup_ViewBinding(PositionBalanceSimulatePopup target, View source) {
        this.target = target;

        View view;
        // The value views are display-only and bound straight to TextView. A missing ID throws
        // here.
        target.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
        target.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
        target.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.position_asset, "field 'mPositionAsset' and method 'onViewClicked'");
        target.mPositionAsset = Utils.castView(view, R.id.position_asset, "field 'mPositionAsset'", SuperTextView.class);
        assetView = view;
        // The listener holds the constructor's target directly, so it keeps calling onViewClicked
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.position_freeze, "field 'mPositionFreeze' and method 'onViewClicked'");
        target.mPositionFreeze = Utils.castView(view, R.id.position_freeze, "field 'mPositionFreeze'", SuperTextView.class);
        freezeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd' and method 'onViewClicked'");
        target.mPositionBalanceUsd = Utils.castView(view, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", SuperTextView.class);
        balanceUsdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound even though the popup hides it in onCreate, so the layout must still contain
        // stv_withdrawable or binding fails.
        target.mStvWithdrawable = Utils.findRequiredViewAsType(source, R.id.stv_withdrawable, "field 'mStvWithdrawable'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionBalanceSimulatePopup target = this.target;
        // A repeated unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPositionAsset = null;
        target.mTvPositionFreeze = null;
        target.mTvPositionBalance = null;
        target.mPositionAsset = null;
        target.mPositionFreeze = null;
        target.mPositionBalanceUsd = null;
        target.mStvWithdrawable = null;

        // Each label's listener is removed, because nulling the popup's fields leaves the
        // listeners attached to the views.
        assetView.setOnClickListener(null);
        assetView = null;
        freezeView.setOnClickListener(null);
        freezeView = null;
        balanceUsdView.setOnClickListener(null);
        balanceUsdView = null;
    }
}
