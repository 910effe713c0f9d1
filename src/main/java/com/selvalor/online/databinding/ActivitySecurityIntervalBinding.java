/*
 * Binds the activity_security_interval layout: a FrameLayout root holding one RecyclerView with id
 * rv. bind looks up that single id and either builds the binding or throws NullPointerException
 * naming rv. The inflate overloads build the tree from the layout resource, attach it to a parent
 * only on request, and pass it to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivitySecurityIntervalBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final RecyclerView rv;

    public ActivitySecurityIntervalBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.rv = recyclerView;
    }

    @NonNull
    public static ActivitySecurityIntervalBinding bind(@NonNull View view) {
        int i = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The given view itself becomes the root, so it must be a FrameLayout or this cast
            // throws ClassCastException.
            return new ActivitySecurityIntervalBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySecurityIntervalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySecurityIntervalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is left to addView below, which runs only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_security_interval, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
