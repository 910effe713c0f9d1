/*
 * Holds typed references to the views of the fragment_symbol_up_down layout: a LinearLayout root
 * with buy and sell labels, a sell icon, a recommendation list and a trading products label.
 * Callers either inflate the layout through an inflate method or pass an existing root to bind.
 * Both routes end in bind, which finds every child by id and builds the object only after all of
 * them are found, so an instance never holds a null view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentSymbolUpDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final RecyclerView rvSymbolRecommend;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView tradingProducts;

  public FragmentSymbolUpDownBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull ImageView ivSell, @NonNull RecyclerView rvSymbolRecommend, @NonNull TextView sell,
      @NonNull TextView tradingProducts) {
    this.rootView = rootView;
    this.buy = buy;
    this.ivSell = ivSell;
    this.rvSymbolRecommend = rvSymbolRecommend;
    this.sell = sell;
    this.tradingProducts = tradingProducts;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the branch below instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_symbol_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolUpDownBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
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

      id = R.id.trading_products;
      TextView tradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tradingProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, for example
      // when bind is handed a child instead of the layout root.
      return new FragmentSymbolUpDownBinding((LinearLayout) rootView, buy, ivSell,
          rvSymbolRecommend, sell, tradingProducts);
    }
    // id still holds the id of the lookup that failed, so if only the sell view is absent the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
