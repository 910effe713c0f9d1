package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  public ActivityPersonalCenterBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  /**
   * Covariant return narrows ViewBinding's View, so callers get NestedScrollView without casting.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
