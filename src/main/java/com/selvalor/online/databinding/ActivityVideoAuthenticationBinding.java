package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a NestedScrollView; it exposes no child views.
 */
public final class ActivityVideoAuthenticationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  public ActivityVideoAuthenticationBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
