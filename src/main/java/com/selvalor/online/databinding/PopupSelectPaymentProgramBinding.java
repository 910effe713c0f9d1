/*
 * Gives typed access to the four views of the payment-program picker popup. Inflating goes through
 * the two-argument or three-argument inflate, which end in bind, and bind can also be called on a
 * root that already exists. bind requires every child to be present and throws with the first
 * missing id, in lookup order, otherwise it returns a binding whose fields never change.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupSelectPaymentProgramBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to ConstraintLayout once all four child
     * lookups have passed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SuperTextView stvPaymentProgramName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the views without checks; bind is what ensures none of them is missing.
     */
    public PopupSelectPaymentProgramBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageButton ibClose, @NonNull RecyclerView rv,
                                             @NonNull SuperTextView stvPaymentProgramName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.rv = rv;
        this.stvPaymentProgramName = stvPaymentProgramName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSelectPaymentProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout attributes are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectPaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the explicit addView below does that, so
        // bind gets the same root either way.
        View root = inflater.inflate(R.layout.popup_select_payment_program, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectPaymentProgramBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the failed view; if
        // ibClose and rv are both found but stvPaymentProgramName is not, the message names
        // stvPaymentProgramName and tvTitle is never looked up.
        missingId: {
            id = R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.stvPaymentProgramName;
            SuperTextView stvPaymentProgramName = ViewBindings.findChildViewById(rootView, id);
            if (stvPaymentProgramName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when ibClose, rv, stvPaymentProgramName and tvTitle were all found.
            return new PopupSelectPaymentProgramBinding((ConstraintLayout) rootView, ibClose, rv,
                    stvPaymentProgramName, tvTitle);
        }
        // The resource name gives a readable id in the exception text in place of the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
