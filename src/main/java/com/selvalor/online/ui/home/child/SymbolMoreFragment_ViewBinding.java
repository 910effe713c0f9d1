/*
 * Binds the symbol-more fragment's list, price headers, refresh layout, empty and login panels,
 * and two clickable views whose clicks both go to the fragment's onViewClicked. The constructor
 * keeps those two clickable views in private fields so unbind can later detach their listeners.
 * unbind nulls the fragment's twelve fields, removes both listeners and finishes with the base
 * unbind; a second unbind throws because target is cleared on the first.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SymbolMoreFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SymbolMoreFragment target;

  /**
   * Kept only for unbind, which must reach these views again to remove the listeners set in the
   * constructor.
   */
  private View moreTextView;
  private View addOptionalView;

  @UiThread
  public SymbolMoreFragment_ViewBinding(SymbolMoreFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvSymbolMore = Utils.findRequiredViewAsType(source, R.id.rv_symbol_more, "field 'mRvSymbolMore'", RecyclerView.class);
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'mNewPrice'", TextView.class);
    target.mPriceLimit = Utils.findRequiredViewAsType(source, R.id.price_limit, "field 'mPriceLimit'", TextView.class);
    target.mRlSymbolMore = Utils.findRequiredViewAsType(source, R.id.rl_symbol_more, "field 'mRlSymbolMore'", RelativeLayout.class);
    target.mSrlSymbol = Utils.findRequiredViewAsType(source, R.id.srl_symbol, "field 'mSrlSymbol'", SmartRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlSymbolMoreEmpty = Utils.findRequiredViewAsType(source, R.id.ll_symbol_more_empty, "field 'mLlSymbolMoreEmpty'", FrameLayout.class);
    target.mLlSymbolMoreLogin = Utils.findRequiredViewAsType(source, R.id.ll_symbol_more_login, "field 'mLlSymbolMoreLogin'", LinearLayout.class);
    target.mTvSymbolMoreLogin = Utils.findRequiredViewAsType(source, R.id.tv_symbol_more_login, "field 'mTvSymbolMoreLogin'", TextView.class);
    // Found as a plain view first so it can be both cast into mTvSymbolMore and saved for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_symbol_more, "field 'mTvSymbolMore' and method 'onViewClicked'");
    target.mTvSymbolMore = Utils.castView(view, R.id.tv_symbol_more, "field 'mTvSymbolMore'", TextView.class);
    moreTextView = view;
    // After one click, further clicks on any debounced view are ignored until the main thread runs
    // its re-enable task, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler, which receives the clicked view and must tell the
        // two sources apart from it; the listener also holds target until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_optional, "field 'stvAddOptional' and method 'onViewClicked'");
    target.stvAddOptional = Utils.castView(view, R.id.stv_add_optional, "field 'stvAddOptional'", SuperTextView.class);
    addOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SymbolMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSymbolMore = null;
    target.mTradingProducts = null;
    target.mNewPrice = null;
    target.mPriceLimit = null;
    target.mRlSymbolMore = null;
    target.mSrlSymbol = null;
    target.mTvNoData = null;
    target.mLlSymbolMoreEmpty = null;
    target.mLlSymbolMoreLogin = null;
    target.mTvSymbolMoreLogin = null;
    target.mTvSymbolMore = null;
    target.stvAddOptional = null;

    // Removing the listener drops the view's path back to the fragment through the captured
    // target.
    moreTextView.setOnClickListener(null);
    moreTextView = null;
    addOptionalView.setOnClickListener(null);
    addOptionalView = null;

    super.unbind();
  }
}
