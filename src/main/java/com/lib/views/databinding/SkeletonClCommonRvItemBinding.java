/*
 * Binds a skeleton list item layout with a LinearLayout root and no child views of interest.
 * inflate builds the tree and passes it to bind, which does no id lookups and only wraps the root.
 */
package com.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.views.R;

public final class SkeletonClCommonRvItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SkeletonClCommonRvItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonClCommonRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonClCommonRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_cl_common_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonClCommonRvItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, so the error is raised
    // here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SkeletonClCommonRvItemBinding((LinearLayout) rootView);
  }
}
