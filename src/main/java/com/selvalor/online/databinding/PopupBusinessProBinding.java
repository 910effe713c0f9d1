/*
 * Binds the popup_business_pro layout, keeping its LinearLayout root and the view_popup_business
 * child as a plain View. bind first checks that fl_business, iv_business_popup_top, mi_business (a
 * MagicIndicator) and nsv_popup_business exist but stores none of them. A missing one ends bind
 * with an exception naming it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopupBusinessProBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Held as View, so callers get no type-specific methods without a cast of their own.
     */
    public final View viewPopupBusiness;

    public PopupBusinessProBinding(LinearLayout linearLayout, View view) {
        this.rootView = linearLayout;
        this.viewPopupBusiness = view;
    }

    @NonNull
    public static PopupBusinessProBinding bind(@NonNull View view) {
        int id = R.id.fl_business;
        if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.iv_business_popup_top;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                // The root is cast after the first two checks, so a root that is not a
                // LinearLayout throws ClassCastException before mi_business and the rest are
                // checked.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.mi_business;
                if (((MagicIndicator) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.nsv_popup_business;
                    if (((NestedScrollView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.view_popup_business;
                        // No cast here: any view type under this ID is accepted, and only its
                        // absence triggers the exception.
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            return new PopupBusinessProBinding(linearLayout, findChildViewById);
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBusinessProBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBusinessProBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach false returns the layout root for bind; addView below needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.popup_business_pro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
