/*
 * Holds typed references to the views of the popup_live_login_register layout: two ImageViews, a
 * SuperTextView login button and a content TextView under a LinearLayout root. Callers get an
 * instance in one of two ways. inflate builds the layout and hands its root to bind, or bind is
 * called directly on a view that is already inflated. bind resolves every child by id and then
 * either returns a complete binding or throws, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupLiveLoginRegisterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SuperTextView loginButton;

    @NonNull
    public final TextView contentText;

    public PopupLiveLoginRegisterBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView closeIcon, @NonNull ImageView icon,
                                         @NonNull SuperTextView loginButton, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.icon = icon;
        this.loginButton = loginButton;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLiveLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLiveLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent while attachToRoot stays false lets the inflater build layout params for
        // the root that suit that parent without adding it; adding happens below only when asked.
        View root = inflater.inflate(R.layout.popup_live_login_register, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView is invoked on null
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveLoginRegisterBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is reassigned before every lookup, so when a break leaves the block it still
            // holds the id that failed. For example, if ivClose is found but ivIcon is not,
            // control jumps past the return and the exception names ivIcon.
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.stvLogin;
            SuperTextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The cast assumes the layout's outermost element is a LinearLayout; any other root
            // class passes all four lookups and then fails here with a ClassCastException.
            return new PopupLiveLoginRegisterBinding((LinearLayout) rootView, closeIcon, icon, loginButton,
                    contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
