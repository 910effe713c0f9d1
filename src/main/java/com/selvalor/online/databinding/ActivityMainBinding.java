/*
 * Binds the activity_main layout, whose FrameLayout root holds a bottom navigation bar, a bottom
 * image and a bottom close view. inflate builds the tree and delegates to bind, which checks four
 * required child IDs in a fixed order and constructs the binding only when all of them are found.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for the main screen content.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root container.
     */
    public final FrameLayout rootLayout;

    /**
     * Bottom image.
     */
    public final ImageView bottomImage;

    /**
     * Bottom close view.
     */
    public final View bottomCloseView;

    /**
     * Bottom navigation.
     */
    public final BottomNavigationView bottomNav;

    /**
     * bind passes the navigation view second, before the image and close view, matching this
     * parameter order rather than the field order.
     */
    public ActivityMainBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull BottomNavigationView bottomNav,
            @NonNull ImageView bottomImage,
            @NonNull View bottomCloseView
    ) {
        this.rootLayout = rootLayout;
        this.bottomImage = bottomImage;
        this.bottomCloseView = bottomCloseView;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed to false so bind always receives the layout root; attaching to
        // parent happens separately below and then requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        do {
            // Lookups run in this order, and the first one that returns null decides which ID the
            // exception names.
            id = R.id.bnv_bar;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break;
            }

            // fl_container is a required child: if it is missing, bind throws just as for any
            // other ID.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break;
            }
            id = R.id.iv_bottom;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break;
            }
            id = R.id.view_bottom_close;
            View bottomCloseView = ViewBindings.findChildViewById(rootView, id);
            if (bottomCloseView == null) {
                break;
            }
            // Casting rootView to FrameLayout requires the layout root to be a FrameLayout.
            return new ActivityMainBinding((FrameLayout) rootView, bottomNav, bottomImage, bottomCloseView);
        } while (false);
        // Only reached via break; getResourceName turns the failing generated id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
