/*
 * ViewBinding for a layout whose top-level view is a NestedScrollView, which getRoot hands back.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  /**
   * The covariant return type lets callers use scroll-view methods on the root without casting.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
