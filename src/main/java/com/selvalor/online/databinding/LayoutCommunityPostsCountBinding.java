/*
 * Wraps the community posts count layout, whose root is itself a TextView, so bind has no children
 * to look up. It checks only for null and then casts. The inflate overloads create the view and
 * pass it straight to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class LayoutCommunityPostsCountBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutCommunityPostsCountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPostsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityPostsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins the parent only through the explicit addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_posts_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityPostsCountBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would touch rootView before the cast, so this check
    // gives a null root a clear NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any view other than a TextView.
    return new LayoutCommunityPostsCountBinding((TextView) rootView);
  }
}
