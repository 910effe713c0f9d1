/*
 * Binds the popup_live_reward_success layout under a LinearLayout root: three FrameLayouts, three
 * ImageViews and three TextViews named for bdc, bonus and group, plus a title TextView and a
 * SuperTextView button. inflate builds the view tree and forwards its root to bind. bind resolves
 * all eleven children by id in a fixed order and constructs the binding only if every one exists.
 * A missing id aborts with a NullPointerException naming that id, so the fields of a returned
 * binding are never null.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupLiveRewardSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout bdcLayout;

    @NonNull
    public final FrameLayout bonusLayout;

    @NonNull
    public final FrameLayout groupLayout;

    @NonNull
    public final ImageView bdcIcon;

    @NonNull
    public final ImageView bonusIcon;

    @NonNull
    public final ImageView groupIcon;

    @NonNull
    public final SuperTextView successButton;

    @NonNull
    public final TextView bdcText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView groupText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the given views without checking them. Several parameters share a type, three
     * FrameLayouts, three ImageViews and four TextViews, so swapping two of them in a call still
     * compiles; arguments must follow this order exactly, as bind does.
     */
    public PopupLiveRewardSuccessBinding(@NonNull LinearLayout rootView,
                                         @NonNull FrameLayout bdcLayout, @NonNull FrameLayout bonusLayout,
                                         @NonNull FrameLayout groupLayout, @NonNull ImageView bdcIcon,
                                         @NonNull ImageView bonusIcon, @NonNull ImageView groupIcon,
                                         @NonNull SuperTextView successButton, @NonNull TextView bdcText,
                                         @NonNull TextView bonusText, @NonNull TextView groupText,
                                         @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bdcLayout = bdcLayout;
        this.bonusLayout = bonusLayout;
        this.groupLayout = groupLayout;
        this.bdcIcon = bdcIcon;
        this.bonusIcon = bonusIcon;
        this.groupIcon = groupIcon;
        this.successButton = successButton;
        this.bdcText = bdcText;
        this.bonusText = bonusText;
        this.groupText = groupText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLiveRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller then adds getRoot
        // to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLiveRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive the root's layout params. Leaving attachment to the
        // code below ensures bind receives the layout's own root rather than the parent the
        // inflater would otherwise return.
        View root = inflater.inflate(R.layout.popup_live_reward_success, parent, false);
        // Requesting attachment with a null parent makes addView run on null and throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveRewardSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every break exits to the resource-name lookup with id still set to the failed view. If
        // all three FrameLayouts and ivLiveRewardSuccessBdc are found but ivLiveRewardSuccessBonus
        // is not, the message names ivLiveRewardSuccessBonus and the remaining six lookups are
        // skipped.
        missingId: {
            id = R.id.flLiveRewardSuccessBdc;
            FrameLayout bdcLayout = ViewBindings.findChildViewById(rootView, id);
            if (bdcLayout == null) {
                break missingId;
            }

            id = R.id.flLiveRewardSuccessBonus;
            FrameLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusLayout == null) {
                break missingId;
            }

            id = R.id.flLiveRewardSuccessGroup;
            FrameLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.ivLiveRewardSuccessBdc;
            ImageView bdcIcon = ViewBindings.findChildViewById(rootView, id);
            if (bdcIcon == null) {
                break missingId;
            }

            id = R.id.ivLiveRewardSuccessBonus;
            ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
            if (bonusIcon == null) {
                break missingId;
            }

            id = R.id.ivLiveRewardSuccessGroup;
            ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupIcon == null) {
                break missingId;
            }

            // The result is assigned to a SuperTextView. If the view under this id is of another
            // class, the assignment throws a ClassCastException instead of producing the
            // missing-view message.
            id = R.id.stvLiveRewardSuccess;
            SuperTextView successButton = ViewBindings.findChildViewById(rootView, id);
            if (successButton == null) {
                break missingId;
            }

            id = R.id.tvLiveRewardSuccessBdc;
            TextView bdcText = ViewBindings.findChildViewById(rootView, id);
            if (bdcText == null) {
                break missingId;
            }

            id = R.id.tvLiveRewardSuccessBonus;
            TextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }

            id = R.id.tvLiveRewardSuccessGroup;
            TextView groupText = ViewBindings.findChildViewById(rootView, id);
            if (groupText == null) {
                break missingId;
            }

            id = R.id.tvLiveRewardSuccessTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All eleven children pass in the constructor's parameter order, with the root cast to
            // LinearLayout. A root of another class fails here with a ClassCastException even
            // though every child was found.
            return new PopupLiveRewardSuccessBinding((LinearLayout) rootView, bdcLayout, bonusLayout, groupLayout,
                    bdcIcon, bonusIcon, groupIcon, successButton, bdcText, bonusText, groupText, titleText);
        }
        // For a missing tvLiveRewardSuccessTitle, the message is the fixed prefix followed by that
        // entry's full resource name, including the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
