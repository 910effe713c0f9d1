/*
 * Gives typed access to the views of a share popup for a history entry, which shows open price,
 * open time, stop levels, a state label, icons, a QR block and save and share buttons. Both
 * inflate overloads create the layout and pass the root to bind, which checks twenty-seven
 * children in a fixed order and throws on the first that cannot be found. After a full match,
 * twenty-four of those children and the root go to the constructor and into final fields.
 * clShareBottom, clShareTop and llShare must exist for bind to succeed, but no field keeps them.
 * The many parallel label and value views are exposed only as separate fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupShareHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout only after every child lookup
     * has passed, so another root type throws ClassCastException at that point.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDemo;

    /**
     * Typed as RoundedImageView, so the view under this id must be that class for the assignment
     * in bind to hold.
     */
    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final ImageView ivIconBg;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivQRCode;

    @NonNull
    public final SuperTextView stvIcon;

    /**
     * Despite its prefix this is an AppCompatTextView, not a SuperTextView, matching the type bind
     * looks it up as.
     */
    @NonNull
    public final AppCompatTextView stvName;

    @NonNull
    public final SuperTextView stvSave;

    @NonNull
    public final SuperTextView stvShare;

    @NonNull
    public final AppCompatTextView tvDescribe;

    @NonNull
    public final AppCompatTextView tvHand;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOpenPrice;

    @NonNull
    public final AppCompatTextView tvOpenPriceValue;

    @NonNull
    public final AppCompatTextView tvOpenTime;

    @NonNull
    public final AppCompatTextView tvOpenTimeValue;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvQRCodeBottom;

    @NonNull
    public final AppCompatTextView tvQRCodeTop;

    /**
     * A SuperTextView even though its prefix matches the plain text fields; bind looks it up with
     * that type.
     */
    @NonNull
    public final SuperTextView tvState;

    @NonNull
    public final AppCompatTextView tvTpSl;

    @NonNull
    public final AppCompatTextView tvTpSlValue;

    /**
     * Takes twenty-four child views besides the root and assigns them unchecked; the parameter
     * order must match the argument order in bind, since many parameters share the same type and a
     * swap would still compile.
     */
    public PopupShareHistoryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clShare, @NonNull ImageView ivClose,
                                     @NonNull ImageView ivDemo, @NonNull RoundedImageView ivIcon,
                                     @NonNull ImageView ivIconBg, @NonNull ImageView ivLogo,
                                     @NonNull ImageView ivQRCode, @NonNull SuperTextView stvIcon,
                                     @NonNull AppCompatTextView stvName, @NonNull SuperTextView stvSave,
                                     @NonNull SuperTextView stvShare, @NonNull AppCompatTextView tvDescribe,
                                     @NonNull AppCompatTextView tvHand, @NonNull AppCompatTextView tvName,
                                     @NonNull AppCompatTextView tvOpenPrice, @NonNull AppCompatTextView tvOpenPriceValue,
                                     @NonNull AppCompatTextView tvOpenTime, @NonNull AppCompatTextView tvOpenTimeValue,
                                     @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQRCodeBottom,
                                     @NonNull AppCompatTextView tvQRCodeTop, @NonNull SuperTextView tvState,
                                     @NonNull AppCompatTextView tvTpSl, @NonNull AppCompatTextView tvTpSlValue) {
        this.rootView = rootView;
        this.clShare = clShare;
        this.ivClose = ivClose;
        this.ivDemo = ivDemo;
        this.ivIcon = ivIcon;
        this.ivIconBg = ivIconBg;
        this.ivLogo = ivLogo;
        this.ivQRCode = ivQRCode;
        this.stvIcon = stvIcon;
        this.stvName = stvName;
        this.stvSave = stvSave;
        this.stvShare = stvShare;
        this.tvDescribe = tvDescribe;
        this.tvHand = tvHand;
        this.tvName = tvName;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOpenPriceValue = tvOpenPriceValue;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeValue = tvOpenTimeValue;
        this.tvPrice = tvPrice;
        this.tvQRCodeBottom = tvQRCodeBottom;
        this.tvQRCodeTop = tvQRCodeTop;
        this.tvState = tvState;
        this.tvTpSl = tvTpSl;
        this.tvTpSlValue = tvTpSlValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout attributes are not applied against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the explicit addView below is the only place
        // the root joins parent.
        View root = inflater.inflate(R.layout.popup_share_history, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Every lookup first sets id, so a break leaves id naming the missing view; for example,
        // if the first nine views are found but llShare is absent, the exception names llShare and
        // the later seventeen lookups never run.
        missingId: {
            id = R.id.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            // Required by bind but not passed to the constructor, so it is checked and then
            // dropped.
            id = R.id.clShareBottom;
            ConstraintLayout clShareBottom = ViewBindings.findChildViewById(rootView, id);
            if (clShareBottom == null) {
                break missingId;
            }

            // Same as clShareBottom: it must exist, yet no field keeps a reference to it.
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

            id = R.id.ivDemo;
            ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
            if (ivDemo == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivIconBg;
            ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBg == null) {
                break missingId;
            }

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

            // Required as a LinearLayout but never stored; removing this id from the layout makes
            // bind throw even though no field uses it.
            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.stvIcon;
            SuperTextView stvIcon = ViewBindings.findChildViewById(rootView, id);
            if (stvIcon == null) {
                break missingId;
            }

            // Looked up as AppCompatTextView; if the layout declared it as another text class the
            // assignment would not match the field type.
            id = R.id.stvName;
            AppCompatTextView stvName = ViewBindings.findChildViewById(rootView, id);
            if (stvName == null) {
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

            id = R.id.tvHand;
            AppCompatTextView tvHand = ViewBindings.findChildViewById(rootView, id);
            if (tvHand == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOpenPrice;
            AppCompatTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            id = R.id.tvOpenPriceValue;
            AppCompatTextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPriceValue == null) {
                break missingId;
            }

            id = R.id.tvOpenTime;
            AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tvOpenTimeValue;
            AppCompatTextView tvOpenTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTimeValue == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQRCodeBottom;
            AppCompatTextView tvQRCodeBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvQRCodeBottom == null) {
                break missingId;
            }

            id = R.id.tvQRCodeTop;
            AppCompatTextView tvQRCodeTop = ViewBindings.findChildViewById(rootView, id);
            if (tvQRCodeTop == null) {
                break missingId;
            }

            // Looked up as SuperTextView, unlike the plain text views around it.
            id = R.id.tvState;
            SuperTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTpSl;
            AppCompatTextView tvTpSl = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSl == null) {
                break missingId;
            }

            id = R.id.tvTpSlValue;
            AppCompatTextView tvTpSlValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlValue == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeed; clShareBottom, clShareTop and
            // llShare are left out, and the rest follow the constructor's parameter order.
            return new PopupShareHistoryBinding((ConstraintLayout) rootView, clShare, ivClose,
                    ivDemo, ivIcon, ivIconBg, ivLogo, ivQRCode, stvIcon, stvName, stvSave, stvShare,
                    tvDescribe, tvHand, tvName, tvOpenPrice, tvOpenPriceValue, tvOpenTime,
                    tvOpenTimeValue, tvPrice, tvQRCodeBottom, tvQRCodeTop, tvState, tvTpSl,
                    tvTpSlValue);
        }
        // The failing int id is turned into its resource name so the exception names the view that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
