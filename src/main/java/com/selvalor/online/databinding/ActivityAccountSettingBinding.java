/*
 * Binds the activity_account_setting layout. inflate builds the tree and calls bind, which looks
 * up each required child by id and wraps the found views with the LinearLayout root in a new
 * instance. The layout ids mix camelCase, such as R.id.clSafe, with snake_case, such as
 * R.id.riv_area, while every field is camelCase, so a field's name does not always match its id.
 * The lookup stops at the first absent id and throws a NullPointerException with that id's
 * resource name, and no other state is kept.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields point into the single tree handed to bind; a new inflate or bind call gives a new set.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout clCertification;

    @NonNull
    public final ConstraintLayout clSafe;

    @NonNull
    public final MineItemView mivAccountManage;

    /**
     * Filled from R.id.riv_area, not R.id.rivArea; renaming the layout id means editing the lookup
     * in bind, not this field.
     */
    @NonNull
    public final RoundedImageView rivArea;

    /**
     * A plain ImageView, unlike rivArea, so the layout may use ImageView or any subclass under
     * riv_tripartite_facebook.
     */
    @NonNull
    public final ImageView rivTripartiteFacebook;

    @NonNull
    public final ImageView rivTripartiteGoogle;

    @NonNull
    public final ImageView rivVerificationEmail;

    @NonNull
    public final ImageView rivVerificationPhone;

    /**
     * Typed ConstraintLayout despite its prefix; a different container under rl_tripartite_binding
     * would fail in bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlTripartiteBinding;

    @NonNull
    public final ConstraintLayout rlVerification;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaTitle;

    @NonNull
    public final TextView tvCertification;

    /**
     * Filled from R.id.tv_kyc_auth_status.
     */
    @NonNull
    public final TextView tvKycAuthStatus;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvTripartiteBindingTitle;

    @NonNull
    public final TextView tvVerificationPhoneHint;

    @NonNull
    public final TextView tvVerificationTitle;

    /**
     * Parameter order must match the call in bind; because many parameters share a type, swapping
     * two TextView or ImageView arguments still compiles but fills the wrong fields.
     */
    public ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCertification,
            @NonNull ConstraintLayout clSafe,
            @NonNull MineItemView mivAccountManage,
            @NonNull RoundedImageView rivArea,
            @NonNull ImageView rivTripartiteFacebook,
            @NonNull ImageView rivTripartiteGoogle,
            @NonNull ImageView rivVerificationEmail,
            @NonNull ImageView rivVerificationPhone,
            @NonNull ConstraintLayout rlTripartiteBinding,
            @NonNull ConstraintLayout rlVerification,
            @NonNull TextView tvArea,
            @NonNull TextView tvAreaTitle,
            @NonNull TextView tvCertification,
            @NonNull TextView tvKycAuthStatus,
            @NonNull TextView tvSafe,
            @NonNull TextView tvTripartiteBindingTitle,
            @NonNull TextView tvVerificationPhoneHint,
            @NonNull TextView tvVerificationTitle) {
        this.rootLayout = rootView;
        this.clCertification = clCertification;
        this.clSafe = clSafe;
        this.mivAccountManage = mivAccountManage;
        this.rivArea = rivArea;
        this.rivTripartiteFacebook = rivTripartiteFacebook;
        this.rivTripartiteGoogle = rivTripartiteGoogle;
        this.rivVerificationEmail = rivVerificationEmail;
        this.rivVerificationPhone = rivVerificationPhone;
        this.rlTripartiteBinding = rlTripartiteBinding;
        this.rlVerification = rlVerification;
        this.tvArea = tvArea;
        this.tvAreaTitle = tvAreaTitle;
        this.tvCertification = tvCertification;
        this.tvKycAuthStatus = tvKycAuthStatus;
        this.tvSafe = tvSafe;
        this.tvTripartiteBindingTitle = tvTripartiteBindingTitle;
        this.tvVerificationPhoneHint = tvVerificationPhoneHint;
        this.tvVerificationTitle = tvVerificationTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes get no parent to build
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false keeps the returned view as the layout root; with true the inflater would return
        // parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
        if (attachToRoot) {
            // attachToRoot true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from inflate or one inflated by other code; the root must be a LinearLayout
     * for the cast at construction.
     */
    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Lookups run in this order, so with clCertification and tv_verification_title both
            // absent, only clCertification is reported.
            id = R.id.clCertification;
            ConstraintLayout clCertification = ViewBindings.findChildViewById(rootView, id);
            if (clCertification == null) {
                break missingId;
            }

            id = R.id.clSafe;
            ConstraintLayout clSafe = ViewBindings.findChildViewById(rootView, id);
            if (clSafe == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_tripartite;
            ImageView ivTripartite = ViewBindings.findChildViewById(rootView, id);
            if (ivTripartite == null) {
                break missingId;
            }

            id = R.id.iv_verification;
            ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
            if (ivVerification == null) {
                break missingId;
            }

            id = R.id.mivAccountManage;
            MineItemView mivAccountManage = ViewBindings.findChildViewById(rootView, id);
            if (mivAccountManage == null) {
                break missingId;
            }

            id = R.id.riv_area;
            // From here the two id styles alternate: this snake_case id fills rivArea, tvArea
            // comes from R.id.tv_area, and tvCertification comes from R.id.tvCertification, so
            // check the layout file for the exact spelling when adding a view.
            RoundedImageView rivArea = ViewBindings.findChildViewById(rootView, id);
            if (rivArea == null) {
                break missingId;
            }

            id = R.id.riv_tripartite_facebook;
            ImageView rivTripartiteFacebook = ViewBindings.findChildViewById(rootView, id);
            if (rivTripartiteFacebook == null) {
                break missingId;
            }

            id = R.id.riv_tripartite_google;
            ImageView rivTripartiteGoogle = ViewBindings.findChildViewById(rootView, id);
            if (rivTripartiteGoogle == null) {
                break missingId;
            }

            id = R.id.riv_verification_email;
            ImageView rivVerificationEmail = ViewBindings.findChildViewById(rootView, id);
            if (rivVerificationEmail == null) {
                break missingId;
            }

            id = R.id.riv_verification_phone;
            ImageView rivVerificationPhone = ViewBindings.findChildViewById(rootView, id);
            if (rivVerificationPhone == null) {
                break missingId;
            }

            id = R.id.rl_tripartite_binding;
            // The generic lookup casts at this assignment, so a non-ConstraintLayout under this id
            // throws ClassCastException here rather than reaching the NullPointerException path.
            ConstraintLayout rlTripartiteBinding = ViewBindings.findChildViewById(rootView, id);
            if (rlTripartiteBinding == null) {
                break missingId;
            }

            id = R.id.rl_verification;
            ConstraintLayout rlVerification = ViewBindings.findChildViewById(rootView, id);
            if (rlVerification == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_area_title;
            TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaTitle == null) {
                break missingId;
            }

            id = R.id.tvCertification;
            TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tv_kyc_auth_status;
            TextView tvKycAuthStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvKycAuthStatus == null) {
                break missingId;
            }

            id = R.id.tvSafe;
            TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
            if (tvSafe == null) {
                break missingId;
            }

            id = R.id.tv_tripartite_binding_title;
            TextView tvTripartiteBindingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTripartiteBindingTitle == null) {
                break missingId;
            }

            id = R.id.tvVerificationPhoneHint;
            TextView tvVerificationPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationPhoneHint == null) {
                break missingId;
            }

            id = R.id.tv_verification_title;
            TextView tvVerificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationTitle == null) {
                break missingId;
            }

            // Argument order follows the constructor; any two adjacent TextViews, such as tvArea
            // and tvAreaTitle, could be swapped here without a compile error.
            return new ActivityAccountSettingBinding((LinearLayout) rootView, clCertification, clSafe,
                    mivAccountManage, rivArea, rivTripartiteFacebook, rivTripartiteGoogle,
                    rivVerificationEmail, rivVerificationPhone, rlTripartiteBinding, rlVerification,
                    tvArea, tvAreaTitle, tvCertification, tvKycAuthStatus, tvSafe,
                    tvTripartiteBindingTitle, tvVerificationPhoneHint, tvVerificationTitle);
        }
        // The message uses the layout's id, not the field name, e.g. a missing tv_kyc_auth_status
        // ends in id/tv_kyc_auth_status rather than tvKycAuthStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
