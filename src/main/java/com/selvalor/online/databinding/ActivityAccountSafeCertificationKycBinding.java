/*
 * Binds the activity_account_safe_certification_kyc layout. inflate creates the tree and passes it
 * to bind, which resolves nine required children by id. These include two ConstraintLayout groups
 * and a nested LinearLayout, and bind wraps them with the LinearLayout root in a new instance. The
 * first absent id ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityAccountSafeCertificationKycBinding implements ViewBinding {
    /**
     * Also a LinearLayout like llKycWarning, but this one is the root obtained by the cast in
     * bind, while llKycWarning is a child found by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout clKycAddress;

    @NonNull
    public final ConstraintLayout clKycCertification;

    @NonNull
    public final LinearLayout llKycWarning;

    /**
     * Declared as TextView despite its prefix, so the layout must hold a TextView or subclass
     * under this id, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView tlKycCertificationStrengthen;

    @NonNull
    public final TextView tvKycAddress;

    @NonNull
    public final TextView tvKycAddressContent;

    @NonNull
    public final TextView tvKycCertification;

    @NonNull
    public final TextView tvKycCertificationContent;

    @NonNull
    public final TextView tvKycWarning;

    /**
     * Assigns the views unchecked; call bind to get an instance whose views were confirmed
     * present.
     */
    public ActivityAccountSafeCertificationKycBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clKycAddress, @NonNull ConstraintLayout clKycCertification,
            @NonNull LinearLayout llKycWarning, @NonNull TextView tlKycCertificationStrengthen,
            @NonNull TextView tvKycAddress, @NonNull TextView tvKycAddressContent,
            @NonNull TextView tvKycCertification, @NonNull TextView tvKycCertificationContent,
            @NonNull TextView tvKycWarning) {
        this.rootLayout = rootView;
        this.clKycAddress = clKycAddress;
        this.clKycCertification = clKycCertification;
        this.llKycWarning = llKycWarning;
        this.tlKycCertificationStrengthen = tlKycCertificationStrengthen;
        this.tvKycAddress = tvKycAddress;
        this.tvKycAddressContent = tvKycAddressContent;
        this.tvKycCertification = tvKycCertification;
        this.tvKycCertificationContent = tvKycCertificationContent;
        this.tvKycWarning = tvKycWarning;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAccountSafeCertificationKycBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the root's layout_* attributes have no parent to produce layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSafeCertificationKycBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false keeps the returned view as the layout's root; passing true would return parent and
        // make bind search from the wrong view.
        View root = inflater.inflate(R.layout.activity_account_safe_certification_kyc, parent, false);
        if (attachToRoot) {
            // parent must be non-null here, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree of this layout, whether from inflate or inflated by other code; it either
     * returns a full binding or throws.
     */
    @NonNull
    public static ActivityAccountSafeCertificationKycBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // clKycAddress is tried first, so a layout missing both it and tvKycWarning reports
            // clKycAddress.
            id = R.id.clKycAddress;
            ConstraintLayout clKycAddress = ViewBindings.findChildViewById(rootView, id);
            if (clKycAddress == null) {
                break missingId;
            }

            id = R.id.clKycCertification;
            ConstraintLayout clKycCertification = ViewBindings.findChildViewById(rootView, id);
            if (clKycCertification == null) {
                break missingId;
            }

            id = R.id.llKycWarning;
            LinearLayout llKycWarning = ViewBindings.findChildViewById(rootView, id);
            if (llKycWarning == null) {
                break missingId;
            }

            id = R.id.tlKycCertificationStrengthen;
            // The generic lookup casts at this assignment, so a wrong view type throws
            // ClassCastException here rather than breaking out with this id.
            TextView tlKycCertificationStrengthen = ViewBindings.findChildViewById(rootView, id);
            if (tlKycCertificationStrengthen == null) {
                break missingId;
            }

            id = R.id.tvKycAddress;
            TextView tvKycAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvKycAddress == null) {
                break missingId;
            }

            id = R.id.tvKycAddressContent;
            TextView tvKycAddressContent = ViewBindings.findChildViewById(rootView, id);
            if (tvKycAddressContent == null) {
                break missingId;
            }

            id = R.id.tvKycCertification;
            TextView tvKycCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvKycCertification == null) {
                break missingId;
            }

            id = R.id.tvKycCertificationContent;
            TextView tvKycCertificationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvKycCertificationContent == null) {
                break missingId;
            }

            id = R.id.tvKycWarning;
            TextView tvKycWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvKycWarning == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their view.
            return new ActivityAccountSafeCertificationKycBinding((LinearLayout) rootView,
                    clKycAddress, clKycCertification, llKycWarning, tlKycCertificationStrengthen,
                    tvKycAddress, tvKycAddressContent, tvKycCertification,
                    tvKycCertificationContent, tvKycWarning);
        }
        // Reports the id whose lookup failed last, e.g. a missing llKycWarning gives a message
        // ending in id/llKycWarning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
