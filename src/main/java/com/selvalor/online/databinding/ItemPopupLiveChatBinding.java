/*
 * Binds the item_popup_live_chat layout, made of one SuperTextView root and no child views to
 * verify. Both inflate overloads reach bind, which null-checks and casts that root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemPopupLiveChatBinding implements ViewBinding {

    @NonNull
    public final SuperTextView rootView;

    public ItemPopupLiveChatBinding(@NonNull SuperTextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPopupLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attaching waits for addView below; attachToParent
        // true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_popup_live_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupLiveChatBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException carrying the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the inflated root is not a SuperTextView.
        return new ItemPopupLiveChatBinding((SuperTextView) rootView);
    }
}
