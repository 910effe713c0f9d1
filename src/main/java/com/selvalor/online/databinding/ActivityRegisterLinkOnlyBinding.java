/*
 * Binds the activity_register_link_only layout: a LinearLayout root holding two ImageViews that
 * are kept as fields. bind also requires a FrameLayout with id containerInfoFragment but does not
 * store it. It throws NullPointerException naming the first of the three ids it cannot find.
 * inflate builds the tree and hands it to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityRegisterLinkOnlyBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final ImageView ivCustomerService;
    public final ImageView ivRegisterBack;

    public ActivityRegisterLinkOnlyBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.ivCustomerService = imageView;
        this.ivRegisterBack = imageView2;
    }

    @NonNull
    public static ActivityRegisterLinkOnlyBinding bind(@NonNull View view) {
        // containerInfoFragment is checked first, so when it is absent the message names it even
        // if the other two ids are absent too.
        int i = R.id.containerInfoFragment;
        if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.ivCustomerService;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_register_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    // The view given to bind becomes the root and must be a LinearLayout or the
                    // cast throws.
                    return new ActivityRegisterLinkOnlyBinding((LinearLayout) view, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRegisterLinkOnlyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRegisterLinkOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; addView below attaches only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_register_link_only, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
