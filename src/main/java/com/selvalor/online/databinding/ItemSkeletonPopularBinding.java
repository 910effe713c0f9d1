/*
 * Inflates the item_skeleton_popular layout and wraps its FrameLayout root, with no child views to
 * check. Either inflate overload returns through bind, which holds the null and type rules.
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

public final class ItemSkeletonPopularBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSkeletonPopularBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonPopularBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException that names the argument, even though
    // the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkeletonPopularBinding((FrameLayout) rootView);
  }
}
