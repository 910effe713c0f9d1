/*
 * Binds the popup_business layout but keeps only its ConstraintLayout root. bind still requires
 * twelve child views to be present, checks them one after another in a fixed order, and throws a
 * NullPointerException naming the first that is missing. Each found view is dropped after its null
 * test, so any code using this binding has to reach the children through other lookups on the
 * root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupBusinessBinding implements ViewBinding {

    /**
     * The only field; no child views are stored, so the binding offers no typed access beyond the
     * root.
     */
    public final ConstraintLayout rootView;

    public PopupBusinessBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static PopupBusinessBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so across twelve checks the message names exactly
        // the first absent view. For example, it names et_popup_volumes if deal_num and deal_total
        // are found but that view is not.
        int id = R.id.deal_num;
        // Each cast only narrows the lookup result for the null test; a view of a different type
        // under this ID throws ClassCastException rather than the missing-view error.
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.deal_total;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.et_popup_volumes;
                if (((EditText) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.iv_business_popup_top;
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.iv_deal_total;
                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.iv_deal_total_demo;
                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.rv_popup_volumes;
                                if (((RecyclerView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.stv_buy_right;
                                    // Three checks in a row expect a SuperTextView under
                                    // stv_buy_right, stv_popup_volumes_add and
                                    // stv_popup_volumes_less.
                                    if (((SuperTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.stv_popup_volumes_add;
                                        if (((SuperTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.stv_popup_volumes_less;
                                            if (((SuperTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.tv_deal_top_money;
                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.tv_deal_total;
                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root must be a ConstraintLayout or the cast
                                                        // throws.
                                                        return new PopupBusinessBinding((ConstraintLayout) view);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBusinessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBusinessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false so bind sees the layout root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.popup_business, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
