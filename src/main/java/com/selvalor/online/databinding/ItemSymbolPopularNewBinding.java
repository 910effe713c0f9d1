/*
 * Inflates the item_symbol_popular_new layout and checks that it holds thirteen required children
 * before wrapping its ConstraintLayout root. These are a profit ImageView, two inner
 * ConstraintLayouts (ll_close, ll_open), two SuperTextViews and eight TextViews. bind looks each
 * one up in a fixed sequence, and the first one missing ends the search. The exception then names
 * that ID, and no binding is returned.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemSymbolPopularNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSymbolPopularNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolPopularNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolPopularNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symbol_popular_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolPopularNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. id is updated before each
    // lookup, so it always names the child being checked.
    missingId: {
      id = R.id.iv_varieties_profit;
      ImageView ivVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ConstraintLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ConstraintLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      // The cast happens only after the profit icon and both inner layouts are found. If the root
      // is not a ConstraintLayout, ClassCastException is raised at this point, not from a later
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stv_spread;
      SuperTextView stvSpread = ViewBindings.findChildViewById(rootView, id);
      if (stvSpread == null) {
        break missingId;
      }

      id = R.id.stvTag;
      SuperTextView stvTag = ViewBindings.findChildViewById(rootView, id);
      if (stvTag == null) {
        break missingId;
      }

      // The close and open groups are each checked as start, end and type TextViews, close first.
      // A layout missing tv_close_end fails here before any open-group check.
      id = R.id.tv_close_end;
      TextView tvCloseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseEnd == null) {
        break missingId;
      }

      id = R.id.tv_close_start;
      TextView tvCloseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseStart == null) {
        break missingId;
      }

      id = R.id.tv_close_type;
      TextView tvCloseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_end;
      TextView tvOpenEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnd == null) {
        break missingId;
      }

      id = R.id.tv_open_start;
      TextView tvOpenStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStart == null) {
        break missingId;
      }

      id = R.id.tv_open_type;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit;
      TextView tvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tv_varieties_profit_loss;
      TextView tvVarietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesProfitLoss == null) {
        break missingId;
      }

      return new ItemSymbolPopularNewBinding(rootLayout);
    }
    // The reported name is the first missing child in lookup order, not a full list of every
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
