/*
 * Binds a CloseoutSuccessPopup to its layout in ButterKnife's Unbinder form. The constructor
 * stores fourteen required views on the popup. Only the confirm button is clickable, and its
 * debounced listener calls the popup's no-argument onViewClicked. unbind nulls the fourteen
 * fields, then detaches the listener, and rejects a second call.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

public class CloseoutSuccessPopup_ViewBinding implements Unbinder {
    private CloseoutSuccessPopup target;

    /**
     * Holds the confirm button apart from the popup field, so its listener can be removed in
     * unbind.
     */
    private View confirmView;

    @UiThread
    public CloseoutSuccessPopup_ViewBinding(CloseoutSuccessPopup target, View source) {
        this.target = target;

        View view;
        // These ids and field names match those in the ClosePendingSuccessPopup binding, so both
        // layouts use the same view ids for these views.
        target.mIvClosePosition = Utils.findRequiredViewAsType(source, 2131297474, "field 'mIvClosePosition'", ImageView.class);
        target.mIsClosePosition = Utils.findRequiredViewAsType(source, 2131297097, "field 'mIsClosePosition'", TextView.class);
        target.mTpSl = Utils.findRequiredViewAsType(source, 2131298858, "field 'mTpSl'", TextView.class);
        target.mTvTpSl = Utils.findRequiredViewAsType(source, 2131300267, "field 'mTvTpSl'", TextView.class);
        target.mTvCommissionName = Utils.findRequiredViewAsType(source, 2131299957, "field 'mTvCommissionName'", TextView.class);
        target.mTvCommission = Utils.findRequiredViewAsType(source, 2131299956, "field 'mTvCommission'", TextView.class);
        target.mTvSwapName = Utils.findRequiredViewAsType(source, 2131300245, "field 'mTvSwapName'", TextView.class);
        target.mTvSwap = Utils.findRequiredViewAsType(source, 2131300244, "field 'mTvSwap'", TextView.class);
        target.mClosePrice = Utils.findRequiredViewAsType(source, 2131296627, "field 'mClosePrice'", TextView.class);
        target.mTvClosePrice = Utils.findRequiredViewAsType(source, 2131299951, "field 'mTvClosePrice'", TextView.class);
        // The string names both the field and the method, for the error message if the view is
        // missing.
        view = Utils.findRequiredView(source, 2131298681, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
        target.mStvClosePositionConfirm = Utils.castView(view, 2131298681, "field 'mStvClosePositionConfirm'", SuperTextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not forwarded.
                target.onViewClicked();
            }
        });
        // Position details are bound after the click wiring; a missing id here throws with the
        // earlier fields already set on the popup.
        target.mTvPositionName = Utils.findRequiredViewAsType(source, 2131300171, "field 'mTvPositionName'", TextView.class);
        target.mTvPositionVolumes = Utils.findRequiredViewAsType(source, 2131300186, "field 'mTvPositionVolumes'", TextView.class);
        target.mStvPositionType = Utils.findRequiredViewAsType(source, 2131298729, "field 'mStvPositionType'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseoutSuccessPopup target = this.target;
        // A null target means unbind already ran, so it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClosePosition = null;
        target.mIsClosePosition = null;
        target.mTpSl = null;
        target.mTvTpSl = null;
        target.mTvCommissionName = null;
        target.mTvCommission = null;
        target.mTvSwapName = null;
        target.mTvSwap = null;
        target.mClosePrice = null;
        target.mTvClosePrice = null;
        target.mStvClosePositionConfirm = null;
        target.mTvPositionName = null;
        target.mTvPositionVolumes = null;
        target.mStvPositionType = null;
        // Removing the listener stops taps after unbind from reaching the popup through the
        // captured target.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
