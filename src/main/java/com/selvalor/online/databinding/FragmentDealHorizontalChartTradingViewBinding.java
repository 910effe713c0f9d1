/*
 * Binds the views of the fragment_deal_horizontal_chart_trading_view layout to typed fields.
 * inflate builds the view tree, then bind looks up each required child by ID and passes the root
 * and the children to the constructor. A caller can also call bind directly on a tree it has
 * already inflated. In both cases a missing child stops binding with an exception rather than
 * returning a partly filled object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentDealHorizontalChartTradingViewBinding implements ViewBinding {
    public final FrameLayout flContent;
    public final FrameLayout flLoadingBg;
    public final FrameLayout root;
    public final View vLoadingBg;

    public FragmentDealHorizontalChartTradingViewBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, View view) {
        this.root = frameLayout;
        this.flContent = frameLayout2;
        this.flLoadingBg = frameLayout3;
        this.vLoadingBg = view;
    }

    @NonNull
    public static FragmentDealHorizontalChartTradingViewBinding bind(@NonNull View view) {
        // The ID variable is reassigned before each lookup, so when a lookup returns null and
        // control falls through to the throw, it still holds the failed ID. For example, a missing
        // vLoadingBg produces a message naming that resource.
        int id = R.id.flContent;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.flLoadingBg;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.vLoadingBg;
                View loadingBg = ViewBindings.findChildViewById(view, id);
                if (loadingBg != null) {
                    // The root itself is cast to FrameLayout, so a layout whose root is another
                    // type fails here with ClassCastException.
                    return new FragmentDealHorizontalChartTradingViewBinding((FrameLayout) view, frameLayout, frameLayout2, loadingBg);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDealHorizontalChartTradingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDealHorizontalChartTradingViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here still lets the inflater use viewGroup to build the root's layout
        // params. Adding the view afterwards means bind runs on the inflated root, not on the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_deal_horizontal_chart_trading_view, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
