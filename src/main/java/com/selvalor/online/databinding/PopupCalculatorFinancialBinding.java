/*
 * Binds the popup_calculator_financial layout, exposing a close FrameLayout, a TabLayout, a
 * ViewPager, and cancel, confirm and cycle TextViews under a LinearLayout root. inflate creates
 * the tree and passes the root to bind, which finds the six children in order and either builds
 * the binding or throws naming the first missing one. The binding only holds the views and does
 * not link tabLayout with viewPager.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;

public final class PopupCalculatorFinancialBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final FrameLayout flClose;

    public final TabLayout tabLayout;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvCycle;

    public final ViewPager viewPager;

    /**
     * No null checks. The three TextView parameters map to tvCancel, tvConfirm and tvCycle, in
     * that order.
     */
    public PopupCalculatorFinancialBinding(LinearLayout linearLayout, FrameLayout frameLayout, TabLayout tabLayout, TextView textView, TextView textView2, TextView textView3, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.flClose = frameLayout;
        this.tabLayout = tabLayout;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvCycle = textView3;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PopupCalculatorFinancialBinding bind(@NonNull View view) {
        // Lookup order is flClose, tabLayout, tvCancel, tvConfirm, tvCycle, viewPager. id is
        // updated before each lookup, so a missing tvConfirm, for example, is the view named in
        // the exception.
        int id = R.id.flClose;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.tvCancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvConfirm;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tvCycle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                return new PopupCalculatorFinancialBinding((LinearLayout) view, frameLayout, tabLayout, textView, textView2, textView3, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupCalculatorFinancialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-supplied
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupCalculatorFinancialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout root is returned instead of the parent because attach is false; with
        // attachToParent true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.popup_calculator_financial, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws even though the root is already
        // attached to viewGroup.
        return bind(inflate);
    }
}
