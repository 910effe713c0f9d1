/*
 * Wraps the popup_logout layout, a ConstraintLayout root with a SuperTextView confirm button and
 * five TextViews: first, second, third, cancel and title. inflate builds the layout and hands the
 * root to bind. bind finds the six children and passes them to the constructor, or throws a
 * NullPointerException naming the first missing id.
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

public final class PopupLogoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView confirmButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters are in a different order from the fields: the five texts come first, then the
     * root, then the button. Since the texts share one type, swapping two of them still compiles
     * and silently mislabels the views, so callers must follow this order as bind does.
     */
    public PopupLogoutBinding(@NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
                              @NonNull TextView cancelText, @NonNull TextView titleText,
                              @NonNull ConstraintLayout rootView,
                              @NonNull SuperTextView confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.cancelText = cancelText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attachment is left to the code below, so bind always receives the popup's own
        // ConstraintLayout rather than the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.popup_logout, parent, false);
        // True with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLogoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks with id still set to that view. If stvConfirm and stvFirst are
        // found but stvSecond is not, the message names stvSecond.
        missingId: {
            id = R.id.stvConfirm;
            SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // These three ids carry an stv prefix but are read as TextView. Any view under them
            // that is not a TextView fails the assignment with a ClassCastException instead of the
            // missing-view message.
            id = R.id.stvFirst;
            TextView first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.stvSecond;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.stvThird;
            TextView third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The texts go first, in first, second, third, cancel, title order, then the root cast
            // to ConstraintLayout and the button last. Changing this order without changing the
            // constructor would swap which text each field holds.
            return new PopupLogoutBinding(first, second, third, cancel, title,
                    (ConstraintLayout) rootView, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
