package com.selvalor.online.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public NotificationViewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Covariant return hands callers a RelativeLayout without casting the root.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
