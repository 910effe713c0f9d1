/*
 * Binding whose root view is a RecyclerView, so getRoot returns the list widget directly rather
 * than a wrapping layout.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @ClassName FragmentSymbolOptionalDrawerBinding
 */
public final class FragmentSymbolOptionalDrawerBinding implements ViewBinding {

    @NonNull
    private RecyclerView rootView;

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
