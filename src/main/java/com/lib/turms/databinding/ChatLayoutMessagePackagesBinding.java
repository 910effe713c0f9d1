/*
 * Binds the chat_layout_message_packages layout and holds typed references to its countdown view,
 * inner ConstraintLayout, icon, time row, spacer and three localized text views. The LinearLayout
 * root is also exposed as clMessage. inflate inflates the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up eight required children among the root's
 * descendants in a fixed order. The first lookup that returns null stops the search and makes bind
 * throw a NullPointerException carrying that view's resource name. The binding is built only when
 * every lookup succeeds, so each public field refers to a real view.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.CountDownView2;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessagePackagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountDownView2 cdvPackagesTime;

    @NonNull
    public final ConstraintLayout clInternalMessage;

    /**
     * Holds the same LinearLayout as rootView. bind casts the root for both fields.
     */
    @NonNull
    public final LinearLayout clMessage;

    @NonNull
    public final TurmsImageView imgPackagesIcon;

    @NonNull
    public final LinearLayout llPackagesTime;

    @NonNull
    public final Space space;

    @NonNull
    public final TurmsI18nTextView txtPackagesClaim;

    @NonNull
    public final TurmsI18nTextView txtPackagesName;

    @NonNull
    public final TurmsI18nTextView txtPackagesState;

    private ChatLayoutMessagePackagesBinding(@NonNull LinearLayout rootView,
            @NonNull CountDownView2 cdvPackagesTime, @NonNull ConstraintLayout clInternalMessage,
            @NonNull LinearLayout clMessage, @NonNull TurmsImageView imgPackagesIcon,
            @NonNull LinearLayout llPackagesTime, @NonNull Space space,
            @NonNull TurmsI18nTextView txtPackagesClaim, @NonNull TurmsI18nTextView txtPackagesName,
            @NonNull TurmsI18nTextView txtPackagesState) {
        this.rootView = rootView;
        this.cdvPackagesTime = cdvPackagesTime;
        this.clInternalMessage = clInternalMessage;
        this.clMessage = clMessage;
        this.imgPackagesIcon = imgPackagesIcon;
        this.llPackagesTime = llPackagesTime;
        this.space = space;
        this.txtPackagesClaim = txtPackagesClaim;
        this.txtPackagesName = txtPackagesName;
        this.txtPackagesState = txtPackagesState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutMessagePackagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays detached and its root layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutMessagePackagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent. parent
        // still supplies layout params, and addView then attaches the view only when asked.
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_layout_message_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutMessagePackagesBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its id for the error below.
        int id;
        // The order of the checks decides which id is reported. If cdvPackagesTime and space are
        // both missing, only cdvPackagesTime is named, because its check runs first and breaks
        // out.
        missingId: {
            id = R.id.cdvPackagesTime;
            CountDownView2 cdvPackagesTime = ViewBindings.findChildViewById(rootView, id);
            if (cdvPackagesTime == null) {
                break missingId;
            }

            id = R.id.clInternalMessage;
            ConstraintLayout clInternalMessage = ViewBindings.findChildViewById(rootView, id);
            if (clInternalMessage == null) {
                break missingId;
            }

            // The root is cast only after the first two lookups. A missing cdvPackagesTime or
            // clInternalMessage is therefore reported before a root that is not a LinearLayout
            // fails with ClassCastException.
            LinearLayout clMessage = (LinearLayout) rootView;

            id = R.id.imgPackagesIcon;
            TurmsImageView imgPackagesIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPackagesIcon == null) {
                break missingId;
            }

            id = R.id.llPackagesTime;
            LinearLayout llPackagesTime = ViewBindings.findChildViewById(rootView, id);
            if (llPackagesTime == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.txtPackagesClaim;
            TurmsI18nTextView txtPackagesClaim = ViewBindings.findChildViewById(rootView, id);
            if (txtPackagesClaim == null) {
                break missingId;
            }

            id = R.id.txtPackagesName;
            TurmsI18nTextView txtPackagesName = ViewBindings.findChildViewById(rootView, id);
            if (txtPackagesName == null) {
                break missingId;
            }

            id = R.id.txtPackagesState;
            TurmsI18nTextView txtPackagesState = ViewBindings.findChildViewById(rootView, id);
            if (txtPackagesState == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so getRoot and clMessage return the same
            // LinearLayout.
            return new ChatLayoutMessagePackagesBinding((LinearLayout) rootView, cdvPackagesTime, clInternalMessage, clMessage, imgPackagesIcon, llPackagesTime, space, txtPackagesClaim, txtPackagesName, txtPackagesState);
        }
        // getResourceName maps the int id to its package:type/name form. For example, a missing
        // spacer is reported by the resource name of R.id.space rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
