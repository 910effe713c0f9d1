/*
 * Binds the symbol host fragment layout: a refresh layout at the root holding buy and sell texts,
 * a recommendation list and a text with the id trading_products. bind finds the four children by
 * id in a fixed order and throws on the first one that is absent. The root itself also fills
 * srlSymbol, so rootView and srlSymbol are the same object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSymbolHostBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final RecyclerView rvSymbolRecommend;

  @NonNull
  public final TextView sell;

  @NonNull
  public final SmartRefreshLayout srlSymbol;

  @NonNull
  public final TextView tradingProducts;

  public FragmentSymbolHostBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView buy,
      @NonNull RecyclerView rvSymbolRecommend, @NonNull TextView sell,
      @NonNull SmartRefreshLayout srlSymbol, @NonNull TextView tradingProducts) {
    this.rootView = rootView;
    this.buy = buy;
    this.rvSymbolRecommend = rvSymbolRecommend;
    this.sell = sell;
    this.srlSymbol = srlSymbol;
    this.tradingProducts = tradingProducts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the new root, not the parent, reaches bind. A true attach
    // flag then needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_symbol_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolHostBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is buy, recommendation list, sell, then trading products. The first null
    // breaks to the throw with id set to that view's id. For example, a missing sell text gives a
    // message ending in id/sell.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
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

      // The refresh layout is the root, so it is cast rather than searched for. A root of another
      // type throws a ClassCastException here, after buy, the list and sell have been found.
      SmartRefreshLayout srlSymbol = (SmartRefreshLayout) rootView;

      id = R.id.trading_products;
      TextView tradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tradingProducts == null) {
        break missingId;
      }

      // The root is cast once more here; it is the same reference as srlSymbol.
      return new FragmentSymbolHostBinding((SmartRefreshLayout) rootView, buy, rvSymbolRecommend,
          sell, srlSymbol, tradingProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
