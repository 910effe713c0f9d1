/*
 * Binds the popup_bonus_event_rule layout, whose LinearLayout root holds a RecyclerView, a
 * SuperTextView confirm control and three TextViews. inflate builds the tree and passes its root
 * to bind, which looks up each child in a fixed order and either builds the binding or throws
 * naming the first one missing. Instances only keep references to these views and hold no other
 * state.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupBonusEventRuleBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final RecyclerView rvRule;

    public final SuperTextView stvConfirm;

    public final TextView tvBonusEventRuleBottom;

    public final TextView tvBonusEventRuleTitle;

    public final TextView tvBonusEventRuleTop;

    /**
     * Accepts views without checking them. Arguments four to six are all TextViews, so their order
     * (bottom, title, top) must match the field assignments.
     */
    public PopupBonusEventRuleBinding(LinearLayout linearLayout, RecyclerView recyclerView, SuperTextView superTextView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.rvRule = recyclerView;
        this.stvConfirm = superTextView;
        this.tvBonusEventRuleBottom = textView;
        this.tvBonusEventRuleTitle = textView2;
        this.tvBonusEventRuleTop = textView3;
    }

    @NonNull
    public static PopupBonusEventRuleBinding bind(@NonNull View view) {
        // Each assignment to id comes before its lookup, so if stvConfirm is absent the message
        // names stvConfirm even though rvRule was found.
        int id = R.id.rvRule;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.stvConfirm;
            // The cast assumes the view under stvConfirm is a SuperTextView; a plain TextView with
            // that ID would throw ClassCastException instead of the missing-view error.
            SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, id);
            if (superTextView != null) {
                id = R.id.tvBonusEventRuleBottom;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvBonusEventRuleTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tvBonusEventRuleTop;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The root is cast to LinearLayout; a root of any other type throws
                            // ClassCastException here.
                            return new PopupBonusEventRuleBinding((LinearLayout) view, recyclerView, superTextView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBonusEventRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBonusEventRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.popup_bonus_event_rule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
