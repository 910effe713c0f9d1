/*
 * Binds a ClosePendingSuccessPopup to its layout in ButterKnife's Unbinder form. The constructor
 * looks up fourteen required views in source and stores them on the popup. Only the confirm button
 * also gets a debounced click listener, which calls the popup's parameterless onViewClicked.
 * unbind nulls those fields, detaches the listener and can run only once.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

public class ClosePendingSuccessPopup_ViewBinding implements Unbinder {
    private ClosePendingSuccessPopup target;

    /**
     * Same object as mStvClosePositionConfirm, kept here so unbind can still remove its listener
     * after the popup field is nulled.
     */
    private View confirmView;

    @UiThread
    public ClosePendingSuccessPopup_ViewBinding(ClosePendingSuccessPopup target, View source) {
        this.target = target;

        View view;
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
        // The confirm view is looked up once, cast to SuperTextView for the field and reused as
        // the listener host.
        view = Utils.findRequiredView(source, 2131298681, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
        target.mStvClosePositionConfirm = Utils.castView(view, 2131298681, "field 'mStvClosePositionConfirm'", SuperTextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because the popup's handler takes no argument.
                target.onViewClicked();
            }
        });
        // Stored as a plain View with no type check, so any view type with this id is accepted.
        target.mViewClosePosition = Utils.findRequiredView(source, 2131300517, "field 'mViewClosePosition'");
        // findRequiredViewAsType rejects a view that is not a ProgressBar with an
        // IllegalStateException.
        target.mPbDealSuccess = Utils.findRequiredViewAsType(source, 2131298080, "field 'mPbDealSuccess'", ProgressBar.class);
        target.mTvLoadDealSuccess = Utils.findRequiredViewAsType(source, 2131300079, "field 'mTvLoadDealSuccess'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClosePendingSuccessPopup target = this.target;
        // Throws on a second unbind because target was cleared by the first.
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
        target.mViewClosePosition = null;
        target.mPbDealSuccess = null;
        target.mTvLoadDealSuccess = null;
        // Listener removal comes after the field nulling and uses this class's own reference to
        // the view.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
