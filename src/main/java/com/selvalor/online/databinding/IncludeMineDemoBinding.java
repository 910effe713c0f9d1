/*
 * ViewBinding for a layout rooted at a ConstraintLayout, which getRoot returns.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeMineDemoBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Returns the rootView field as ConstraintLayout, the same type declared on the field.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
