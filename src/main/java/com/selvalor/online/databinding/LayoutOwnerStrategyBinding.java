/*
 * Binds the owner strategy layout, a LinearLayout root holding one required TextView. The binding
 * exposes that TextView along with the root under two field names. The inflate overloads build the
 * tree and pass it to bind. bind casts the root, looks up the text child, and returns the binding
 * or throws with that id's resource name.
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

public final class LayoutOwnerStrategyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the same object as rootView, because both come from the one rootView passed to
   * bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvOwnerStrategy;

  public LayoutOwnerStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvOwnerStrategy) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvOwnerStrategy = tvOwnerStrategy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOwnerStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOwnerStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is added below when asked.
    View root = inflater.inflate(R.layout.layout_owner_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOwnerStrategyBinding bind(@NonNull View rootView) {
    // The cast happens before the child lookup, so a root of the wrong type throws
    // ClassCastException whether or not tvOwnerStrategy exists.
    LinearLayout layout = (LinearLayout) rootView;

    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.tvOwnerStrategy;
      TextView tvOwnerStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerStrategy == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object as layout, so both fields
      // point at the root.
      return new LayoutOwnerStrategyBinding((LinearLayout) rootView, layout, tvOwnerStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
