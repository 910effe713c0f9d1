/*
 * Binds the symbol classification fragment layout: a refresh layout at the root holding a relative
 * layout, a list and a text with the id trading_products. bind finds the three children by id in
 * order and throws an exception naming the first one that is absent. It reuses the root as
 * srlSymbol, so rootView and srlSymbol are the same object.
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

public final class FragmentSymbolClassificationBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlSymbolMore;

  @NonNull
  public final RecyclerView rvSymbolMore;

  @NonNull
  public final SmartRefreshLayout srlSymbol;

  @NonNull
  public final TextView tradingProducts;

  public FragmentSymbolClassificationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout rlSymbolMore, @NonNull RecyclerView rvSymbolMore,
      @NonNull SmartRefreshLayout srlSymbol, @NonNull TextView tradingProducts) {
    this.rootView = rootView;
    this.rlSymbolMore = rlSymbolMore;
    this.rvSymbolMore = rvSymbolMore;
    this.srlSymbol = srlSymbol;
    this.tradingProducts = tradingProducts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the new root, not the parent, reaches bind. Attaching
    // afterwards needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_symbol_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolClassificationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is relative layout, list, then text. A null at any step breaks to the throw
    // with id still holding that step's id. For example, a missing list gives a message ending in
    // id/rv_symbol_more.
    missingId: {
      id = R.id.rl_symbol_more;
      RelativeLayout rlSymbolMore = ViewBindings.findChildViewById(rootView, id);
      if (rlSymbolMore == null) {
        break missingId;
      }

      id = R.id.rv_symbol_more;
      RecyclerView rvSymbolMore = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolMore == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast rather than looked up. A root of another
      // type fails here with a ClassCastException, after the first two lookups have succeeded.
      SmartRefreshLayout srlSymbol = (SmartRefreshLayout) rootView;

      id = R.id.trading_products;
      TextView tradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tradingProducts == null) {
        break missingId;
      }

      // The root is cast once more and passed again, so both layout fields end up with one
      // reference.
      return new FragmentSymbolClassificationBinding((SmartRefreshLayout) rootView, rlSymbolMore,
          rvSymbolMore, srlSymbol, tradingProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
