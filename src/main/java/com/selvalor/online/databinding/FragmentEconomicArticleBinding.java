/*
 * Binds the fragment_economic_article layout. Its fields are a RecyclerView, a SmartRefreshLayout,
 * a TabLayout and two AppCompatTextViews, under a ConstraintLayout root. inflate creates the tree
 * and delegates to bind, which checks children by ID one after another and builds the binding only
 * when all are present. One ID, ivIcon, is required but not kept in a field, so its absence still
 * makes binding fail even though no caller can reach that view through this object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEconomicArticleBinding implements ViewBinding {
    public final RecyclerView rvArticleContent;
    public final ConstraintLayout root;
    public final SmartRefreshLayout srlArticleContent;
    public final TabLayout tabLayout;
    public final AppCompatTextView tvDay;
    public final AppCompatTextView tvMonth;

    public FragmentEconomicArticleBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.rvArticleContent = recyclerView;
        this.srlArticleContent = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvDay = appCompatTextView;
        this.tvMonth = appCompatTextView2;
    }

    @NonNull
    public static FragmentEconomicArticleBinding bind(@NonNull View view) {
        // ivIcon is only checked for presence; the result is discarded because the class has no
        // field for it.
        int id = R.id.ivIcon;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            // Lookups run in this order: ivIcon, rvArticleContent, srlArticleContent, tabLayout,
            // tvDay, tvMonth. The first null stops the chain, and id keeps that ID for the error
            // message.
            id = R.id.rvArticleContent;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.srlArticleContent;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (smartRefreshLayout != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        id = R.id.tvDay;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = R.id.tvMonth;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView2 != null) {
                                // The root must be a ConstraintLayout; any other root type throws
                                // ClassCastException here, after all child lookups have succeeded.
                                return new FragmentEconomicArticleBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout, tabLayout, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. For example, if tvDay is absent, id was last set
        // to R.id.tvDay, so the message names that resource, and tvMonth is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEconomicArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach; the caller is responsible for placing the
        // returned root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentEconomicArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against viewGroup for layout params only; the optional attach happens
        // afterwards so that bind sees the inflated root.
        View inflate = layoutInflater.inflate(R.layout.fragment_economic_article, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup combined with attachToParent true throws here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
