/*
 * Binds the common empty-view layout, whose root LinearLayout is the only view it references.
 * inflate creates the layout and bind wraps its root.
 */
package com.meltelor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltelor.library_base.R;

public final class LayoutCommonEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutCommonEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and are
        // dropped.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is always inflated detached and added by hand when z is true, so bind gets the
        // layout root. If z is true and the parent is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.layout_common_empty_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutCommonEmptyViewBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout fails here with ClassCastException.
        if (view != null) {
            return new LayoutCommonEmptyViewBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
