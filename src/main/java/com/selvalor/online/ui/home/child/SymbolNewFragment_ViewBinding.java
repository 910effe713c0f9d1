/*
 * Butter Knife binding for SymbolNewFragment: the constructor finds the header labels and the
 * recommend list in the inflated view and assigns them to the fragment's fields, and unbind clears
 * those fields once.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;

public class SymbolNewFragment_ViewBinding implements Unbinder {
    private SymbolNewFragment target;

    @UiThread
    public SymbolNewFragment_ViewBinding(SymbolNewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.mTradingProducts, "field 'mTradingProducts'", TextView.class);
        target.mBuy = Utils.findRequiredViewAsType(source, R.id.mBuy, "field 'mBuy'", TextView.class);
        target.mSell = Utils.findRequiredViewAsType(source, R.id.mSell, "field 'mSell'", TextView.class);
        target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.mRvSymbolRecommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SymbolNewFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTradingProducts = null;
        target.mBuy = null;
        target.mSell = null;
        target.mRvSymbolRecommend = null;

    }
}
