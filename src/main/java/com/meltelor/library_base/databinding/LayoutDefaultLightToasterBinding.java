/*
 * Binds the light toaster layout, whose whole content is one root TextView. inflate builds the
 * layout and bind wraps that view.
 */
package com.meltelor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltelor.library_base.R;

public final class LayoutDefaultLightToasterBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutDefaultLightToasterBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDefaultLightToasterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutDefaultLightToasterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated detached. If z is true the view is then added to viewGroup, which must
        // not be null on that path.
        View inflate = layoutInflater.inflate(R.layout.layout_default_light_toaster, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutDefaultLightToasterBinding bind(@NonNull View view) {
        // Null input throws NullPointerException naming rootView, and a root of any other type
        // than TextView throws ClassCastException.
        if (view != null) {
            return new LayoutDefaultLightToasterBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
