/*
 * Wraps the item_select_index layout. Its root is a single TextView with no children to verify, so
 * bind only checks for null and casts.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class ItemSelectIndexBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemSelectIndexBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_index, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectIndexBinding bind(@NonNull View rootView) {
        // No child lookups are needed, since the whole layout is the TextView. A root of another
        // type fails the cast with ClassCastException.
        if (rootView != null) {
            return new ItemSelectIndexBinding((TextView)rootView);
        }
        // Only a null rootView reaches here, and the message is the parameter name rather than a
        // resource name.
        throw new NullPointerException("rootView");
    }
}
