/*
 * Butter Knife binding for SymbolOptionalDrawerFragment: it assigns the required symbol list view
 * to the fragment on construction and nulls that field on unbind, which may run only once.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;

public class SymbolOptionalDrawerFragment_ViewBinding implements Unbinder {
    private SymbolOptionalDrawerFragment target;

    @UiThread
    public SymbolOptionalDrawerFragment_ViewBinding(SymbolOptionalDrawerFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks the id or the view is not a RecyclerView.
        target.mRvSymbolOptional = Utils.findRequiredViewAsType(source, R.id.mRvSymbolOptional, "field 'mRvSymbolOptional'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SymbolOptionalDrawerFragment target = this.target;
        // A repeated unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvSymbolOptional = null;

    }
}
