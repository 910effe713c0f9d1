/*
 * Binds a ChangeDealPopup to its layout in ButterKnife's Unbinder form. The constructor must run
 * on the UI thread. It looks up each required view in source, writes the typed views into the
 * popup's fields, and attaches debouncing click listeners to eight views, each of which forwards
 * the clicked view to the popup's single onViewClicked. The clickable views are also kept here, so
 * unbind can detach their listeners after nulling the popup's fields. unbind may be called once
 * per binding.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.kennyc.multistateview.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ChangeDealPopup_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    private ChangeDealPopup target;

    /**
     * Clickable views held so that unbind can remove their listeners; the last five have no
     * matching field on the popup.
     */
    private View slNotSetView;
    private View tpNotSetView;
    private View dealView;
    private View popupCloseView;
    private View slOptionView;
    private View slOptionSetView;
    private View tpOptionView;
    private View tpOptionSetView;

    @UiThread
    public ChangeDealPopup_ViewBinding(ChangeDealPopup target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so the same View can be cast, stored as a field and
        // given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not an EditText.
        target.mEtPopupSl = Utils.findRequiredViewAsType(source, 2131296813, "field 'mEtPopupSl'", EditText.class);
        target.mEtPopupTp = Utils.findRequiredViewAsType(source, 2131296814, "field 'mEtPopupTp'", EditText.class);
        target.mRvPopupDealSl = Utils.findRequiredViewAsType(source, 2131298344, "field 'mRvPopupDealSl'", RecyclerView.class);
        // findRequiredView throws IllegalStateException naming this description if the id is
        // missing; castView then checks that the view is a TextView before it is stored on the
        // popup.
        view = Utils.findRequiredView(source, 2131300240, "field 'mTvSlNotSet' and method 'onViewClicked'");
        target.mTvSlNotSet = Utils.castView(view, 2131300240, "field 'mTvSlNotSet'", TextView.class);
        slNotSetView = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset is posted to
        // the main thread, so a double tap reaches onViewClicked once. The clicked view is passed
        // on because one handler serves all eight listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopupSlOptions = Utils.findRequiredViewAsType(source, 2131300150, "field 'mTvPopupSlOptions'", TextView.class);
        target.mRvPopupDealTp = Utils.findRequiredViewAsType(source, 2131298345, "field 'mRvPopupDealTp'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131300266, "field 'mTvTpNotSet' and method 'onViewClicked'");
        target.mTvTpNotSet = Utils.castView(view, 2131300266, "field 'mTvTpNotSet'", TextView.class);
        tpNotSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopupTpOptions = Utils.findRequiredViewAsType(source, 2131300159, "field 'mTvPopupTpOptions'", TextView.class);
        target.mTvPopupTpOptionsSet = Utils.findRequiredViewAsType(source, 2131300160, "field 'mTvPopupTpOptionsSet'", TextView.class);
        target.mTvPopupTpOptionSet = Utils.findRequiredViewAsType(source, 2131300158, "field 'mTvPopupTpOptionSet'", TextView.class);
        target.mTvPopupSlOptionsSet = Utils.findRequiredViewAsType(source, 2131300151, "field 'mTvPopupSlOptionsSet'", TextView.class);
        target.mTvPopupSlOptionSet = Utils.findRequiredViewAsType(source, 2131300149, "field 'mTvPopupSlOptionSet'", TextView.class);
        target.mTvPopupTp = Utils.findRequiredViewAsType(source, 2131300152, "field 'mTvPopupTp'", TextView.class);
        target.mTvPopupTpOption = Utils.findRequiredViewAsType(source, 2131300157, "field 'mTvPopupTpOption'", TextView.class);
        target.mTvPopupDealTitle = Utils.findRequiredViewAsType(source, 2131300130, "field 'mTvPopupDealTitle'", TextView.class);
        target.mTvPopupSl = Utils.findRequiredViewAsType(source, 2131300143, "field 'mTvPopupSl'", TextView.class);
        target.mTvPopupSlOption = Utils.findRequiredViewAsType(source, 2131300148, "field 'mTvPopupSlOption'", TextView.class);
        view = Utils.findRequiredView(source, 2131298718, "field 'mStvPopupDeal' and method 'onViewClicked'");
        target.mStvPopupDeal = Utils.castView(view, 2131298718, "field 'mStvPopupDeal'", SuperTextView.class);
        dealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other ids, this one comes from the multistateview library's R class, so the
        // layout must contain a view with that library id.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
        // Views bound only for clicks are not cast or stored on the popup; they are kept in this
        // class's own fields.
        view = Utils.findRequiredView(source, 2131297557, "method 'onViewClicked'");
        popupCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131300147, "method 'onViewClicked'");
        slOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131300144, "method 'onViewClicked'");
        slOptionSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131300156, "method 'onViewClicked'");
        tpOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131300153, "method 'onViewClicked'");
        tpOptionSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a repeated unbind fail fast instead of nulling
        // the fields twice.
        ChangeDealPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the popup's references to the layout views.
        target.mEtPopupSl = null;
        target.mEtPopupTp = null;
        target.mRvPopupDealSl = null;
        target.mTvSlNotSet = null;
        target.mTvPopupSlOptions = null;
        target.mRvPopupDealTp = null;
        target.mTvTpNotSet = null;
        target.mTvPopupTpOptions = null;
        target.mTvPopupTpOptionsSet = null;
        target.mTvPopupTpOptionSet = null;
        target.mTvPopupSlOptionsSet = null;
        target.mTvPopupSlOptionSet = null;
        target.mTvPopupTp = null;
        target.mTvPopupTpOption = null;
        target.mTvPopupDealTitle = null;
        target.mTvPopupSl = null;
        target.mTvPopupSlOption = null;
        target.mStvPopupDeal = null;
        target.loading = null;
        // Removing each listener drops the anonymous listener, which captures target, so later
        // clicks no longer reach the popup; the views themselves are then released.
        slNotSetView.setOnClickListener(null);
        slNotSetView = null;
        tpNotSetView.setOnClickListener(null);
        tpNotSetView = null;
        dealView.setOnClickListener(null);
        dealView = null;
        popupCloseView.setOnClickListener(null);
        popupCloseView = null;
        slOptionView.setOnClickListener(null);
        slOptionView = null;
        slOptionSetView.setOnClickListener(null);
        slOptionSetView = null;
        tpOptionView.setOnClickListener(null);
        tpOptionView = null;
        tpOptionSetView.setOnClickListener(null);
        tpOptionSetView = null;
    }
}
