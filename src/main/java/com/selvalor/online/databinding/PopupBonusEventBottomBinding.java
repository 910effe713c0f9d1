/*
 * Wraps the popup_bonus_event_bottom layout so callers get its child views as typed fields instead
 * of repeated lookups. The one-argument inflate calls the three-argument one, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind. bind finds ten required
 * children under that root in a fixed order, then builds the instance, or throws at the first one
 * missing. Fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupBonusEventBottomBinding implements ViewBinding {

    /**
     * Top-level FrameLayout of the inflated tree; it is the view bind received, cast to
     * FrameLayout, and getRoot returns it.
     */
    public final FrameLayout rootView;

    public final FrameLayout flAmountRecharge;

    public final ImageView ivClose;

    public final LinearLayout llAmountPopular;

    public final NestedScrollView nsv;

    public final RecyclerView rvAmountOther;

    public final RecyclerView rvAmountPopular;

    public final TextView tvAmountOther;

    public final TextView tvAmountPopular;

    public final TextView tvAmountRecharge;

    public final TextView tvBonusEventTitle;

    /**
     * Stores the views as given with no null check; bind is what ensures each argument was found.
     * Arguments follow the field order, so the two RecyclerViews and the four TextViews must not
     * be swapped.
     */
    public PopupBonusEventBottomBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = frameLayout;
        this.flAmountRecharge = frameLayout2;
        this.ivClose = imageView;
        this.llAmountPopular = linearLayout;
        this.nsv = nestedScrollView;
        this.rvAmountOther = recyclerView;
        this.rvAmountPopular = recyclerView2;
        this.tvAmountOther = textView;
        this.tvAmountPopular = textView2;
        this.tvAmountRecharge = textView3;
        this.tvBonusEventTitle = textView4;
    }

    @NonNull
    public static PopupBonusEventBottomBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view. Lookups stop at the first miss: if ivClose is present but
        // llAmountPopular is not, the message names llAmountPopular and the later views are never
        // checked.
        int id = R.id.flAmountRecharge;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.llAmountPopular;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.nsv;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        id = R.id.rvAmountOther;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.rvAmountPopular;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView2 != null) {
                                id = R.id.tvAmountOther;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tvAmountPopular;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tvAmountRecharge;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tvBonusEventTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                // The root itself is cast to FrameLayout, so a
                                                // layout whose top element is another type throws
                                                // ClassCastException here, even after all ten
                                                // children were found.
                                                return new PopupBonusEventBottomBinding((FrameLayout) view, frameLayout, imageView, linearLayout, nestedScrollView, recyclerView, recyclerView2, textView, textView2, textView3, textView4);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBonusEventBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBonusEventBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attach is false, so the
        // returned view is the layout root that bind needs rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.popup_bonus_event_bottom, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must not be null, or addView is called on
            // null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
