/*
 * Binds the popup_bonus_event_gears_bottom layout. inflate produces the view tree, and bind checks
 * for the close icon, the amount list and the title, in that order, before wrapping them with the
 * FrameLayout root. A missing child ends bind with a NullPointerException naming it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupBonusEventGearsBottomBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvAmount;

    public final TextView tvBonusEventTitle;

    public PopupBonusEventGearsBottomBinding(FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = frameLayout;
        this.ivClose = imageView;
        this.rvAmount = recyclerView;
        this.tvBonusEventTitle = textView;
    }

    @NonNull
    public static PopupBonusEventGearsBottomBinding bind(@NonNull View view) {
        // id is updated before each lookup so the message reports the first absent view; rvAmount
        // is named when ivClose exists but rvAmount does not.
        int id = R.id.ivClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.rvAmount;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvBonusEventTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The cast needs the layout's top element to be a FrameLayout; otherwise
                    // ClassCastException follows even with all three children present.
                    return new PopupBonusEventGearsBottomBinding((FrameLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBonusEventGearsBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBonusEventGearsBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is false so the returned view is the layout root that bind expects. Attaching is
        // done separately below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.popup_bonus_event_gears_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
