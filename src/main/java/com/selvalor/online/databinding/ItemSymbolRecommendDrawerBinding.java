/*
 * Inflates the item_symbol_recommend_drawer layout and wraps its ConstraintLayout root in a
 * binding. Both inflate overloads end in bind, which checks that three children exist: an image
 * view and two text views. It throws, naming the first one it cannot find. Only the root is kept
 * as a field, so getRoot is the way to the inflated tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemSymbolRecommendDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSymbolRecommendDrawerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolRecommendDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolRecommendDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build the root's layout params from it. Passing false
    // keeps the root detached, so this call returns the root itself. Attaching happens below only
    // when the caller asks.
    View root = inflater.inflate(R.layout.item_symbol_recommend_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolRecommendDrawerBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block names exactly that view.
    missingId: {
      id = R.id.iv_varieties;
      ImageView ivVarieties = ViewBindings.findChildViewById(rootView, id);
      if (ivVarieties == null) {
        break missingId;
      }

      // The cast runs once the first lookup has succeeded. A root of another type therefore throws
      // ClassCastException here, before the two later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_varieties_close_price;
      AppCompatTextView tvVarietiesClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      return new ItemSymbolRecommendDrawerBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
