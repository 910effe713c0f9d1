/*
 * Inflates the item_symbol_price layout, casts its root to FrameLayout, and requires one
 * SuperTextView and four TextViews inside it. bind performs the cast, then checks each child in
 * order and throws on the first missing ID. The binding holds only the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemSymbolPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSymbolPriceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symbol_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bind paths, this cast comes before any lookup. A root of the wrong type
      // fails with ClassCastException even if every child is present.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.stv_varieties_profit;
      SuperTextView stvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (stvVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_symbol_name;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      // The close-price end view is checked before the start view. If both are missing, the error
      // names tv_varieties_close_price_end.
      id = R.id.tv_varieties_close_price_end;
      TextView tvVarietiesClosePriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePriceEnd == null) {
        break missingId;
      }

      id = R.id.tv_varieties_close_price_start;
      TextView tvVarietiesClosePriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePriceStart == null) {
        break missingId;
      }

      return new ItemSymbolPriceBinding(rootLayout);
    }
    // Worked case: if stv_varieties_profit is present but tv_name is absent, id holds R.id.tv_name
    // at the break. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
