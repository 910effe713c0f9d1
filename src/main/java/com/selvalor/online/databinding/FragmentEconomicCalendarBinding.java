/*
 * Binds the fragment_economic_calendar layout, whose root is a SmartRefreshLayout. inflate creates
 * the tree and hands it to bind. bind walks a fixed chain of ID lookups, including five IDs that
 * are only checked and not stored: appBarLayout, imgStar1, imgStar2, imgStar3 and ivTime. The root
 * view fills two fields, root and refreshLayout, so both refer to the same object. Any missing
 * child stops the chain and throws with that child's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEconomicCalendarBinding implements ViewBinding {
    public final ConstraintLayout clTop;
    public final ImageView ivCalendar;
    public final LinearLayout llStar;
    /**
     * Holds the same instance as refreshLayout; getRoot returns it.
     */
    public final SmartRefreshLayout root;
    public final RecyclerView rvCalendar;
    /**
     * Set from the root view in bind, so it is never a separate child; changes made through either
     * field affect the same view.
     */
    public final SmartRefreshLayout refreshLayout;
    public final SuperTextView stvSee;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvTime;

    public FragmentEconomicCalendarBinding(SmartRefreshLayout smartRefreshLayout, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout2, SuperTextView superTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = smartRefreshLayout;
        this.clTop = constraintLayout;
        this.ivCalendar = imageView;
        this.llStar = linearLayout;
        this.rvCalendar = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
        this.stvSee = superTextView;
        this.tvName = appCompatTextView;
        this.tvTime = appCompatTextView2;
    }

    @NonNull
    public static FragmentEconomicCalendarBinding bind(@NonNull View view) {
        // appBarLayout must exist but is not kept; it is the first link in the lookup chain.
        int id = R.id.appBarLayout;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.clTop;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                // The three star images are required in order (imgStar1, imgStar2, imgStar3) but
                // only checked for presence; the star container itself is kept through llStar.
                id = R.id.imgStar1;
                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.imgStar2;
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.imgStar3;
                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.ivCalendar;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                // ivTime, like the star images, only needs to exist for binding to
                                // succeed.
                                id = R.id.ivTime;
                                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.llStar;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.rvCalendar;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerView != null) {
                                            // The root is cast only after rvCalendar is found. A
                                            // layout that lacks an earlier ID therefore reports
                                            // that ID, rather than failing first on a root of the
                                            // wrong type.
                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                                            id = R.id.stvSee;
                                            SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, id);
                                            if (superTextView != null) {
                                                id = R.id.tvName;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView != null) {
                                                    id = R.id.tvTime;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (appCompatTextView2 != null) {
                                                        // smartRefreshLayout is passed twice, once for root
                                                        // and once for refreshLayout, which is why the two
                                                        // fields are identical.
                                                        return new FragmentEconomicCalendarBinding(smartRefreshLayout, constraintLayout, imageView, linearLayout, recyclerView, smartRefreshLayout, superTextView, appCompatTextView, appCompatTextView2);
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
            }
        }
        // id holds the last ID tried. For example, if every lookup succeeds up to stvSee and
        // stvSee is missing, the message names stvSee, and tvName and tvTime are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEconomicCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces an unattached root with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentEconomicCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to generate layout params; attaching is deferred to the next
        // step.
        View inflate = layoutInflater.inflate(R.layout.fragment_economic_calendar, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
