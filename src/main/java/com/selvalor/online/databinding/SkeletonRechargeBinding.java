/*
 * Wraps the skeleton recharge layout as a binding that holds only its LinearLayout root. inflate
 * loads R.layout.skeleton_recharge, and bind just null-checks and casts it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class SkeletonRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SkeletonRechargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.skeleton_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRechargeBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this explicit null check is the only guard before the cast
    // and throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new SkeletonRechargeBinding((LinearLayout) rootView);
  }
}
