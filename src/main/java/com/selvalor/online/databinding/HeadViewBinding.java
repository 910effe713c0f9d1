package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a ConstraintLayout; it exposes no child views.
 */
public final class HeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public HeadViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
