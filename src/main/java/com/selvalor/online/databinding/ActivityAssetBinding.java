/*
 * Exposes the screen's root ConstraintLayout through ViewBinding's getRoot and holds no other
 * views.
 */
package com.selvalor.online.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAssetBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
