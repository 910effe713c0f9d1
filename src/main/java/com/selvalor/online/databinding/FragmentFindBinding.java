/*
 * Binds the fragment_find layout, whose root is a ConstraintLayout. The fields hold a Banner, a
 * second ConstraintLayout, an ImageView, a SuperTextView, a TabLayout, two TextViews and a
 * ViewPager. inflate creates the tree and delegates to bind, which checks ten IDs in a fixed
 * order. Two of those IDs, appBarLayout and the image checked just before stvTelegram, must be
 * present but are not stored. A returned binding always has every field non-null, and any absent
 * ID throws with that ID's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class FragmentFindBinding implements ViewBinding {
    public final Banner bannerFind;
    public final ConstraintLayout clTelegram;
    public final ImageView ivFindChar;
    public final ConstraintLayout root;
    public final SuperTextView stvTelegram;
    public final TabLayout tabLayout;
    public final TextView tvFindTitle;
    public final TextView tvTelegram;
    public final ViewPager vpFind;

    public FragmentFindBinding(ConstraintLayout constraintLayout, Banner banner, ConstraintLayout constraintLayout2, ImageView imageView, SuperTextView superTextView, TabLayout tabLayout, TextView textView, TextView textView2, ViewPager viewPager) {
        this.root = constraintLayout;
        this.bannerFind = banner;
        this.clTelegram = constraintLayout2;
        this.ivFindChar = imageView;
        this.stvTelegram = superTextView;
        this.tabLayout = tabLayout;
        this.tvFindTitle = textView;
        this.tvTelegram = textView2;
        this.vpFind = viewPager;
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View view) {
        // appBarLayout only has to exist; it heads the lookup chain and has no field.
        int id = R.id.appBarLayout;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.bannerFind;
            Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
            if (banner != null) {
                id = R.id.clTelegram;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.ivFindChar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        // This image is checked for presence and then discarded; there is no field
                        // for it.
                        id = R.id.ivTelegram;
                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.stvTelegram;
                            SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, id);
                            if (superTextView != null) {
                                id = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                if (tabLayout != null) {
                                    // Two TextViews are looked up in turn; the first goes into
                                    // tvFindTitle and the second into tvTelegram, matching the
                                    // constructor's parameter order.
                                    id = R.id.tvFindTitle;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.tvTelegram;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.vpFind;
                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                                            if (viewPager != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all ten lookups succeed, so a missing child is
                                                // always reported before a wrong root type.
                                                return new FragmentFindBinding((ConstraintLayout) view, banner, constraintLayout, imageView, superTextView, tabLayout, textView, textView2, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID assigned before the chain broke. If only vpFind is missing, every
        // earlier lookup succeeds, id was set to R.id.vpFind, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a root with no parent, leaving the caller to attach it.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params only; attaching happens separately so that bind works
        // on the inflated root.
        View inflate = layoutInflater.inflate(R.layout.fragment_find, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup combined with attachToParent true throws here before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
