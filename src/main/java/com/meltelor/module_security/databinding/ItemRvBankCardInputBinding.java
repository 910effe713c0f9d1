/*
 * Binds the item_rv_bank_card_input layout, a LinearLayout row with a label TextView and an input
 * field of type BaseEditText. The inflate overloads pass the inflated root to bind. bind finds
 * et_item_value first and then tv_item_name, stopping at the first one missing. It builds the
 * binding only when both are present.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;
import com.lib.views.component.BaseEditText;

public final class ItemRvBankCardInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseEditText etItemValue;

  @NonNull
  public final TextView tvItemName;

  /**
   * Takes the views as given without checks. Only bind verifies they exist under the same root.
   */
  public ItemRvBankCardInputBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEditText etItemValue, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.etItemValue = etItemValue;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvBankCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without LayoutParams from its XML root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvBankCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_rv_bank_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvBankCardInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view is assigned to a BaseEditText variable, so a view with this id of some
      // other class throws ClassCastException here rather than returning null.
      id = R.id.et_item_value;
      BaseEditText etItemValue = ViewBindings.findChildViewById(rootView, id);
      if (etItemValue == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Requires a LinearLayout root. If both ids are missing, the earlier exit reports
      // et_item_value.
      return new ItemRvBankCardInputBinding((LinearLayout) rootView, etItemValue, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
