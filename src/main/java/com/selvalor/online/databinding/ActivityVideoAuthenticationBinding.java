/*
 * View binding whose getRoot returns the rootView field, typed as NestedScrollView so callers skip
 * a cast.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoAuthenticationBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
