/*
 * Holds typed references to a bottom-popup header layout: its root, an indicator view and the
 * title TextView. bind finds both children by id.
 */
package com.meltelor.library_base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.R;

public final class LayoutBottomPopupHeaderBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final TextView textTitle;

    public LayoutBottomPopupHeaderBarBinding(@NonNull View rootView, @NonNull View indicatorView, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.textTitle = textTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBottomPopupHeaderBarBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up, so the exception names the first required child that is
        // missing. The indicator is checked before the title.
        int i = R.id.indicator_view;
        View findChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (findChildViewById != null) {
            i = R.id.textTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                return new LayoutBottomPopupHeaderBarBinding(rootView, findChildViewById, textView);
            }
        }
        // Reached when either child lookup returns null, so no binding is ever created for a
        // partial layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
