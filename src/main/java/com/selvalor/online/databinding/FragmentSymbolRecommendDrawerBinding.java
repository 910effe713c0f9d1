/*
 * Binds a layout made of a single RecyclerView root, which getRoot hands back for attaching
 * adapters.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @ClassName FragmentSymbolRecommendDrawerBinding
 */
public final class FragmentSymbolRecommendDrawerBinding implements ViewBinding {

    @NonNull
    private RecyclerView rootView;

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
