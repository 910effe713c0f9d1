/*
 * Gives typed access to the views of the save-address popup layout, so callers never look them up
 * by id themselves. Both inflate overloads build the layout and pass the new root to bind; a
 * caller that already holds an inflated root can call bind directly. bind looks up seven required
 * children and builds an instance only when every one is found, otherwise it throws and names the
 * first id it could not find. Every field is final and set once by the constructor, so one binding
 * stays tied to the one view tree it was made from.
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
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupSaveAddressBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind casts the view it receives to FrameLayout, so a
     * root of another type fails with ClassCastException once all child lookups have passed.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ClearEditText edit;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views exactly as given and checks none of them; only the bind path ensures that
     * each one was really found.
     */
    public PopupSaveAddressBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText edit,
                                    @NonNull LinearLayout llInput, @NonNull AVLoadingIndicatorView loading,
                                    @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edit = edit;
        this.llInput = llInput;
        this.loading = loading;
        this.stvConfirm = stvConfirm;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are read against it, but the
        // inflater is given false, so attaching happens only in the step below.
        View root = inflater.inflate(R.layout.popup_save_address, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSaveAddressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any failed lookup breaks out of this block with id still set to the id that failed; for
        // example, if edit is found but llInput is not, id holds the llInput id when control
        // reaches the throw.
        missingId: {
            id = R.id.edit;
            ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.stvConfirm;
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new PopupSaveAddressBinding((FrameLayout) rootView, edit, llInput, loading,
                    stvConfirm, tvCancel, tvContent, tvTitle);
        }
        // Turns the int id into its readable resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
