package com.selvalor.online.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the layout root, typed as NestedScrollView, with no child views.
 */
public final class ActivityPerfectInformationBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public ActivityPerfectInformationBinding(NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

}
