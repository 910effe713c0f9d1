/*
 * Inflates the item_symbol_recommend layout and checks it for six required children: the icon
 * FrameLayout and ImageView, a profit SuperTextView, and three TextViews. Only the
 * ConstraintLayout root is kept. bind looks them up in sequence and stops at the first missing
 * one. It then throws with that ID's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemSymbolRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSymbolRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symbol_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so a child may sit at any depth, not
      // only directly under the root.
      id = R.id.fl_symbol_icon;
      FrameLayout flSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolIcon == null) {
        break missingId;
      }

      id = R.id.iv_symbol_icon;
      ImageView ivSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolIcon == null) {
        break missingId;
      }

      // This cast is reached only after both icon lookups succeed, so a missing icon is reported
      // ahead of a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stv_varieties_profit;
      SuperTextView stvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (stvVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tv_varieties_close_price;
      TextView tvVarietiesClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      id = R.id.tv_varieties_symbol_name;
      TextView tvVarietiesSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesSymbolName == null) {
        break missingId;
      }

      return new ItemSymbolRecommendBinding(rootLayout);
    }
    // id still holds the failed lookup's value. Every path that reaches this line has broken out
    // of the block, because a full match returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
