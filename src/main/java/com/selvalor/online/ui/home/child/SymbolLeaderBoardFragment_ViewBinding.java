/*
 * Binds the same views as the host fragment binding except the refresh layout: four views are
 * found by id and assigned to the leaderboard fragment, then nulled by unbind, which throws if
 * called twice.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolLeaderBoardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SymbolLeaderBoardFragment target;

  @UiThread
  public SymbolLeaderBoardFragment_ViewBinding(SymbolLeaderBoardFragment target, View source) {
    super(target, source);

    this.target = target;

    // The description strings appear only in the exception raised when a view is missing or of the
    // wrong type.
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mBuy'", TextView.class);
    target.mSell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'mSell'", TextView.class);
    target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.rv_symbol_recommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SymbolLeaderBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTradingProducts = null;
    target.mBuy = null;
    target.mSell = null;
    target.mRvSymbolRecommend = null;

    super.unbind();
  }
}
