/*
 * Binds the dark success toast layout: a LinearLayout root required to contain a TextView with id
 * android.R.id.message. Only the root is kept after bind confirms that child.
 */
package com.meltelor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.R;

public final class LayoutSuccessDrakToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutSuccessDrakToastBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSuccessDrakToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate: layout_ attributes on the root have nothing to resolve against, and
        // the view is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSuccessDrakToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached. When z is true it is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_success_drak_toast, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSuccessDrakToastBinding bind(@NonNull View view) {
        // Serves only to put the resource name of android.R.id.message into the exception message.
        int i = android.R.id.message;
        // The lookup only confirms the message TextView exists and does not keep it, so callers
        // must find it themselves. Its absence throws NullPointerException.
        if (((TextView) ViewBindings.findChildViewById(view, android.R.id.message)) != null) {
            return new LayoutSuccessDrakToastBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
