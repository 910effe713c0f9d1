/*
 * Binds a ConstraintLayout root with no child fields, and getRoot returns the stored rootView
 * field.
 */
package com.selvalor.online.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupCommonMsgBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
