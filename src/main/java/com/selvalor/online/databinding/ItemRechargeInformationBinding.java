/*
 * Wraps the item_recharge_information layout, whose root must be a LinearLayout, and checks for
 * five required descendant IDs. Inflation goes through inflate into bind, which walks the IDs in
 * order and throws on the first one missing. Only the root view is kept.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemRechargeInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRechargeInformationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the layout's
    // own top view, which bind then casts.
    View root = inflater.inflate(R.layout.item_recharge_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeInformationBinding bind(@NonNull View rootView) {
    int id;
    // Checks et_item_key, ll_item_limit, tv_item_key, tv_item_limit and tv_item_limit_go in that
    // order. If, say, tv_item_limit is missing, the first three checks pass, id stays at
    // tv_item_limit, and tv_item_limit_go is never looked up.
    missingId: {
      id = R.id.et_item_key;
      EditText etItemKey = ViewBindings.findChildViewById(rootView, id);
      if (etItemKey == null) {
        break missingId;
      }

      id = R.id.ll_item_limit;
      LinearLayout llItemLimit = ViewBindings.findChildViewById(rootView, id);
      if (llItemLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_key;
      TextView tvItemKey = ViewBindings.findChildViewById(rootView, id);
      if (tvItemKey == null) {
        break missingId;
      }

      id = R.id.tv_item_limit;
      TextView tvItemLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_limit_go;
      TextView tvItemLimitGo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLimitGo == null) {
        break missingId;
      }

      // The cast happens only after all five IDs are found, so a missing ID is reported before a
      // root of the wrong type.
      return new ItemRechargeInformationBinding((LinearLayout) rootView);
    }
    // Builds the exception message from the resource name of the ID that failed, not from its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
