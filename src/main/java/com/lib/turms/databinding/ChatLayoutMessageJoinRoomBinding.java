/*
 * Binds the chat_layout_message_join_room layout, whose only bound view is its FrameLayout root.
 * With no child lookups, bind only checks and casts the root, and both inflate overloads lead
 * there.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;

public final class ChatLayoutMessageJoinRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ChatLayoutMessageJoinRoomBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutMessageJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and root layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutMessageJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent by hand, so bind receives the layout root
        // itself. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_layout_message_join_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutMessageJoinRoomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        return new ChatLayoutMessageJoinRoomBinding((FrameLayout) rootView);
    }
}
