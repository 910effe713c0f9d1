/*
 * Implements ViewBinding over a FrameLayout root, and getRoot returns the stored rootView field as
 * is.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTreasureChestBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
