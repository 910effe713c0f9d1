/*
 * Binds the fragment_symbol_recommend layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds five required children by id and builds a holder whose fields
 * never change. If any child is absent, bind throws instead, naming the first missing id. getRoot
 * returns the top LinearLayout.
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

public final class FragmentSymbolRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * Filled from the view with id iv_sell; it must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView sellIcon;

  @NonNull
  public final RecyclerView rvSymbolRecommend;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView tradingProducts;

  public FragmentSymbolRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull ImageView sellIcon, @NonNull RecyclerView rvSymbolRecommend,
      @NonNull TextView sell, @NonNull TextView tradingProducts) {
    this.rootView = rootView;
    this.buy = buy;
    this.sellIcon = sellIcon;
    this.rvSymbolRecommend = rvSymbolRecommend;
    this.sell = sell;
    this.tradingProducts = tradingProducts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView only when asked. attachToParent true therefore needs a
    // non-null parent, which still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_symbol_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView sellIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellIcon == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new FragmentSymbolRecommendBinding((LinearLayout) rootView, buy, sellIcon,
          rvSymbolRecommend, sell, tradingProducts);
    }
    // Lookups go buy, iv_sell, rv_symbol_recommend, sell, trading_products. If rv_symbol_recommend
    // and trading_products are both missing, rv_symbol_recommend is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
