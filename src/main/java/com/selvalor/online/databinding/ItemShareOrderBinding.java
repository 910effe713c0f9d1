/*
 * Wraps the item_share_order layout, which has a ConstraintLayout root. Besides the root, it keeps
 * one child as a field: the view_position_line view. bind first checks five position views for
 * presence, then looks up the line view. It passes that view to the constructor alongside the
 * root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemShareOrderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The plain View found by id view_position_line. It is non-null whenever bind produced the
     * binding, because bind throws otherwise.
     */
    @NonNull
    public final View viewPositionLine;

    /**
     * Both arguments are stored as given; bind supplies a viewPositionLine it has already checked
     * for null.
     */
    public ItemShareOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View viewPositionLine) {
        this.rootView = rootView;
        this.viewPositionLine = viewPositionLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_share_order, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareOrderBinding bind(@NonNull View rootView) {
        // The five text and label views are only tested for presence, and their references are
        // dropped after each check.
        int id = R.id.stv_position_type;
        if (((SuperTextView)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tv_position_name;
            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tv_position_price;
                if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_position_profit;
                    if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tv_position_volumes;
                        if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.view_position_line;
                            // Unlike the earlier checks, this result is kept in a local so it can
                            // be passed into the binding. Any View class is accepted here, as no
                            // cast is applied.
                            View viewPositionLine = ViewBindings.findChildViewById(rootView, id);
                            if (viewPositionLine != null) {
                                return new ItemShareOrderBinding((ConstraintLayout)rootView, viewPositionLine);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_position_profit is missing, id equals R.id.tv_position_profit.
        // Neither tv_position_volumes nor the line view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
