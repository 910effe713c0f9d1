/*
 * ViewBinding for a layout with a ConstraintLayout root, exposed through getRoot.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeBonusBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The narrowed return type gives direct ConstraintLayout access, such as applying a
   * ConstraintSet, with no cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
