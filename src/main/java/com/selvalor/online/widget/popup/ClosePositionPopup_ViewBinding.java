/*
 * Binds a ClosePositionPopup to its layout in ButterKnife's Unbinder form. The constructor stores
 * twelve required views on the popup. It gives the cancel and confirm buttons debounced listeners,
 * and both forward the clicked view to the popup's onViewClicked, so that handler receives either
 * button. unbind nulls those fields, detaches both listeners and throws if it is called a second
 * time.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

public class ClosePositionPopup_ViewBinding implements Unbinder {
    private ClosePositionPopup target;

    /**
     * Kept alongside the popup fields so unbind can reach both buttons after the popup's
     * references are gone.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public ClosePositionPopup_ViewBinding(ClosePositionPopup target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws IllegalStateException if the id is absent or the view is of
        // another type.
        target.mIsClosePosition = Utils.findRequiredViewAsType(source, 2131297097, "field 'mIsClosePosition'", TextView.class);
        target.mTvPositionName = Utils.findRequiredViewAsType(source, 2131300171, "field 'mTvPositionName'", TextView.class);
        target.mTvPositionVolumes = Utils.findRequiredViewAsType(source, 2131300186, "field 'mTvPositionVolumes'", TextView.class);
        target.mStvPositionType = Utils.findRequiredViewAsType(source, 2131298729, "field 'mStvPositionType'", SuperTextView.class);
        target.mOpenPrice = Utils.findRequiredViewAsType(source, 2131298046, "field 'mOpenPrice'", TextView.class);
        target.mTvOpenPrice = Utils.findRequiredViewAsType(source, 2131300102, "field 'mTvOpenPrice'", TextView.class);
        target.mClosePrice = Utils.findRequiredViewAsType(source, 2131296627, "field 'mClosePrice'", TextView.class);
        target.mTvClosePrice = Utils.findRequiredViewAsType(source, 2131299951, "field 'mTvClosePrice'", TextView.class);
        // Cancel and confirm call the same handler, passing the tapped view along.
        view = Utils.findRequiredView(source, 2131298680, "field 'mStvClosePositionCancel' and method 'onViewClicked'");
        target.mStvClosePositionCancel = Utils.castView(view, 2131298680, "field 'mStvClosePositionCancel'", SuperTextView.class);
        cancelView = view;
        // ButterKnife's debouncing listeners share one enabled flag, so a tap on cancel briefly
        // blocks confirm as well until the reset is posted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298681, "field 'mStvClosePositionConfirm' and method 'onViewClicked'");
        target.mStvClosePositionConfirm = Utils.castView(view, 2131298681, "field 'mStvClosePositionConfirm'", SuperTextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound after the buttons; the layout must contain a CheckBox with this id or the cast
        // fails.
        target.mCbClosePosition = Utils.findRequiredViewAsType(source, 2131296430, "field 'mCbClosePosition'", CheckBox.class);
        target.mNotHint = Utils.findRequiredViewAsType(source, 2131298020, "field 'mNotHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClosePositionPopup target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIsClosePosition = null;
        target.mTvPositionName = null;
        target.mTvPositionVolumes = null;
        target.mStvPositionType = null;
        target.mOpenPrice = null;
        target.mTvOpenPrice = null;
        target.mClosePrice = null;
        target.mTvClosePrice = null;
        target.mStvClosePositionCancel = null;
        target.mStvClosePositionConfirm = null;
        target.mCbClosePosition = null;
        target.mNotHint = null;
        // Detaching the listeners releases their captured target reference.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
