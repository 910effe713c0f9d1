/*
 * View binding whose getRoot returns the rootView field, typed as FrameLayout so callers skip a
 * cast.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMineEmblemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
