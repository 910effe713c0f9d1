package com.selvalor.online.ui.home.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds the drawer's list view. The id is required, so a missing view throws during construction.
 */
public class SymbolOptionalDrawerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SymbolOptionalDrawerFragment target;

    @UiThread
    public SymbolOptionalDrawerFragment_ViewBinding(SymbolOptionalDrawerFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRvSymbolOptional = Utils.findRequiredViewAsType(source, R.id.mRvSymbolOptional, "field 'mRvSymbolOptional'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SymbolOptionalDrawerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvSymbolOptional = null;

        super.unbind();
    }
}
