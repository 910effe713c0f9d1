/*
 * Exposes the screen's root FrameLayout through ViewBinding's getRoot and holds no other views.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLiveBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
