/*
 * Gives typed access to the views of a share popup for a chart, with an image area, a QR image and
 * save and share buttons. Inflating ends in bind, which checks twelve children in a fixed order
 * and throws on the first one it cannot find. Ten of the found views, plus the root, are stored in
 * final fields. clShareBottom and ivLogo must still be present for bind to succeed, but no field
 * holds them afterwards.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupShareChartBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts the incoming view to ConstraintLayout after every
     * child check passes.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clShareTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivDemo;

    @NonNull
    public final ImageView ivQRCode;

    @NonNull
    public final SuperTextView stvSave;

    @NonNull
    public final SuperTextView stvShare;

    @NonNull
    public final AppCompatTextView tvDescribe;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Takes ten child views besides the root, not the twelve that bind checks, and assigns them
     * without validation.
     */
    public PopupShareChartBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShareTop,
                                   @NonNull ImageView ivClose, @NonNull ImageView ivContent,
                                   @NonNull ImageView ivDemo, @NonNull ImageView ivQRCode,
                                   @NonNull SuperTextView stvSave, @NonNull SuperTextView stvShare,
                                   @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.clShare = clShare;
        this.clShareTop = clShareTop;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.ivDemo = ivDemo;
        this.ivQRCode = ivQRCode;
        this.stvSave = stvSave;
        this.stvShare = stvShare;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShareChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareChartBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added to parent only in the branch
        // below.
        View root = inflater.inflate(R.layout.popup_share_chart, parent, false);
        // parent has to be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareChartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // id is set before each lookup, so breaking out leaves it naming the view that was absent;
        // if clShare is found but clShareBottom is missing, the message names clShareBottom and
        // the remaining ten are not checked.
        missingId: {
            id = R.id.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            // Looked up as a LinearLayout and required, but only checked; it is not passed to the
            // constructor.
            id = R.id.clShareBottom;
            LinearLayout clShareBottom = ViewBindings.findChildViewById(rootView, id);
            if (clShareBottom == null) {
                break missingId;
            }

            id = R.id.clShareTop;
            ConstraintLayout clShareTop = ViewBindings.findChildViewById(rootView, id);
            if (clShareTop == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivDemo;
            ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
            if (ivDemo == null) {
                break missingId;
            }

            // Also required but not stored, so a layout without this id fails bind even though
            // nothing reads it afterwards.
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.stvSave;
            SuperTextView stvSave = ViewBindings.findChildViewById(rootView, id);
            if (stvSave == null) {
                break missingId;
            }

            id = R.id.stvShare;
            SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
            if (stvShare == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed; clShareBottom and ivLogo are left out of
            // the arguments.
            return new PopupShareChartBinding((ConstraintLayout) rootView, clShare, clShareTop,
                    ivClose, ivContent, ivDemo, ivQRCode, stvSave, stvShare, tvDescribe, tvName);
        }
        // Gives the readable resource name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
