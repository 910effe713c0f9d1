/*
 * Binds the views of a position balance popup by ID into seventeen of the popup's fields and sends
 * taps on ten views to the popup's single onViewClicked handler, which tells them apart by the
 * view passed in. Each clickable view is also kept in a private field here, because unbind needs
 * those references to detach the listeners after the popup's own fields are cleared. Two clickable
 * views, progress_tap and fl_cancel, get a listener but no popup field. The constructor must run
 * after the layout exists, and unbind may run only once.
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

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public class PositionBalancePopup_ViewBinding implements Unbinder {
    private PositionBalancePopup target;

    /**
     * Held only so unbind can remove the click listener. The popup field mStvBalance is nulled
     * separately, so it cannot be used for that.
     */
    private View stvBalanceView;

    private View ivEquityView;

    private View stvEquityView;

    private View ivFreeMarginView;

    private View stvRiskView;

    private View stvFreeMarginView;

    private View stvMarginView;

    private View ivMarginView;

    private View progressTapView;

    private View cancelView;

    @UiThread
    public PositionBalancePopup_ViewBinding(PositionBalancePopup target, View source) {
        this.target = target;

        // One local is reused for each clickable view: find it, cast it into the popup field,
        // remember it here, then attach the listener. The description string only feeds the error
        // message if the ID is missing or the cast fails.
        View view;
        view = Utils.findRequiredView(source, R.id.stv_balance, "field 'mStvBalance' and method 'onViewClicked'");
        target.mStvBalance = Utils.castView(view, R.id.stv_balance, "field 'mStvBalance'", TextView.class);
        stvBalanceView = view;
        // The listener captures the constructor's target parameter rather than this.target, so it
        // keeps reaching the popup until unbind removes it from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_equity, "field 'mStvEquity' and method 'onViewClicked'");
        target.mStvEquity = Utils.castView(view, R.id.stv_equity, "field 'mStvEquity'", TextView.class);
        stvEquityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity, "field 'mTvEquity'", TextView.class);
        // Same pattern as balance and equity: the stv label is clickable, and its tv partner is
        // bound for display only.
        view = Utils.findRequiredView(source, R.id.stv_margin, "field 'mStvMargin' and method 'onViewClicked'");
        target.mStvMargin = Utils.castView(view, R.id.stv_margin, "field 'mStvMargin'", TextView.class);
        stvMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_free_margin, "field 'mStvFreeMargin' and method 'onViewClicked'");
        target.mStvFreeMargin = Utils.castView(view, R.id.stv_free_margin, "field 'mStvFreeMargin'", TextView.class);
        stvFreeMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFreeMargin = Utils.findRequiredViewAsType(source, R.id.tv_free_margin, "field 'mTvFreeMargin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_risk, "field 'mStvRisk' and method 'onViewClicked'");
        // Unlike the other stv views, this one is cast to SuperTextView. castView throws if the
        // layout declares a different class for stv_risk.
        target.mStvRisk = Utils.castView(view, R.id.stv_risk, "field 'mStvRisk'", SuperTextView.class);
        stvRiskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These five views are display-only and get no listener, so unbind only nulls their
        // fields.
        target.mStvProgressLow = Utils.findRequiredViewAsType(source, R.id.stv_progress_low, "field 'mStvProgressLow'", SuperTextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvRiskMsg = Utils.findRequiredViewAsType(source, R.id.tv_risk_msg, "field 'mTvRiskMsg'", TextView.class);
        target.mIvPositionRisk = Utils.findRequiredViewAsType(source, R.id.iv_position_risk, "field 'mIvPositionRisk'", ImageView.class);
        // The iv_equity, iv_margin and iv_free_margin images reach the same handler as the stv
        // labels, so the popup must tell them apart by view ID, not by field.
        view = Utils.findRequiredView(source, R.id.iv_equity, "field 'mIvEquity' and method 'onViewClicked'");
        target.mIvEquity = Utils.castView(view, R.id.iv_equity, "field 'mIvEquity'", ImageView.class);
        ivEquityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_margin, "field 'mIvMargin' and method 'onViewClicked'");
        target.mIvMargin = Utils.castView(view, R.id.iv_margin, "field 'mIvMargin'", ImageView.class);
        ivMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_free_margin, "field 'mIvFreeMargin' and method 'onViewClicked'");
        target.mIvFreeMargin = Utils.castView(view, R.id.iv_free_margin, "field 'mIvFreeMargin'", ImageView.class);
        ivFreeMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for clicks alone. No popup field receives this view, so progressTapView is the
        // only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.progress_tap, "method 'onViewClicked'");
        progressTapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like progress_tap, fl_cancel has a listener but no popup field. The handler sees it only
        // through the view ID.
        view = Utils.findRequiredView(source, R.id.fl_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionBalancePopup target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a failure partway through still leaves the
        // binding marked as used.
        this.target = null;

        target.mStvBalance = null;
        target.mTvBalance = null;
        target.mStvEquity = null;
        target.mTvEquity = null;
        target.mStvMargin = null;
        target.mTvMargin = null;
        target.mStvFreeMargin = null;
        target.mTvFreeMargin = null;
        target.mStvRisk = null;
        target.mStvProgressLow = null;
        target.mProgressBar = null;
        target.mTvProgress = null;
        target.mTvRiskMsg = null;
        target.mIvPositionRisk = null;
        target.mIvEquity = null;
        target.mIvMargin = null;
        target.mIvFreeMargin = null;

        // Detaching is needed because each listener holds the popup through its captured target.
        // Nulling the popup's fields above does not remove the listeners.
        stvBalanceView.setOnClickListener(null);
        stvBalanceView = null;
        stvEquityView.setOnClickListener(null);
        stvEquityView = null;
        stvMarginView.setOnClickListener(null);
        stvMarginView = null;
        stvFreeMarginView.setOnClickListener(null);
        stvFreeMarginView = null;
        stvRiskView.setOnClickListener(null);
        stvRiskView = null;
        ivEquityView.setOnClickListener(null);
        ivEquityView = null;
        ivMarginView.setOnClickListener(null);
        ivMarginView = null;
        ivFreeMarginView.setOnClickListener(null);
        ivFreeMarginView = null;
        progressTapView.setOnClickListener(null);
        progressTapView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
