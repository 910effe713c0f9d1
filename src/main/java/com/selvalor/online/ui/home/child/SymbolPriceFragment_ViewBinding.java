/*
 * Butter Knife binding for SymbolPriceFragment, layered on BaseFragment_ViewBinding. The
 * constructor lets the base bind, then assigns the header labels, the recommend list, the refresh
 * layout and the more-symbols row. Every lookup is required, so a layout missing any of these ids
 * fails at bind time. unbind nulls the six fields, throws on a repeated call and finishes with the
 * base unbind.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SymbolPriceFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SymbolPriceFragment target;

    @UiThread
    public SymbolPriceFragment_ViewBinding(SymbolPriceFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.mTradingProducts, "field 'mTradingProducts'", TextView.class);
        target.mBuy = Utils.findRequiredViewAsType(source, R.id.mBuy, "field 'mBuy'", TextView.class);
        target.mSell = Utils.findRequiredViewAsType(source, R.id.mSell, "field 'mSell'", TextView.class);
        target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.mRvSymbolRecommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
        // The refresh container is bound as SmartRefreshLayout, so the layout must use that class
        // at this id.
        target.mSrlSymbol = Utils.findRequiredViewAsType(source, R.id.mSrlSymbol, "field 'mSrlSymbol'", SmartRefreshLayout.class);
        target.mRlSymbolMore = Utils.findRequiredViewAsType(source, R.id.mRlSymbolMore, "field 'mRlSymbolMore'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SymbolPriceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first so a second call hits the check above.
        this.target = null;

        target.mTradingProducts = null;
        target.mBuy = null;
        target.mSell = null;
        target.mRvSymbolRecommend = null;
        target.mSrlSymbol = null;
        target.mRlSymbolMore = null;

        // Base clean-up runs after this class clears its own fields.
        super.unbind();
    }
}
