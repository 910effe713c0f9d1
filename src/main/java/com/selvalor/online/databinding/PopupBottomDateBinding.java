/*
 * Binds the popup_bottom_date layout: a LinearLayout root holding a FrameLayout date area, a
 * SuperTextView confirm button, and cancel and date TextViews. bind checks that all four children
 * exist before building the binding, so a caller either gets every field non-null or gets an
 * exception naming the absent view.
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

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupBottomDateBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final FrameLayout flDate;

    public final SuperTextView stvConfirm;

    public final TextView tvCancel;

    public final TextView tvDate;

    public PopupBottomDateBinding(LinearLayout linearLayout, FrameLayout frameLayout, SuperTextView superTextView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.flDate = frameLayout;
        this.stvConfirm = superTextView;
        this.tvCancel = textView;
        this.tvDate = textView2;
    }

    @NonNull
    public static PopupBottomDateBinding bind(@NonNull View view) {
        // Lookup order is flDate, stvConfirm, tvCancel, tvDate; id tracks the current one so the
        // error message matches the lookup that failed.
        int id = R.id.flDate;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.stvConfirm;
            SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, id);
            if (superTextView != null) {
                id = R.id.tvCancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvDate;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The tvCancel result goes to the textView parameter and tvDate to
                        // textView2, matching the constructor's tvCancel-then-tvDate assignment.
                        return new PopupBottomDateBinding((LinearLayout) view, frameLayout, superTextView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBottomDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBottomDateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the layout root comes back for bind.
        // The root is added to viewGroup afterwards only when asked, which needs viewGroup to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.popup_bottom_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
