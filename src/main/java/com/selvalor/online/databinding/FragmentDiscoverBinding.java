/*
 * Binds the fragment_discover layout to one typed object that holds the root LinearLayout, a
 * search image, a TabLayout and a ViewPager. inflate creates the tree from the layout resource and
 * then calls bind. bind finds the three children by ID in a fixed order and throws on the first
 * one that is absent, so a returned binding always has every field set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
    public final ImageView ivSearch;
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentDiscoverBinding(LinearLayout linearLayout, ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
        this.root = linearLayout;
        this.ivSearch = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        // Each lookup reassigns id before checking the result, so the exception message names the
        // first missing view. If ivSearch is found but tabLayout is not, the message reports
        // tabLayout.
        int id = R.id.ivSearch;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // The view passed in is treated as the root and must be a LinearLayout, or the
                    // cast throws.
                    return new FragmentDiscoverBinding((LinearLayout) view, imageView, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attach, the returned root has no parent and no parent-derived
        // layout params until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never told to attach; attaching is done separately below so that bind
        // receives the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_discover, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
