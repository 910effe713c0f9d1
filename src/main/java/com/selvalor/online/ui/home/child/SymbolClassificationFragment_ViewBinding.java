/*
 * Looks up a recycler list, a title text, a container and a pull-to-refresh layout by id and
 * stores them in the symbol classification fragment; unbind nulls them in the same order and then
 * runs the base unbind. Any missing id or wrong view type throws IllegalStateException during
 * construction.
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

public class SymbolClassificationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SymbolClassificationFragment target;

  @UiThread
  public SymbolClassificationFragment_ViewBinding(SymbolClassificationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvSymbolMore = Utils.findRequiredViewAsType(source, R.id.rv_symbol_more, "field 'mRvSymbolMore'", RecyclerView.class);
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mRlSymbolMore = Utils.findRequiredViewAsType(source, R.id.rl_symbol_more, "field 'mRlSymbolMore'", RelativeLayout.class);
    target.mSrlSymbol = Utils.findRequiredViewAsType(source, R.id.srl_symbol, "field 'mSrlSymbol'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SymbolClassificationFragment target = this.target;
    // Guards against a repeat unbind: target is null after the first call, so the second throws
    // rather than touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSymbolMore = null;
    target.mTradingProducts = null;
    target.mRlSymbolMore = null;
    target.mSrlSymbol = null;

    super.unbind();
  }
}
