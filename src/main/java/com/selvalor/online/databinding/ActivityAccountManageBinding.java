/*
 * Wraps the activity_account_manage layout. The inflate methods build the view tree and hand it to
 * bind. bind looks up each required child by id and builds an instance around the found views and
 * the LinearLayout root. bind can also be called directly on a tree that was inflated by other
 * code. Lookups run in a fixed sequence and stop at the first absent id, which is reported by
 * resource name in a NullPointerException. The binding keeps no state beyond these view
 * references, and getRoot returns the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.MineItemView;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field points into the one tree that was passed to bind, so every inflate or bind call
 * yields a new, separate set of references.
 */
public final class ActivityAccountManageBinding implements ViewBinding {
    /**
     * The layout's top view, taken from the cast in bind, so a layout whose root is some other
     * view type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final MineItemView mivChat;

    @NonNull
    public final MineItemView mivFeedback;

    @NonNull
    public final MineItemView mivLogout;

    @NonNull
    public final RoundedImageView rivArea;

    @NonNull
    public final SuperTextView stvExitLogin;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaTitle;

    @NonNull
    public final TextView tvCertification;

    @NonNull
    public final TextView tvCertificationContent;

    @NonNull
    public final TextView tvRegisterTime;

    @NonNull
    public final TextView tvRegisterTimeTitle;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvVipContent;

    /**
     * Stores the views as given, with no lookup or null check; bind is the path that confirms each
     * view exists before calling this.
     */
    public ActivityAccountManageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVip,
            @NonNull MineItemView mivChat,
            @NonNull MineItemView mivFeedback,
            @NonNull MineItemView mivLogout,
            @NonNull RoundedImageView rivArea,
            @NonNull SuperTextView stvExitLogin,
            @NonNull TextView tvArea,
            @NonNull TextView tvAreaTitle,
            @NonNull TextView tvCertification,
            @NonNull TextView tvCertificationContent,
            @NonNull TextView tvRegisterTime,
            @NonNull TextView tvRegisterTimeTitle,
            @NonNull TextView tvVip,
            @NonNull TextView tvVipContent) {
        this.rootLayout = rootView;
        this.ivVip = ivVip;
        this.mivChat = mivChat;
        this.mivFeedback = mivFeedback;
        this.mivLogout = mivLogout;
        this.rivArea = rivArea;
        this.stvExitLogin = stvExitLogin;
        this.tvArea = tvArea;
        this.tvAreaTitle = tvAreaTitle;
        this.tvCertification = tvCertification;
        this.tvCertificationContent = tvCertificationContent;
        this.tvRegisterTime = tvRegisterTime;
        this.tvRegisterTimeTitle = tvRegisterTimeTitle;
        this.tvVip = tvVip;
        this.tvVipContent = tvVipContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_* attributes go unused; use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, so
        // bind starts from the right view while parent still supplies layout params; attaching is
        // done by hand just below.
        View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with parent null, this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works equally on a tree from inflate or one inflated elsewhere, and returns only when every
     * id below is found.
     */
    @NonNull
    public static ActivityAccountManageBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Ids are checked in this fixed order, so when several are absent, only the first in
            // the sequence is named in the error.
            id = R.id.clCertification;
            ConstraintLayout clCertification = ViewBindings.findChildViewById(rootView, id);
            if (clCertification == null) {
                break missingId;
            }

            id = R.id.clVip;
            ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
            if (clVip == null) {
                break missingId;
            }

            id = R.id.ivVip;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment; a
            // different view type under this id throws ClassCastException here instead of breaking
            // out.
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.mivChat;
            MineItemView mivChat = ViewBindings.findChildViewById(rootView, id);
            if (mivChat == null) {
                break missingId;
            }

            id = R.id.mivFeedback;
            MineItemView mivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (mivFeedback == null) {
                break missingId;
            }

            id = R.id.mivLogout;
            MineItemView mivLogout = ViewBindings.findChildViewById(rootView, id);
            if (mivLogout == null) {
                break missingId;
            }

            id = R.id.rivArea;
            RoundedImageView rivArea = ViewBindings.findChildViewById(rootView, id);
            if (rivArea == null) {
                break missingId;
            }

            id = R.id.stvExitLogin;
            SuperTextView stvExitLogin = ViewBindings.findChildViewById(rootView, id);
            if (stvExitLogin == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvAreaTitle;
            TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaTitle == null) {
                break missingId;
            }

            id = R.id.tvCertification;
            TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tvCertificationContent;
            TextView tvCertificationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificationContent == null) {
                break missingId;
            }

            id = R.id.tvRegisterTime;
            TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTime == null) {
                break missingId;
            }

            id = R.id.tvRegisterTimeTitle;
            TextView tvRegisterTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvVip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.tvVipContent;
            TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVipContent == null) {
                break missingId;
            }

            // Reached only after every lookup above returned non-null, which is what lets all
            // constructor parameters be @NonNull.
            return new ActivityAccountManageBinding((LinearLayout) rootView, ivVip, mivChat,
                    mivFeedback, mivLogout, rivArea, stvExitLogin, tvArea, tvAreaTitle, tvCertification,
                    tvCertificationContent, tvRegisterTime, tvRegisterTimeTitle, tvVip, tvVipContent);
        }
        // id still holds the value set just before the failed check; getResourceName turns it into
        // a package:type/entry string, so a missing tvVip yields a message ending in id/tvVip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
