/*
 * Connects ForgotPsdNextActivity's seven view fields to the inflated layout and attaches a single
 * click listener, on the submit button, that forwards to onViewClicked. ButterKnife's Utils throws
 * at bind time when a view is missing or has the wrong type. unbind clears every field and
 * detaches that listener, and it may run only once.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

public class ForgotPsdNextActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark the bindings as cleared.
     */
    private ForgotPsdNextActivity target;

    /**
     * Kept so unbind can still reach the button after the activity's field is nulled.
     */
    private View viewForgotNext;

    @UiThread
    public ForgotPsdNextActivity_ViewBinding(final ForgotPsdNextActivity target, View source) {

        this.target = target;

        View view;
        target.mEtForgotPsd = Utils.findRequiredViewAsType(source, R.id.et_forgot_psd, "field 'mEtForgotPsd'", CustomizeEditText.class);
        target.mEtForgotPsdAgain = Utils.findRequiredViewAsType(source, R.id.et_forgot_psd_again, "field 'mEtForgotPsdAgain'", CustomizeEditText.class);
        // The same view becomes both the activity's button field and the click source, and the
        // description string names both in any lookup error.
        view = Utils.findRequiredView(source, R.id.stv_forgot_next, "field 'mStvForgotNext' and method 'onViewClicked'");
        target.mStvForgotNext = Utils.castView(view, R.id.stv_forgot_next, "field 'mStvForgotNext'", SuperTextView.class);
        viewForgotNext = view;
        // Debounced so that rapid repeat taps on submit are ignored before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlForgotPsd = Utils.findRequiredViewAsType(source, R.id.fl_forgot_psd, "field 'mFlForgotPsd'", FrameLayout.class);
        target.mFlForgotPsdAgain = Utils.findRequiredViewAsType(source, R.id.fl_forgot_psd_again, "field 'mFlForgotPsdAgain'", FrameLayout.class);
        target.mTvForgotPsd = Utils.findRequiredViewAsType(source, R.id.tv_forgot_psd, "field 'mTvForgotPsd'", TextView.class);
        target.mTvForgotPsdAgain = Utils.findRequiredViewAsType(source, R.id.tv_forgot_psd_again, "field 'mTvForgotPsdAgain'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgotPsdNextActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to its views.
        target.mEtForgotPsd = null;
        target.mEtForgotPsdAgain = null;
        target.mStvForgotNext = null;
        target.mFlForgotPsd = null;
        target.mFlForgotPsdAgain = null;
        target.mTvForgotPsd = null;
        target.mTvForgotPsdAgain = null;

        // Only the submit button had a listener, so only it needs detaching.
        viewForgotNext.setOnClickListener(null);
        viewForgotNext = null;
    }
}
