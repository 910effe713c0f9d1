/*
 * Binds the symbol host fragment's title, buy and sell labels, recommendation list and refresh
 * layout by id after the base fragment binding has run, and releases them in unbind before the
 * base does. No click listeners are attached, so unbind only needs to null fields.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SymbolHostFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SymbolHostFragment target;

  @UiThread
  public SymbolHostFragment_ViewBinding(SymbolHostFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not the requested type, so construction either binds all five views or fails.
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mBuy'", TextView.class);
    target.mSell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'mSell'", TextView.class);
    target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.rv_symbol_recommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
    target.mSrlSymbol = Utils.findRequiredViewAsType(source, R.id.srl_symbol, "field 'mSrlSymbol'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SymbolHostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTradingProducts = null;
    target.mBuy = null;
    target.mSell = null;
    target.mRvSymbolRecommend = null;
    target.mSrlSymbol = null;

    super.unbind();
  }
}
