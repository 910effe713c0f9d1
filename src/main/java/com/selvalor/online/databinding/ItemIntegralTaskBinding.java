/*
 * ViewBinding whose getRoot hands back the ConstraintLayout held in rootView.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The declared return type narrows View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
