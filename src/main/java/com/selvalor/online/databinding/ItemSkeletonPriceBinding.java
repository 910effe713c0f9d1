/*
 * Inflates the item_skeleton_price layout and wraps its FrameLayout root. bind is the single point
 * where a view becomes a binding, so a view built outside inflate must also pass through it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class ItemSkeletonPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSkeletonPriceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to take layout params from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonPriceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkeletonPriceBinding((FrameLayout) rootView);
  }
}
