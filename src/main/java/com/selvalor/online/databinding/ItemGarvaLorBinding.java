/*
 * Wraps a view tree inflated from the item_float_symbol layout. bind requires three text children
 * in a fixed order and keeps only the LinearLayout root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemGarvaLorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGarvaLorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarvaLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarvaLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is R.layout.item_float_symbol, so bind's checks apply to that layout's
    // ids.
    View root = inflater.inflate(R.layout.item_float_symbol, parent, false);
    // Attaching needs a non-null parent; the value returned is still the item root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarvaLorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks tv_item_home_name, tv_item_home_price and tv_item_home_profit_loss in that order;
      // the first absent one is named in the exception.
      id = R.id.tv_item_home_name;
      TextView tvItemHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_price;
      TextView tvItemHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_home_profit_loss;
      TextView tvItemHomeProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeProfitLoss == null) {
        break missingId;
      }

      // ClassCastException here means the root of item_float_symbol is not a LinearLayout.
      return new ItemGarvaLorBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
