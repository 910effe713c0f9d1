/*
 * Binds the popup_live_share_horizontal layout, whose root is a LinearLayout. It holds a top
 * ConstraintLayout, picture, cancel and QR code ImageViews, a RoundedImageView avatar, a
 * RecyclerView, count and download SuperTextViews, four TextViews for btc, name, QR code and
 * share, and a plain View field named divider. inflate builds the tree and passes its root to
 * bind. bind resolves fourteen ids in order and either returns a binding with all thirteen child
 * fields set or throws a NullPointerException for the first id it cannot find. Compared with
 * PopupLiveShareBinding, the root class and the types of the cancel and share views differ.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupLiveShareHorizontalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView pictureView;

    @NonNull
    public final ImageView cancelIcon;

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
    public final TextView btcText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView qrCodeText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final View divider;

    /**
     * Views are stored as given, with no checks. Four TextViews and three ImageViews sit side by
     * side in this list, so a swapped argument still compiles; calls must match this order as bind
     * does.
     */
    public PopupLiveShareHorizontalBinding(@NonNull LinearLayout rootView,
                                           @NonNull ConstraintLayout topLayout, @NonNull ImageView pictureView,
                                           @NonNull ImageView cancelIcon, @NonNull ImageView qrCodeIcon,
                                           @NonNull RoundedImageView avatarImage, @NonNull RecyclerView recyclerView,
                                           @NonNull SuperTextView countButton, @NonNull SuperTextView downloadButton,
                                           @NonNull TextView btcText, @NonNull TextView nameText,
                                           @NonNull TextView qrCodeText, @NonNull TextView shareText,
                                           @NonNull View divider) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.pictureView = pictureView;
        this.cancelIcon = cancelIcon;
        this.qrCodeIcon = qrCodeIcon;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.countButton = countButton;
        this.downloadButton = downloadButton;
        this.btcText = btcText;
        this.nameText = nameText;
        this.qrCodeText = qrCodeText;
        this.shareText = shareText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLiveShareHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLiveShareHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater never attaches the view, its return value is always the layout's
        // own LinearLayout, which is what bind's root cast below expects.
        View root = inflater.inflate(R.layout.popup_live_share_horizontal, parent, false);
        // Attachment happens only on request and requires a non-null parent; true with null fails
        // inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveShareHorizontalBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each null result breaks out of the labeled block, skipping the constructor, with id
        // still set to that lookup. With clTop and imageView present but ivBtc absent, the message
        // names ivBtc and no later view is searched.
        missingId: {
            id = R.id.clTop;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // pictureView is looked up through R.id.imageView and divider through R.id.view. The
            // field names do not follow the ids, so search by id when tracing a view back to the
            // layout.
            id = R.id.imageView;
            ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }

            id = R.id.ivBtc;
            // ivBtc has to exist for bind to succeed, although this file keeps no field for it.
            ImageView ivBtc = ViewBindings.findChildViewById(rootView, id);
            if (ivBtc == null) {
                break missingId;
            }

            // Here cancel is an ImageView found under ivCancel, whereas PopupLiveShareBinding
            // reads cancel as a TextView under tvCancel. Code handling both popups cannot treat
            // their cancel views as the same type.
            id = R.id.ivCancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIcon == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Only count and download are SuperTextViews in this layout. Share is the plain
            // TextView tvShare further down, while PopupLiveShareBinding reads share as the
            // SuperTextView stvShare.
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

            id = R.id.tvBtc;
            TextView btcText = ViewBindings.findChildViewById(rootView, id);
            if (btcText == null) {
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

            id = R.id.tvShare;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.view;
            // divider is a plain View, so any view class carrying R.id.view is accepted; only its
            // absence fails bind.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root cast to LinearLayout differs from the ConstraintLayout root of
            // PopupLiveShareBinding. A root of the wrong class fails here with a
            // ClassCastException after all fourteen lookups succeed.
            return new PopupLiveShareHorizontalBinding((LinearLayout) rootView, topLayout, pictureView, cancelIcon,
                    qrCodeIcon, avatarImage, recyclerView, countButton, downloadButton, btcText, nameText, qrCodeText,
                    shareText, divider);
        }
        // The reported name is the full resource name of the first id that could not be found,
        // prefixed by the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
