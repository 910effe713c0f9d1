/*
 * Gives typed access to the nine views of a bottom popup that holds a send-code button, a PinView
 * entry field and several text lines. The inflate overloads create the layout and delegate to
 * bind, which looks up eight children in a fixed order and throws on the first one it cannot find.
 * A successful bind hands every found view to the constructor, and the resulting fields are final.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.chaos.view.PinView;
import com.coorchice.library.SuperTextView;

public final class PopupSendCodeBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout after the eight children are
     * found, so a different root type throws ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView btSendCode;

    @NonNull
    public final TextView codeStateTv;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View lineV;

    /**
     * The code-entry widget; bind requires it like every other child.
     */
    @NonNull
    public final PinView pinView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given with no checks; bind is the path that makes sure all of them
     * exist.
     */
    public PopupSendCodeBottomBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SuperTextView btSendCode, @NonNull TextView codeStateTv,
                                       @NonNull ImageView ivClose, @NonNull View lineV, @NonNull PinView pinView,
                                       @NonNull TextView tvContent, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSendCode = btSendCode;
        this.codeStateTv = codeStateTv;
        this.ivClose = ivClose;
        this.lineV = lineV;
        this.pinView = pinView;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSendCodeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout without a parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSendCodeBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes resolve against it, while false keeps
        // the inflater from attaching; attaching is left to the check below.
        View root = inflater.inflate(R.layout.popup_send_code_bottom, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSendCodeBottomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Each failed check breaks here with id still set to the view just tried; for example, if
        // btSendCode, codeStateTv and ivClose are found but lineV is missing, the exception names
        // lineV and the later four are never looked up.
        missingId: {
            id = R.id.btSendCode;
            SuperTextView btSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btSendCode == null) {
                break missingId;
            }

            id = R.id.codeStateTv;
            TextView codeStateTv = ViewBindings.findChildViewById(rootView, id);
            if (codeStateTv == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lineV;
            View lineV = ViewBindings.findChildViewById(rootView, id);
            if (lineV == null) {
                break missingId;
            }

            id = R.id.pinView;
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once every one of the eight lookups has returned a view.
            return new PopupSendCodeBottomBinding((ConstraintLayout) rootView, btSendCode,
                    codeStateTv, ivClose, lineV, pinView, tvContent, tvTips, tvTitle);
        }
        // Converts the failing int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
