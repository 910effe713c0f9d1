/*
 * Wraps an item_flow_reward view tree with a LinearLayout root; bind requires tv_item_integral
 * then tv_item_reward and keeps only the root.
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

public final class ItemFlowRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFlowRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_reward, parent, false);
    // A true flag with a null parent fails on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowRewardBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of another type fails with ClassCastException before
    // any child id is checked, even if children are also missing.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_item_integral;
      TextView tvItemIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegral == null) {
        break missingId;
      }

      // Checked only once tv_item_integral is found, so that id is the one named when both are
      // absent.
      id = R.id.tv_item_reward;
      TextView tvItemReward = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReward == null) {
        break missingId;
      }

      return new ItemFlowRewardBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
