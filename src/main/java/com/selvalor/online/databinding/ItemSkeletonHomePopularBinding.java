/*
 * Inflates the item_skeleton_home_popular layout and wraps its LinearLayout root, which is the
 * only view this binding exposes. Both inflate overloads read the layout, can add it to a parent,
 * and then pass the view to bind, which rejects null and casts the view.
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

public final class ItemSkeletonHomePopularBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSkeletonHomePopularBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonHomePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. With attach set to false, the inflater
    // returns the layout's own root; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_skeleton_home_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonHomePopularBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkeletonHomePopularBinding((LinearLayout) rootView);
  }
}
