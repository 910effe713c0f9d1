/*
 * Binds the fragment_symbol_price layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up five children by id in a
 * fixed order and throws, naming the first one absent. refreshLayout is not looked up; it is taken
 * from the root, so rootView and refreshLayout are the same object. getRoot returns that root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSymbolPriceBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * Filled from the view with id rl_symbol_more.
   */
  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RecyclerView rvSymbolRecommend;

  @NonNull
  public final TextView sell;

  /**
   * The same instance as rootView, set from the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tradingProducts;

  public FragmentSymbolPriceBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView buy,
      @NonNull RelativeLayout moreLayout, @NonNull RecyclerView rvSymbolRecommend,
      @NonNull TextView sell, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tradingProducts) {
    this.rootView = rootView;
    this.buy = buy;
    this.moreLayout = moreLayout;
    this.rvSymbolRecommend = rvSymbolRecommend;
    this.sell = sell;
    this.refreshLayout = refreshLayout;
    this.tradingProducts = tradingProducts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_symbol_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.rl_symbol_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.rv_symbol_recommend;
      RecyclerView rvSymbolRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolRecommend == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      // This cast has no null check. It throws ClassCastException if the root is not a
      // SmartRefreshLayout, and it runs before trading_products is checked, so that child's
      // absence is not reported in that case.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.trading_products;
      TextView tradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tradingProducts == null) {
        break missingId;
      }

      // The root is cast again, so the rootView and refreshLayout arguments are one reference.
      return new FragmentSymbolPriceBinding((SmartRefreshLayout) rootView, buy, moreLayout,
          rvSymbolRecommend, sell, refreshLayout, tradingProducts);
    }
    // With rl_symbol_more and sell both absent, the message names rl_symbol_more, since lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
