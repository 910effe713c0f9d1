/*
 * Exposes the views of the popup_live_share layout under a ConstraintLayout root. These are a top
 * ConstraintLayout, a picture ImageView, a QR code ImageView, a RoundedImageView avatar, a
 * RecyclerView, three SuperTextView buttons for count, download and share, and four TextViews for
 * btc, cancel, name and QR code. bind checks fourteen ids in turn and stops at the first one that
 * is absent. inflate creates the layout and routes its root through the same bind path, so both
 * ways of building an instance apply the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupLiveShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView pictureView;

    @NonNull
    public final ImageView qrCodeIcon;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView countButton;

    @NonNull
    public final SuperTextView downloadButton;

    @NonNull
    public final SuperTextView shareButton;

    @NonNull
    public final TextView btcText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView qrCodeText;

    /**
     * Assigns thirteen views, root included, with no lookup or check. A caller that builds the
     * binding directly instead of through bind must supply non-null views itself.
     */
    public PopupLiveShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topLayout,
                                 @NonNull ImageView pictureView, @NonNull ImageView qrCodeIcon,
                                 @NonNull RoundedImageView avatarImage, @NonNull RecyclerView recyclerView,
                                 @NonNull SuperTextView countButton, @NonNull SuperTextView downloadButton,
                                 @NonNull SuperTextView shareButton, @NonNull TextView btcText,
                                 @NonNull TextView cancelText, @NonNull TextView nameText,
                                 @NonNull TextView qrCodeText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.pictureView = pictureView;
        this.qrCodeIcon = qrCodeIcon;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.countButton = countButton;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.btcText = btcText;
        this.cancelText = cancelText;
        this.nameText = nameText;
        this.qrCodeText = qrCodeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout params are not derived from any container, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params. Keeping attachment out of
        // the inflater guarantees bind sees the popup's own ConstraintLayout and not the parent.
        View root = inflater.inflate(R.layout.popup_live_share, parent, false);
        // The flag assumes a non-null parent; true with null throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveShareBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each lookup, so a break leaves it naming the failed view. If
        // clBottom is found and clTop is not, id equals R.id.clTop when control jumps past the
        // return, and the message names clTop.
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            // Field names differ from layout ids here: pictureView comes from R.id.imageView and
            // recyclerView from R.id.rv. Renaming either id in the layout breaks this reference at
            // compile time while the field keeps its name.
            ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }

            id = R.id.ivBtc;
            // ivBtc must be present for bind to return, even though this file keeps no field for
            // it.
            ImageView ivBtc = ViewBindings.findChildViewById(rootView, id);
            if (ivBtc == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIcon == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            // The avatar is read as a RoundedImageView from the makeramen library. A view of
            // another class under rivAvatar fails this assignment with a ClassCastException rather
            // than the missing-view error.
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stvCount;
            SuperTextView countButton = ViewBindings.findChildViewById(rootView, id);
            if (countButton == null) {
                break missingId;
            }

            id = R.id.stvDownload;
            SuperTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.stvShare;
            SuperTextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.tvBtc;
            TextView btcText = ViewBindings.findChildViewById(rootView, id);
            if (btcText == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvQrCode;
            TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose outermost element is another
            // class passes every lookup and then fails here with a ClassCastException.
            return new PopupLiveShareBinding((ConstraintLayout) rootView, topLayout, pictureView, qrCodeIcon,
                    avatarImage, recyclerView, countButton, downloadButton, shareButton, btcText, cancelText, nameText,
                    qrCodeText);
        }
        // The id reaching this line is always the one from the last attempted lookup, which is the
        // first view found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
