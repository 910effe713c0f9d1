/*
 * Binds the activity_main_pro layout, a FrameLayout root with bottom navigation, a bottom image, a
 * push-living view, a badge and marker views. inflate creates the tree and hands the root to bind,
 * which requires eight child IDs in a fixed order and throws on the first one that is absent. The
 * resulting fields are final references into that one view tree.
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
import com.selvalor.online.widget.MainPushLivingView;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.widget.component.SlantedTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for the main-pro screen content.
 */
public final class ActivityMainProBinding implements ViewBinding {
    /**
     * Root container.
     */
    public final FrameLayout rootLayout;

    /**
     * Bottom navigation.
     */
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    /**
     * Bottom image.
     */
    public final ImageView bottomImage;

    /**
     * Bottom close view.
     */
    public final View bottomCloseView;

    /**
     * Push living view.
     */
    public final MainPushLivingView pushLivingView;

    /**
     * Find tab badge.
     */
    public final SuperTextView findBadge;

    /**
     * Find tab index view.
     */
    public final View findIndexView;

    /**
     * bind supplies all arguments by position, so the parameter order here must match that call
     * exactly.
     */
    public ActivityMainProBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
            @NonNull ImageView bottomImage,
            @NonNull MainPushLivingView pushLivingView,
            @NonNull SlantedTextView slantedTextView,
            @NonNull SuperTextView findBadge,
            @NonNull View bottomCloseView,
            @NonNull View findIndexView
    ) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.bottomImage = bottomImage;
        this.pushLivingView = pushLivingView;
        this.findBadge = findBadge;
        this.bottomCloseView = bottomCloseView;
        this.findIndexView = findIndexView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainProBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating without a parent leaves the root unattached and with no LayoutParams from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainProBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached; when attachToParent is true the root is added to parent
        // afterwards, which requires parent to be non-null.
        View root = layoutInflater.inflate(R.layout.activity_main_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainProBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id first, so the error path reports whichever required view was
        // missing first in this order.
        do {
            id = R.id.bnv_bar;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break;
            }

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
            id = R.id.mainPushLivingView;
            MainPushLivingView pushLivingView = ViewBindings.findChildViewById(rootView, id);
            if (pushLivingView == null) {
                break;
            }
            // net_type_tv must resolve to a SlantedTextView; a view with that ID but of another
            // class would fail with ClassCastException on this assignment.
            id = R.id.net_type_tv;
            SlantedTextView slantedTextView = ViewBindings.findChildViewById(rootView, id);
            if (slantedTextView == null) {
                break;
            }
            id = R.id.stvFindBadge;
            SuperTextView stvFindBadge = ViewBindings.findChildViewById(rootView, id);
            if (stvFindBadge == null) {
                break;
            }
            id = R.id.view_bottom_close;
            View viewBottomClose = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomClose == null) {
                break;
            }
            // viewFindIndex is the last check; for example, if only it is missing, the seven
            // earlier lookups succeed and the exception names viewFindIndex.
            id = R.id.viewFindIndex;
            View viewFindIndex = ViewBindings.findChildViewById(rootView, id);
            if (viewFindIndex == null) {
                break;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ActivityMainProBinding((FrameLayout) rootView, bottomNav, bottomImage, pushLivingView, slantedTextView, stvFindBadge, viewBottomClose, viewFindIndex);
        } while (false);
        // The NullPointerException carries the resolved resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
