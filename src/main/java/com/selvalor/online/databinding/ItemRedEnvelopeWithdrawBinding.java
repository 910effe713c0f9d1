/*
 * Wraps the item_red_envelope_withdraw layout, whose root is a LinearLayout, in a ViewBinding.
 * Both inflate overloads end in bind. bind confirms that twelve required child views are present
 * before it wraps the root, and only the root is kept as a field. A missing child stops
 * construction with a NullPointerException that names that child's resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView;
import com.coorchice.library.SuperTextView;

public final class ItemRedEnvelopeWithdrawBinding implements ViewBinding {

    /**
     * The inflated layout root, returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    public ItemRedEnvelopeWithdrawBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemRedEnvelopeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedEnvelopeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent, while
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_red_envelope_withdraw, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedEnvelopeWithdrawBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of the child checks.
        LinearLayout root = (LinearLayout)rootView;
        // id always holds the view currently being checked, so when a lookup returns null the
        // throw below reports exactly that view.
        int id = R.id.cl_red_envelope_type;
        // Each lookup only tests for presence, and the found views are not kept. A view found
        // under the id but of another class than the cast throws ClassCastException. When several
        // views are absent, the order of checks decides which one is reported.
        if (((ConstraintLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.countdown;
            if (((CountDownView)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.iv_item_red_envelope_un;
                if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.ll_item_red_envelope;
                    if (((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.ll_item_red_envelope_rule;
                        if (((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.stvCountdown;
                            if (((SuperTextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.tv_item_red_envelope_rule;
                                if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.tv_item_red_envelope_time;
                                    if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.tv_red_envelope;
                                        if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.tv_red_envelope_money_end;
                                            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                id = R.id.tv_red_envelope_money_start;
                                                if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = R.id.tv_red_envelope_type;
                                                    if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null.
                                                        return new ItemRedEnvelopeWithdrawBinding(root);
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
        // Reached only when a lookup failed. For example, if countdown is absent, the first check
        // passes, id was last set to R.id.countdown, and the message ends with that resource's
        // full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
