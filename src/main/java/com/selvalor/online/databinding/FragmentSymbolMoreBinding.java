/*
 * Binds the fragment_symbol_more layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up eleven required children by
 * id in a fixed order and stops at the first one that is absent, throwing with that child's
 * resource name. On success every field is filled. refreshLayout is not looked up at all: it is
 * the root itself, so rootView and refreshLayout hold the same object. getRoot returns that root
 * for the fragment to show.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSymbolMoreBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView priceLimit;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RecyclerView rvSymbolMore;

  /**
   * The same instance as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the view with id stvAddOptional; the layout must declare a SuperTextView there.
   */
  @NonNull
  public final SuperTextView addOptionalButton;

  @NonNull
  public final TextView tradingProducts;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView symbolMoreText;

  @NonNull
  public final TextView symbolMoreLoginText;

  public FragmentSymbolMoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout emptyLayout, @NonNull LinearLayout loginLayout,
      @NonNull TextView newPrice, @NonNull TextView priceLimit,
      @NonNull RelativeLayout moreLayout, @NonNull RecyclerView rvSymbolMore,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperTextView addOptionalButton,
      @NonNull TextView tradingProducts, @NonNull TextView noDataText,
      @NonNull TextView symbolMoreText, @NonNull TextView symbolMoreLoginText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loginLayout = loginLayout;
    this.newPrice = newPrice;
    this.priceLimit = priceLimit;
    this.moreLayout = moreLayout;
    this.rvSymbolMore = rvSymbolMore;
    this.refreshLayout = refreshLayout;
    this.addOptionalButton = addOptionalButton;
    this.tradingProducts = tradingProducts;
    this.noDataText = noDataText;
    this.symbolMoreText = symbolMoreText;
    this.symbolMoreLoginText = symbolMoreLoginText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply; the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here and done by addView below only when requested, so parent can
    // give layout params without the inflater adding the view. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_symbol_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.ll_symbol_more_empty;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_symbol_more_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.price_limit;
      TextView priceLimit = ViewBindings.findChildViewById(rootView, id);
      if (priceLimit == null) {
        break missingId;
      }

      id = R.id.rl_symbol_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.rv_symbol_more;
      RecyclerView rvSymbolMore = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolMore == null) {
        break missingId;
      }

      // This cast has no null check. It throws ClassCastException if the layout root is not a
      // SmartRefreshLayout, and it runs before the later children are checked. A wrong root type
      // with a missing tv_no_data therefore gives a cast error, not the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stvAddOptional;
      SuperTextView addOptionalButton = ViewBindings.findChildViewById(rootView, id);
      if (addOptionalButton == null) {
        break missingId;
      }

      id = R.id.trading_products;
      TextView tradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tradingProducts == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_symbol_more;
      TextView symbolMoreText = ViewBindings.findChildViewById(rootView, id);
      if (symbolMoreText == null) {
        break missingId;
      }

      id = R.id.tv_symbol_more_login;
      TextView symbolMoreLoginText = ViewBindings.findChildViewById(rootView, id);
      if (symbolMoreLoginText == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and refreshLayout arguments are the same
      // reference.
      return new FragmentSymbolMoreBinding((SmartRefreshLayout) rootView, emptyLayout, loginLayout,
          newPrice, priceLimit, moreLayout, rvSymbolMore, refreshLayout, addOptionalButton,
          tradingProducts, noDataText, symbolMoreText, symbolMoreLoginText);
    }
    // Lookups stop at the first null. If tv_no_data and tv_symbol_more are both missing, only
    // tv_no_data is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
