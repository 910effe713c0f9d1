/*
 * Butter Knife binding for SymbolPopularFragment on top of BaseFragment_ViewBinding: after the
 * base binds, it assigns the three header labels and the recommend list, and unbind nulls them
 * before handing over to the base unbind.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolPopularFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SymbolPopularFragment target;

    @UiThread
    public SymbolPopularFragment_ViewBinding(SymbolPopularFragment target, View source) {
        // Base bindings are made before this class's own fields.
        super(target, source);
        this.target = target;

        target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.mTradingProducts, "field 'mTradingProducts'", TextView.class);
        target.mBuy = Utils.findRequiredViewAsType(source, R.id.mBuy, "field 'mBuy'", TextView.class);
        target.mSell = Utils.findRequiredViewAsType(source, R.id.mSell, "field 'mSell'", TextView.class);
        target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.mRvSymbolRecommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SymbolPopularFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTradingProducts = null;
        target.mBuy = null;
        target.mSell = null;
        target.mRvSymbolRecommend = null;

        // Base clean-up runs after this class clears its fields.
        super.unbind();
    }
}
