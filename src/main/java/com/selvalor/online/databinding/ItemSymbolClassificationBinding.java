/*
 * Inflates the item_symbol_classification layout and checks that it holds the add FrameLayout, the
 * add ImageView and the name TextView. Only the ConstraintLayout root is kept. bind runs the
 * lookups in order, and any missing child aborts with an exception that names its ID.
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

public final class ItemSymbolClassificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSymbolClassificationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symbol_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolClassificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_symbol_add;
      FrameLayout flSymbolAdd = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolAdd == null) {
        break missingId;
      }

      id = R.id.iv_symbol_add;
      ImageView ivSymbolAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolAdd == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed. A layout that lacks
      // fl_symbol_add therefore reports the missing ID before a wrong root type could raise
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      return new ItemSymbolClassificationBinding(rootLayout);
    }
    // id holds the last ID tried, so the name reported is the first child found missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
