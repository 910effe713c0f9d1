/*
 * Binds five views of SymbolRecommendFragment and sends clicks on mSell and mIvSell to its
 * onViewClicked through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The two clickable views are also held here so that unbind can detach their listeners
 * after clearing the fragment's fields, and the base binding is set up first and torn down last.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolRecommendFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SymbolRecommendFragment target;

  /**
   * Kept only so unbind can remove the listener that the constructor installs on mSell.
   */
  private View sellView;

  private View ivSellView;

  @UiThread
  public SymbolRecommendFragment_ViewBinding(final SymbolRecommendFragment target, View source) {
    // The base class binding runs first, so its views are in place before these fields are
    // assigned.
    super(target, source);
    this.target = target;
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.mTradingProducts, "field 'mTradingProducts'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.mBuy, "field 'mBuy'", TextView.class);
    // mSell is first looked up as a plain View because the same view receives the click listener;
    // the error text names both the field and the handler.
    View view = Utils.findRequiredView(source, R.id.mSell, "field 'mSell' and method 'onViewClicked'");
    target.mSell = Utils.castView(view, R.id.mSell, "field 'mSell'", TextView.class);
    this.sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.mRvSymbolRecommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvSell, "field 'mIvSell' and method 'onViewClicked'");
    target.mIvSell = Utils.castView(view, R.id.mIvSell, "field 'mIvSell'", ImageView.class);
    this.ivSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SymbolRecommendFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTradingProducts = null;
    target.mBuy = null;
    target.mSell = null;
    target.mRvSymbolRecommend = null;
    target.mIvSell = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    this.sellView.setOnClickListener(null);
    this.sellView = null;
    this.ivSellView.setOnClickListener(null);
    this.ivSellView = null;
    // The base binding is released only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
