package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTreasureChestBinding implements ViewBinding {
  private final FrameLayout rootView;

  public LayoutTreasureChestBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Covariant return hands callers a FrameLayout without casting the root.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
