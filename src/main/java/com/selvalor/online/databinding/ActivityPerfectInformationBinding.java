/*
 * Exposes the screen's root NestedScrollView through ViewBinding's getRoot and holds no other
 * views.
 */
package com.selvalor.online.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPerfectInformationBinding implements ViewBinding {
  private NestedScrollView rootView;

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

}
