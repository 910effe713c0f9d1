/*
 * Implements ViewBinding over a FrameLayout root, and getRoot just returns the stored rootView
 * field.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutStrategyBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
