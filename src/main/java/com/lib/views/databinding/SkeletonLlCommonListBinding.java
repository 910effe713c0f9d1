/*
 * Binds a skeleton list layout whose root is a ShimmerLayout from the shimmerlayout library.
 * inflate creates the tree and hands it to bind, which looks up no children and just wraps the
 * root.
 */
package com.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.views.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonLlCommonListBinding implements ViewBinding {
  @NonNull
  public final ShimmerLayout rootView;

  public SkeletonLlCommonListBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLlCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLlCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so parent only supplies layout params; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_ll_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLlCommonListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed, which is why the check above is needed; a root of another type
    // throws ClassCastException.
    return new SkeletonLlCommonListBinding((ShimmerLayout) rootView);
  }
}
